/*
 * Holds typed references to 38 child views of the reservation details layout plus its root
 * LinearLayout, so callers can reach each view through a field instead of looking it up
 * themselves. A caller gets an instance in one of two ways: either inflate overload inflates
 * R.layout.fragment_reservation_details and passes the root to bind, or the caller calls bind
 * directly on a view it has already inflated. bind looks up each child by id in a fixed order and
 * throws at the first one it cannot find. If it finds all of them, it passes them to the private
 * constructor. Every field is final and set once, so an instance keeps pointing at the same views
 * for its whole life.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach this layout's top view through
 * getRoot without knowing the concrete class.
 */
public final class FragmentReservationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's
   * top-level element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks up this button first, so when several views are missing, the error names this one.
   */
  @NonNull
  public final MaterialButton BtnCancelReservation;

  @NonNull
  public final MaterialButton BtnEditReservation;

  /**
   * Filled from R.id._tvLblDate. All seven TvLbl fields read ids that start with an underscore and
   * a lower-case t, which differs from the field names, so searching the layout for the field name
   * will not find the view.
   */
  @NonNull
  public final TextView TvLblDate;

  @NonNull
  public final TextView TvLblLocation;

  @NonNull
  public final TextView TvLblPrice;

  @NonNull
  public final TextView TvLblResName;

  @NonNull
  public final TextView TvLblResNo;

  @NonNull
  public final TextView TvLblScanCode;

  @NonNull
  public final TextView TvLblStatus;

  /**
   * Filled from R.id.adults_frame_layout. The kids, line, persons and time FrameLayout fields map
   * to snake_case ids in the same way.
   */
  @NonNull
  public final FrameLayout adultsFrameLayout;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final ConstraintLayout btnsLayout;

  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final ImageView ivLocationOpen;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final FrameLayout kidsFrameLayout;

  @NonNull
  public final FrameLayout lineFrameLayout;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final FrameLayout personsFrameLayout;

  /**
   * bind assigns the found view to a ShimmerFrameLayout variable, so the element with id
   * shimmerHolder must be that class or a subclass, or a ClassCastException is thrown there.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final FrameLayout timeFrameLayout;

  @NonNull
  public final TextView tvAdults;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKids;

  @NonNull
  public final TextView tvLblAdults;

  @NonNull
  public final TextView tvLblKids;

  @NonNull
  public final TextView tvLblLine;

  @NonNull
  public final TextView tvLblPersons;

  @NonNull
  public final TextView tvLblTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPersons;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResName;

  @NonNull
  public final TextView tvResNo;

  @NonNull
  public final TextView tvReservationHint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View and filled from R.id.view_line. This is the last lookup bind makes
   * before it builds the binding.
   */
  @NonNull
  public final View viewLine;

  private FragmentReservationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton BtnCancelReservation, @NonNull MaterialButton BtnEditReservation,
      @NonNull TextView TvLblDate, @NonNull TextView TvLblLocation, @NonNull TextView TvLblPrice,
      @NonNull TextView TvLblResName, @NonNull TextView TvLblResNo,
      @NonNull TextView TvLblScanCode, @NonNull TextView TvLblStatus,
      @NonNull FrameLayout adultsFrameLayout, @NonNull ImageButton arrowBack,
      @NonNull ConstraintLayout btnsLayout, @NonNull ImageView ivCoverImg,
      @NonNull ImageView ivLocationOpen, @NonNull ImageView ivQRCode,
      @NonNull FrameLayout kidsFrameLayout, @NonNull FrameLayout lineFrameLayout,
      @NonNull CardView mainCard, @NonNull FrameLayout personsFrameLayout,
      @NonNull ShimmerFrameLayout shimmerHolder, @NonNull FrameLayout timeFrameLayout,
      @NonNull TextView tvAdults, @NonNull TextView tvDate, @NonNull TextView tvKids,
      @NonNull TextView tvLblAdults, @NonNull TextView tvLblKids, @NonNull TextView tvLblLine,
      @NonNull TextView tvLblPersons, @NonNull TextView tvLblTime, @NonNull TextView tvLine,
      @NonNull TextView tvPersons, @NonNull TextView tvPrice, @NonNull TextView tvResName,
      @NonNull TextView tvResNo, @NonNull TextView tvReservationHint, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.BtnCancelReservation = BtnCancelReservation;
    this.BtnEditReservation = BtnEditReservation;
    this.TvLblDate = TvLblDate;
    this.TvLblLocation = TvLblLocation;
    this.TvLblPrice = TvLblPrice;
    this.TvLblResName = TvLblResName;
    this.TvLblResNo = TvLblResNo;
    this.TvLblScanCode = TvLblScanCode;
    this.TvLblStatus = TvLblStatus;
    this.adultsFrameLayout = adultsFrameLayout;
    this.arrowBack = arrowBack;
    this.btnsLayout = btnsLayout;
    this.ivCoverImg = ivCoverImg;
    this.ivLocationOpen = ivLocationOpen;
    this.ivQRCode = ivQRCode;
    this.kidsFrameLayout = kidsFrameLayout;
    this.lineFrameLayout = lineFrameLayout;
    this.mainCard = mainCard;
    this.personsFrameLayout = personsFrameLayout;
    this.shimmerHolder = shimmerHolder;
    this.timeFrameLayout = timeFrameLayout;
    this.tvAdults = tvAdults;
    this.tvDate = tvDate;
    this.tvKids = tvKids;
    this.tvLblAdults = tvLblAdults;
    this.tvLblKids = tvLblKids;
    this.tvLblLine = tvLblLine;
    this.tvLblPersons = tvLblPersons;
    this.tvLblTime = tvLblTime;
    this.tvLine = tvLine;
    this.tvPersons = tvPersons;
    this.tvPrice = tvPrice;
    this.tvResName = tvResName;
    this.tvResNo = tvResNo;
    this.tvReservationHint = tvReservationHint;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the root,
   * so the root's layout attributes take effect only once a caller adds it to a parent.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with attachToRoot false lets the inflater build the root's
    // LayoutParams from parent while leaving the root detached.
    View root = inflater.inflate(R.layout.fragment_reservation_details, parent, false);
    if (attachToParent) {
      // Attaching here, rather than through the inflater, keeps the inflated root as the value
      // handed to bind; with attachToRoot true, LayoutInflater.inflate would return parent
      // instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's views. The lookups search the descendants
   * of rootView, not rootView itself.
   */
  @NonNull
  public static FragmentReservationDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed check breaks out of this block with id still set to the view that failed, so the
    // code after the block can name that view. Reaching the return inside the block means all 38
    // views were found.
    missingId: {
      id = R.id.BtnCancelReservation;
      MaterialButton BtnCancelReservation = ViewBindings.findChildViewById(rootView, id);
      if (BtnCancelReservation == null) {
        break missingId;
      }

      id = R.id.BtnEditReservation;
      MaterialButton BtnEditReservation = ViewBindings.findChildViewById(rootView, id);
      if (BtnEditReservation == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id stays R.id._tvLblDate and the exception names
      // that id, even if later views are also missing, because the checks stop at the first
      // failure.
      id = R.id._tvLblDate;
      TextView TvLblDate = ViewBindings.findChildViewById(rootView, id);
      if (TvLblDate == null) {
        break missingId;
      }

      id = R.id._tvLblLocation;
      TextView TvLblLocation = ViewBindings.findChildViewById(rootView, id);
      if (TvLblLocation == null) {
        break missingId;
      }

      id = R.id._tvLblPrice;
      TextView TvLblPrice = ViewBindings.findChildViewById(rootView, id);
      if (TvLblPrice == null) {
        break missingId;
      }

      id = R.id._tvLblResName;
      TextView TvLblResName = ViewBindings.findChildViewById(rootView, id);
      if (TvLblResName == null) {
        break missingId;
      }

      id = R.id._tvLblResNo;
      TextView TvLblResNo = ViewBindings.findChildViewById(rootView, id);
      if (TvLblResNo == null) {
        break missingId;
      }

      id = R.id._tvLblScanCode;
      TextView TvLblScanCode = ViewBindings.findChildViewById(rootView, id);
      if (TvLblScanCode == null) {
        break missingId;
      }

      id = R.id._tvLblStatus;
      TextView TvLblStatus = ViewBindings.findChildViewById(rootView, id);
      if (TvLblStatus == null) {
        break missingId;
      }

      id = R.id.adults_frame_layout;
      FrameLayout adultsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adultsFrameLayout == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.btnsLayout;
      ConstraintLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.ivCoverImg;
      ImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.ivLocationOpen;
      ImageView ivLocationOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationOpen == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.kids_frame_layout;
      FrameLayout kidsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (kidsFrameLayout == null) {
        break missingId;
      }

      id = R.id.line_frame_layout;
      FrameLayout lineFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineFrameLayout == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.persons_frame_layout;
      FrameLayout personsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (personsFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.time_frame_layout;
      FrameLayout timeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvAdults;
      TextView tvAdults = ViewBindings.findChildViewById(rootView, id);
      if (tvAdults == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvKids;
      TextView tvKids = ViewBindings.findChildViewById(rootView, id);
      if (tvKids == null) {
        break missingId;
      }

      id = R.id.tvLblAdults;
      TextView tvLblAdults = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAdults == null) {
        break missingId;
      }

      id = R.id.tvLblKids;
      TextView tvLblKids = ViewBindings.findChildViewById(rootView, id);
      if (tvLblKids == null) {
        break missingId;
      }

      id = R.id.tvLblLine;
      TextView tvLblLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLblLine == null) {
        break missingId;
      }

      id = R.id.tvLblPersons;
      TextView tvLblPersons = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPersons == null) {
        break missingId;
      }

      id = R.id.tvLblTime;
      TextView tvLblTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTime == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPersons;
      TextView tvPersons = ViewBindings.findChildViewById(rootView, id);
      if (tvPersons == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvResName;
      TextView tvResName = ViewBindings.findChildViewById(rootView, id);
      if (tvResName == null) {
        break missingId;
      }

      id = R.id.tvResNo;
      TextView tvResNo = ViewBindings.findChildViewById(rootView, id);
      if (tvResNo == null) {
        break missingId;
      }

      id = R.id.tvReservationHint;
      TextView tvReservationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is only cast here, so a root that is not a LinearLayout passes every lookup and
      // then fails at this line with ClassCastException.
      return new FragmentReservationDetailsBinding((LinearLayout) rootView, BtnCancelReservation,
          BtnEditReservation, TvLblDate, TvLblLocation, TvLblPrice, TvLblResName, TvLblResNo,
          TvLblScanCode, TvLblStatus, adultsFrameLayout, arrowBack, btnsLayout, ivCoverImg,
          ivLocationOpen, ivQRCode, kidsFrameLayout, lineFrameLayout, mainCard, personsFrameLayout,
          shimmerHolder, timeFrameLayout, tvAdults, tvDate, tvKids, tvLblAdults, tvLblKids,
          tvLblLine, tvLblPersons, tvLblTime, tvLine, tvPersons, tvPrice, tvResName, tvResNo,
          tvReservationHint, tvStatus, tvTime, viewLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; for
    // example, a missing price view gives a name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns a partial binding: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
