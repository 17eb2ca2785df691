/*
 * Wraps the item_home_slider_shimmer layout. The inflate overloads inflate it and call bind, which
 * finds the single required child image and exposes the root ConstraintLayout itself as shimmer1.
 * A missing image ends in a NullPointerException naming its id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemHomeSliderShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout shimmer1;

  private ItemHomeSliderShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull ConstraintLayout shimmer1) {
    this.rootView = rootView;
    this.img = img;
    this.shimmer1 = shimmer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for fitting layout parameters, then attached when
    // asked. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_slider_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // shimmer1 is the root itself, obtained by a cast because findChildViewById searches only
      // the root's descendants. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout shimmer1 = (ConstraintLayout) rootView;

      // rootView and shimmer1 are the same object, so getRoot() and shimmer1 refer to one view.
      return new ItemHomeSliderShimmerBinding((ConstraintLayout) rootView, img, shimmer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
