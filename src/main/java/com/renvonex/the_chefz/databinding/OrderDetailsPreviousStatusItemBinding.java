/*
 * Typed holder for the order_details_previous_status_item layout, with a ConstraintLayout root, a
 * status TextView and a plain View. The inflate overloads produce the root and pass it to bind.
 * bind checks status_tv and view in that order and throws, naming the first one missing.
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

public final class OrderDetailsPreviousStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final View view;

  private OrderDetailsPreviousStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statusTv, @NonNull View view) {
    this.rootView = rootView;
    this.statusTv = statusTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsPreviousStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsPreviousStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only informs layout params; addView below does the
    // attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.order_details_previous_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsPreviousStatusItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Example: with status_tv missing, the block breaks while id is R.id.status_tv, and view is
    // never looked up.
    missingId: {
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

      // The inflated root must be a ConstraintLayout for this cast.
      return new OrderDetailsPreviousStatusItemBinding((ConstraintLayout) rootView, statusTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
