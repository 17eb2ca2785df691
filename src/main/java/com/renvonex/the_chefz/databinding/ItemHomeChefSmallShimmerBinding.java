/*
 * Binds the item_home_chef_small_shimmer layout with fewer children than the full chef card.
 * inflate builds the tree and passes its root to bind, which looks up nine children by id, reuses
 * the CardView root as chefCard, and returns an immutable holder. A missing child makes bind throw
 * a NullPointerException naming the first absent id in lookup order.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class ItemHomeChefSmallShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardViewCover;

  @NonNull
  public final CardView chefCard;

  /**
   * container and container2 are typed only as View, so bind accepts any view class under those
   * ids, and callers get no layout-specific methods without a cast.
   */
  @NonNull
  public final View container;

  @NonNull
  public final View container2;

  /**
   * Here ivProfilePic is a RoundedImageView, unlike the AppCompatImageView of the same name in the
   * non-shimmer chef binding, so code shared between the two cannot assume one field type.
   */
  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivd;

  @NonNull
  public final AutofitTextView tvCategories;

  @NonNull
  public final TextView tvName;

  private ItemHomeChefSmallShimmerBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull MaterialCardView cardViewCover, @NonNull CardView chefCard, @NonNull View container,
      @NonNull View container2, @NonNull RoundedImageView ivProfilePic,
      @NonNull AppCompatImageView ivRate, @NonNull AppCompatImageView ivd,
      @NonNull AutofitTextView tvCategories, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardViewCover = cardViewCover;
    this.chefCard = chefCard;
    this.container = container;
    this.container2 = container2;
    this.ivProfilePic = ivProfilePic;
    this.ivRate = ivRate;
    this.ivd = ivd;
    this.tvCategories = tvCategories;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChefSmallShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent. The inflater is told not to attach, so the view passed to
   * bind is the inflated CardView and never parent.
   */
  @NonNull
  public static ItemHomeChefSmallShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_chef_small_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChefSmallShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that, on a break, it names exactly the lookup that
    // returned null. For example, a missing ivd leaves id equal to R.id.ivd, and tvCategories and
    // tvName are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardViewCover;
      MaterialCardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCover == null) {
        break missingId;
      }

      // chefCard is the root itself. A root of another view class fails here with
      // ClassCastException before the remaining lookups run.
      CardView chefCard = (CardView) rootView;

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      View container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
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

      id = R.id.ivd;
      AppCompatImageView ivd = ViewBindings.findChildViewById(rootView, id);
      if (ivd == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AutofitTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeChefSmallShimmerBinding((CardView) rootView, barrier, cardViewCover,
          chefCard, container, container2, ivProfilePic, ivRate, ivd, tvCategories, tvName);
    }
    // Converts the failed id to its full resource name, so the message identifies the view rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
