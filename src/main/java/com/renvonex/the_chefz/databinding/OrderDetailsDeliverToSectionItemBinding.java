/*
 * Binds order_details_deliver_to_section_item, whose root is a LinearLayout rather than a
 * ConstraintLayout, to an icon and four text views. inflate builds the tree and passes it to bind.
 * bind requires all five children, checked one at a time in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the LinearLayout, so
 * callers must treat the root as that type.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class OrderDetailsDeliverToSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressDesc;

  @NonNull
  public final TextView textAddressLoc;

  /**
   * Typed AppCompatTextView, the only text field here narrower than TextView; the layout must
   * declare a compatible class under tvDeliveryTo.
   */
  @NonNull
  public final AppCompatTextView tvDeliveryTo;

  private OrderDetailsDeliverToSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textAddress,
      @NonNull TextView textAddressDesc, @NonNull TextView textAddressLoc,
      @NonNull AppCompatTextView tvDeliveryTo) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.textAddress = textAddress;
    this.textAddressDesc = textAddressDesc;
    this.textAddressLoc = textAddressLoc;
    this.tvDeliveryTo = tvDeliveryTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsDeliverToSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsDeliverToSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only provides layout params; the attach itself is the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_deliver_to_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsDeliverToSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing view; checking
    // stops at the first null.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAddressDesc;
      TextView textAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (textAddressDesc == null) {
        break missingId;
      }

      id = R.id.text_address_loc;
      TextView textAddressLoc = ViewBindings.findChildViewById(rootView, id);
      if (textAddressLoc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTo;
      AppCompatTextView tvDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTo == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be a LinearLayout; any other
      // root throws ClassCastException.
      return new OrderDetailsDeliverToSectionItemBinding((LinearLayout) rootView, appCompatImageView,
          textAddress, textAddressDesc, textAddressLoc, tvDeliveryTo);
    }
    // A missing text_address_loc, for instance, produces a message ending in id/text_address_loc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
