/*
 * Binds fragment_my_orders_items, a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout, a TextView and three included sub-layouts, to final fields. For each
 * include, bind finds the container by id and wraps it with that sub-layout's own binding class.
 * As a result, emptyOrdersView, emptyReservations and loading hold nested bindings rather than
 * views. Lookups run in a fixed order, and the first absent id ends binding with a
 * NullPointerException that names it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentMyOrdersItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding; the included layout's own views are reached through it, not through this
   * class.
   */
  @NonNull
  public final IncludeEmptyOrdersBinding emptyOrdersView;

  @NonNull
  public final IncludeEmptyReservationBinding emptyReservations;

  @NonNull
  public final IncludeAlphaLoadingBinding loading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout swipeTorRefresh;

  @NonNull
  public final TextView tvText;

  /**
   * Arguments are positional, so keep their order in step with the constructor call at the end of
   * bind.
   */
  private FragmentMyOrdersItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEmptyOrdersBinding emptyOrdersView,
      @NonNull IncludeEmptyReservationBinding emptyReservations,
      @NonNull IncludeAlphaLoadingBinding loading, @NonNull RecyclerView rvItems,
      @NonNull SwipeRefreshLayout swipeTorRefresh, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.emptyOrdersView = emptyOrdersView;
    this.emptyReservations = emptyReservations;
    this.loading = loading;
    this.rvItems = rvItems;
    this.swipeTorRefresh = swipeTorRefresh;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; pass a parent to the three-argument form to get its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_orders_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersItemsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyOrdersView;
      View emptyOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrdersView == null) {
        break missingId;
      }
      // The container is wrapped at once, so the nested bind runs before rvItems and later ids are
      // looked up.
      IncludeEmptyOrdersBinding binding_emptyOrdersView = IncludeEmptyOrdersBinding.bind(emptyOrdersView);

      id = R.id.emptyReservations;
      View emptyReservations = ViewBindings.findChildViewById(rootView, id);
      if (emptyReservations == null) {
        break missingId;
      }
      IncludeEmptyReservationBinding binding_emptyReservations = IncludeEmptyReservationBinding.bind(emptyReservations);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeAlphaLoadingBinding binding_loading = IncludeAlphaLoadingBinding.bind(loading);

      // Only the three include containers are wrapped; this id and the remaining ones are stored
      // as plain views.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipeTorRefresh;
      SwipeRefreshLayout swipeTorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeTorRefresh == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The nested bindings, not the raw container views found above, are what the constructor
      // stores.
      return new FragmentMyOrdersItemsBinding((ConstraintLayout) rootView,
          binding_emptyOrdersView, binding_emptyReservations, binding_loading, rvItems,
          swipeTorRefresh, tvText);
    }
    // For example, a tree without swipeTorRefresh yields
    // "com.renvonex.the_chefz:id/swipeTorRefresh" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
