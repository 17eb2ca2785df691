/*
 * Wraps the row_contact_us_order card layout, exposing a profile picture card and image plus text
 * views for the order details under a CardView root. Either inflate overload creates the tree and
 * delegates to bind. bind makes nine ID lookups in a fixed order and throws naming the first
 * absent one, so every field of a returned binding is set. The inner CardView is found by ID and
 * is a separate view from the root.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class RowContactUsOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by ID inside the root, so it is a different CardView from rootView even though both have
   * the same type.
   */
  @NonNull
  public final CardView cvProfilePic;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final TextView tvChefName;

  @NonNull
  public final TextView tvOrderCost;

  @NonNull
  public final TextView tvOrderDate;

  /**
   * tvOrderNo and tvOrderNumber are separate views with separate IDs; the second is an
   * AutofitTextView, and bind requires both.
   */
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final AutofitTextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  private RowContactUsOrderBinding(@NonNull CardView rootView, @NonNull CardView cvProfilePic,
      @NonNull RoundedImageView ivProfilePic, @NonNull TextView tvChefName,
      @NonNull TextView tvOrderCost, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNo,
      @NonNull AutofitTextView tvOrderNumber, @NonNull TextView tvStatus, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cvProfilePic = cvProfilePic;
    this.ivProfilePic = ivProfilePic;
    this.tvChefName = tvChefName;
    this.tvOrderCost = tvOrderCost;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactUsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactUsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it while attach
    // stays false, so the returned view is the card itself. addView then attaches it when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_contact_us_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactUsOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cvProfilePic;
      CardView cvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePic == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tvChefName;
      TextView tvChefName = ViewBindings.findChildViewById(rootView, id);
      if (tvChefName == null) {
        break missingId;
      }

      id = R.id.tvOrderCost;
      TextView tvOrderCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCost == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      AutofitTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A root that is not a CardView
      // throws ClassCastException at this point rather than the missing-view error.
      return new RowContactUsOrderBinding((CardView) rootView, cvProfilePic, ivProfilePic,
          tvChefName, tvOrderCost, tvOrderDate, tvOrderNo, tvOrderNumber, tvStatus, tvTimer);
    }
    // getResourceName turns the stored ID into a package:type/entry string, so a missing timer
    // yields a message ending in id/tvTimer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
