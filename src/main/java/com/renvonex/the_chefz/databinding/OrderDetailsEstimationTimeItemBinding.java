/*
 * Binds order_details_estimation_time_item, a ConstraintLayout root with four TextViews for
 * expected and pickup times and their labels. inflate builds the tree and passes it to bind, which
 * requires all four ids, searched in order, and throws a NullPointerException naming the first one
 * that is absent.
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

public final class OrderDetailsEstimationTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expectedTime;

  @NonNull
  public final TextView expectedTimeTitle;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView time;

  /**
   * All four text parameters share the TextView type, so a swapped argument in bind would compile
   * and put, say, pickupTime where time belongs.
   */
  private OrderDetailsEstimationTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expectedTime, @NonNull TextView expectedTimeTitle,
      @NonNull TextView pickupTime, @NonNull TextView time) {
    this.rootView = rootView;
    this.expectedTime = expectedTime;
    this.expectedTimeTitle = expectedTimeTitle;
    this.pickupTime = pickupTime;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsEstimationTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsEstimationTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches it, and a null parent with
    // attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.order_details_estimation_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsEstimationTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the first null breaks out with id still
    // holding it.
    missingId: {
      id = R.id.expectedTime;
      TextView expectedTime = ViewBindings.findChildViewById(rootView, id);
      if (expectedTime == null) {
        break missingId;
      }

      id = R.id.expected_time_title;
      TextView expectedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (expectedTimeTitle == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout for the cast to succeed.
      return new OrderDetailsEstimationTimeItemBinding((ConstraintLayout) rootView, expectedTime,
          expectedTimeTitle, pickupTime, time);
    }
    // A missing pickup_time gives a message ending in id/pickup_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
