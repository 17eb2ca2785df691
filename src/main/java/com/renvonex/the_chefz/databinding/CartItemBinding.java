/*
 * Binds the cart_item layout, whose root is a FrameLayout, to typed fields for its three image
 * buttons, rounded image, container, five text views and a text input. Inflating leads to bind,
 * which looks up all eleven children in declaration order. On the first absent child it stops with
 * a NullPointerException naming it; otherwise it passes the views to the private constructor.
 * Callers then read the final fields and getRoot with no further lookups.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ibAddToCart;

  @NonNull
  public final AppCompatImageView ibDeleteFromCart;

  @NonNull
  public final AppCompatImageView ibMinusFromCart;

  /**
   * Typed as RoundedImageView from the makeramen library; the assignment in bind fails with a
   * ClassCastException if the layout puts another view type under this id.
   */
  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * A separate view from tvPrice. Both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as TextInputEditText, so this view accepts input even though it is stored with the other
   * text fields.
   */
  @NonNull
  public final TextInputEditText tvSpecialRequest;

  private CartItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ibAddToCart,
      @NonNull AppCompatImageView ibDeleteFromCart, @NonNull AppCompatImageView ibMinusFromCart,
      @NonNull RoundedImageView ivProfilePic, @NonNull ConstraintLayout layoutParent,
      @NonNull TextView price, @NonNull TextView tvCount, @NonNull TextView tvDishName,
      @NonNull TextView tvNote, @NonNull TextView tvPrice,
      @NonNull TextInputEditText tvSpecialRequest) {
    this.rootView = rootView;
    this.ibAddToCart = ibAddToCart;
    this.ibDeleteFromCart = ibDeleteFromCart;
    this.ibMinusFromCart = ibMinusFromCart;
    this.ivProfilePic = ivProfilePic;
    this.layoutParent = layoutParent;
    this.price = price;
    this.tvCount = tvCount;
    this.tvDishName = tvDishName;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvSpecialRequest = tvSpecialRequest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so that bind always
    // receives the FrameLayout root of cart_item rather than the parent.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    // parent must be non-null here despite its nullable annotation; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and id tracks the current one. For example, if ibAddToCart and
      // ibDeleteFromCart are found but ibMinusFromCart is not, the error names ibMinusFromCart.
      id = R.id.ibAddToCart;
      AppCompatImageView ibAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ibAddToCart == null) {
        break missingId;
      }

      id = R.id.ibDeleteFromCart;
      AppCompatImageView ibDeleteFromCart = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteFromCart == null) {
        break missingId;
      }

      id = R.id.ibMinusFromCart;
      AppCompatImageView ibMinusFromCart = ViewBindings.findChildViewById(rootView, id);
      if (ibMinusFromCart == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDishName;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecialRequest;
      TextInputEditText tvSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRequest == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every child is found, so a root of another type
      // fails here rather than earlier.
      return new CartItemBinding((FrameLayout) rootView, ibAddToCart, ibDeleteFromCart,
          ibMinusFromCart, ivProfilePic, layoutParent, price, tvCount, tvDishName, tvNote, tvPrice,
          tvSpecialRequest);
    }
    // Reached only by a break; the resource name makes the message identify the missing view by
    // name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
