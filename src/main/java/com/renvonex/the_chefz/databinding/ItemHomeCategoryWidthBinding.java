/*
 * Wraps the item_home_category_width layout: a ConstraintLayout root holding one picture and two
 * text views with page_full ids, exposed as final fields. Both inflate overloads inflate the
 * layout and then call bind. bind can also be used alone. It either builds the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemHomeCategoryWidthBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pageFullPicture;

  @NonNull
  public final TextView pageFullSubtitle;

  @NonNull
  public final TextView pageFullTitle;

  private ItemHomeCategoryWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pageFullPicture, @NonNull TextView pageFullSubtitle,
      @NonNull TextView pageFullTitle) {
    this.rootView = rootView;
    this.pageFullPicture = pageFullPicture;
    this.pageFullSubtitle = pageFullSubtitle;
    this.pageFullTitle = pageFullTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back; the add is done by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_category_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryWidthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run picture, subtitle, title; the first null one exits with id still naming that
    // view.
    missingId: {
      id = R.id.page_full_picture;
      ImageView pageFullPicture = ViewBindings.findChildViewById(rootView, id);
      if (pageFullPicture == null) {
        break missingId;
      }

      id = R.id.page_full_subtitle;
      TextView pageFullSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pageFullSubtitle == null) {
        break missingId;
      }

      id = R.id.page_full_title;
      TextView pageFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageFullTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeCategoryWidthBinding((ConstraintLayout) rootView, pageFullPicture,
          pageFullSubtitle, pageFullTitle);
    }
    // Reached only after a break; the int id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
