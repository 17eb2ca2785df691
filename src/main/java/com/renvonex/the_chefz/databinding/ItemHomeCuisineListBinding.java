/*
 * Binds the item_home_cuisine_list layout: a ConstraintLayout root holding a RecyclerView and a
 * ShimmerFrameLayout that bind finds by id. inflate creates the tree from that resource and hands
 * the root to bind. bind either returns an immutable holder or throws a NullPointerException
 * naming rvItems or shimmerHolder, whichever is missing first.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvonex.the_chefz.R;

public final class ItemHomeCuisineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept next to shimmerHolder under one root. This class sets no state on either view, so any
   * adapter, layout manager or visibility change is up to callers.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  private ItemHomeCuisineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull ShimmerFrameLayout shimmerHolder) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.shimmerHolder = shimmerHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCuisineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCuisineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_cuisine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCuisineListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups pass. A root of another class
      // therefore fails with ClassCastException, not with the missing-view error.
      return new ItemHomeCuisineListBinding((ConstraintLayout) rootView, rvItems, shimmerHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
