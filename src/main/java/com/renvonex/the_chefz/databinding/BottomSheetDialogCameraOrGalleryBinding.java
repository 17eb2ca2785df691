/*
 * Binds a bottom-sheet layout that offers two choices, camera and gallery, as MaterialTextViews
 * inside a LinearLayout root. bind finds both by id and builds the binding only if both are
 * present, otherwise it throws, naming the missing id. inflate just inflates the layout,
 * optionally attaches it, and delegates to bind.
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

import com.google.android.material.textview.MaterialTextView;
import com.renvonex.the_chefz.R;

public final class BottomSheetDialogCameraOrGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named as a container but typed MaterialTextView; the lookup in bind casts the found view to
   * that class.
   */
  @NonNull
  public final MaterialTextView containerFromCamera;

  @NonNull
  public final MaterialTextView containerFromGallery;

  private BottomSheetDialogCameraOrGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView containerFromCamera,
      @NonNull MaterialTextView containerFromGallery) {
    this.rootView = rootView;
    this.containerFromCamera = containerFromCamera;
    this.containerFromGallery = containerFromGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogCameraOrGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogCameraOrGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attach stays false; attaching is handled
    // by the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_camera_or_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogCameraOrGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The camera view is checked before the gallery view, so when both are missing the exception
    // names containerFromCamera, because id still holds its value at the break.
    missingId: {
      id = R.id.containerFromCamera;
      MaterialTextView containerFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (containerFromCamera == null) {
        break missingId;
      }

      id = R.id.containerFromGallery;
      // The generic lookup casts on assignment, so a gallery view of a class other than
      // MaterialTextView throws ClassCastException rather than the missing-view error.
      MaterialTextView containerFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (containerFromGallery == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so it throws only when both children exist but the root
      // class differs.
      return new BottomSheetDialogCameraOrGalleryBinding((LinearLayout) rootView,
          containerFromCamera, containerFromGallery);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
