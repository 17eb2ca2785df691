/*
 * Binds the item_home_popular_list layout: a ConstraintLayout root with a title, a RecyclerView
 * and four ImageViews, plus a shimmer group made of a ShimmerFrameLayout holder, a
 * ConstraintLayout container, four CardViews and a title text. inflate creates the tree and gives
 * its root to bind. bind checks all thirteen children by id in a fixed order and throws an error
 * naming the first one missing. No field aliases the root, so getRoot is the only way to reach it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvonex.the_chefz.R;

public final class ItemHomePopularListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Each of shimmer1 to shimmer4 is required by bind. Removing any one of them from the layout
   * makes bind throw an error naming that id.
   */
  @NonNull
  public final CardView shimmer1;

  @NonNull
  public final CardView shimmer2;

  @NonNull
  public final CardView shimmer3;

  @NonNull
  public final CardView shimmer4;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout. The view with this id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final ConstraintLayout shimmerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleShimmer;

  private ItemHomePopularListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull RecyclerView rvItems, @NonNull CardView shimmer1, @NonNull CardView shimmer2,
      @NonNull CardView shimmer3, @NonNull CardView shimmer4,
      @NonNull ShimmerFrameLayout shimmerHolder, @NonNull ConstraintLayout shimmerView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleShimmer) {
    this.rootView = rootView;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.rvItems = rvItems;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmerHolder = shimmerHolder;
    this.shimmerView = shimmerView;
    this.tvTitle = tvTitle;
    this.tvTitleShimmer = tvTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePopularListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. parent only supplies layout parameters, and
    // the addView below attaches the root, which requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_home_popular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePopularListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order: img, img2, img3, img4, rvItems, shimmer1 to shimmer4,
      // shimmerHolder, shimmerView, tvTitle, tvTitleShimmer. Only the first missing id is
      // reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      CardView shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      CardView shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      CardView shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      CardView shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Found by id among the root's descendants, so this is a different view from the root even
      // though both are ConstraintLayouts.
      ConstraintLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleShimmer;
      TextView tvTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShimmer == null) {
        break missingId;
      }

      // The root cast comes last, after all thirteen lookups succeed. A wrong root type therefore
      // surfaces as ClassCastException only when every child was found.
      return new ItemHomePopularListBinding((ConstraintLayout) rootView, img, img2, img3, img4,
          rvItems, shimmer1, shimmer2, shimmer3, shimmer4, shimmerHolder, shimmerView, tvTitle,
          tvTitleShimmer);
    }
    // Example: if img3 and tvTitle are both absent, the block is left at img3 because it is
    // checked first. The message names id/img3, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
