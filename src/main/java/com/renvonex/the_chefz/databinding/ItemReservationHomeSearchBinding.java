/*
 * Holds typed references into item_reservation_home_search, a layout rooted in a CardView with an
 * arrow image, a constraint container, a cover image, a profile image and a name text. inflate
 * creates the layout and passes its root to bind, which resolves the five children by id in turn.
 * The first absent child aborts with a NullPointerException naming its resource, so an instance
 * exists only when every field is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemReservationHomeSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * IvArrow is filled from the resource id _ivArrow, and chefCard below from chef_card, so field
   * names and layout ids are not spelled alike.
   */
  @NonNull
  public final AppCompatImageView IvArrow;

  @NonNull
  public final ConstraintLayout chefCard;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final TextView tvName;

  private ItemReservationHomeSearchBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView IvArrow, @NonNull ConstraintLayout chefCard,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivProfilePic,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.IvArrow = IvArrow;
    this.chefCard = chefCard;
    this.ivCover = ivCover;
    this.ivProfilePic = ivProfilePic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only lends layout params; it is added through
    // addView only when attachToParent is true, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_reservation_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationHomeSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup writes id before searching, so when a break fires, id is the one that was not
    // found; e.g. a missing ivCover leaves id at R.id.ivCover, and ivProfilePic and tvName are
    // skipped.
    missingId: {
      id = R.id._ivArrow;
      AppCompatImageView IvArrow = ViewBindings.findChildViewById(rootView, id);
      if (IvArrow == null) {
        break missingId;
      }

      id = R.id.chef_card;
      ConstraintLayout chefCard = ViewBindings.findChildViewById(rootView, id);
      if (chefCard == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a CardView at the top of the layout; otherwise a ClassCastException
      // is thrown here, after all lookups have passed.
      return new ItemReservationHomeSearchBinding((CardView) rootView, IvArrow, chefCard, ivCover,
          ivProfilePic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
