/*
 * Gives typed access to the views of the row_show_reservation layout: a CardView root with
 * thirteen required children, mostly TextViews plus a RoundedImageView and a plain View. inflate
 * produces the view tree and passes it to bind. bind resolves the thirteen ids in a fixed order
 * and constructs the binding only when all are present. A missing child makes bind throw a
 * NullPointerException with that id's resource name, while a root of the wrong type makes its cast
 * throw instead. Instances never change after construction, and each field points at one view of
 * the tree bind was given.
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

public final class RowShowReservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind; callers that need more
   * must cast it themselves.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView reservationCountTV;

  @NonNull
  public final TextView reservationDateTV;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library; bind's assignment casts to
   * it, so the layout must use that class for this id.
   */
  @NonNull
  public final RoundedImageView reservationIV;

  @NonNull
  public final TextView reservationId;

  @NonNull
  public final TextView reservationNameTV;

  @NonNull
  public final TextView reservationPrice;

  @NonNull
  public final TextView reservationStatusTV;

  @NonNull
  public final TextView reservationTimeTV;

  @NonNull
  public final TextView tvCallCar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvRate;

  private RowShowReservationBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull TextView reservationCountTV, @NonNull TextView reservationDateTV,
      @NonNull RoundedImageView reservationIV, @NonNull TextView reservationId,
      @NonNull TextView reservationNameTV, @NonNull TextView reservationPrice,
      @NonNull TextView reservationStatusTV, @NonNull TextView reservationTimeTV,
      @NonNull TextView tvCallCar, @NonNull TextView tvDetails, @NonNull TextView tvPayNow,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.divider = divider;
    this.reservationCountTV = reservationCountTV;
    this.reservationDateTV = reservationDateTV;
    this.reservationIV = reservationIV;
    this.reservationId = reservationId;
    this.reservationNameTV = reservationNameTV;
    this.reservationPrice = reservationPrice;
    this.reservationStatusTV = reservationStatusTV;
    this.reservationTimeTV = reservationTimeTV;
    this.tvCallCar = tvCallCar;
    this.tvDetails = tvDetails;
    this.tvPayNow = tvPayNow;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView cast from the view given to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static RowShowReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShowReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, which bind
    // needs; attaching, if asked, happens through addView.
    View root = inflater.inflate(R.layout.row_show_reservation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so that combination requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShowReservationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches rootView's child views, returning null when none has the id or
      // when rootView is not a ViewGroup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.reservationId;
      TextView reservationId = ViewBindings.findChildViewById(rootView, id);
      if (reservationId == null) {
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

      id = R.id.tvCallCar;
      TextView tvCallCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCar == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      // Last of the thirteen checks; reaching the constructor below means every earlier lookup
      // found its view.
      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new RowShowReservationBinding((CardView) rootView, divider, reservationCountTV,
          reservationDateTV, reservationIV, reservationId, reservationNameTV, reservationPrice,
          reservationStatusTV, reservationTimeTV, tvCallCar, tvDetails, tvPayNow, tvRate);
    }
    // Runs only after a break, with id naming the first missing view; for example, a layout
    // lacking both tvPayNow and tvRate reports tvPayNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
