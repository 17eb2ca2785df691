/*
 * Binds the item_home_orders_shimmer layout, whose root is a MaterialCardView holding a track
 * button, a plain View named img and two text views. inflate creates the tree and passes its root
 * to bind. bind resolves each child by id, stores the root both as rootView and as itemView, and
 * throws an error naming the first id it does not find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

public final class ItemHomeOrdersShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnTrack;

  /**
   * Typed only as View, so the lookup accepts any kind of view with this id. Callers get no
   * image-specific methods without a cast.
   */
  @NonNull
  public final View img;

  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  private ItemHomeOrdersShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnTrack, @NonNull View img, @NonNull MaterialCardView itemView,
      @NonNull TextView tvDes, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnTrack = btnTrack;
    this.img = img;
    this.itemView = itemView;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOrdersShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOrdersShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout parameters, and attaching happens
    // in the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_orders_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOrdersShimmerBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnTrack;
      MaterialButton btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.img;
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root cast sits after the btnTrack and img lookups. A root that is not a card, with
      // both of those present, throws ClassCastException here rather than the missing-view error.
      MaterialCardView itemView = (MaterialCardView) rootView;

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemHomeOrdersShimmerBinding((MaterialCardView) rootView, btnTrack, img, itemView,
          tvDes, tvStatus);
    }
    // Example: with btnTrack and img present but tvDes absent, id is R.id.tvDes when the block is
    // left. The thrown message ends in id/tvDes, and tvStatus is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
