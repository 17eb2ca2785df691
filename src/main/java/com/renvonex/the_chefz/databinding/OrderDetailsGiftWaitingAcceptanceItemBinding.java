/*
 * Wraps one inflated order_details_gift_waiting_acceptance_item layout in a typed holder with
 * final references to its ConstraintLayout root and eleven child views. Callers either use one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and builds the holder only once every
 * lookup has succeeded. Otherwise it throws an exception that names the first id it could not
 * find. The private constructor assigns every field once, so a binding never switches to different
 * views.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class OrderDetailsGiftWaitingAcceptanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton copyLinkBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ConstraintLayout giftLinkLayout;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView orderStatusNote;

  @NonNull
  public final FrameLayout rateOrderLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before it gets here.
   */
  private OrderDetailsGiftWaitingAcceptanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton copyLinkBtn,
      @NonNull TextView descriptionTv, @NonNull ConstraintLayout giftLinkLayout,
      @NonNull TextView noteTv, @NonNull TextView orderStatusNote,
      @NonNull FrameLayout rateOrderLayout, @NonNull TextView statusTv, @NonNull TextView tvLink,
      @NonNull TextView tvRate, @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.copyLinkBtn = copyLinkBtn;
    this.descriptionTv = descriptionTv;
    this.giftLinkLayout = giftLinkLayout;
    this.noteTv = noteTv;
    this.orderStatusNote = orderStatusNote;
    this.rateOrderLayout = rateOrderLayout;
    this.statusTv = statusTv;
    this.tvLink = tvLink;
    this.tvRate = tvRate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsGiftWaitingAcceptanceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsGiftWaitingAcceptanceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Inflating against the parent with false still
    // resolves the root's layout params from it, and the code below attaches the root itself.
    View root = inflater.inflate(R.layout.order_details_gift_waiting_acceptance_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The root is added before bind runs, so if bind then throws, the root
    // stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsGiftWaitingAcceptanceItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Example: if the layout lacks copy_link_btn, animationView is found first. When the break
    // fires, id holds R.id.copy_link_btn, so the message names copy_link_btn and the view already
    // found is discarded.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.copy_link_btn;
      MaterialButton copyLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkBtn == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.gift_link_layout;
      ConstraintLayout giftLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLinkLayout == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.orderStatusNote;
      TextView orderStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusNote == null) {
        break missingId;
      }

      id = R.id.rate_order_layout;
      FrameLayout rateOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even though every child was found.
      return new OrderDetailsGiftWaitingAcceptanceItemBinding((ConstraintLayout) rootView,
          animationView, copyLinkBtn, descriptionTv, giftLinkLayout, noteTv, orderStatusNote,
          rateOrderLayout, statusTv, tvLink, tvRate, view);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
