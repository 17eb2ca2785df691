/*
 * Binds the recent-search row, a LinearLayout holding a query text view and a remove button.
 * Inflate creates row_recent_search and passes its root to bind. Bind requires both children by id
 * and throws a NullPointerException naming the first one absent.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvonex.the_chefz.R;

public final class RowRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView queryTV;

  @NonNull
  public final ImageButton removeBTN;

  /**
   * Only bind calls this, after both views are found.
   */
  private RowRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView queryTV, @NonNull ImageButton removeBTN) {
    this.rootView = rootView;
    this.queryTV = queryTV;
    this.removeBTN = removeBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // queryTV is checked before removeBTN, so if both are missing the error names queryTV.
    missingId: {
      id = R.id.queryTV;
      MaterialTextView queryTV = ViewBindings.findChildViewById(rootView, id);
      if (queryTV == null) {
        break missingId;
      }

      id = R.id.removeBTN;
      ImageButton removeBTN = ViewBindings.findChildViewById(rootView, id);
      if (removeBTN == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top-level element in the layout throws
      // ClassCastException here.
      return new RowRecentSearchBinding((LinearLayout) rootView, queryTV, removeBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
