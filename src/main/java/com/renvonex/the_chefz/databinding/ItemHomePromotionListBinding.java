/*
 * Binds the item_home_promotion_list layout: a ConstraintLayout root with a RecyclerView and three
 * ImageViews, plus a placeholder group of a ShimmerFrameLayout holder, a ConstraintLayout
 * container, three CardViews and a title text. inflate creates the tree and passes its root to
 * bind. bind checks all ten children by id in a fixed order and throws an error naming the first
 * one missing. Compared with the popular list binding, it has no fourth image or card and no
 * tvTitle field.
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

public final class ItemHomePromotionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * img, img2 and img3 must be ImageViews. A view with one of these ids of another class makes its
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CardView shimmer1;

  @NonNull
  public final CardView shimmer2;

  @NonNull
  public final CardView shimmer3;

  /**
   * Must be a ShimmerFrameLayout or a subclass to pass the typed lookup in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  /**
   * A descendant found by id, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout shimmerView;

  @NonNull
  public final TextView tvTitleShimmer;

  private ItemHomePromotionListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RecyclerView rvItems,
      @NonNull CardView shimmer1, @NonNull CardView shimmer2, @NonNull CardView shimmer3,
      @NonNull ShimmerFrameLayout shimmerHolder, @NonNull ConstraintLayout shimmerView,
      @NonNull TextView tvTitleShimmer) {
    this.rootView = rootView;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.rvItems = rvItems;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmerHolder = shimmerHolder;
    this.shimmerView = shimmerView;
    this.tvTitleShimmer = tvTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only shapes layout parameters, and the addView
    // below attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromotionListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order: img, img2, img3, rvItems, shimmer1 to shimmer3, shimmerHolder,
      // shimmerView, tvTitleShimmer. The first null decides the reported id.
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

      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ConstraintLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTitleShimmer;
      TextView tvTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShimmer == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view error.
      return new ItemHomePromotionListBinding((ConstraintLayout) rootView, img, img2, img3, rvItems,
          shimmer1, shimmer2, shimmer3, shimmerHolder, shimmerView, tvTitleShimmer);
    }
    // Example: with every view present except shimmerView, the lookups through shimmerHolder
    // succeed and id holds R.id.shimmerView at the break. The message ends in id/shimmerView, and
    // tvTitleShimmer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
