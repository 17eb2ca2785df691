/*
 * Holds typed references to every named view of the cuisine_list_item layout, a CardView showing a
 * cover image, profile picture, rating, distance, categories, delivery and offer details, a
 * favourite button and a progress bar. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind on a view they already have. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Once built, the instance only hands out the stored views, and getRoot returns the
 * card.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

// CHECKSTYLE:OFF
public final class CuisineListItemBinding implements ViewBinding {
  /**
   * The card returned by getRoot; chefCard points at this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cardViewCover;

  /**
   * Not a separate child view: bind fills it by casting the root, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final CardView chefCard;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView freeDeliveryIcon;

  @NonNull
  public final AppCompatImageButton ibFavourite;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final AppCompatImageView ivRate;

  /**
   * Looked up under the id main_view, so the field name and the layout id are spelled differently.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView offersText;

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
   * Private, so instances come only from bind, which has already found every argument.
   */
  private CuisineListItemBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cardViewCover, @NonNull CardView chefCard,
      @NonNull LinearLayout container, @NonNull ImageView freeDeliveryIcon,
      @NonNull AppCompatImageButton ibFavourite, @NonNull ImageView icLocation,
      @NonNull ImageView ivCover, @NonNull AppCompatImageView ivProfilePic,
      @NonNull AppCompatImageView ivRate, @NonNull ConstraintLayout mainView,
      @NonNull TextView offersText, @NonNull ProgressBar pbProgress,
      @NonNull AutofitTextView tvCategories, @NonNull AutofitTextView tvFreeDeliveryUpTo,
      @NonNull TextView tvItemDistance, @NonNull TextView tvName, @NonNull TextView tvRateAverage,
      @NonNull TextView tvRateCount) {
    this.rootView = rootView;
    this.cardViewCover = cardViewCover;
    this.chefCard = chefCard;
    this.container = container;
    this.freeDeliveryIcon = freeDeliveryIcon;
    this.ibFavourite = ibFavourite;
    this.icLocation = icLocation;
    this.ivCover = ivCover;
    this.ivProfilePic = ivProfilePic;
    this.ivRate = ivRate;
    this.mainView = mainView;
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
   * Inflates with no parent, so the card gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CuisineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params, and the manual addView does the attaching. This lets bind run on the item's own root
   * rather than on the parent. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static CuisineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cuisine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so breaking out of the labelled block leaves it naming the first
   * absent view. For example, if ivCover is missing, the checks from cardViewCover through
   * icLocation pass, id holds R.id.ivCover, and only that view is reported. If the root is not a
   * CardView, the chefCard cast throws ClassCastException instead.
   */
  @NonNull
  public static CuisineListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewCover;
      MaterialCardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCover == null) {
        break missingId;
      }

      // chefCard is the root itself, so it is cast rather than searched for among the children.
      // Because this comes after the cardViewCover lookup, a missing cardViewCover is reported
      // before a wrong root type.
      CardView chefCard = (CardView) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.freeDeliveryIcon;
      ImageView freeDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryIcon == null) {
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

      // The root is cast a second time for the rootView field, giving the same object already
      // stored as chefCard.
      return new CuisineListItemBinding((CardView) rootView, cardViewCover, chefCard, container,
          freeDeliveryIcon, ibFavourite, icLocation, ivCover, ivProfilePic, ivRate, mainView,
          offersText, pbProgress, tvCategories, tvFreeDeliveryUpTo, tvItemDistance, tvName,
          tvRateAverage, tvRateCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
