/*
 * Typed holder for the order_details_pickup_location_item layout, whose root is a LinearLayout. It
 * gives final access to ten children, among them a MapView, two MaterialButtons and several text
 * and image views. The inflate overloads inflate the layout and then call bind. bind resolves the
 * children in a fixed order and throws, naming the first id it cannot find. The binding only
 * stores the MapView and calls nothing on it, so lifecycle handling for the map is up to whoever
 * uses this binding.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class OrderDetailsPickupLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImageView ivChefImage;

  @NonNull
  public final ImageView ivDirectionIcon;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialButton morePickupDetailsButton;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressLoc;

  @NonNull
  public final MaterialButton tvCallChef;

  @NonNull
  public final TextView tvChefName;

  @NonNull
  public final AppCompatTextView tvPickupLabel;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private OrderDetailsPickupLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView ivChefImage,
      @NonNull ImageView ivDirectionIcon, @NonNull MapView mapView,
      @NonNull MaterialButton morePickupDetailsButton, @NonNull TextView textAddress,
      @NonNull TextView textAddressLoc, @NonNull MaterialButton tvCallChef,
      @NonNull TextView tvChefName, @NonNull AppCompatTextView tvPickupLabel) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.ivChefImage = ivChefImage;
    this.ivDirectionIcon = ivDirectionIcon;
    this.mapView = mapView;
    this.morePickupDetailsButton = morePickupDetailsButton;
    this.textAddress = textAddress;
    this.textAddressLoc = textAddressLoc;
    this.tvCallChef = tvCallChef;
    this.tvChefName = tvChefName;
    this.tvPickupLabel = tvPickupLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsPickupLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not resolved and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsPickupLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_details_pickup_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsPickupLocationItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // findChildViewById is generic, so each assignment casts to the declared field type. A view
    // found under the right id but of another class, such as a plain TextView under
    // tv_pickup_label, throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.ivChefImage;
      ImageView ivChefImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChefImage == null) {
        break missingId;
      }

      id = R.id.iv_direction_icon;
      ImageView ivDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionIcon == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map is looked up like any other child; a failure here names mapView only after the
      // three image views have all been found.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.more_pickup_details_button;
      MaterialButton morePickupDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (morePickupDetailsButton == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_address_loc;
      TextView textAddressLoc = ViewBindings.findChildViewById(rootView, id);
      if (textAddressLoc == null) {
        break missingId;
      }

      id = R.id.tvCallChef;
      MaterialButton tvCallChef = ViewBindings.findChildViewById(rootView, id);
      if (tvCallChef == null) {
        break missingId;
      }

      id = R.id.tvChefName;
      TextView tvChefName = ViewBindings.findChildViewById(rootView, id);
      if (tvChefName == null) {
        break missingId;
      }

      id = R.id.tv_pickup_label;
      AppCompatTextView tvPickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root element to be a LinearLayout.
      return new OrderDetailsPickupLocationItemBinding((LinearLayout) rootView, appCompatImageView,
          ivChefImage, ivDirectionIcon, mapView, morePickupDetailsButton, textAddress, textAddressLoc,
          tvCallChef, tvChefName, tvPickupLabel);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
