/*
 * Wraps the dish_item_holder_container layout, whose root is a LinearLayout with no child views
 * bound, so the binding exposes only that root.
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

public final class DishItemHolderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DishItemHolderContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishItemHolderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishItemHolderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so bind always gets the inflated LinearLayout, never the
    // parent.
    View root = inflater.inflate(R.layout.dish_item_holder_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishItemHolderContainerBinding bind(@NonNull View rootView) {
    // bind looks up no children, so the only checks are this explicit null test and the cast
    // below. The test throws even though the parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DishItemHolderContainerBinding((LinearLayout) rootView);
  }
}
