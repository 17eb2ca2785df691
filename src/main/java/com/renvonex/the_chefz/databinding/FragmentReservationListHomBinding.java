/*
 * Gives typed access to the views of the fragment_reservation_list_hom layout through Android data
 * binding. The static inflate and bind methods are the entry points: each one resolves the layout
 * resource and hands back a binding whose public fields already point at the inflated views. The
 * subclass does the view lookup and passes each view into the protected constructor, which stores
 * it once in a final field. The header controls, slider, zone and trending lists and the main list
 * are reached only through these fields.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvonex.the_chefz.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Abstract so that the data binding runtime can supply the concrete class; callers get instances
 * only from the static inflate and bind methods.
 */
public abstract class FragmentReservationListHomBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final View bgToolbarView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ibSearch;

  @NonNull
  public final AppCompatImageView ibShare;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final LinearLayout pageData;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Holds the binding of the included tags layout rather than a plain view, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final ItemTagsChefListBinding rvTagsInclude;

  @NonNull
  public final RecyclerView rvTrendingNow;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SliderView sliderView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView titleAllRestaurants;

  @NonNull
  public final TextView titleTrendingNow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trendingNowLayout;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final LinearLayout zonesLayout;

  /**
   * Each argument is already cast to its view type by the subclass. The first three go to
   * ViewDataBinding, where _localFieldCount sets how many observable fields the binding tracks.
   */
  protected FragmentReservationListHomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout backLayout, View bgToolbarView,
      CollapsingToolbarLayout collapsingToolbar, TextView headerTitle, AppCompatImageView ibBack,
      AppCompatImageView ibSearch, AppCompatImageView ibShare, LinearLayout llContainer,
      RecyclerView mainRv, LinearLayout pageData, ProgressBar progressCircular,
      ItemTagsChefListBinding rvTagsInclude, RecyclerView rvTrendingNow, RecyclerView rvZone,
      SliderView sliderView, SwipeRefreshLayout swipeToRefresh, TextView titleAllRestaurants,
      TextView titleTrendingNow, Toolbar toolbar, LinearLayout trendingNowLayout, TextView tvZone,
      LinearLayout zonesLayout) {
    // The superclass must be set up first, because it ties the binding to _root before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backLayout = backLayout;
    this.bgToolbarView = bgToolbarView;
    this.collapsingToolbar = collapsingToolbar;
    this.headerTitle = headerTitle;
    this.ibBack = ibBack;
    this.ibSearch = ibSearch;
    this.ibShare = ibShare;
    this.llContainer = llContainer;
    this.mainRv = mainRv;
    this.pageData = pageData;
    this.progressCircular = progressCircular;
    this.rvTagsInclude = rvTagsInclude;
    this.rvTrendingNow = rvTrendingNow;
    this.rvZone = rvZone;
    this.sliderView = sliderView;
    this.swipeToRefresh = swipeToRefresh;
    this.titleAllRestaurants = titleAllRestaurants;
    this.titleTrendingNow = titleTrendingNow;
    this.toolbar = toolbar;
    this.trendingNowLayout = trendingNowLayout;
    this.tvZone = tvZone;
    this.zonesLayout = zonesLayout;
  }

  /**
   * Uses the app-wide default binding component. Passing attachToRoot as true adds the inflated
   * view to root; false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentReservationListHomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationListHomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding that data
    // binding builds for it, so the cast type must match this layout.
    return ViewDataBinding.<FragmentReservationListHomBinding>inflateInternal(inflater, R.layout.fragment_reservation_list_hom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationListHomBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationListHomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached.
    return ViewDataBinding.<FragmentReservationListHomBinding>inflateInternal(inflater, R.layout.fragment_reservation_list_hom, null, false, component);
  }

  @NonNull
  public static FragmentReservationListHomBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, such as a fragment's root view, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationListHomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout resource id, and the result is cast to this type, so view
    // must be the root of this same layout.
    return (FragmentReservationListHomBinding)bind(component, view, R.layout.fragment_reservation_list_hom);
  }
}
