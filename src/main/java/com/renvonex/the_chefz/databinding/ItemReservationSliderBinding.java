/*
 * Binds item_reservation_slider, rooted in a ConstraintLayout, to an action text view, a toolbar
 * image, and the root again exposed as header. inflate builds the layout and passes it to bind.
 * bind resolves btnAction and toolbarImage by id and throws a NullPointerException naming the
 * first absent one.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemReservationSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  /**
   * header is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView toolbarImage;

  private ItemReservationSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAction, @NonNull ConstraintLayout header,
      @NonNull AppCompatImageView toolbarImage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.header = header;
    this.toolbarImage = toolbarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attachment happens only through the
    // addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_reservation_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationSliderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnAction;
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, so it cannot reach the error path;
      // btnAction is still checked before toolbarImage. It fails only by ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R.id.toolbarImage;
      AppCompatImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      return new ItemReservationSliderBinding((ConstraintLayout) rootView, btnAction, header,
          toolbarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
