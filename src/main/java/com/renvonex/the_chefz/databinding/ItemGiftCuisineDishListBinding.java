/*
 * Binds the dish card of item_gift_cuisine_dish_list to typed fields without data binding. A
 * caller either inflates the layout through one of the two inflate methods, both of which end in
 * bind, or hands an already inflated view straight to bind. bind looks up the seven child views by
 * ID in a fixed order and builds the instance only when all are found; otherwise it throws, naming
 * the first missing ID. getRoot returns the CardView root that bind cast.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvonex.the_chefz.R;

/**
 * Holds the views of item_gift_cuisine_dish_list. Every field is set once in the constructor and is never null, because
 * bind throws before building an instance with a missing view.
 */
public final class ItemGiftCuisineDishListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDish;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvRateCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageButton ibFavourite;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private ItemGiftCuisineDishListBinding(@NonNull CardView rootView, @NonNull ImageView ivDish, @NonNull TextView tvDishName, @NonNull TextView tvRate, @NonNull ImageView ivStart, @NonNull TextView tvRateCount, @NonNull TextView tvPrice, @NonNull ImageButton ibFavourite) {
    this.rootView = rootView;
    this.ivDish = ivDish;
    this.tvDishName = tvDishName;
    this.tvRate = tvRate;
    this.ivStart = ivStart;
    this.tvRateCount = tvRateCount;
    this.tvPrice = tvPrice;
    this.ibFavourite = ibFavourite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCuisineDishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated card gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCuisineDishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that inflate returns the card
    // itself rather than parent; that card is the view bind needs. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_gift_cuisine_dish_list, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCuisineDishListBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the throw below can name whichever view was
      // missing; with ivDish and tvPrice both absent, only ivDish is reported.
      id = R.id.ivDish;
      ImageView ivDish = ViewBindings.findChildViewById(rootView, id);
      if (ivDish == null) {
        break missingId;
      }

      id = R.id.tvDishName;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvRateCount;
      TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new ItemGiftCuisineDishListBinding((CardView) rootView, ivDish, tvDishName, tvRate, ivStart, tvRateCount, tvPrice, ibFavourite);
    }
    // getResourceName turns the numeric ID into a readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
