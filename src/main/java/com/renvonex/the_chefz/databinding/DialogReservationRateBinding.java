/*
 * Binds the dialog_reservation_rate layout, whose root must be a LinearLayout, to typed fields for
 * that root and five descendant views. Both inflate overloads end in bind, which looks up each
 * descendant by id in a fixed order. It then either passes them all to the private constructor or
 * throws on the first one missing. After one inflate or bind call, a caller reads the fields
 * directly.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogReservationRateBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, set once from bind's lookup of the matching id, so it is
   * non-null for the binding's whole life.
   */
  @NonNull
  public final MaterialButton btnSkipRate;

  @NonNull
  public final MaterialButton btnSubmitRate;

  @NonNull
  public final EditText etRateFeedback;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvRateTitle;

  private DialogReservationRateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSkipRate, @NonNull MaterialButton btnSubmitRate,
      @NonNull EditText etRateFeedback, @NonNull MaterialRatingBar ratingBar,
      @NonNull TextView tvRateTitle) {
    this.rootView = rootView;
    this.btnSkipRate = btnSkipRate;
    this.btnSubmitRate = btnSubmitRate;
    this.etRateFeedback = etRateFeedback;
    this.ratingBar = ratingBar;
    this.tvRateTitle = tvRateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false stops
    // the inflater from attaching it, leaving attachment to the explicit addView.
    View root = inflater.inflate(R.layout.dialog_reservation_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationRateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSkipRate;
      // findChildViewById searches below rootView and skips rootView itself.
      MaterialButton btnSkipRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipRate == null) {
        break missingId;
      }

      id = R.id.btnSubmitRate;
      MaterialButton btnSubmitRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRate == null) {
        break missingId;
      }

      id = R.id.etRateFeedback;
      EditText etRateFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etRateFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogReservationRateBinding((LinearLayout) rootView, btnSkipRate, btnSubmitRate,
          etRateFeedback, ratingBar, tvRateTitle);
    }
    // Example: if btnSubmitRate is absent, id still holds R.id.btnSubmitRate, so the message gives
    // that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
