/*
 * Wraps the item_home_services_shimmer layout, a FrameLayout root holding placeholder images and
 * cards. The inflate overloads inflate the layout and hand the root to bind. bind checks five
 * required children in order and builds the binding, or throws a NullPointerException naming the
 * first id it could not find. The root is exposed twice: through getRoot and through the public
 * itemView field.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemHomeServicesShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final CardView shimmer1;

  @NonNull
  public final CardView shimmer2;

  @NonNull
  public final ConstraintLayout shimmerView;

  private ItemHomeServicesShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView img2,
      @NonNull FrameLayout itemView, @NonNull CardView shimmer1, @NonNull CardView shimmer2,
      @NonNull ConstraintLayout shimmerView) {
    this.rootView = rootView;
    this.img = img;
    this.img2 = img2;
    this.itemView = itemView;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServicesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServicesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but not attached. It is
    // added only on request, so attachToParent true with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_services_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServicesShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it was searching
    // for, and that id names the view in the exception below.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // itemView is the root FrameLayout itself, cast here between the img2 and shimmer1 lookups,
      // because findChildViewById looks only beneath the root and could never return it. A root of
      // another type throws ClassCastException.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.shimmer1;
      CardView shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      CardView shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ConstraintLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // rootView and itemView come from the same object, so getRoot() and itemView refer to one
      // FrameLayout.
      return new ItemHomeServicesShimmerBinding((FrameLayout) rootView, img, img2, itemView,
          shimmer1, shimmer2, shimmerView);
    }
    // A layout lacking shimmer2 produces "Missing required view with ID:
    // com.renvonex.the_chefz:id/shimmer2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
