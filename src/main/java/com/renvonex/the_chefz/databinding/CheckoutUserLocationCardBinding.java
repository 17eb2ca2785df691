/*
 * Gives typed access to the views of the checkout_user_location_card layout. inflate builds the
 * tree and optionally attaches it to a parent, then bind checks for each child by id in
 * declaration order. Only when all of them are found does bind build the binding; otherwise it
 * throws for the first id that is absent.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class CheckoutUserLocationCardBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llBranchInfo;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RelativeLayout rlBranchAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final ImageView tvCartLocationIcon;

  private CheckoutUserLocationCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView llBranchInfo, @NonNull FragmentContainerView map,
      @NonNull RelativeLayout rlBranchAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressText, @NonNull ImageView tvCartLocationIcon) {
    this.rootView = rootView;
    this.llBranchInfo = llBranchInfo;
    this.map = map;
    this.rlBranchAddress = rlBranchAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressText = tvAddressText;
    this.tvCartLocationIcon = tvCartLocationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutUserLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflation always uses attachToRoot false
   * so that the layout root, not the parent, goes to bind.
   */
  @NonNull
  public static CheckoutUserLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_user_location_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutUserLocationCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each generic lookup is checked against its declared type at the assignment, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      id = R.id.llBranchInfo;
      CardView llBranchInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBranchInfo == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rlBranchAddress;
      RelativeLayout rlBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressText;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tvCartLocationIcon;
      ImageView tvCartLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCartLocationIcon == null) {
        break missingId;
      }

      // Built only after every lookup returned a view.
      return new CheckoutUserLocationCardBinding((LinearLayout) rootView, llBranchInfo, map,
          rlBranchAddress, tvAddressName, tvAddressText, tvCartLocationIcon);
    }
    // getResourceName gives the full name of the id that failed, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
