/*
 * Binds the dialog_reservation_rate_done layout, rooted at a LinearLayout, to typed fields for the
 * root and two buttons; both inflate overloads reach bind, which finds the buttons by id or throws
 * naming the first one missing.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class DialogReservationRateDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind's lookup; the ids are the same R.id names the rate dialog binding uses,
   * each resolved inside this layout's own tree.
   */
  @NonNull
  public final MaterialButton btnSkipRate;

  @NonNull
  public final MaterialButton btnSubmitRate;

  private DialogReservationRateDoneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSkipRate, @NonNull MaterialButton btnSubmitRate) {
    this.rootView = rootView;
    this.btnSkipRate = btnSkipRate;
    this.btnSubmitRate = btnSubmitRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationRateDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationRateDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind requires because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_reservation_rate_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationRateDoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run skip first, then submit, so if both are absent only btnSkipRate is reported.
      id = R.id.btnSkipRate;
      MaterialButton btnSkipRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipRate == null) {
        break missingId;
      }

      id = R.id.btnSubmitRate;
      MaterialButton btnSubmitRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRate == null) {
        break missingId;
      }

      return new DialogReservationRateDoneBinding((LinearLayout) rootView, btnSkipRate,
          btnSubmitRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
