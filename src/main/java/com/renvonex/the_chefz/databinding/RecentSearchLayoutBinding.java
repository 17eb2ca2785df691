/*
 * Binds recent_search_layout, whose root is a FrameLayout, to a typed holder of six child views,
 * among them a custom FlowLayout and a RecyclerView. inflate builds the tree without letting the
 * inflater attach it, adds the root to the parent itself when asked, then hands it to bind. bind
 * looks each view up by ID in a fixed order and constructs the holder only when all six are found;
 * otherwise it throws NullPointerException naming the first ID that was not found.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.home.search_new.FlowLayout;

/**
 * Holds the views of recent_search_layout. Every field is set once in the constructor and is never null, because
 * bind throws before building an instance with a missing view.
 */
public final class RecentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerRecentSearchRoot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout llRecentSearch;

  @NonNull
  public final TextView clearAllBTN;

  @NonNull
  public final RecyclerView rvRecentSearch;

  private RecentSearchLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerRecentSearchRoot, @NonNull ProgressBar progress, @NonNull FlowLayout flowLayout, @NonNull LinearLayout llRecentSearch, @NonNull TextView clearAllBTN, @NonNull RecyclerView rvRecentSearch) {
    this.rootView = rootView;
    this.containerRecentSearchRoot = containerRecentSearchRoot;
    this.progress = progress;
    this.flowLayout = flowLayout;
    this.llRecentSearch = llRecentSearch;
    this.clearAllBTN = clearAllBTN;
    this.rvRecentSearch = rvRecentSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, the one bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.recent_search_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchLayoutBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.containerRecentSearchRoot;
      // findChildViewById searches only below rootView, so an ID placed on the root itself is
      // never matched.
      LinearLayout containerRecentSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentSearchRoot == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The lookup is generic, so a view with this ID but of another class throws
      // ClassCastException on this assignment rather than returning null.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.llRecentSearch;
      LinearLayout llRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSearch == null) {
        break missingId;
      }

      id = R.id.clearAllBTN;
      TextView clearAllBTN = ViewBindings.findChildViewById(rootView, id);
      if (clearAllBTN == null) {
        break missingId;
      }

      id = R.id.rvRecentSearch;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; a root of another type than FrameLayout
      // throws ClassCastException here.
      return new RecentSearchLayoutBinding((FrameLayout) rootView, containerRecentSearchRoot, progress, flowLayout, llRecentSearch, clearAllBTN, rvRecentSearch);
    }
    // Example: if flowLayout is missing, id still holds R.id.flowLayout because the later
    // assignments never ran, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
