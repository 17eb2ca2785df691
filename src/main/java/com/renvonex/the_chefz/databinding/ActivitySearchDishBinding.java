/*
 * Binds the activity_search_dish layout, whose root is a CoordinatorLayout, to typed fields
 * through the same inflate, bind and constructor path. Two included layouts are found as plain
 * views and wrapped by SearchChefsLayoutBinding.bind and LayoutProgressBinding.bind, so those
 * fields hold nested bindings rather than views. navHostFragment is not looked up: it is the root
 * itself. A missing required id makes bind throw a NullPointerException naming it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvonex.the_chefz.R;

public final class ActivitySearchDishBinding implements ViewBinding {
  /**
   * Same object as navHostFragment, since bind fills both from the one rootView argument.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backBTN;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Holds a nested binding, not a view: bind finds the view under R.id.containerChefs and passes
   * it to SearchChefsLayoutBinding.bind.
   */
  @NonNull
  public final SearchChefsLayoutBinding containerChefs;

  @NonNull
  public final FrameLayout containerNoDataFound;

  @NonNull
  public final RelativeLayout containerSearchBar;

  /**
   * The root view itself cast to CoordinatorLayout, so it is never looked up by id and can never
   * be reported as missing.
   */
  @NonNull
  public final CoordinatorLayout navHostFragment;

  @NonNull
  public final TextView noResultsHintTV;

  @NonNull
  public final LayoutProgressBinding pb;

  @NonNull
  public final RecyclerView rvDish;

  @NonNull
  public final SearchView searchView;

  /**
   * Private and reached only from bind; several parameters share a type, for example two
   * CoordinatorLayouts, so the argument order in bind must match this order.
   */
  private ActivitySearchDishBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backBTN, @NonNull CardView cardView,
      @NonNull CollapsingToolbarLayout collapsing,
      @NonNull SearchChefsLayoutBinding containerChefs,
      @NonNull FrameLayout containerNoDataFound, @NonNull RelativeLayout containerSearchBar,
      @NonNull CoordinatorLayout navHostFragment, @NonNull TextView noResultsHintTV,
      @NonNull LayoutProgressBinding pb, @NonNull RecyclerView rvDish,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBTN = backBTN;
    this.cardView = cardView;
    this.collapsing = collapsing;
    this.containerChefs = containerChefs;
    this.containerNoDataFound = containerNoDataFound;
    this.containerSearchBar = containerSearchBar;
    this.navHostFragment = navHostFragment;
    this.noResultsHintTV = noResultsHintTV;
    this.pb = pb;
    this.rvDish = rvDish;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; when attachToParent is true, the explicit addView does the attach and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDishBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backBTN;
      ImageButton backBTN = ViewBindings.findChildViewById(rootView, id);
      if (backBTN == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.containerChefs;
      // Found as a plain View because the field stores the nested binding; the null check comes
      // before the nested bind so that a missing include is reported under this id.
      View containerChefs = ViewBindings.findChildViewById(rootView, id);
      if (containerChefs == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so anything it throws stops bind
      // before the later lookups run.
      SearchChefsLayoutBinding binding_containerChefs = SearchChefsLayoutBinding.bind(containerChefs);

      id = R.id.containerNoDataFound;
      FrameLayout containerNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (containerNoDataFound == null) {
        break missingId;
      }

      id = R.id.containerSearchBar;
      RelativeLayout containerSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchBar == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out; a root that is not a
      // CoordinatorLayout fails at this cast with ClassCastException, before noResultsHintTV and
      // the later lookups run.
      CoordinatorLayout navHostFragment = (CoordinatorLayout) rootView;

      id = R.id.noResultsHintTV;
      TextView noResultsHintTV = ViewBindings.findChildViewById(rootView, id);
      if (noResultsHintTV == null) {
        break missingId;
      }

      id = R.id.pb;
      // Like containerChefs, found as a plain View and checked for null before
      // LayoutProgressBinding.bind wraps it.
      View pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }
      LayoutProgressBinding binding_pb = LayoutProgressBinding.bind(pb);

      id = R.id.rvDish;
      RecyclerView rvDish = ViewBindings.findChildViewById(rootView, id);
      if (rvDish == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast to CoordinatorLayout already
      // succeeded when navHostFragment was set.
      return new ActivitySearchDishBinding((CoordinatorLayout) rootView, appbar, backBTN, cardView,
          collapsing, binding_containerChefs, containerNoDataFound, containerSearchBar,
          navHostFragment, noResultsHintTV, binding_pb, rvDish, searchView);
    }
    // The message names the last id tried, for example com.renvonex.the_chefz:id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
