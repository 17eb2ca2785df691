/*
 * Provides typed access to the views of item_payment_card through plain view binding, with no
 * data-binding runtime. inflate builds the layout from resources and hands the new root to bind.
 * bind looks up the card icon, the three text views and the check and remove images by ID, and
 * only then calls the private constructor. The binding keeps final references, so callers reach
 * the views through fields instead of repeated findViewById calls.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of item_payment_card. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ItemPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icVisa;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvSelectItem;

  @NonNull
  public final AppCompatImageView ivCheckPayment;

  @NonNull
  public final AppCompatImageView removeBTN;

  private ItemPaymentCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icVisa, @NonNull TextView tvCardNumber, @NonNull TextView tvDefault, @NonNull TextView tvSelectItem, @NonNull AppCompatImageView ivCheckPayment, @NonNull AppCompatImageView removeBTN) {
    this.rootView = rootView;
    this.icVisa = icVisa;
    this.tvCardNumber = tvCardNumber;
    this.tvDefault = tvDefault;
    this.tvSelectItem = tvSelectItem;
    this.ivCheckPayment = ivCheckPayment;
    this.removeBTN = removeBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root LinearLayout are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true the inflater would
    // return parent, and bind would then search the wrong view. parent is still passed so that the
    // root gets layout params from it.
    View root = inflater.inflate(R.layout.item_payment_card, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      // Lookups run in field order, so the exception names the first missing ID. For example, if
      // both tvDefault and removeBTN are absent, only tvDefault is reported.
      id = R.id.icVisa;
      AppCompatImageView icVisa = ViewBindings.findChildViewById(rootView, id);
      if (icVisa == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvSelectItem;
      TextView tvSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectItem == null) {
        break missingId;
      }

      id = R.id.ivCheckPayment;
      AppCompatImageView ivCheckPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPayment == null) {
        break missingId;
      }

      id = R.id.removeBTN;
      AppCompatImageView removeBTN = ViewBindings.findChildViewById(rootView, id);
      if (removeBTN == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. bind expects the
      // root of this layout, not a view inside it.
      return new ItemPaymentCardBinding((LinearLayout) rootView, icVisa, tvCardNumber, tvDefault, tvSelectItem, ivCheckPayment, removeBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
