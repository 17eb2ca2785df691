/*
 * Binds order_details_current_status_item_with_driver_details, a ConstraintLayout holding an
 * animation, status and description texts, driver name and photo, a contact text, a track-on-map
 * button and a plain View. inflate creates the tree, optionally adds it to a parent, and passes it
 * to bind. bind finds all nine children by id in sequence and builds the holder, or throws once it
 * meets an absent id. Every field is final and required, so a successful bind guarantees that none
 * is null.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renvonex.the_chefz.R;

public final class OrderDetailsCurrentStatusItemWithDriverDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final ImageView ivDriverImage;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvContactDriver;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Declared as AppCompatButton, so the layout must place a view assignable to that class under
   * tvTrackOnMap or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvTrackOnMap;

  @NonNull
  public final View view;

  /**
   * Five of the parameters are TextView; since the types match, a reordering mistake in bind
   * compiles and binds, for example, driverLabel where descriptionTv belongs.
   */
  private OrderDetailsCurrentStatusItemWithDriverDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView descriptionTv,
      @NonNull TextView driverLabel, @NonNull ImageView ivDriverImage, @NonNull TextView statusTv,
      @NonNull TextView tvContactDriver, @NonNull TextView tvDriverName,
      @NonNull AppCompatButton tvTrackOnMap, @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.descriptionTv = descriptionTv;
    this.driverLabel = driverLabel;
    this.ivDriverImage = ivDriverImage;
    this.statusTv = statusTv;
    this.tvContactDriver = tvContactDriver;
    this.tvDriverName = tvDriverName;
    this.tvTrackOnMap = tvTrackOnMap;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsCurrentStatusItemWithDriverDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsCurrentStatusItemWithDriverDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the explicit addView below performs the attach, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.order_details_current_status_item_with_driver_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsCurrentStatusItemWithDriverDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it names the view that was not found;
    // later views are not checked.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.ivDriverImage;
      ImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tvContactDriver;
      TextView tvContactDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvTrackOnMap;
      // The assignment casts to AppCompatButton, so a plain Button or TextView under this id fails
      // here with ClassCastException.
      AppCompatButton tvTrackOnMap = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOnMap == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Cast requires a ConstraintLayout root; the arguments follow the constructor's order
      // exactly.
      return new OrderDetailsCurrentStatusItemWithDriverDetailsBinding((ConstraintLayout) rootView,
          animationView, descriptionTv, driverLabel, ivDriverImage, statusTv, tvContactDriver,
          tvDriverName, tvTrackOnMap, view);
    }
    // If tvDriverName is absent, the message ends in id/tvDriverName regardless of what follows
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
