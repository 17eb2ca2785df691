/*
 * Typed view holder for the list_item_dish layout: the abstract class keeps one final reference
 * per named view, and its static inflate and bind methods get an instance from the data binding
 * runtime, which builds the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Both routes therefore
 * reach the same inflateInternal or bind call with R.layout.list_item_dish. Once an instance
 * exists, callers read the view fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

public abstract class ListItemDishBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewImage;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutQty;

  @NonNull
  public final RecyclerView listCustomOptions;

  @NonNull
  public final TextView textChoice;

  @NonNull
  public final TextView textChoiceName;

  @NonNull
  public final TextView textCookingOptions;

  @NonNull
  public final TextView textCookingOptionsName;

  @NonNull
  public final TextView textCustomOptions;

  @NonNull
  public final TextView tvNoteToChef;

  @NonNull
  public final TextView tvPerDish;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this. The three leading arguments go to ViewDataBinding unchanged, and
   * the views arrive already found in the inflated tree, so the argument order must match the
   * order the subclass passes them in.
   */
  protected ListItemDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewImage, ImageView imagePhoto, ConstraintLayout layoutContainer,
      ConstraintLayout layoutDetail, LinearLayout layoutPrice, LinearLayout layoutQty,
      RecyclerView listCustomOptions, TextView textChoice, TextView textChoiceName,
      TextView textCookingOptions, TextView textCookingOptionsName, TextView textCustomOptions,
      TextView tvNoteToChef, TextView tvPerDish, TextView tvPrice, TextView tvQty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImage = cardViewImage;
    this.imagePhoto = imagePhoto;
    this.layoutContainer = layoutContainer;
    this.layoutDetail = layoutDetail;
    this.layoutPrice = layoutPrice;
    this.layoutQty = layoutQty;
    this.listCustomOptions = listCustomOptions;
    this.textChoice = textChoice;
    this.textChoiceName = textChoiceName;
    this.textCookingOptions = textCookingOptions;
    this.textCookingOptionsName = textCookingOptionsName;
    this.textCustomOptions = textCustomOptions;
    this.tvNoteToChef = tvNoteToChef;
    this.tvPerDish = tvPerDish;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates a new row; attachToParent decides whether the row is added to parent, while a
   * non-null parent still supplies layout parameters either way.
   */
  @NonNull
  public static ListItemDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated route for callers that supply their own binding component; the component may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ListItemDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemDishBinding>inflateInternal(inflater, R.layout.list_item_dish, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ListItemDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDishBinding>inflateInternal(inflater, R.layout.list_item_dish, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_dish; the cast in the overload below assumes the
   * runtime returns this binding type for that layout id.
   */
  @NonNull
  public static ListItemDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDishBinding)bind(component, view, R.layout.list_item_dish);
  }
}
