/*
 * Typed view holder for order_acceptance_step, with a divider, two step labels and two step titles
 * under a LinearLayout root. inflate returns the layout root, optionally adds it to the parent,
 * and calls bind. bind looks up the five children in a fixed order and builds the holder only when
 * all of them are found. The first missing view ends the search and is reported by resource name
 * in a NullPointerException.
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

import com.renvonex.the_chefz.R;

public final class OrderAcceptanceStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView titleStep1;

  @NonNull
  public final TextView titleStep2;

  private OrderAcceptanceStepBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView titleStep1,
      @NonNull TextView titleStep2) {
    this.rootView = rootView;
    this.divider = divider;
    this.step1 = step1;
    this.step2 = step2;
    this.titleStep1 = titleStep1;
    this.titleStep2 = titleStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAcceptanceStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAcceptanceStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.order_acceptance_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAcceptanceStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      // The lookup ids use underscores (title_step1) while the fields are camel case, so renaming
      // the id in the layout means changing this line rather than the field.
      id = R.id.title_step1;
      TextView titleStep1 = ViewBindings.findChildViewById(rootView, id);
      if (titleStep1 == null) {
        break missingId;
      }

      id = R.id.title_step2;
      TextView titleStep2 = ViewBindings.findChildViewById(rootView, id);
      if (titleStep2 == null) {
        break missingId;
      }

      // All five children were found, so none of the references passed here can be null.
      return new OrderAcceptanceStepBinding((LinearLayout) rootView, divider, step1, step2,
          titleStep1, titleStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
