/*
 * Binds the order_item layout to typed view references. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up twenty-one required descendants by id and
 * passes them, with the root, to a private constructor. The children are checked in a fixed order,
 * and bind throws a NullPointerException naming the first id it cannot find, so a returned binding
 * has every field set. Callers read the public final fields directly, and getRoot returns the
 * CardView root.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

/**
 * Instances come only from bind, called through inflate or directly, and the fields are final, so
 * each binding keeps the same view references for its whole life.
 */
public final class OrderItemBinding implements ViewBinding {
  /**
   * The layout's top-level CardView itself, not a looked-up child; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProfilePic;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final LinearLayout linearPayTrack;

  @NonNull
  public final LinearLayout linearRateReorder;

  @NonNull
  public final TextView tvChefName;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCost;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Typed as AutofitTextView, a class from an imported library rather than the platform, so the
   * view under tvOrderNumber must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvOrderNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayDelivery;

  @NonNull
  public final TextView tvPickUpSuccess;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReorder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTrack;

  /**
   * The field name differs from its layout id, which is view_1.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewDividerRate;

  @NonNull
  public final View viewDividerReorder;

  /**
   * Private so that bind is the only caller, and bind calls it only after all twenty-one lookups
   * return non-null views.
   */
  private OrderItemBinding(@NonNull CardView rootView, @NonNull CardView cvProfilePic,
      @NonNull RoundedImageView ivProfilePic, @NonNull LinearLayout linearPayTrack,
      @NonNull LinearLayout linearRateReorder, @NonNull TextView tvChefName,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderCost, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNo, @NonNull AutofitTextView tvOrderNumber, @NonNull TextView tvPay,
      @NonNull TextView tvPayDelivery, @NonNull TextView tvPickUpSuccess, @NonNull TextView tvRate,
      @NonNull TextView tvReorder, @NonNull TextView tvStatus, @NonNull TextView tvTimer,
      @NonNull TextView tvTrack, @NonNull View view1, @NonNull View viewDividerRate,
      @NonNull View viewDividerReorder) {
    this.rootView = rootView;
    this.cvProfilePic = cvProfilePic;
    this.ivProfilePic = ivProfilePic;
    this.linearPayTrack = linearPayTrack;
    this.linearRateReorder = linearRateReorder;
    this.tvChefName = tvChefName;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCost = tvOrderCost;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPay = tvPay;
    this.tvPayDelivery = tvPayDelivery;
    this.tvPickUpSuccess = tvPickUpSuccess;
    this.tvRate = tvRate;
    this.tvReorder = tvReorder;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
    this.tvTrack = tvTrack;
    this.view1 = view1;
    this.viewDividerRate = viewDividerRate;
    this.viewDividerReorder = viewDividerReorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; adding happens below only when asked. With attachToParent true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding that lookup's id.
    // The block ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.cvProfilePic;
      // findChildViewById searches the root's descendants and returns a generic type, so the
      // assignment casts. A view of another class under this id throws ClassCastException rather
      // than breaking out.
      CardView cvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePic == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.linearPayTrack;
      LinearLayout linearPayTrack = ViewBindings.findChildViewById(rootView, id);
      if (linearPayTrack == null) {
        break missingId;
      }

      id = R.id.linearRateReorder;
      LinearLayout linearRateReorder = ViewBindings.findChildViewById(rootView, id);
      if (linearRateReorder == null) {
        break missingId;
      }

      id = R.id.tvChefName;
      TextView tvChefName = ViewBindings.findChildViewById(rootView, id);
      if (tvChefName == null) {
        break missingId;
      }

      id = R.id.tvOrderCancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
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

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayDelivery;
      TextView tvPayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDelivery == null) {
        break missingId;
      }

      id = R.id.tvPickUpSuccess;
      TextView tvPickUpSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpSuccess == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReorder;
      TextView tvReorder = ViewBindings.findChildViewById(rootView, id);
      if (tvReorder == null) {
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

      id = R.id.tvTrack;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewDividerRate;
      View viewDividerRate = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRate == null) {
        break missingId;
      }

      id = R.id.viewDividerReorder;
      View viewDividerReorder = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerReorder == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind must receive a tree whose root is a CardView; any
      // other root throws ClassCastException here, after all lookups have succeeded.
      return new OrderItemBinding((CardView) rootView, cvProfilePic, ivProfilePic, linearPayTrack,
          linearRateReorder, tvChefName, tvOrderCancel, tvOrderCost, tvOrderDate, tvOrderNo,
          tvOrderNumber, tvPay, tvPayDelivery, tvPickUpSuccess, tvRate, tvReorder, tvStatus,
          tvTimer, tvTrack, view1, viewDividerRate, viewDividerReorder);
    }
    // Converts the numeric id into its resource name; for example, a missing tvTimer yields a name
    // of the form package:id/tvTimer, so the message points at the layout entry. Ids after the
    // missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
