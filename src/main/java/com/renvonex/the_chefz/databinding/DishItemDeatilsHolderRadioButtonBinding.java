/*
 * Gives typed access to the views of the dish_item_deatils_holder_radio_button layout, whose root
 * is a LinearLayout. inflate creates the layout and passes its root to bind, and bind can also be
 * called on a view inflated elsewhere. bind requires all six looked-up children and throws if any
 * is absent, so every field of a built instance is non-null.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.TextViewWithStrike;

public final class DishItemDeatilsHolderRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through container and through
   * getRoot affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewWithStrike oldPrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItemUnavaliableAlert;

  @NonNull
  public final TextView varietyName;

  @NonNull
  public final MaterialRadioButton varietyRadioButton;

  @NonNull
  public final TextView varietyValue;

  /**
   * Reached only from bind, once every child lookup has succeeded.
   */
  private DishItemDeatilsHolderRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextViewWithStrike oldPrice,
      @NonNull TextView tvDescription, @NonNull TextView tvItemUnavaliableAlert,
      @NonNull TextView varietyName, @NonNull MaterialRadioButton varietyRadioButton,
      @NonNull TextView varietyValue) {
    this.rootView = rootView;
    this.container = container;
    this.oldPrice = oldPrice;
    this.tvDescription = tvDescription;
    this.tvItemUnavaliableAlert = tvItemUnavaliableAlert;
    this.varietyName = varietyName;
    this.varietyRadioButton = varietyRadioButton;
    this.varietyValue = varietyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishItemDeatilsHolderRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishItemDeatilsHolderRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done explicitly
    // below, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dish_item_deatils_holder_radio_button, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishItemDeatilsHolderRadioButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // The root itself is reused as container and needs no lookup. The cast throws
      // ClassCastException if rootView is not a LinearLayout, before any child id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are missing, the exception names the
      // first one. For instance, with both tvDescription and varietyValue absent, it reports
      // tvDescription.
      id = R.id.oldPrice;
      TextViewWithStrike oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvItemUnavaliableAlert;
      TextView tvItemUnavaliableAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnavaliableAlert == null) {
        break missingId;
      }

      id = R.id.variety_name;
      TextView varietyName = ViewBindings.findChildViewById(rootView, id);
      if (varietyName == null) {
        break missingId;
      }

      id = R.id.variety_radio_button;
      MaterialRadioButton varietyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (varietyRadioButton == null) {
        break missingId;
      }

      id = R.id.variety_value;
      TextView varietyValue = ViewBindings.findChildViewById(rootView, id);
      if (varietyValue == null) {
        break missingId;
      }

      return new DishItemDeatilsHolderRadioButtonBinding((LinearLayout) rootView, container, oldPrice,
          tvDescription, tvItemUnavaliableAlert, varietyName, varietyRadioButton, varietyValue);
    }
    // id still holds the id of the failed lookup, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
