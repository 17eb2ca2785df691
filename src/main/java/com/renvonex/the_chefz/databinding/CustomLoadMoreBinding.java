/*
 * Gives typed access to the custom_load_more layout: a FrameLayout root holding end_item,
 * error_view and load_more_view. inflate builds the tree and hands it to bind, which finds the
 * three children and throws a NullPointerException naming the first one it cannot find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class CustomLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout endItem;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final FrameLayout loadMoreView;

  private CustomLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout endItem,
      @NonNull FrameLayout errorView, @NonNull FrameLayout loadMoreView) {
    this.rootView = rootView;
    this.endItem = endItem;
    this.errorView = errorView;
    this.loadMoreView = loadMoreView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params; attaching is done here through
   * addView. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static CustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order end_item, error_view, load_more_view, and id is updated before each
   * one. After a break, id holds the view that was not found. The root must be a FrameLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static CustomLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end_item;
      LinearLayout endItem = ViewBindings.findChildViewById(rootView, id);
      if (endItem == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.load_more_view;
      FrameLayout loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      return new CustomLoadMoreBinding((FrameLayout) rootView, endItem, errorView, loadMoreView);
    }
    // Reached only through a break, with id already set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
