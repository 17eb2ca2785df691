/*
 * Binds item_gift_bestseller: a dish image, name and price texts and a favourite button, all under
 * a LinearLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind searches the root's descendants for ivDish, tvDishName, tvPrice and ibFavourite in that
 * order and returns a binding only when all four are found. Otherwise it throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of item_gift_bestseller. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ItemGiftBestsellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivDish is typed AppCompatImageView, so the view at this ID must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivDish;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvPrice;

  /**
   * ibFavourite is an ImageButton; this binding attaches no click listener to it.
   */
  @NonNull
  public final ImageButton ibFavourite;

  private ItemGiftBestsellerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDish, @NonNull TextView tvDishName, @NonNull TextView tvPrice, @NonNull ImageButton ibFavourite) {
    this.rootView = rootView;
    this.ivDish = ivDish;
    this.tvDishName = tvDishName;
    this.tvPrice = tvPrice;
    this.ibFavourite = ibFavourite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBestsellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBestsellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so root is this layout's own top view, which bind casts; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.item_gift_bestseller, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBestsellerBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.ivDish;
      AppCompatImageView ivDish = ViewBindings.findChildViewById(rootView, id);
      if (ivDish == null) {
        break missingId;
      }

      id = R.id.tvDishName;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      // Lookups run in field order, so when both tvPrice and ibFavourite are absent the exception
      // names tvPrice, not ibFavourite.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.ibFavourite;
      ImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemGiftBestsellerBinding((LinearLayout) rootView, ivDish, tvDishName, tvPrice, ibFavourite);
    }
    // Reached only through break, with id holding the ID that was not found; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
