/*
 * Wraps the item_home_special_chef_small layout, whose root CardView holds a cover card and image,
 * a profile image, a favourite button, a progress bar and two text views. The inflate overloads
 * inflate the layout and pass it to bind. bind looks up seven required children in order, takes
 * the root itself as chefCard, and returns the binding. If any lookup comes back null, it throws a
 * NullPointerException naming the first missing id. Callers then reach each view through its
 * public field.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class ItemHomeSpecialChefSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cardViewCover;

  /**
   * chefCard is the same CardView as rootView, so it and getRoot() return one object.
   */
  @NonNull
  public final CardView chefCard;

  @NonNull
  public final AppCompatImageButton ibFavourite;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final AutofitTextView tvCategories;

  @NonNull
  public final TextView tvName;

  private ItemHomeSpecialChefSmallBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cardViewCover, @NonNull CardView chefCard,
      @NonNull AppCompatImageButton ibFavourite, @NonNull ImageView ivCover,
      @NonNull AppCompatImageView ivProfilePic, @NonNull ProgressBar pbProgress,
      @NonNull AutofitTextView tvCategories, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardViewCover = cardViewCover;
    this.chefCard = chefCard;
    this.ibFavourite = ibFavourite;
    this.ivCover = ivCover;
    this.ivProfilePic = ivProfilePic;
    this.pbProgress = pbProgress;
    this.tvCategories = tvCategories;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpecialChefSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialChefSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for fitting layout parameters but attached only when
    // attachToParent is true. That case with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_special_chef_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialChefSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. The
    // first absent view in this order, for example cardViewCover before tvName, is the one
    // reported.
    missingId: {
      id = R.id.cardViewCover;
      MaterialCardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCover == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only beneath it.
      // A root that is not a CardView throws ClassCastException, before any of the later lookups
      // run.
      CardView chefCard = (CardView) rootView;

      id = R.id.ibFavourite;
      AppCompatImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The root is cast again for rootView,
      // so both rootView and chefCard are set to it.
      return new ItemHomeSpecialChefSmallBinding((CardView) rootView, cardViewCover, chefCard,
          ibFavourite, ivCover, ivProfilePic, pbProgress, tvCategories, tvName);
    }
    // The message reads "Missing required view with ID: com.renvonex.the_chefz:id/ibFavourite" when
    // the favourite button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
