/*
 * Holds typed references to the views of the fragment_new_list_of_chefs layout, so callers do not
 * need to look each view up by id. The inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by id, wraps two included children in their own nested bindings,
 * and passes everything to the private constructor. If any child is absent, bind stops and throws
 * a NullPointerException naming that id. Once built, every field is final and non-null, and
 * getRoot returns the CoordinatorLayout at the top of the tree.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.shimmer.ShimmerRecyclerView;

import me.grantland.widget.AutofitTextView;

public final class FragmentNewListOfChefsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes this same object as the public root field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ibShare;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ConstraintLayout pageData;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so root and rootView
   * always refer to one object.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ShimmerRecyclerView rvBottom;

  /**
   * A nested binding for the included layout found under R.id.rvPopularBrands, not the view
   * itself; that layout's own views are reached through this object.
   */
  @NonNull
  public final ItemCuisinesPopularListBinding rvPopularBrands;

  /**
   * Like rvPopularBrands, this is the binding of an included layout, and
   * ItemTagsChefListBinding.bind fills it from the view found under R.id.rvTagsInclude.
   */
  @NonNull
  public final ItemTagsChefListBinding rvTagsInclude;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topRv;

  @NonNull
  public final AutofitTextView tvPageTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order must match that call exactly: several parameters share a type (two
   * ConstraintLayouts, two CoordinatorLayouts), so swapped arguments would still compile and would
   * bind the wrong views.
   */
  private FragmentNewListOfChefsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout backLayout,
      @NonNull FrameLayout cardView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView emptyViewContainer, @NonNull ImageButton ibBack,
      @NonNull ImageView ibShare, @NonNull LinearLayout lay, @NonNull ConstraintLayout pageData,
      @NonNull ProgressBar progressCircular, @NonNull CoordinatorLayout root,
      @NonNull ShimmerRecyclerView rvBottom,
      @NonNull ItemCuisinesPopularListBinding rvPopularBrands,
      @NonNull ItemTagsChefListBinding rvTagsInclude, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull RecyclerView topRv, @NonNull AutofitTextView tvPageTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backLayout = backLayout;
    this.cardView = cardView;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyViewContainer = emptyViewContainer;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.lay = lay;
    this.pageData = pageData;
    this.progressCircular = progressCircular;
    this.root = root;
    this.rvBottom = rvBottom;
    this.rvPopularBrands = rvPopularBrands;
    this.rvTagsInclude = rvTagsInclude;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topRv = topRv;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewListOfChefsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewListOfChefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root rather
    // than the parent. The parent is still passed so the root gets layout params generated from
    // it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_list_of_chefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewListOfChefsBinding bind(@NonNull View rootView) {
    // id is always set just before its lookup, so after a break it still holds the id of the view
    // that was absent, which the code after the block reports.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if two views are absent only the
    // earlier one is named in the exception.
    missingId: {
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

      id = R.id.emptyViewContainer;
      TextView emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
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

      // The root is taken by a cast, not a lookup, because findChildViewById searches only below
      // rootView. A root that is not a CoordinatorLayout throws ClassCastException here instead of
      // the missing-view error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rvBottom;
      ShimmerRecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvPopularBrands;
      View rvPopularBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularBrands == null) {
        break missingId;
      }
      // The included view is handed to its own binding's bind, which checks that layout's
      // children. A child missing there throws from that call, not through this block's break.
      ItemCuisinesPopularListBinding binding_rvPopularBrands = ItemCuisinesPopularListBinding.bind(rvPopularBrands);

      id = R.id.rvTagsInclude;
      View rvTagsInclude = ViewBindings.findChildViewById(rootView, id);
      if (rvTagsInclude == null) {
        break missingId;
      }
      ItemTagsChefListBinding binding_rvTagsInclude = ItemTagsChefListBinding.bind(rvTagsInclude);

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

      id = R.id.top_rv;
      RecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      AutofitTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. rootView is cast again here and also
      // passed as root, so getRoot() and the root field return the same object.
      return new FragmentNewListOfChefsBinding((CoordinatorLayout) rootView, appbar, backLayout,
          cardView, collapsingToolbar, emptyViewContainer, ibBack, ibShare, lay, pageData,
          progressCircular, root, rvBottom, binding_rvPopularBrands, binding_rvTagsInclude,
          searchView, swipeRefreshLayout, toolbar, topRv, tvPageTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
