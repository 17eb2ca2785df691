/*
 * Binds the dish_item_deatils_holder_check_box layout, rooted at a ConstraintLayout, to typed
 * fields for the root, a CheckBox, two TextViews and a TextViewWithStrike. bind resolves the ids
 * in order and throws naming the first one absent; both inflate overloads end there.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.TextViewWithStrike;

public final class DishItemDeatilsHolderCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox addOnsCheckButton;

  @NonNull
  public final TextView addOnsName;

  @NonNull
  public final TextView addOnsValue;

  /**
   * Holds the root itself, the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as the app's TextViewWithStrike, so the layout view with id oldPrice must be that class
   * or a subclass.
   */
  @NonNull
  public final TextViewWithStrike oldPrice;

  private DishItemDeatilsHolderCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addOnsCheckButton, @NonNull TextView addOnsName,
      @NonNull TextView addOnsValue, @NonNull ConstraintLayout container,
      @NonNull TextViewWithStrike oldPrice) {
    this.rootView = rootView;
    this.addOnsCheckButton = addOnsCheckButton;
    this.addOnsName = addOnsName;
    this.addOnsValue = addOnsValue;
    this.container = container;
    this.oldPrice = oldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishItemDeatilsHolderCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishItemDeatilsHolderCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root rather than parent, which bind casts.
    View root = inflater.inflate(R.layout.dish_item_deatils_holder_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishItemDeatilsHolderCheckBoxBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_ons_check_button;
      CheckBox addOnsCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (addOnsCheckButton == null) {
        break missingId;
      }

      id = R.id.add_ons_name;
      TextView addOnsName = ViewBindings.findChildViewById(rootView, id);
      if (addOnsName == null) {
        break missingId;
      }

      id = R.id.add_ons_value;
      TextView addOnsValue = ViewBindings.findChildViewById(rootView, id);
      if (addOnsValue == null) {
        break missingId;
      }

      // Taken directly since findChildViewById skips rootView; this cast runs after three lookups,
      // so a missing add_ons view is reported before a wrong root type surfaces.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.oldPrice;
      // The generic lookup casts to TextViewWithStrike here, so a plain TextView under this id
      // throws ClassCastException rather than taking the break.
      TextViewWithStrike oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      // The root fills both rootView and container.
      return new DishItemDeatilsHolderCheckBoxBinding((ConstraintLayout) rootView, addOnsCheckButton,
          addOnsName, addOnsValue, container, oldPrice);
    }
    // Example: if add_ons_value is absent, id holds R.id.add_ons_value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
