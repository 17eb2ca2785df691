/*
 * Typed view holder for order_details_arrived_to_pickup_item, exposing two text views below a
 * ConstraintLayout root. inflate yields the layout root, adds it to the parent only on request,
 * and delegates to bind. bind finds both text views by id before building the holder. If either is
 * absent, bind throws a NullPointerException carrying that view's resource name.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class OrderDetailsArrivedToPickupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivedToPickup;

  @NonNull
  public final TextView notifyChefPickup;

  private OrderDetailsArrivedToPickupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivedToPickup, @NonNull TextView notifyChefPickup) {
    this.rootView = rootView;
    this.arrivedToPickup = arrivedToPickup;
    this.notifyChefPickup = notifyChefPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsArrivedToPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsArrivedToPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_details_arrived_to_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsArrivedToPickupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.arrivedToPickup;
      TextView arrivedToPickup = ViewBindings.findChildViewById(rootView, id);
      if (arrivedToPickup == null) {
        break missingId;
      }

      id = R.id.notifyChefPickup;
      TextView notifyChefPickup = ViewBindings.findChildViewById(rootView, id);
      if (notifyChefPickup == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a ConstraintLayout.
      return new OrderDetailsArrivedToPickupItemBinding((ConstraintLayout) rootView, arrivedToPickup,
          notifyChefPickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
