/*
 * Holds typed references to the dish_profile_top_section layout, a ConstraintLayout with fourteen
 * required child views. These include two ConstraintLayout Groups and a nested ConstraintLayout.
 * inflate inflates the layout and passes its root to bind, which looks up each child by id in a
 * fixed order. bind throws a NullPointerException naming the first child not found. Only when all
 * fourteen lookups succeed does it cast the root and call the private constructor, so no field of
 * a built instance is null.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class DishProfileTopSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final TextView dishDescription;

  @NonNull
  public final TextView dishDiscountedPrice;

  /**
   * A ConstraintLayout found by id beneath the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout dishInfo;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPrice;

  @NonNull
  public final ImageView ivRate;

  /**
   * A Group is a helper, not a container: setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView serve;

  /**
   * Like ratingGroup, a Group whose visibility setting is applied to the views it references.
   */
  @NonNull
  public final Group serveGroup;

  @NonNull
  public final TextView serveTv;

  @NonNull
  public final TextView tvRateAverage;

  @NonNull
  public final TextView tvRateCount;

  /**
   * Private and fed only by bind, after all fourteen lookups have returned non-null views.
   */
  private DishProfileTopSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryTime, @NonNull TextView deliveryTimeTv,
      @NonNull TextView dishDescription, @NonNull TextView dishDiscountedPrice,
      @NonNull ConstraintLayout dishInfo, @NonNull TextView dishName, @NonNull TextView dishPrice,
      @NonNull ImageView ivRate, @NonNull Group ratingGroup, @NonNull TextView serve,
      @NonNull Group serveGroup, @NonNull TextView serveTv, @NonNull TextView tvRateAverage,
      @NonNull TextView tvRateCount) {
    this.rootView = rootView;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeTv = deliveryTimeTv;
    this.dishDescription = dishDescription;
    this.dishDiscountedPrice = dishDiscountedPrice;
    this.dishInfo = dishInfo;
    this.dishName = dishName;
    this.dishPrice = dishPrice;
    this.ivRate = ivRate;
    this.ratingGroup = ratingGroup;
    this.serve = serve;
    this.serveGroup = serveGroup;
    this.serveTv = serveTv;
    this.tvRateAverage = tvRateAverage;
    this.tvRateCount = tvRateCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishProfileTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishProfileTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only provides layout params, so the returned view is the
    // ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.dish_profile_top_section, parent, false);
    // Adding the root requires a non-null parent; passing null with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishProfileTopSectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With deliveryTime present but both
      // dish_name and tvRateCount absent, bind breaks at dish_name and names it.
      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTv;
      TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.dish_description;
      TextView dishDescription = ViewBindings.findChildViewById(rootView, id);
      if (dishDescription == null) {
        break missingId;
      }

      id = R.id.dish_discounted_price;
      TextView dishDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (dishDiscountedPrice == null) {
        break missingId;
      }

      // The generic lookup result is cast to ConstraintLayout on assignment, so a view of another
      // type under this id fails here with ClassCastException rather than breaking out.
      id = R.id.dish_info;
      ConstraintLayout dishInfo = ViewBindings.findChildViewById(rootView, id);
      if (dishInfo == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dish_price;
      TextView dishPrice = ViewBindings.findChildViewById(rootView, id);
      if (dishPrice == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ratingGroup;
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.serve;
      TextView serve = ViewBindings.findChildViewById(rootView, id);
      if (serve == null) {
        break missingId;
      }

      id = R.id.serveGroup;
      Group serveGroup = ViewBindings.findChildViewById(rootView, id);
      if (serveGroup == null) {
        break missingId;
      }

      id = R.id.serveTv;
      TextView serveTv = ViewBindings.findChildViewById(rootView, id);
      if (serveTv == null) {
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

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DishProfileTopSectionBinding((ConstraintLayout) rootView, deliveryTime,
          deliveryTimeTv, dishDescription, dishDiscountedPrice, dishInfo, dishName, dishPrice,
          ivRate, ratingGroup, serve, serveGroup, serveTv, tvRateAverage, tvRateCount);
    }
    // id holds the id of the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
