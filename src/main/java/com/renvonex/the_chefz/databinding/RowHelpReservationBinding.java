/*
 * Gives typed access to the seven child views of the reservation help row, whose root is a
 * CardView. Both inflate overloads inflate row_help_reservation and delegate to bind. Bind checks
 * each child id in turn and builds the binding only when all seven exist. If one is absent, bind
 * throws a NullPointerException with the resource name of the first missing id. A layout change
 * that renames or removes one of these ids therefore fails when a row is first bound.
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

public final class RowHelpReservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView reservationCountTV;

  @NonNull
  public final TextView reservationDateTV;

  @NonNull
  public final RoundedImageView reservationIV;

  @NonNull
  public final TextView reservationNameTV;

  @NonNull
  public final TextView reservationPrice;

  @NonNull
  public final TextView reservationStatusTV;

  @NonNull
  public final TextView reservationTimeTV;

  private RowHelpReservationBinding(@NonNull CardView rootView,
      @NonNull TextView reservationCountTV, @NonNull TextView reservationDateTV,
      @NonNull RoundedImageView reservationIV, @NonNull TextView reservationNameTV,
      @NonNull TextView reservationPrice, @NonNull TextView reservationStatusTV,
      @NonNull TextView reservationTimeTV) {
    // Plain field assignment; the private constructor is reached only from bind, after every
    // lookup has succeeded.
    this.rootView = rootView;
    this.reservationCountTV = reservationCountTV;
    this.reservationDateTV = reservationDateTV;
    this.reservationIV = reservationIV;
    this.reservationNameTV = reservationNameTV;
    this.reservationPrice = reservationPrice;
    this.reservationStatusTV = reservationStatusTV;
    this.reservationTimeTV = reservationTimeTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHelpReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent. The caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHelpReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params for that
    // parent. The explicit addView below runs only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_help_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHelpReservationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so breaking out leaves it pointing at the view that could
    // not be found. For example, if reservationPrice is missing, the message names it, and the
    // three lookups after it never run.
    missingId: {
      id = R.id.reservationCountTV;
      TextView reservationCountTV = ViewBindings.findChildViewById(rootView, id);
      if (reservationCountTV == null) {
        break missingId;
      }

      id = R.id.reservationDateTV;
      TextView reservationDateTV = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateTV == null) {
        break missingId;
      }

      id = R.id.reservationIV;
      RoundedImageView reservationIV = ViewBindings.findChildViewById(rootView, id);
      if (reservationIV == null) {
        break missingId;
      }

      id = R.id.reservationNameTV;
      TextView reservationNameTV = ViewBindings.findChildViewById(rootView, id);
      if (reservationNameTV == null) {
        break missingId;
      }

      id = R.id.reservationPrice;
      TextView reservationPrice = ViewBindings.findChildViewById(rootView, id);
      if (reservationPrice == null) {
        break missingId;
      }

      id = R.id.reservationStatusTV;
      TextView reservationStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (reservationStatusTV == null) {
        break missingId;
      }

      id = R.id.reservationTimeTV;
      TextView reservationTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (reservationTimeTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CardView.
      return new RowHelpReservationBinding((CardView) rootView, reservationCountTV,
          reservationDateTV, reservationIV, reservationNameTV, reservationPrice, reservationStatusTV,
          reservationTimeTV);
    }
    // Builds the error text from the resource name of the first missing id and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
