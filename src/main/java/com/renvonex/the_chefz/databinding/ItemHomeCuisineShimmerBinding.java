/*
 * Binds the item_home_cuisine_shimmer layout: a CardView root exposed as both rootView and
 * itemView, with one required child, img. bind checks img directly instead of using a labelled
 * block. With a single lookup, the id reported on failure can only be R.id.img.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemHomeCuisineShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final CardView itemView;

  private ItemHomeCuisineShimmerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView img, @NonNull CardView itemView) {
    this.rootView = rootView;
    this.img = img;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCuisineShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ItemHomeCuisineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_cuisine_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCuisineShimmerBinding bind(@NonNull View rootView) {
    AppCompatImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
    if (img == null) {
      throw new NullPointerException("Missing required view with ID: " +rootView.getResources().getResourceName(R.id.img));
    }
    // itemView is the root cast to CardView. A root of another class raises ClassCastException,
    // and it does so only after img has been found.
    CardView itemView = (CardView) rootView;

    return new ItemHomeCuisineShimmerBinding((CardView) rootView, img, itemView);
  }
}
