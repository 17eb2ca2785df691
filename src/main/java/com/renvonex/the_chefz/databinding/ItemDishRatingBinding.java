/*
 * Wraps one inflated item_dish_rating view tree: a dish name text, a MaterialRatingBar for the
 * score and an EditText for a written review. Both inflate overloads end in bind, which looks up
 * etDishReview, ratingBarDish and tvDishName in that order. The first lookup that returns null
 * ends the search and becomes a NullPointerException naming that ID, so any returned binding holds
 * all three views.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds the views of item_dish_rating, one dish row of the order-rating screen. Every field is set
 * once in the constructor and is never null, because bind throws before building an instance with
 * a missing view.
 */
public final class ItemDishRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDishReview;

  /**
   * The rating bar is the library's MaterialRatingBar, not android.widget.RatingBar, so code
   * reading the score works through that class.
   */
  @NonNull
  public final MaterialRatingBar ratingBarDish;

  @NonNull
  public final TextView tvDishName;

  private ItemDishRatingBinding(@NonNull LinearLayout rootView, @NonNull EditText etDishReview,
      @NonNull MaterialRatingBar ratingBarDish, @NonNull TextView tvDishName) {
    this.rootView = rootView;
    this.etDishReview = etDishReview;
    this.ratingBarDish = ratingBarDish;
    this.tvDishName = tvDishName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view, the one bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_dish_rating, parent, false);
    // Attaching is manual; passing attachToParent true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishRatingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error after the block names the first one missing.
    int id;
    missingId: {
      id = R.id.etDishReview;
      EditText etDishReview = ViewBindings.findChildViewById(rootView, id);
      if (etDishReview == null) {
        break missingId;
      }

      // Lookups run in field order, so if both ratingBarDish and tvDishName are absent the message
      // names ratingBarDish.
      id = R.id.ratingBarDish;
      MaterialRatingBar ratingBarDish = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDish == null) {
        break missingId;
      }

      id = R.id.tvDishName;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // another type.
      return new ItemDishRatingBinding((LinearLayout) rootView, etDishReview, ratingBarDish,
          tvDishName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
