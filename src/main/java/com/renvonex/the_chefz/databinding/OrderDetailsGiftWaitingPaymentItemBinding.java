/*
 * Typed holder for the order_details_gift_waiting_payment_item layout, giving final access to its
 * ConstraintLayout root and three children. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves alert_tv, status_tv and view in that order and throws, naming the
 * first one that is absent.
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

public final class OrderDetailsGiftWaitingPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final View view;

  private OrderDetailsGiftWaitingPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertTv, @NonNull TextView statusTv, @NonNull View view) {
    this.rootView = rootView;
    this.alertTv = alertTv;
    this.statusTv = statusTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsGiftWaitingPaymentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so nothing resolves the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsGiftWaitingPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so the parent only supplies layout params. The explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_details_gift_waiting_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsGiftWaitingPaymentItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Lookups run in field order. If both alert_tv and status_tv are missing, only alert_tv is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.alert_tv;
      TextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new OrderDetailsGiftWaitingPaymentItemBinding((ConstraintLayout) rootView, alertTv,
          statusTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
