/*
 * Gives typed access to the views of the dish_radio_option_section layout, whose root is a
 * ConstraintLayout that is also exposed as the constraint field. inflate creates the layout and
 * hands its root to bind. bind checks eight required children in a fixed order and throws a
 * NullPointerException naming the first absent id. Otherwise it builds the instance, so all fields
 * are non-null.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class DishRadioOptionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * A plain TextView found under id old_price, not the TextViewWithStrike type that oldPrice has
   * in the other bindings here.
   */
  @NonNull
  public final TextView oldPrice;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View outOfStockView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton radioOption;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvItemUnavaliableAlert;

  @NonNull
  public final View view;

  private DishRadioOptionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView oldPrice,
      @NonNull View outOfStockView, @NonNull TextView price, @NonNull RadioButton radioOption,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView tvItemUnavaliableAlert,
      @NonNull View view) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.oldPrice = oldPrice;
    this.outOfStockView = outOfStockView;
    this.price = price;
    this.radioOption = radioOption;
    this.subTitle = subTitle;
    this.title = title;
    this.tvItemUnavaliableAlert = tvItemUnavaliableAlert;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishRadioOptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishRadioOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached below so that bind receives
    // the ConstraintLayout root.
    View root = inflater.inflate(R.layout.dish_radio_option_section, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishRadioOptionSectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // The cast runs before any id is set and throws ClassCastException at once if rootView is
      // not a ConstraintLayout.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // id is updated before each lookup. For example, if price and view are both missing, the
      // checks stop at price and report that id.
      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.outOfStockView;
      View outOfStockView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radio_option;
      RadioButton radioOption = ViewBindings.findChildViewById(rootView, id);
      if (radioOption == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvItemUnavaliableAlert;
      TextView tvItemUnavaliableAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnavaliableAlert == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DishRadioOptionSectionBinding((ConstraintLayout) rootView, constraint, oldPrice,
          outOfStockView, price, radioOption, subTitle, title, tvItemUnavaliableAlert, view);
    }
    // Looks up the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
