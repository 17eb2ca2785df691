/*
 * Binds the dish_add_more_option_section layout, rooted at a RelativeLayout, to typed fields for
 * the root and nine descendants found by id. bind walks the ids in a fixed order, stops at the
 * first one absent and throws with its resource name. Otherwise it builds the binding through the
 * private constructor. Both inflate overloads end in bind, so the two entry paths perform the same
 * checks.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class DishAddMoreOptionSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout constraintQnt;

  @NonNull
  public final ImageButton decreaseBtn;

  @NonNull
  public final ImageButton increaseBtn;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  /**
   * quantityView and view are typed as plain View, so any widget carrying those ids satisfies the
   * lookup without a cast failure.
   */
  @NonNull
  public final View quantityView;

  @NonNull
  public final TextView selectUpTo;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private DishAddMoreOptionSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintQnt, @NonNull ImageButton decreaseBtn,
      @NonNull ImageButton increaseBtn, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView quantity, @NonNull View quantityView, @NonNull TextView selectUpTo,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.constraintQnt = constraintQnt;
    this.decreaseBtn = decreaseBtn;
    this.increaseBtn = increaseBtn;
    this.oldPrice = oldPrice;
    this.price = price;
    this.quantity = quantity;
    this.quantityView = quantityView;
    this.selectUpTo = selectUpTo;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishAddMoreOptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishAddMoreOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not parent, which the casts in
    // bind depend on.
    View root = inflater.inflate(R.layout.dish_add_more_option_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishAddMoreOptionSectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, since findChildViewById never matches
      // rootView itself; a root that is not a RelativeLayout throws ClassCastException here,
      // before any lookup.
      RelativeLayout constraintQnt = (RelativeLayout) rootView;

      id = R.id.decreaseBtn;
      ImageButton decreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseBtn == null) {
        break missingId;
      }

      id = R.id.increaseBtn;
      ImageButton increaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseBtn == null) {
        break missingId;
      }

      // Field names differ from ids here: R.id.old_price fills oldPrice and R.id.quantity_view
      // fills quantityView.
      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_view;
      View quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.select_up_to;
      TextView selectUpTo = ViewBindings.findChildViewById(rootView, id);
      if (selectUpTo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last of nine lookups; for example, a layout missing both price and view reports only
      // price, the earlier of the two.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintQnt.
      return new DishAddMoreOptionSectionBinding((RelativeLayout) rootView, constraintQnt,
          decreaseBtn, increaseBtn, oldPrice, price, quantity, quantityView, selectUpTo, title,
          view);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
