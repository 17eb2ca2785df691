/*
 * Binds the item_home_chef_small layout. inflate builds the view tree from that resource, can add
 * it to a parent, and passes the root to bind. bind looks up each required child by id and keeps
 * them in public final fields of one immutable holder. The root must be a CardView, and that same
 * object is exposed both by getRoot and by the chefCard field. If a required child is absent, bind
 * stops at the first one in its lookup order and throws a NullPointerException naming that id, so
 * a caller never receives a holder with a null field.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class ItemHomeChefSmallBinding implements ViewBinding {
  /**
   * The inflated root. It is never replaced, so getRoot returns the same instance for the life of
   * this holder.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardViewCover;

  /**
   * Refers to the same CardView as rootView, because bind fills it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final CardView chefCard;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageButton ibFavourite;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconEx;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AutofitTextView offersText;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final AutofitTextView tvCategories;

  @NonNull
  public final AutofitTextView tvFreeDeliveryUpTo;

  @NonNull
  public final TextView tvItemDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRateAverage;

  @NonNull
  public final TextView tvRateCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references and does no checks of its own.
   */
  private ItemHomeChefSmallBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull MaterialCardView cardViewCover, @NonNull CardView chefCard,
      @NonNull LinearLayout container, @NonNull AppCompatImageButton ibFavourite,
      @NonNull ImageView icLocation, @NonNull ImageView icon, @NonNull ImageView iconEx,
      @NonNull ImageView ivCover, @NonNull AppCompatImageView ivProfilePic,
      @NonNull AppCompatImageView ivRate, @NonNull AutofitTextView offersText,
      @NonNull ProgressBar pbProgress, @NonNull AutofitTextView tvCategories,
      @NonNull AutofitTextView tvFreeDeliveryUpTo, @NonNull TextView tvItemDistance,
      @NonNull TextView tvName, @NonNull TextView tvRateAverage, @NonNull TextView tvRateCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardViewCover = cardViewCover;
    this.chefCard = chefCard;
    this.container = container;
    this.ibFavourite = ibFavourite;
    this.icLocation = icLocation;
    this.icon = icon;
    this.iconEx = iconEx;
    this.ivCover = ivCover;
    this.ivProfilePic = ivProfilePic;
    this.ivRate = ivRate;
    this.offersText = offersText;
    this.pbProgress = pbProgress;
    this.tvCategories = tvCategories;
    this.tvFreeDeliveryUpTo = tvFreeDeliveryUpTo;
    this.tvItemDistance = tvItemDistance;
    this.tvName = tvName;
    this.tvRateAverage = tvRateAverage;
    this.tvRateCount = tvRateCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from and
   * nothing is attached; this suits callers that add the view themselves.
   */
  @NonNull
  public static ItemHomeChefSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemHomeChefSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. The add is done separately below, so the view handed to bind is the layout's
    // own root rather than parent, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_home_chef_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChefSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if barrier and cardViewCover are found but container is not, id was last set to
    // R.id.container. The break then skips the return, the message names container, and the views
    // after it are never looked up.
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

      // chefCard needs no lookup because the root itself is reused. If the layout's root is not a
      // CardView, this cast throws ClassCastException rather than the missing-view
      // NullPointerException.
      CardView chefCard = (CardView) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ibFavourite;
      AppCompatImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      id = R.id.icLocation;
      ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconEx;
      ImageView iconEx = ViewBindings.findChildViewById(rootView, id);
      if (iconEx == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.offersText;
      AutofitTextView offersText = ViewBindings.findChildViewById(rootView, id);
      if (offersText == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AutofitTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvFreeDeliveryUpTo;
      AutofitTextView tvFreeDeliveryUpTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryUpTo == null) {
        break missingId;
      }

      id = R.id.tvItemDistance;
      TextView tvItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when every lookup above succeeded, so all the non-null annotations on the
      // fields hold. The root is cast again here for the rootView field.
      return new ItemHomeChefSmallBinding((CardView) rootView, barrier, cardViewCover, chefCard,
          container, ibFavourite, icLocation, icon, iconEx, ivCover, ivProfilePic, ivRate,
          offersText, pbProgress, tvCategories, tvFreeDeliveryUpTo, tvItemDistance, tvName,
          tvRateAverage, tvRateCount);
    }
    // Reached only through a break, so id holds the id of the failed lookup; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
