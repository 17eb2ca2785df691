/*
 * Holds typed references to every view with a required id in the fragment_payment_methods layout,
 * so callers reach the back button, the card row, the progress bar, the payment list and the edit
 * and cancel labels without repeated lookups. Both inflate overloads inflate the layout and then
 * call bind. bind is the only place that resolves ids and calls the private constructor. bind
 * either returns a binding with every field set or throws, so no field is null once an instance
 * exists.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowBackCard;

  @NonNull
  public final ImageView ivNewCard;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final MaterialCardView tvAddNewCard;

  @NonNull
  public final TextView tvCancelPayments;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvEditPayments;

  /**
   * Only bind calls this, and only after each view has been found, so the non-null annotations
   * hold for every field.
   */
  private FragmentPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton arrowBackCard, @NonNull ImageView ivNewCard, @NonNull ImageView ivNext,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPaymentMethods,
      @NonNull MaterialCardView tvAddNewCard, @NonNull TextView tvCancelPayments,
      @NonNull TextView tvCardNumber, @NonNull TextView tvEditPayments) {
    this.rootView = rootView;
    this.arrowBackCard = arrowBackCard;
    this.ivNewCard = ivNewCard;
    this.ivNext = ivNext;
    this.progressBar = progressBar;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvAddNewCard = tvAddNewCard;
    this.tvCancelPayments = tvCancelPayments;
    this.tvCardNumber = tvCardNumber;
    this.tvEditPayments = tvEditPayments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; the root is added to parent just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.arrowBackCard;
      // findChildViewById searches below the root, not the root itself; a null result breaks out
      // of the block at once, so the later lookups are skipped.
      ImageButton arrowBackCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackCard == null) {
        break missingId;
      }

      id = R.id.ivNewCard;
      ImageView ivNewCard = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCard == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvAddNewCard;
      MaterialCardView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tvCancelPayments;
      TextView tvCancelPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPayments == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvEditPayments;
      TextView tvEditPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPayments == null) {
        break missingId;
      }

      return new FragmentPaymentMethodsBinding((LinearLayout) rootView, arrowBackCard, ivNewCard,
          ivNext, progressBar, rvPaymentMethods, tvAddNewCard, tvCancelPayments, tvCardNumber,
          tvEditPayments);
    }
    // Turns the failed id into its full resource name for the message; if tvAddNewCard and
    // tvEditPayments are both absent, the message names tvAddNewCard, because lookups run in field
    // order and stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
