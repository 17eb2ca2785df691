/*
 * Binds item_redeem_option, rooted in a ConstraintLayout, to five child views: a FrameLayout and
 * four TextViews. Callers either use inflate, which creates the view tree and delegates to bind,
 * or call bind directly on a view they already have. bind resolves the children one by one in
 * field order. The first id that resolves to nothing ends the block, and its resource name goes
 * into a NullPointerException, so a constructed instance always has all five fields set.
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

import com.renvonex.the_chefz.R;

public final class ItemRedeemOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout amountFrameLayout;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView optionValue;

  @NonNull
  public final TextView pointsAmount;

  @NonNull
  public final TextView walletAmount;

  private ItemRedeemOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout amountFrameLayout, @NonNull TextView currencyTv,
      @NonNull TextView optionValue, @NonNull TextView pointsAmount,
      @NonNull TextView walletAmount) {
    this.rootView = rootView;
    this.amountFrameLayout = amountFrameLayout;
    this.currencyTv = currencyTv;
    this.optionValue = optionValue;
    this.pointsAmount = pointsAmount;
    this.walletAmount = walletAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment stays under the caller's flag through the
    // addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_redeem_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemOptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: if optionValue is missing while amountFrameLayout and currencyTv are present, the
    // first two lookups succeed, id becomes R.id.optionValue, and the break fires. The message
    // then ends with that resource's name, and pointsAmount and walletAmount are never looked up.
    missingId: {
      id = R.id.amountFrameLayout;
      FrameLayout amountFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountFrameLayout == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.optionValue;
      TextView optionValue = ViewBindings.findChildViewById(rootView, id);
      if (optionValue == null) {
        break missingId;
      }

      id = R.id.pointsAmount;
      TextView pointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmount == null) {
        break missingId;
      }

      id = R.id.walletAmount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      return new ItemRedeemOptionBinding((ConstraintLayout) rootView, amountFrameLayout, currencyTv,
          optionValue, pointsAmount, walletAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
