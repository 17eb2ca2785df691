/*
 * Binds the dish_main_activity layout, a single LinearLayout that serves both as the root and as
 * the dishContainer field.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

public final class DishMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final LinearLayout dishContainer;

  private DishMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dishContainer) {
    this.rootView = rootView;
    this.dishContainer = dishContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dish_main_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishMainActivityBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below without error and produce a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout dishContainer = (LinearLayout) rootView;

    return new DishMainActivityBinding((LinearLayout) rootView, dishContainer);
  }
}
