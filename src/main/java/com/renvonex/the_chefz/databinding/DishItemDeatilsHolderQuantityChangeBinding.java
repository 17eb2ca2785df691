/*
 * Holds typed references to the views of the dish_item_deatils_holder_quantity_change layout,
 * whose root is a CardView. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up each child by id and requires all of them except the two LinearLayouts. Only then does
 * it call the private constructor, so every field marked non-null is set once and never changes.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.TextViewWithStrike;

public final class DishItemDeatilsHolderQuantityChangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Nullable and never checked in bind, so it is null when the bound layout has no view with this
   * id; callers must test it before use.
   */
  @Nullable
  public final LinearLayout linearLayout;

  /**
   * Same rule as linearLayout: this is null when the layout has no view with this id.
   */
  @Nullable
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextViewWithStrike oldPrice;

  @NonNull
  public final TextView prepareOptionName;

  @NonNull
  public final ImageView tvDecreaseQuantity;

  @NonNull
  public final TextView tvDishItemPrice;

  @NonNull
  public final ImageView tvIncreaseQuantity;

  @NonNull
  public final TextView tvQuantityAdapter;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private DishItemDeatilsHolderQuantityChangeBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier, @Nullable LinearLayout linearLayout,
      @Nullable LinearLayout linearLayout2, @NonNull TextViewWithStrike oldPrice,
      @NonNull TextView prepareOptionName, @NonNull ImageView tvDecreaseQuantity,
      @NonNull TextView tvDishItemPrice, @NonNull ImageView tvIncreaseQuantity,
      @NonNull TextView tvQuantityAdapter) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.oldPrice = oldPrice;
    this.prepareOptionName = prepareOptionName;
    this.tvDecreaseQuantity = tvDecreaseQuantity;
    this.tvDishItemPrice = tvDishItemPrice;
    this.tvIncreaseQuantity = tvIncreaseQuantity;
    this.tvQuantityAdapter = tvQuantityAdapter;
  }

  /**
   * Returns the CardView that bind received, which is the same object that was inflated or passed
   * in.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DishItemDeatilsHolderQuantityChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishItemDeatilsHolderQuantityChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params for the root without
    // adding it. The root is added separately below, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dish_item_deatils_holder_quantity_change, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so both
    // must be supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishItemDeatilsHolderQuantityChangeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id always holds the id being looked up, so after a break it names the first required view
    // that was not found. For example, if barrier exists but oldPrice does not, the exception
    // names R.id.oldPrice.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);

      // id is reassigned only for required views; the two optional lookups above never break,
      // whatever they return.
      id = R.id.oldPrice;
      TextViewWithStrike oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.prepare_option_name;
      TextView prepareOptionName = ViewBindings.findChildViewById(rootView, id);
      if (prepareOptionName == null) {
        break missingId;
      }

      id = R.id.tvDecreaseQuantity;
      ImageView tvDecreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDecreaseQuantity == null) {
        break missingId;
      }

      id = R.id.tvDishItemPrice;
      TextView tvDishItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDishItemPrice == null) {
        break missingId;
      }

      id = R.id.tvIncreaseQuantity;
      ImageView tvIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityAdapter;
      TextView tvQuantityAdapter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityAdapter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when every child
      // view was found.
      return new DishItemDeatilsHolderQuantityChangeBinding((CardView) rootView, barrier,
          linearLayout, linearLayout2, oldPrice, prepareOptionName, tvDecreaseQuantity,
          tvDishItemPrice, tvIncreaseQuantity, tvQuantityAdapter);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
