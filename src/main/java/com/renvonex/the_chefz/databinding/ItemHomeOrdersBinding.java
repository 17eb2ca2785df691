/*
 * Holds typed references to the views of the item_home_orders layout: a ConstraintLayout root with
 * title, number, chef name, status and type texts, a thumbnail, a type icon, and pay-now and track
 * buttons. Callers get an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind directly on a view already inflated from that
 * layout. bind looks up each required child by id and then either builds the binding or throws an
 * error naming the first id it could not find. itemView and the value returned by getRoot are the
 * same root object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class ItemHomeOrdersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same root object both here and to
   * itemView, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPayNow;

  @NonNull
  public final MaterialButton buttonTrack;

  /**
   * Not a child lookup: bind fills this by casting the root itself. It has no id check and can
   * never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView orderChefName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final AppCompatImageView orderThumb;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final AppCompatImageView orderTypeIcon;

  private ItemHomeOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPayNow, @NonNull MaterialButton buttonTrack,
      @NonNull ConstraintLayout itemView, @NonNull TextView orderChefName,
      @NonNull TextView orderNumber, @NonNull TextView orderStatus,
      @NonNull AppCompatImageView orderThumb, @NonNull TextView orderTitle,
      @NonNull TextView orderType, @NonNull AppCompatImageView orderTypeIcon) {
    this.rootView = rootView;
    this.buttonPayNow = buttonPayNow;
    this.buttonTrack = buttonTrack;
    this.itemView = itemView;
    this.orderChefName = orderChefName;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderThumb = orderThumb;
    this.orderTitle = orderTitle;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to resolve
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. Any
    // attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOrdersBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_pay_now;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent. Its return type is inferred from the variable, so a view with this
      // id of another class throws ClassCastException here.
      MaterialButton buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }

      id = R.id.button_track;
      MaterialButton buttonTrack = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrack == null) {
        break missingId;
      }

      // The cast comes after the two button lookups. A root that is not a ConstraintLayout
      // therefore still reports a missing button first; once both buttons are found, a wrong root
      // type throws ClassCastException instead of the missing-view error.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.order_chef_name;
      TextView orderChefName = ViewBindings.findChildViewById(rootView, id);
      if (orderChefName == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_thumb;
      AppCompatImageView orderThumb = ViewBindings.findChildViewById(rootView, id);
      if (orderThumb == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_icon;
      AppCompatImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      return new ItemHomeOrdersBinding((ConstraintLayout) rootView, buttonPayNow, buttonTrack,
          itemView, orderChefName, orderNumber, orderStatus, orderThumb, orderTitle, orderType,
          orderTypeIcon);
    }
    // Example: if only order_status is absent, the earlier lookups succeed and id still holds
    // R.id.order_status at the break. The message then ends with that resource name, in the form
    // package:id/order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
