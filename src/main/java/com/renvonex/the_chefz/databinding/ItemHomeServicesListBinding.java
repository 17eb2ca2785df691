/*
 * Wraps the item_home_services_list layout, which holds a titled RecyclerView next to a set of
 * shimmer placeholder views. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up eleven required children one by one and stops at the first one it cannot find. It then
 * builds the binding, whose public fields keep direct references to each view. The class only
 * holds these references and sets no visibility or content itself, so choosing between
 * placeholders and real content happens elsewhere.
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

public final class ItemHomeServicesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * ShimmerFrameLayout comes from the com.facebook.shimmer library and, like every field here, is
   * non-null once bind has returned.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final ConstraintLayout shimmerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleShimmer;

  private ItemHomeServicesListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RecyclerView rvItems,
      @NonNull CardView shimmer1, @NonNull CardView shimmer2, @NonNull CardView shimmer3,
      @NonNull ShimmerFrameLayout shimmerHolder, @NonNull ConstraintLayout shimmerView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleShimmer) {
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
    this.tvTitle = tvTitle;
    this.tvTitleShimmer = tvTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML have nothing to be resolved
    // against, and the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root parameters that fit
    // that parent. Attaching is left to addView below, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServicesListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. Because the checks run in this order, the first missing view in
    // the sequence is the one reported, for example img2 ahead of rvItems.
    missingId: {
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

      // This is reached only when all eleven lookups succeed. The root is cast to
      // ConstraintLayout, which throws ClassCastException if the layout's root is of another type.
      return new ItemHomeServicesListBinding((ConstraintLayout) rootView, img, img2, img3, rvItems,
          shimmer1, shimmer2, shimmer3, shimmerHolder, shimmerView, tvTitle, tvTitleShimmer);
    }
    // getResourceName yields the full "package:id/name" form, e.g.
    // "com.renvonex.the_chefz:id/rvItems" when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller either gets a binding with every
    // field filled or gets no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
