/*
 * Binds activity_select_location, whose only bound view is its root FrameLayout: bind does no id
 * lookups and exposes that root both through getRoot and as locationFrameLayout.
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

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout locationFrameLayout;

  private ActivitySelectLocationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout locationFrameLayout) {
    this.rootView = rootView;
    this.locationFrameLayout = locationFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this check is the only null guard; a null root throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here; when the cast succeeds,
    // locationFrameLayout and rootView refer to the same object.
    FrameLayout locationFrameLayout = (FrameLayout) rootView;

    return new ActivitySelectLocationBinding((FrameLayout) rootView, locationFrameLayout);
  }
}
