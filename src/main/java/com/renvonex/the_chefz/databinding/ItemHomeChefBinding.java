/*
 * Wraps the item_home_chef layout, whose CardView root contains twenty-two views found by id.
 * Those views are a cover card and images, a favourite button, rating, distance, name, category
 * and offer texts, a progress bar and two ConstraintLayout sections. Both inflate overloads end in
 * bind. bind looks the views up one by one in a fixed order and stops at the first absent one,
 * throwing a NullPointerException with that view's resource name. When every lookup succeeds, bind
 * passes all views, plus the root again as chefCard, to the private constructor.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class ItemHomeChefBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same view to CardView for this field and for chefCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cardViewCover;

  /**
   * Not a child view: bind sets it to the root itself, so chefCard and getRoot always refer to one
   * object.
   */
  @NonNull
  public final CardView chefCard;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout freeDeliveryIcon;

  @NonNull
  public final ImageView freeDeliveryImage;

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

  /**
   * Found under the id main_view, the one id whose spelling differs from its field name.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView offersText;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView promoTv;

  @NonNull
  public final ConstraintLayout promoted;

  /**
   * Typed with the AutofitTextView class from the me.grantland widget library, so the layout must
   * declare that class at tvCategories.
   */
  @NonNull
  public final AutofitTextView tvCategories;

  @NonNull
  public final TextView tvItemDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvRateAverage;

  @NonNull
  public final TextView tvRateCount;

  /**
   * Named view and typed as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view;

  private ItemHomeChefBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cardViewCover, @NonNull CardView chefCard,
      @NonNull LinearLayout container, @NonNull FrameLayout freeDeliveryIcon,
      @NonNull ImageView freeDeliveryImage, @NonNull AppCompatImageButton ibFavourite,
      @NonNull ImageView icLocation, @NonNull ImageView icon, @NonNull ImageView iconEx,
      @NonNull ImageView ivCover, @NonNull AppCompatImageView ivProfilePic,
      @NonNull AppCompatImageView ivRate, @NonNull ConstraintLayout mainView,
      @NonNull TextView offersText, @NonNull ProgressBar pbProgress, @NonNull TextView promoTv,
      @NonNull ConstraintLayout promoted, @NonNull AutofitTextView tvCategories,
      @NonNull TextView tvItemDistance, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvRateAverage, @NonNull TextView tvRateCount, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewCover = cardViewCover;
    this.chefCard = chefCard;
    this.container = container;
    this.freeDeliveryIcon = freeDeliveryIcon;
    this.freeDeliveryImage = freeDeliveryImage;
    this.ibFavourite = ibFavourite;
    this.icLocation = icLocation;
    this.icon = icon;
    this.iconEx = iconEx;
    this.ivCover = ivCover;
    this.ivProfilePic = ivProfilePic;
    this.ivRate = ivRate;
    this.mainView = mainView;
    this.offersText = offersText;
    this.pbProgress = pbProgress;
    this.promoTv = promoTv;
    this.promoted = promoted;
    this.tvCategories = tvCategories;
    this.tvItemDistance = tvItemDistance;
    this.tvName = tvName;
    this.tvRateAverage = tvRateAverage;
    this.tvRateCount = tvRateCount;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChefBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card itself rather than the parent; parent
    // still supplies layout params, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_home_chef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChefBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order; if, say, ivCover and tvName were both absent, the break at
    // ivCover fires first and only ivCover is reported.
    missingId: {
      id = R.id.cardViewCover;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // class under this id throws ClassCastException rather than breaking out.
      MaterialCardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCover == null) {
        break missingId;
      }

      // Taken straight from the root instead of by id, so this step can never break out and id is
      // not updated.
      CardView chefCard = (CardView) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.freeDeliveryIcon;
      FrameLayout freeDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.freeDeliveryImage;
      ImageView freeDeliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryImage == null) {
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

      // The id is main_view, not mainView, so a layout change must keep that spelling.
      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.offersText;
      TextView offersText = ViewBindings.findChildViewById(rootView, id);
      if (offersText == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.promoTv;
      TextView promoTv = ViewBindings.findChildViewById(rootView, id);
      if (promoTv == null) {
        break missingId;
      }

      id = R.id.promoted;
      ConstraintLayout promoted = ViewBindings.findChildViewById(rootView, id);
      if (promoted == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AutofitTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvItemDistance;
      TextView tvItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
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

      // Last lookup; reaching the return below means all twenty-two ids resolved.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through chefCard, and the cast fails
      // with ClassCastException if the root is not a CardView.
      return new ItemHomeChefBinding((CardView) rootView, cardViewCover, chefCard, container,
          freeDeliveryIcon, freeDeliveryImage, ibFavourite, icLocation, icon, iconEx, ivCover,
          ivProfilePic, ivRate, mainView, offersText, pbProgress, promoTv, promoted, tvCategories,
          tvItemDistance, tvName, tvRateAverage, tvRateCount, view);
    }
    // Reached only after a break; id holds the first missing view's id, which is turned into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
