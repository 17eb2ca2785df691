/*
 * Wraps a loading overlay layout whose root is itself the ConstraintLayout exposed as loading, so
 * no child lookups are needed. The inflate overloads create the tree and pass it to bind, which
 * casts the root and stores it in both fields.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

public final class IncludeAlphaLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loading;

  private IncludeAlphaLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlphaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAlphaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_alpha_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAlphaLoadingBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a message naming rootView, in spite of
    // the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loading and rootView end up as the same object; a root of another type throws
    // ClassCastException at this cast.
    ConstraintLayout loading = (ConstraintLayout) rootView;

    return new IncludeAlphaLoadingBinding((ConstraintLayout) rootView, loading);
  }
}
