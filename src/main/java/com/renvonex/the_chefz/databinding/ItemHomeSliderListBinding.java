/*
 * Wraps the item_home_slider_list layout, a RecyclerView held in sliderView alongside three
 * placeholder images, three cards, a ShimmerFrameLayout and a placeholder container. The inflate
 * overloads inflate the layout and hand it to bind. bind looks up the nine required children in a
 * fixed order and fails at the first absent one with a NullPointerException. Otherwise it returns
 * a binding whose public fields reference each view directly. The class assigns no content or
 * visibility itself.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvonex.the_chefz.R;

public final class ItemHomeSliderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final CardView shimmer1;

  @NonNull
  public final CardView shimmer2;

  @NonNull
  public final CardView shimmer3;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final ConstraintLayout shimmerView;

  /**
   * The field is sliderView while the resource id it comes from is slider_view. Renaming that id
   * in the layout changes the R.id constant used in bind.
   */
  @NonNull
  public final RecyclerView sliderView;

  private ItemHomeSliderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull CardView shimmer1, @NonNull CardView shimmer2,
      @NonNull CardView shimmer3, @NonNull ShimmerFrameLayout shimmerHolder,
      @NonNull ConstraintLayout shimmerView, @NonNull RecyclerView sliderView) {
    this.rootView = rootView;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmerHolder = shimmerHolder;
    this.shimmerView = shimmerView;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the XML layout parameters unresolved, and the view stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so its parameters match, but attached only through
    // addView when attachToParent is true. That case with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_slider_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it holds exactly the
    // id that came back null. The order of the checks decides which view is named when several are
    // missing.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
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

      id = R.id.slider_view;
      RecyclerView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. Casting the root to
      // ConstraintLayout throws ClassCastException if the layout's root has another type.
      return new ItemHomeSliderListBinding((ConstraintLayout) rootView, img, img2, img3, shimmer1,
          shimmer2, shimmer3, shimmerHolder, shimmerView, sliderView);
    }
    // The message reads "Missing required view with ID: com.renvonex.the_chefz:id/slider_view" when
    // the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
