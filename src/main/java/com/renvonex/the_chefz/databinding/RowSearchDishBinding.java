/*
 * Gives typed access to the views of the row_search_dish layout, a RelativeLayout root with seven
 * required children. inflate creates the view tree and hands it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind checks each id in turn and builds the object
 * only when all seven are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.TextViewWithStrike;

public final class RowSearchDishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvDishImage;

  @NonNull
  public final ImageView ivDishImage;

  @NonNull
  public final MaterialTextView tvChefName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextViewWithStrike tvPriceBefore;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private RowSearchDishBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvDishImage,
      @NonNull ImageView ivDishImage, @NonNull MaterialTextView tvChefName,
      @NonNull TextView tvPrice, @NonNull TextViewWithStrike tvPriceBefore,
      @NonNull MaterialTextView tvSubTitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cvDishImage = cvDishImage;
    this.ivDishImage = ivDishImage;
    this.tvChefName = tvChefName;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument; the narrower type than
    // ViewBinding's View lets callers use it without a cast.
    return rootView;
  }

  @NonNull
  public static RowSearchDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_search_dish, parent, false);
    // parent is @Nullable, but attachToParent true dereferences it here, so that case requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchDishBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.cvDishImage;
      // The lookup result is cast to the declared type on assignment, so a view with this id that
      // is not a CardView fails with ClassCastException instead of reaching the null check.
      CardView cvDishImage = ViewBindings.findChildViewById(rootView, id);
      if (cvDishImage == null) {
        break missingId;
      }

      id = R.id.ivDishImage;
      ImageView ivDishImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDishImage == null) {
        break missingId;
      }

      id = R.id.tvChefName;
      MaterialTextView tvChefName = ViewBindings.findChildViewById(rootView, id);
      if (tvChefName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceBefore;
      TextViewWithStrike tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all seven checks pass; the cast requires the layout's root to be a
      // RelativeLayout.
      return new RowSearchDishBinding((RelativeLayout) rootView, cvDishImage, ivDishImage,
          tvChefName, tvPrice, tvPriceBefore, tvSubTitle, tvTitle);
    }
    // id still holds the value set just before the failing lookup; for example, if tvPrice is
    // found but tvPriceBefore is not, the message names tvPriceBefore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
