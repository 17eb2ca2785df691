/*
 * Binds the activity_reservation_list layout, whose root FrameLayout is itself exposed as
 * mainContent. bind looks up no children: it checks the root for null and casts it, so getRoot and
 * mainContent refer to the same view object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

public final class ActivityReservationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  private ActivityReservationListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root instead of parent; when
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationListBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root from producing a binding whose
    // getRoot and mainContent are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainContent is the root itself, not a child found by ID, so adding views to mainContent adds
    // them directly under the root.
    FrameLayout mainContent = (FrameLayout) rootView;

    // The same object is passed twice, once as the root and once as mainContent.
    return new ActivityReservationListBinding((FrameLayout) rootView, mainContent);
  }
}
