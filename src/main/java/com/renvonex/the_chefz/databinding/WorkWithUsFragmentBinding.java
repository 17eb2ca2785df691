/*
 * Wraps the work_with_us_fragment layout, a LinearLayout root holding two FrameLayout containers,
 * and exposes both containers as final fields. The inflate overloads build the root and pass it to
 * bind. Bind looks up the driver container and then the restaurant container, and builds the
 * binding only if both exist. A missing container ends in a NullPointerException naming its
 * resource.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Only bind creates instances, so both container fields are non-null once constructed.
 */
public final class WorkWithUsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerApplyAsDriver;

  @NonNull
  public final FrameLayout containerApplyAsRestaurant;

  private WorkWithUsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerApplyAsDriver,
      @NonNull FrameLayout containerApplyAsRestaurant) {
    this.rootView = rootView;
    this.containerApplyAsDriver = containerApplyAsDriver;
    this.containerApplyAsRestaurant = containerApplyAsRestaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkWithUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkWithUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.work_with_us_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkWithUsFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    // The driver container is checked before the restaurant container, so if both are missing only
    // the driver id is reported.
    missingId: {
      id = R.id.containerApplyAsDriver;
      FrameLayout containerApplyAsDriver = ViewBindings.findChildViewById(rootView, id);
      if (containerApplyAsDriver == null) {
        break missingId;
      }

      id = R.id.containerApplyAsRestaurant;
      FrameLayout containerApplyAsRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (containerApplyAsRestaurant == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new WorkWithUsFragmentBinding((LinearLayout) rootView, containerApplyAsDriver,
          containerApplyAsRestaurant);
    }
    // Looks up the resource name for the id that failed. An id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
