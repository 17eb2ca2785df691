/*
 * Holds typed references to the views of the reservation home search layout, whose top element is
 * a CoordinatorLayout, so callers reach each view through a field. Both inflate overloads inflate
 * R.layout.fragment_reservation_home_search and pass the root to bind. bind checks each required
 * child id in a fixed order, throws at the first one that is missing, and otherwise builds the
 * instance through the private constructor. The fields rootView and root hold the same
 * CoordinatorLayout object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.shimmer.ShimmerRecyclerView;

import me.grantland.widget.AutofitTextView;

public final class FragmentReservationHomeSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout defaultSearchLayout;

  @NonNull
  public final LinearLayout emptyViewContainer;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ImageView ibShare;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ConstraintLayout pageData;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * The same object as rootView and the value getRoot returns. bind fills it by casting rootView
   * rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Typed as the ShimmerRecyclerView from this app's ui.custom.shimmer package, so the view with
   * id rvRestaurant must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ShimmerRecyclerView rvRestaurant;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from R.id.tvPageTitle as an AutofitTextView; this is the last lookup in bind.
   */
  @NonNull
  public final AutofitTextView tvPageTitle;

  /**
   * The argument order must match the call in bind. root and rootView receive the same object.
   */
  private FragmentReservationHomeSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout backLayout, @NonNull FrameLayout cardView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout defaultSearchLayout, @NonNull LinearLayout emptyViewContainer,
      @NonNull AppCompatImageButton ibBack, @NonNull ImageView ibShare, @NonNull LinearLayout lay,
      @NonNull ConstraintLayout pageData, @NonNull ProgressBar progressCircular,
      @NonNull CoordinatorLayout root, @NonNull ShimmerRecyclerView rvRestaurant,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull AutofitTextView tvPageTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appbar = appbar;
    this.backLayout = backLayout;
    this.cardView = cardView;
    this.collapsingToolbar = collapsingToolbar;
    this.defaultSearchLayout = defaultSearchLayout;
    this.emptyViewContainer = emptyViewContainer;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.lay = lay;
    this.pageData = pageData;
    this.progressCircular = progressCircular;
    this.root = root;
    this.rvRestaurant = rvRestaurant;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Returns the CoordinatorLayout that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentReservationHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root LayoutParams built from parent
    // while keeping the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_reservation_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationHomeSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out of the block with id still holding the failed view's id. For
    // example, a missing swipe_Refresh_layout leaves id at R.id.swipe_Refresh_layout, and the
    // exception names that view.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.defaultSearchLayout;
      LinearLayout defaultSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultSearchLayout == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      LinearLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageView ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.pageData;
      ConstraintLayout pageData = ViewBindings.findChildViewById(rootView, id);
      if (pageData == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // root is not looked up, because findChildViewById searches only descendants. It comes from
      // a cast instead and can never be reported as missing. A rootView that is not a
      // CoordinatorLayout therefore fails here with ClassCastException, which happens only after
      // the first twelve lookups succeed; if one of those is missing, the missing-view exception
      // comes first.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rvRestaurant;
      ShimmerRecyclerView rvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (rvRestaurant == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_Refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      AutofitTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // This second cast yields the same object as root, and the earlier cast has already
      // confirmed the type.
      return new FragmentReservationHomeSearchBinding((CoordinatorLayout) rootView, animationView,
          appbar, backLayout, cardView, collapsingToolbar, defaultSearchLayout, emptyViewContainer,
          ibBack, ibShare, lay, pageData, progressCircular, root, rvRestaurant, searchView,
          swipeRefreshLayout, toolbar, tvPageTitle);
    }
    // The resource name gives a readable form such as package:id/searchView instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
