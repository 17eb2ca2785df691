/*
 * Binds the image uploader layout: a NestedScrollView root containing a description text field, a
 * RecyclerView and two buttons. inflate builds the view tree and hands it to bind, which resolves
 * each child by ID in a fixed order and stops at the first absent one. The returned instance holds
 * those views in final fields, so later code uses them without further lookups.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class ImageUploaderFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText descriptionET;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButton submitBTN;

  @NonNull
  public final MaterialButton uploadBTN;

  private ImageUploaderFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText descriptionET, @NonNull RecyclerView rv,
      @NonNull MaterialButton submitBTN, @NonNull MaterialButton uploadBTN) {
    this.rootView = rootView;
    this.descriptionET = descriptionET;
    this.rv = rv;
    this.submitBTN = submitBTN;
    this.uploadBTN = uploadBTN;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageUploaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageUploaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false, so the view is added
    // explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.image_uploader_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageUploaderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching. If, say, rv is missing, the break leaves id equal
    // to R.id.rv and the message names that resource. Because descriptionET is checked first, it
    // is the one reported when several children are absent.
    missingId: {
      id = R.id.descriptionET;
      AppCompatEditText descriptionET = ViewBindings.findChildViewById(rootView, id);
      if (descriptionET == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.submitBTN;
      MaterialButton submitBTN = ViewBindings.findChildViewById(rootView, id);
      if (submitBTN == null) {
        break missingId;
      }

      id = R.id.uploadBTN;
      MaterialButton uploadBTN = ViewBindings.findChildViewById(rootView, id);
      if (uploadBTN == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a NestedScrollView; any other root type raises
      // ClassCastException here.
      return new ImageUploaderFragmentBinding((NestedScrollView) rootView, descriptionET, rv,
          submitBTN, uploadBTN);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
