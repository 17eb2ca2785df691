/*
 * Holds typed references to the ten child views of the favourite-dish row, whose root is a
 * ConstraintLayout. Inflation goes through inflate, which hands the inflated root to bind. Bind
 * resolves each child by id in a fixed order and constructs the binding only if all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 * Callers then use the public fields directly, and getRoot for the row itself.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

public final class RowFavoriteDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both barriers are layout helpers, but bind still treats them as required, so removing either
   * from the XML makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatImageButton ibFavourite;

  @NonNull
  public final RoundedImageView ivDishPic;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvFreeDelivery;

  @NonNull
  public final TextView tvRateAverage;

  @NonNull
  public final TextView tvRateCount;

  private RowFavoriteDishBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull AppCompatImageButton ibFavourite,
      @NonNull RoundedImageView ivDishPic, @NonNull AppCompatImageView ivRate,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvDishName,
      @NonNull TextView tvFreeDelivery, @NonNull TextView tvRateAverage,
      @NonNull TextView tvRateCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.ibFavourite = ibFavourite;
    this.ivDishPic = ivDishPic;
    this.ivRate = ivRate;
    this.pbProgress = pbProgress;
    this.tvDishName = tvDishName;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvRateAverage = tvRateAverage;
    this.tvRateCount = tvRateCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavoriteDishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, the same as calling the three-argument
    // form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavoriteDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The actual add happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_favorite_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavoriteDishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the view being searched for.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.ibFavourite;
      AppCompatImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      id = R.id.ivDishPic;
      // findChildViewById is generic, so if a view of another class carries this id, the failure
      // shows up as a ClassCastException at this assignment rather than as a missing-view error.
      RoundedImageView ivDishPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDishPic == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvDishName;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      id = R.id.tvFreeDelivery;
      TextView tvFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDelivery == null) {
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

      // Reached only after all ten lookups succeed. The cast assumes the layout's top element is a
      // ConstraintLayout.
      return new RowFavoriteDishBinding((ConstraintLayout) rootView, barrier, barrier2, ibFavourite,
          ivDishPic, ivRate, pbProgress, tvDishName, tvFreeDelivery, tvRateAverage, tvRateCount);
    }
    // Converts the last id tried into its resource name, such as the package:id/entry form, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
