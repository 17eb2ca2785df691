/*
 * Typed view holder for the missing_item layout, built with plain view binding and no data binding
 * runtime. inflate always inflates without attaching, adds the root itself when asked, and hands
 * the root to bind. bind looks up each required child by id and builds the immutable holder. If
 * any lookup fails, bind stops at that view and throws with its resource name, so a holder exists
 * only when every view is present.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

public final class MissingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton checkBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cvProfilePic;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final AppCompatImageView ivRate;

  /**
   * This is the same object as rootView, not a separate child; bind takes it from a cast of the
   * root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRateAverage;

  @NonNull
  public final TextView tvRateCount;

  private MissingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton checkBtn,
      @NonNull LinearLayout container, @NonNull CardView cvProfilePic,
      @NonNull RoundedImageView ivProfilePic, @NonNull AppCompatImageView ivRate,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvItemName, @NonNull TextView tvPrice,
      @NonNull TextView tvRateAverage, @NonNull TextView tvRateCount) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.container = container;
    this.cvProfilePic = cvProfilePic;
    this.ivProfilePic = ivProfilePic;
    this.ivRate = ivRate;
    this.mainLayout = mainLayout;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvRateAverage = tvRateAverage;
    this.tvRateCount = tvRateCount;
  }

  /**
   * Returns the ConstraintLayout root, a narrower type than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs, while
    // parent still supplies layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.missing_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // A break out of this labelled block skips the return and lands on the throw, with id still
    // naming the view that failed.
    missingId: {
      id = R.id.checkBtn;
      // findChildViewById searches the children of rootView, so an id carried by the root itself
      // would not be found.
      ImageButton checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvProfilePic;
      CardView cvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePic == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      // The root is used directly; the cast throws ClassCastException if the view passed in is not
      // a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRateAverage;
      TextView tvRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAverage == null) {
        break missingId;
      }

      id = R.id.tvRateCount;
      TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      return new MissingItemBinding((ConstraintLayout) rootView, checkBtn, container, cvProfilePic,
          ivProfilePic, ivRate, mainLayout, tvItemName, tvPrice, tvRateAverage, tvRateCount);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // missing view unambiguously even across packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
