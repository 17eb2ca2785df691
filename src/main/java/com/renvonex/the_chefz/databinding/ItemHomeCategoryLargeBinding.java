/*
 * Wraps the item_home_category_large layout: a ConstraintLayout root holding one picture and two
 * text views, exposed as final fields. Both inflate overloads inflate the layout and then call
 * bind. bind can also be used alone on a root that is already inflated. It either builds the
 * binding through the private constructor or throws a NullPointerException naming the first absent
 * id.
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

public final class ItemHomeCategoryLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pageLargePicture;

  @NonNull
  public final TextView pageLargeSubtitle;

  @NonNull
  public final TextView pageLargeTitle;

  private ItemHomeCategoryLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pageLargePicture, @NonNull TextView pageLargeSubtitle,
      @NonNull TextView pageLargeTitle) {
    this.rootView = rootView;
    this.pageLargePicture = pageLargePicture;
    this.pageLargeSubtitle = pageLargeSubtitle;
    this.pageLargeTitle = pageLargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // while parent still supplies layout params; the add below is done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_category_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run picture, subtitle, title; the first null one exits the block with id still
    // holding that view's resource id.
    missingId: {
      id = R.id.page_large_picture;
      ImageView pageLargePicture = ViewBindings.findChildViewById(rootView, id);
      if (pageLargePicture == null) {
        break missingId;
      }

      id = R.id.page_large_subtitle;
      TextView pageLargeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pageLargeSubtitle == null) {
        break missingId;
      }

      id = R.id.page_large_title;
      TextView pageLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageLargeTitle == null) {
        break missingId;
      }

      // A root of any other class than ConstraintLayout throws ClassCastException here.
      return new ItemHomeCategoryLargeBinding((ConstraintLayout) rootView, pageLargePicture,
          pageLargeSubtitle, pageLargeTitle);
    }
    // Reached only after a break; getResourceName turns the int id into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
