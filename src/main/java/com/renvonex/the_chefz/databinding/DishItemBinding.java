/*
 * Binds the dish_item layout, rooted at a ConstraintLayout, to typed fields for the root and eight
 * descendants: text views, a RoundedImageView, an ImageButton, an ImageView and a ProgressBar.
 * bind checks the eight ids in a fixed order and throws on the first one absent, giving its
 * resource name. Otherwise it builds the binding through the private constructor. Both inflate
 * overloads reach bind, so inflating and binding an existing view perform the same checks.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

public final class DishItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dishName;

  /**
   * Comes from the RoundedImageView library class, so the layout must declare that class, or a
   * subclass, under this id for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView dishRoundImageView;

  @NonNull
  public final ImageButton ibFavourite;

  @NonNull
  public final ImageView ivRate;

  /**
   * Each field is assigned once in the constructor and, since bind rejects nulls first, is never
   * null.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView tvRateAverage;

  @NonNull
  public final TextView tvRateCount;

  private DishItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dishName,
      @NonNull RoundedImageView dishRoundImageView, @NonNull ImageButton ibFavourite,
      @NonNull ImageView ivRate, @NonNull ProgressBar pbProgress, @NonNull TextView textPrice,
      @NonNull TextView tvRateAverage, @NonNull TextView tvRateCount) {
    this.rootView = rootView;
    this.dishName = dishName;
    this.dishRoundImageView = dishRoundImageView;
    this.ibFavourite = ibFavourite;
    this.ivRate = ivRate;
    this.pbProgress = pbProgress;
    this.textPrice = textPrice;
    this.tvRateAverage = tvRateAverage;
    this.tvRateCount = tvRateCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params based on
    // parent while returning the root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.dish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dishName;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dishRoundImageView;
      // findChildViewById is generic, so the result is cast to RoundedImageView at this
      // assignment; a different widget type under this id throws ClassCastException instead of
      // taking the break.
      RoundedImageView dishRoundImageView = ViewBindings.findChildViewById(rootView, id);
      if (dishRoundImageView == null) {
        break missingId;
      }

      id = R.id.ibFavourite;
      ImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.tvRateAverage;
      TextView tvRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAverage == null) {
        break missingId;
      }

      // Checked last; for example, if only tvRateCount is absent, seven lookups pass and the
      // message names tvRateCount.
      id = R.id.tvRateCount;
      TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only here, after all lookups; a root of
      // another type fails with ClassCastException.
      return new DishItemBinding((ConstraintLayout) rootView, dishName, dishRoundImageView,
          ibFavourite, ivRate, pbProgress, textPrice, tvRateAverage, tvRateCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
