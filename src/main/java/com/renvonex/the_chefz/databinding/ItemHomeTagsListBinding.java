/*
 * Inflates or wraps the item_home_tags_list layout and holds typed references to its three image
 * views, its badge text and its title. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that carries that id's resource name. A built instance keeps every
 * reference final, so callers read the views straight from the fields, and getRoot returns the top
 * ConstraintLayout.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemHomeTagsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibFavorite;

  @NonNull
  public final AppCompatImageView ibFilter;

  @NonNull
  public final AppCompatImageView ibSearch;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeTagsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibFavorite, @NonNull AppCompatImageView ibFilter,
      @NonNull AppCompatImageView ibSearch, @NonNull AppCompatTextView tvBadge,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibFavorite = ibFavorite;
    this.ibFilter = ibFilter;
    this.ibSearch = ibSearch;
    this.tvBadge = tvBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTagsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTagsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view; attaching happens separately in the next step.
    View root = inflater.inflate(R.layout.item_home_tags_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTagsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the view that was missing; for example, if ibFilter is absent, ibFavorite is found,
    // id becomes R.id.ibFilter, the lookup returns null and the message names that id.
    missingId: {
      id = R.id.ibFavorite;
      AppCompatImageView ibFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavorite == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      AppCompatImageView ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

      id = R.id.ibSearch;
      AppCompatImageView ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeTagsListBinding((ConstraintLayout) rootView, ibFavorite, ibFilter,
          ibSearch, tvBadge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
