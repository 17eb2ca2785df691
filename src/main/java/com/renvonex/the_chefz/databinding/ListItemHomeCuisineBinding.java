/*
 * Typed view holder for the list_item_home_cuisine layout, holding final references to a card, an
 * image, the root CardView and two auto-fitting text views. The static inflate and bind methods
 * hand R.layout.list_item_home_cuisine to the data binding runtime, which builds the concrete
 * subclass. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to their deprecated counterparts.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public abstract class ListItemHomeCuisineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CardView itemView;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final AutofitTextView tvSeeAll;

  /**
   * Fields are final and set only here, so a binding's views never change after construction.
   */
  protected ListItemHomeCuisineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView img, CardView itemView, AutofitTextView tvName,
      AutofitTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.itemView = itemView;
    this.tvName = tvName;
    this.tvSeeAll = tvSeeAll;
  }

  @NonNull
  public static ListItemHomeCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the parent supply layout parameters without
    // the view being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeCuisineBinding>inflateInternal(inflater, R.layout.list_item_home_cuisine, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemHomeCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ListItemHomeCuisineBinding>inflateInternal(inflater, R.layout.list_item_home_cuisine, null, false, component);
  }

  @NonNull
  public static ListItemHomeCuisineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeCuisineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this binding type for list_item_home_cuisine.
    return (ListItemHomeCuisineBinding)bind(component, view, R.layout.list_item_home_cuisine);
  }
}
