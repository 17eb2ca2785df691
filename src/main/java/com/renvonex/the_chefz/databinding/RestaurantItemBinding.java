/*
 * Wraps the restaurant_item card layout, holding its images, progress bar and name text as typed
 * final fields under a CardView root. Either inflate overload creates the tree and delegates to
 * bind. bind resolves the children by ID in a fixed order and either returns a complete binding or
 * throws naming the first absent ID. chefCard is filled from the root itself rather than by
 * lookup.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

public final class RestaurantItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the view whose ID is _ivArrow. The field name does not match the ID, so search the
   * layout for _ivArrow, not IvArrow.
   */
  @NonNull
  public final ImageView IvArrow;

  @NonNull
  public final MaterialCardView cardViewCover;

  /**
   * Same object as rootView: bind casts the root to fill this field, so changing the root
   * element's type makes bind fail there.
   */
  @NonNull
  public final CardView chefCard;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvName;

  private RestaurantItemBinding(@NonNull CardView rootView, @NonNull ImageView IvArrow,
      @NonNull MaterialCardView cardViewCover, @NonNull CardView chefCard,
      @NonNull ImageView ivCover, @NonNull AppCompatImageView ivProfilePic,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.IvArrow = IvArrow;
    this.cardViewCover = cardViewCover;
    this.chefCard = chefCard;
    this.ivCover = ivCover;
    this.ivProfilePic = ivProfilePic;
    this.pbProgress = pbProgress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so it returns the item root. Attachment, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id._ivArrow;
      ImageView IvArrow = ViewBindings.findChildViewById(rootView, id);
      if (IvArrow == null) {
        break missingId;
      }

      id = R.id.cardViewCover;
      MaterialCardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCover == null) {
        break missingId;
      }

      // No ID check happens here and id still names cardViewCover, so a root that is not a
      // CardView throws ClassCastException instead of the missing-view message.
      CardView chefCard = (CardView) rootView;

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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RestaurantItemBinding((CardView) rootView, IvArrow, cardViewCover, chefCard,
          ivCover, ivProfilePic, pbProgress, tvName);
    }
    // For example, a layout lacking only pbProgress passes the first four lookups and fails here
    // with a message whose resource name ends in id/pbProgress.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
