/*
 * Binds the order_pay_step layout, whose root is a LinearLayout. inflate builds the tree and calls
 * bind, which resolves five required children by id in a fixed order. bind throws a
 * NullPointerException naming the first one absent; otherwise it hands all five, with the root, to
 * the private constructor.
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

public final class OrderPayStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private OrderPayStepBinding(@NonNull LinearLayout rootView, @NonNull View divider,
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
  public static OrderPayStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_pay_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Any null lookup breaks out of this block with id set to the missing view's id; a full pass
    // returns from inside it.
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

      // Field titleStep1 maps to the underscored id title_step1, and the same holds for
      // title_step2 below.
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

      // Casts the root unchecked, so a root that is not a LinearLayout throws ClassCastException
      // after the lookups.
      return new OrderPayStepBinding((LinearLayout) rootView, divider, step1, step2, titleStep1,
          titleStep2);
    }
    // getResourceName gives the id's name, such as package:id/step2, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
