/*
 * Binds the views of the donation row layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. Bind
 * looks up eleven child views by id, in field order, and builds the object only when every one is
 * found. A missing child ends bind with a NullPointerException naming the first absent id, so a
 * layout edit that drops or renames one of these ids fails on first bind rather than later. The
 * root must be a MaterialCardView, because bind casts it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

public final class RowDonateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout containerThankYou;

  @NonNull
  public final TextView currentPriceTV;

  @NonNull
  public final AppCompatImageView donateIV;

  /**
   * Guidelines are required like any other view here: if the layout loses startGuide or endGuide,
   * bind fails even though they draw nothing.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView goalPriceTV;

  @NonNull
  public final TextView goalTitleTV;

  @NonNull
  public final ProgressBar horizontalPB;

  @NonNull
  public final TextView raisedTV;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final AppCompatImageView verifyIV;

  private RowDonateBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout containerThankYou, @NonNull TextView currentPriceTV,
      @NonNull AppCompatImageView donateIV, @NonNull Guideline endGuide,
      @NonNull TextView goalPriceTV, @NonNull TextView goalTitleTV,
      @NonNull ProgressBar horizontalPB, @NonNull TextView raisedTV,
      @NonNull Guideline startGuide, @NonNull TextView titleTV,
      @NonNull AppCompatImageView verifyIV) {
    this.rootView = rootView;
    this.containerThankYou = containerThankYou;
    this.currentPriceTV = currentPriceTV;
    this.donateIV = donateIV;
    this.endGuide = endGuide;
    this.goalPriceTV = goalPriceTV;
    this.goalTitleTV = goalTitleTV;
    this.horizontalPB = horizontalPB;
    this.raisedTV = raisedTV;
    this.startGuide = startGuide;
    this.titleTV = titleTV;
    this.verifyIV = verifyIV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not turned into
    // container params until someone adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the view. Attaching is done just below, only when asked, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.row_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDonateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the view that
    // was not found. For example, if goalPriceTV is absent, the four views before it were found
    // and the exception names goalPriceTV's resource.
    missingId: {
      id = R.id.containerThankYou;
      FrameLayout containerThankYou = ViewBindings.findChildViewById(rootView, id);
      if (containerThankYou == null) {
        break missingId;
      }

      id = R.id.currentPriceTV;
      TextView currentPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTV == null) {
        break missingId;
      }

      id = R.id.donateIV;
      AppCompatImageView donateIV = ViewBindings.findChildViewById(rootView, id);
      if (donateIV == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.goalPriceTV;
      TextView goalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (goalPriceTV == null) {
        break missingId;
      }

      id = R.id.goalTitleTV;
      TextView goalTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (goalTitleTV == null) {
        break missingId;
      }

      id = R.id.horizontalPB;
      ProgressBar horizontalPB = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPB == null) {
        break missingId;
      }

      id = R.id.raisedTV;
      TextView raisedTV = ViewBindings.findChildViewById(rootView, id);
      if (raisedTV == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.verifyIV;
      AppCompatImageView verifyIV = ViewBindings.findChildViewById(rootView, id);
      if (verifyIV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // MaterialCardView.
      return new RowDonateBinding((MaterialCardView) rootView, containerThankYou, currentPriceTV,
          donateIV, endGuide, goalPriceTV, goalTitleTV, horizontalPB, raisedTV, startGuide, titleTV,
          verifyIV);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
