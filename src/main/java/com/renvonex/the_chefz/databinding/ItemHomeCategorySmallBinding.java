/*
 * Wraps the item_home_category_small layout, whose RelativeLayout root holds one picture and two
 * text views, exposed as final fields. Both inflate overloads inflate the layout and then call
 * bind. bind can also be used alone on an inflated root. It either builds the binding through the
 * private constructor or throws a NullPointerException naming the first absent id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemHomeCategorySmallBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other category items, so
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pageSmallPicture;

  @NonNull
  public final TextView pageSmallSubtitle;

  @NonNull
  public final TextView pageSmallTitle;

  private ItemHomeCategorySmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pageSmallPicture, @NonNull TextView pageSmallSubtitle,
      @NonNull TextView pageSmallTitle) {
    this.rootView = rootView;
    this.pageSmallPicture = pageSmallPicture;
    this.pageSmallSubtitle = pageSmallSubtitle;
    this.pageSmallTitle = pageSmallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategorySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; the parent still supplies
    // layout params and the add is done by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_category_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategorySmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run picture, subtitle, title; the first null one exits the block with id still set
    // to its resource id.
    missingId: {
      id = R.id.page_small_picture;
      ImageView pageSmallPicture = ViewBindings.findChildViewById(rootView, id);
      if (pageSmallPicture == null) {
        break missingId;
      }

      id = R.id.page_small_subtitle;
      TextView pageSmallSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pageSmallSubtitle == null) {
        break missingId;
      }

      id = R.id.page_small_title;
      TextView pageSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageSmallTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemHomeCategorySmallBinding((RelativeLayout) rootView, pageSmallPicture,
          pageSmallSubtitle, pageSmallTitle);
    }
    // Reached only after a break; the int id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
