/*
 * Gives typed access to the views of the row_search_chef layout, so callers read each child from a
 * field instead of looking it up. Both inflate overloads end in bind. bind finds ten required
 * children by id in a fixed order and only then calls the private constructor, so every instance
 * has all fields set. If a child is absent, bind throws a NullPointerException naming that id
 * rather than returning a partial object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class RowSearchChefBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chefData;

  @NonNull
  public final TextView chefName;

  @NonNull
  public final LinearLayout chefProfile;

  @NonNull
  public final ImageView icStart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivChefImage;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AutofitTextView offersText;

  @NonNull
  public final AutofitTextView tvFreeDeliveryUpTo;

  private RowSearchChefBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cardView,
      @NonNull TextView chefData, @NonNull TextView chefName, @NonNull LinearLayout chefProfile,
      @NonNull ImageView icStart, @NonNull ImageView icon, @NonNull ImageView ivChefImage,
      @NonNull ImageView ivCover, @NonNull AutofitTextView offersText,
      @NonNull AutofitTextView tvFreeDeliveryUpTo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chefData = chefData;
    this.chefName = chefName;
    this.chefProfile = chefProfile;
    this.icStart = icStart;
    this.icon = icon;
    this.ivChefImage = ivChefImage;
    this.ivCover = ivCover;
    this.offersText = offersText;
    this.tvFreeDeliveryUpTo = tvFreeDeliveryUpTo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchChefBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // attached nowhere; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchChefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true would
    // return the parent rather than the inflated root, and bind needs the inflated root; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.row_search_chef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchChefBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with chefName and icon both
      // absent, the block exits at chefName and icon is never searched.
      id = R.id.cardView;
      // findChildViewById returns null when nothing under rootView has the id, and also when
      // rootView is not a ViewGroup, in which case this first check already fails.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chefData;
      TextView chefData = ViewBindings.findChildViewById(rootView, id);
      if (chefData == null) {
        break missingId;
      }

      id = R.id.chefName;
      TextView chefName = ViewBindings.findChildViewById(rootView, id);
      if (chefName == null) {
        break missingId;
      }

      id = R.id.chefProfile;
      LinearLayout chefProfile = ViewBindings.findChildViewById(rootView, id);
      if (chefProfile == null) {
        break missingId;
      }

      id = R.id.icStart;
      ImageView icStart = ViewBindings.findChildViewById(rootView, id);
      if (icStart == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivChefImage;
      ImageView ivChefImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChefImage == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.offersText;
      AutofitTextView offersText = ViewBindings.findChildViewById(rootView, id);
      if (offersText == null) {
        break missingId;
      }

      id = R.id.tvFreeDeliveryUpTo;
      AutofitTextView tvFreeDeliveryUpTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryUpTo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; any other root type that still
      // holds all ten children fails here with a ClassCastException.
      return new RowSearchChefBinding((CoordinatorLayout) rootView, cardView, chefData, chefName,
          chefProfile, icStart, icon, ivChefImage, ivCover, offersText, tvFreeDeliveryUpTo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads like package:id/chefData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
