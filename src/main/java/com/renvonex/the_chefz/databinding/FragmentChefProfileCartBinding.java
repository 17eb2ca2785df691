/*
 * Holds six child views of the fragment_chef_profile_cart layout as typed fields. The class serves
 * both for a standalone inflated layout and as the nested cart binding that
 * FragmentChefProfileBinding.bind builds from its cart view. bind finds each id in order and
 * throws a NullPointerException naming the first one absent. The root passed in must be a
 * ConstraintLayout, because bind casts it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfileCartBinding implements ViewBinding {
  /**
   * In nested use this is the included cart view inside the chef profile tree, not a separately
   * inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartItemsCount;

  @NonNull
  public final TextView cartTitle;

  @NonNull
  public final TextView cartTotal;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cartView;

  @NonNull
  public final ProgressBar horizontalPB;

  @NonNull
  public final TextView tvDeliveryAmount;

  /**
   * Private, so every instance goes through bind and its null checks for all six views.
   */
  private FragmentChefProfileCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartItemsCount, @NonNull TextView cartTitle, @NonNull TextView cartTotal,
      @NonNull View cartView, @NonNull ProgressBar horizontalPB,
      @NonNull TextView tvDeliveryAmount) {
    this.rootView = rootView;
    this.cartItemsCount = cartItemsCount;
    this.cartTitle = cartTitle;
    this.cartTotal = cartTotal;
    this.cartView = cartView;
    this.horizontalPB = horizontalPB;
    this.tvDeliveryAmount = tvDeliveryAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here. The view joins the parent solely through
    // the following addView when the flag is true.
    View root = inflater.inflate(R.layout.fragment_chef_profile_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileCartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // When this is called from FragmentChefProfileBinding, rootView is the included cart view, so
    // ids are searched only beneath it. For example, a missing cart_total leaves id at
    // R.id.cart_total after two passing lookups, and the three lookups after it never run.
    missingId: {
      id = R.id.cart_items_count;
      TextView cartItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsCount == null) {
        break missingId;
      }

      id = R.id.cart_title;
      TextView cartTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartTitle == null) {
        break missingId;
      }

      id = R.id.cart_total;
      TextView cartTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartTotal == null) {
        break missingId;
      }

      id = R.id.cart_view;
      View cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.horizontalPB;
      ProgressBar horizontalPB = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPB == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAmount;
      TextView tvDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAmount == null) {
        break missingId;
      }

      // Reached only after all six views were found. The cast then needs the given root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentChefProfileCartBinding((ConstraintLayout) rootView, cartItemsCount,
          cartTitle, cartTotal, cartView, horizontalPB, tvDeliveryAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
