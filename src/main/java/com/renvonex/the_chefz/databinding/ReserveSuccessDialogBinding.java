/*
 * Wraps the reserve_success_dialog layout, giving typed access to its two buttons and its title
 * text under a FrameLayout root. The inflate overloads create the tree and pass it to bind. bind
 * checks each child in a fixed order and either returns a fully populated binding or throws naming
 * the first absent ID, so no field of a returned binding is null.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class ReserveSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnShowLocation;

  @NonNull
  public final TextView tvTitle;

  private ReserveSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnShowLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnShowLocation = btnShowLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always receives the inflated
    // root itself. With a null parent and attachToParent true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reserve_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveSuccessDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnShowLocation;
      MaterialButton btnShowLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This FrameLayout cast is the only check on the root's type. A root of a different class
      // fails here with ClassCastException rather than with the missing-view message.
      return new ReserveSuccessDialogBinding((FrameLayout) rootView, btnAction, btnShowLocation,
          tvTitle);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a
    // package:type/entry name. For example, when only the location button is absent, the name ends
    // in id/btnShowLocation.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
