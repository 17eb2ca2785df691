/*
 * Binds the fragment_payment_cards layout, giving callers a LinearLayout root and ten typed child
 * views, among them a RecyclerView, a ProgressBar and a MaterialCardView. inflate produces the
 * view tree, and bind walks ten IDs in a fixed order, building the instance only after all of them
 * are found. An absent view aborts with a NullPointerException naming that ID, so bind never
 * returns a partly filled binding.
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

public final class FragmentPaymentCardsBinding implements ViewBinding {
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
  public final TextView titleInPaymentCards;

  /**
   * Holds a MaterialCardView; the view bound to this ID must be that class or a subclass.
   */
  @NonNull
  public final MaterialCardView tvAddNewCard;

  @NonNull
  public final TextView tvCancelPayments;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvEditPayments;

  /**
   * Receives only views that bind has already found, in the field order declared above.
   */
  private FragmentPaymentCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton arrowBackCard, @NonNull ImageView ivNewCard, @NonNull ImageView ivNext,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPaymentMethods,
      @NonNull TextView titleInPaymentCards, @NonNull MaterialCardView tvAddNewCard,
      @NonNull TextView tvCancelPayments, @NonNull TextView tvCardNumber,
      @NonNull TextView tvEditPayments) {
    this.rootView = rootView;
    this.arrowBackCard = arrowBackCard;
    this.ivNewCard = ivNewCard;
    this.ivNext = ivNext;
    this.progressBar = progressBar;
    this.rvPaymentMethods = rvPaymentMethods;
    this.titleInPaymentCards = titleInPaymentCards;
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
  public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, and the root is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_payment_cards, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and a null parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break from any failed lookup jumps past the return to the error path below.
    missingId: {
      id = R.id.arrowBackCard;
      // The result is cast to the declared type on assignment, so an ID bound to a different
      // widget class throws ClassCastException.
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

      id = R.id.titleInPaymentCards;
      TextView titleInPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (titleInPaymentCards == null) {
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

      // Reached only when all ten lookups found their view. The root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentPaymentCardsBinding((LinearLayout) rootView, arrowBackCard, ivNewCard,
          ivNext, progressBar, rvPaymentMethods, titleInPaymentCards, tvAddNewCard, tvCancelPayments,
          tvCardNumber, tvEditPayments);
    }
    // The numeric id becomes its resource name, so an absent tvCardNumber gives a message ending
    // in id/tvCardNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
