/*
 * Binds a booked dialog layout: a FrameLayout root with an action MaterialButton, a cancel view
 * typed as TextView, and a message TextView. inflate inflates the layout and hands it to bind.
 * bind resolves the three children by id in order and builds the binding only once all are found;
 * the first missing one is named in a NullPointerException.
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

public final class BookedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Typed TextView, not a button class; bind casts the found view to this type.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvMsg;

  private BookedDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnAction,
      @NonNull TextView btnCancel, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the parent only provides layout params; addView below attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.booked_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break leaves id at the failing lookup: if only tvMsg is absent, id equals R.id.tvMsg and
    // the message names it.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById is generic, so this assignment casts to MaterialButton; a view of
      // another class with this id throws ClassCastException instead of the missing-view
      // exception.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after all three children are found.
      return new BookedDialogBinding((FrameLayout) rootView, btnAction, btnCancel, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
