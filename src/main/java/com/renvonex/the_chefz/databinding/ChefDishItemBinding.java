/*
 * Gives typed access to the views of the chef_dish_item layout, whose root is a ConstraintLayout.
 * inflate creates the view tree from that layout and may add it to a parent before passing the
 * root to bind. bind requires every listed child to exist under the root, including the Barrier
 * helpers and the plain View elements. It returns a binding holding all of them, or throws a
 * NullPointerException naming the first id, in lookup order, that is absent. Once made, the
 * binding's fields point at the same view instances for the binding's whole life.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.renvonex.the_chefz.ui.custom.TextViewWithStrike;

public final class ChefDishItemBinding implements ViewBinding {
  /**
   * Layout root, cast from the view passed to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but it is still a View with an id, so bind requires it
   * like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Barrier favoriteBarrier;

  @NonNull
  public final AppCompatImageButton ibFavourite;

  @NonNull
  public final RoundedImageView ivDishPic;

  @NonNull
  public final AppCompatImageView ivRate;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View oldOfferView;

  @NonNull
  public final View outOfStockView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvItemUnavaliableAlert;

  @NonNull
  public final TextView tvPrice;

  /**
   * The lookup for this field is checked against TextViewWithStrike at assignment, so a different
   * view class under this id throws ClassCastException.
   */
  @NonNull
  public final TextViewWithStrike tvPriceBefore;

  @NonNull
  public final LinearLayout tvPriceContainer;

  @NonNull
  public final TextView tvRateAverage;

  @NonNull
  public final TextView tvRateCount;

  /**
   * Private; only bind calls it, after all lookups have succeeded.
   */
  private ChefDishItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull Barrier barrierTop, @NonNull View bottomDivider,
      @NonNull Barrier favoriteBarrier, @NonNull AppCompatImageButton ibFavourite,
      @NonNull RoundedImageView ivDishPic, @NonNull AppCompatImageView ivRate,
      @NonNull View oldOfferView, @NonNull View outOfStockView, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvDishName, @NonNull TextView tvItemUnavaliableAlert,
      @NonNull TextView tvPrice, @NonNull TextViewWithStrike tvPriceBefore,
      @NonNull LinearLayout tvPriceContainer, @NonNull TextView tvRateAverage,
      @NonNull TextView tvRateCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrierTop = barrierTop;
    this.bottomDivider = bottomDivider;
    this.favoriteBarrier = favoriteBarrier;
    this.ibFavourite = ibFavourite;
    this.ivDishPic = ivDishPic;
    this.ivRate = ivRate;
    this.oldOfferView = oldOfferView;
    this.outOfStockView = outOfStockView;
    this.pbProgress = pbProgress;
    this.tvDishName = tvDishName;
    this.tvItemUnavaliableAlert = tvItemUnavaliableAlert;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvPriceContainer = tvPriceContainer;
    this.tvRateAverage = tvRateAverage;
    this.tvRateCount = tvRateCount;
  }

  /**
   * Returns the ConstraintLayout root given to bind, typed through the covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attachment; the caller must place the returned
   * root in a container itself.
   */
  @NonNull
  public static ChefDishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the method then calls
   * parent.addView.
   */
  @NonNull
  public static ChefDishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, which
    // is the view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.chef_dish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the exception is thrown here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ChefDishItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A single break from any failed lookup skips the constructor call and reaches the shared
    // throw.
    missingId: {
      // findChildViewById searches only below rootView. The checks run in field order, so if
      // barrier2 and tvPrice were both absent, the message would name only barrier2.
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

      // Snake_case ids such as barrier_top, bottom_divider and favorite_barrier map to the
      // camelCase locals and fields.
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.favorite_barrier;
      Barrier favoriteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBarrier == null) {
        break missingId;
      }

      id = R.id.ibFavourite;
      AppCompatImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      id = R.id.ivDishPic;
      RoundedImageView ivDishPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDishPic == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.oldOfferView;
      View oldOfferView = ViewBindings.findChildViewById(rootView, id);
      if (oldOfferView == null) {
        break missingId;
      }

      id = R.id.outOfStockView;
      View outOfStockView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockView == null) {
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

      id = R.id.tvItemUnavaliableAlert;
      TextView tvItemUnavaliableAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnavaliableAlert == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceBefore;
      TextViewWithStrike tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tvPriceContainer;
      LinearLayout tvPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceContainer == null) {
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

      // Reached only when all lookups returned views.
      return new ChefDishItemBinding((ConstraintLayout) rootView, barrier, barrier2, barrierTop,
          bottomDivider, favoriteBarrier, ibFavourite, ivDishPic, ivRate, oldOfferView,
          outOfStockView, pbProgress, tvDishName, tvItemUnavaliableAlert, tvPrice, tvPriceBefore,
          tvPriceContainer, tvRateAverage, tvRateCount);
    }
    // getResourceName turns the id of the failed lookup into its full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so the caller gets no binding for this tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
