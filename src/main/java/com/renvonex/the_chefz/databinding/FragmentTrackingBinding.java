/*
 * Gives typed access to the twelve required views in the fragment_tracking layout, whose root is a
 * ConstraintLayout. Construction goes through inflate, which builds the tree and can add it to a
 * parent, and then through bind, which finds each child by id in a fixed order. bind constructs
 * the binding only if every child exists; the first missing id stops the search and is reported in
 * a NullPointerException. The instance keeps only the root and these final view references.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentTrackingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalTimeTitle;

  /**
   * Typed as CardView, so the view under R.id.cardView2 must be a CardView or a subclass of it, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final TextView expectedTime;

  @NonNull
  public final TextView expectedTimeTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivDriverImage;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvCallDriver;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Declared only as View, so any view class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, with all twelve views already found; it just stores them.
   */
  private FragmentTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTimeTitle, @NonNull CardView cardView2,
      @NonNull TextView driverLabel, @NonNull TextView expectedTime,
      @NonNull TextView expectedTimeTitle, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivDriverImage, @NonNull TextView pay, @NonNull ProgressBar progressbar,
      @NonNull TextView tvCallDriver, @NonNull TextView tvDriverName, @NonNull View view) {
    this.rootView = rootView;
    this.arrivalTimeTitle = arrivalTimeTitle;
    this.cardView2 = cardView2;
    this.driverLabel = driverLabel;
    this.expectedTime = expectedTime;
    this.expectedTimeTitle = expectedTimeTitle;
    this.ivClose = ivClose;
    this.ivDriverImage = ivDriverImage;
    this.pay = pay;
    this.progressbar = progressbar;
    this.tvCallDriver = tvCallDriver;
    this.tvDriverName = tvDriverName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so the root keeps no layout parameters from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters, but false keeps inflate from attaching, so the
    // result is the ConstraintLayout root itself; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    if (attachToParent) {
      // attachToParent = true requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on the success path throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and field names are camelCase forms of the ids:
      // R.id.arrival_time_title lands in arrivalTimeTitle, while R.id.expectedTime and
      // R.id.expected_time_title are two distinct ids bound to expectedTime and expectedTimeTitle.
      id = R.id.arrival_time_title;
      TextView arrivalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTitle == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDriverImage;
      ImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvCallDriver;
      TextView tvCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all twelve children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Most of them are TextViews, so a
      // swapped pair would compile and would silently bind the wrong views.
      return new FragmentTrackingBinding((ConstraintLayout) rootView, arrivalTimeTitle, cardView2,
          driverLabel, expectedTime, expectedTimeTitle, ivClose, ivDriverImage, pay, progressbar,
          tvCallDriver, tvDriverName, view);
    }
    // For example, a layout lacking pay yields "Missing required view with ID:
    // com.renvonex.the_chefz:id/pay".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; once one fails, the ids after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
