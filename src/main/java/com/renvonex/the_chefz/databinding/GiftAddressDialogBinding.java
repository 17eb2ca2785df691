/*
 * Gives typed access to the gift address dialog layout: a ConstraintLayout root with close and
 * done buttons, a divider, location labels including an error label, a place name text field and a
 * title. inflate builds R.layout.gift_address_dialog and passes the root to bind. bind resolves
 * the eight children in declaration order and builds the binding only if all are found, so no
 * field is ever null on a returned instance. A layout missing any of them makes bind throw a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class GiftAddressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final View devider;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView locationTitleError;

  @NonNull
  public final AppCompatEditText placeName;

  @NonNull
  public final TextView title;

  /**
   * Private: only bind calls it, after every argument has passed its null check.
   */
  private GiftAddressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
                                   @NonNull MaterialButton btnDone, @NonNull View devider,
                                   @NonNull TextView locationText, @NonNull TextView locationTitle,
                                   @NonNull TextView locationTitleError,
                                   @NonNull AppCompatEditText placeName,
                                   @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.devider = devider;
    this.locationText = locationText;
    this.locationTitle = locationTitle;
    this.locationTitleError = locationTitleError;
    this.placeName = placeName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here; the root joins parent
    // solely through the addView below.
    View root = inflater.inflate(R.layout.gift_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAddressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // Example: if locationTitleError is absent, the five earlier lookups succeed, the sixth breaks
    // with id set to R.id.locationTitleError, and that name is what the exception reports; title
    // is never looked up in that case.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.locationTitleError;
      TextView locationTitleError = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleError == null) {
        break missingId;
      }

      id = R.id.placeName;
      AppCompatEditText placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the view given to bind is the layout's root; any other
      // root type fails with ClassCastException.
      return new GiftAddressDialogBinding((ConstraintLayout) rootView, btnClose, btnDone, devider,
          locationText, locationTitle, locationTitleError, placeName, title);
    }
    // getResourceName resolves the id against rootView's resources to produce the readable name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
