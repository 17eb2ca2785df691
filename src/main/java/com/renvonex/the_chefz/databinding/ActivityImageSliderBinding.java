/*
 * Gives typed access to the two views of activity_image_slider under a FrameLayout root: a
 * SliderView from the autoimageslider library and a back ImageView. inflate creates the tree, and
 * bind finds both views by ID and returns the object only when both exist.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvonex.the_chefz.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the views of activity_image_slider. Every field is set once in the constructor and is never null, because
 * bind throws before building an instance with a missing view.
 */
public final class ActivityImageSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView ivBack;

  private ActivityImageSliderBinding(@NonNull FrameLayout rootView, @NonNull SliderView imageSlider, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root rather than parent; a null parent with
    // attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.activity_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSliderBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.imageSlider;
      // A view with this ID that is not a SliderView throws ClassCastException at this assignment.
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Both views were found; the cast needs the layout's top element to be a FrameLayout.
      return new ActivityImageSliderBinding((FrameLayout) rootView, imageSlider, ivBack);
    }
    // If imageSlider is missing, ivBack is never searched and the message names imageSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
