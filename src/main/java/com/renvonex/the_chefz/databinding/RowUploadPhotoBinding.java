/*
 * Gives typed access to the two AppCompatImageView children of the row_upload_photo layout under a
 * CoordinatorLayout root. inflate builds the tree and calls bind. bind finds photoToUploadIV and
 * then removeIV, throws a NullPointerException naming the first one absent, and otherwise returns
 * an instance holding both.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class RowUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView photoToUploadIV;

  @NonNull
  public final AppCompatImageView removeIV;

  private RowUploadPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView photoToUploadIV, @NonNull AppCompatImageView removeIV) {
    this.rootView = rootView;
    this.photoToUploadIV = photoToUploadIV;
    this.removeIV = removeIV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUploadPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.photoToUploadIV;
      AppCompatImageView photoToUploadIV = ViewBindings.findChildViewById(rootView, id);
      if (photoToUploadIV == null) {
        break missingId;
      }

      id = R.id.removeIV;
      AppCompatImageView removeIV = ViewBindings.findChildViewById(rootView, id);
      if (removeIV == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, or this throws ClassCastException.
      return new RowUploadPhotoBinding((CoordinatorLayout) rootView, photoToUploadIV, removeIV);
    }
    // If photoToUploadIV is missing, removeIV is never looked up and only photoToUploadIV is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
