/*
 * Binds the item_home_orders_list layout, whose ConstraintLayout root holds a RecyclerView, two
 * FrameLayout placeholders and a ShimmerFrameLayout holder. inflate creates the view tree and
 * hands its root to bind. bind resolves each child by id and either returns the binding or throws
 * an error naming the first missing id. ordersView is the root itself, so that field and getRoot
 * return the same object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvonex.the_chefz.R;

public final class ItemHomeOrdersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled in bind by casting the root, with no id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout ordersView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FrameLayout shimmer1;

  @NonNull
  public final FrameLayout shimmer2;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  private ItemHomeOrdersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ordersView, @NonNull RecyclerView rvItems,
      @NonNull FrameLayout shimmer1, @NonNull FrameLayout shimmer2,
      @NonNull ShimmerFrameLayout shimmerHolder) {
    this.rootView = rootView;
    this.ordersView = ordersView;
    this.rvItems = rvItems;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmerHolder = shimmerHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only shapes layout parameters, and
    // the addView below does any attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOrdersListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any missing-child check can run.
      ConstraintLayout ordersView = (ConstraintLayout) rootView;

      // Lookups run in this order: rvItems, shimmer1, shimmer2, shimmerHolder. The first one that
      // returns null decides the id reported below, even if later ones are absent too.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      FrameLayout shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      FrameLayout shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      return new ItemHomeOrdersListBinding((ConstraintLayout) rootView, ordersView, rvItems,
          shimmer1, shimmer2, shimmerHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
