/*
 * Binds the search_fragment layout, whose root is a CoordinatorLayout, to typed fields: an app bar
 * with back and filter controls, a search bar, tab labels with a badge, and several included
 * sections with their own holders. inflate inflates the layout detached and passes its root to
 * bind. bind finds each child by id in a fixed order; for every included section it finds the
 * include's view and delegates to that section's own bind, which builds the nested holder. The
 * first id not found stops the lookup, and its resource name goes into a NullPointerException; a
 * nested bind can also throw for a view missing inside its own section.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvonex.the_chefz.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backBTN;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Nested holder for the included chefs section, built by SearchChefsLayoutBinding.bind on the
   * view found under R.id.containerChefs.
   */
  @NonNull
  public final SearchChefsLayoutBinding containerChefs;

  @NonNull
  public final SearchDishesLayoutBinding containerDishes;

  @NonNull
  public final NoSearchResultFoundLayoutBinding containerNoDataFound;

  @NonNull
  public final RecentSearchLayoutBinding containerRecentSearch;

  @NonNull
  public final SearchReservationLayoutBinding containerReservation;

  @NonNull
  public final RelativeLayout containerSearchBar;

  /**
   * The same object as getRoot(), because bind casts rootView rather than looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * A holder for an included progress layout, not a ProgressBar itself, so the bar is reached
   * through that holder's fields.
   */
  @NonNull
  public final LayoutProgressBinding pbReservation;

  @NonNull
  public final CustomSearchLayoutBinding searchBar;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind; it stores the references and does no checks of its
   * own.
   */
  private SearchFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton backBTN, @NonNull ImageView btnFilter,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull SearchChefsLayoutBinding containerChefs,
      @NonNull SearchDishesLayoutBinding containerDishes,
      @NonNull NoSearchResultFoundLayoutBinding containerNoDataFound,
      @NonNull RecentSearchLayoutBinding containerRecentSearch,
      @NonNull SearchReservationLayoutBinding containerReservation,
      @NonNull RelativeLayout containerSearchBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout llTabs, @NonNull LayoutProgressBinding pbReservation,
      @NonNull CustomSearchLayoutBinding searchBar, @NonNull TextView tvBadge,
      @NonNull TextView tvDelivery, @NonNull TextView tvPickUp, @NonNull TextView tvReservation,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBTN = backBTN;
    this.btnFilter = btnFilter;
    this.collapsing = collapsing;
    this.containerChefs = containerChefs;
    this.containerDishes = containerDishes;
    this.containerNoDataFound = containerNoDataFound;
    this.containerRecentSearch = containerRecentSearch;
    this.containerReservation = containerReservation;
    this.containerSearchBar = containerSearchBar;
    this.coordinatorLayout = coordinatorLayout;
    this.llTabs = llTabs;
    this.pbReservation = pbReservation;
    this.searchBar = searchBar;
    this.tvBadge = tvBadge;
    this.tvDelivery = tvDelivery;
    this.tvPickUp = tvPickUp;
    this.tvReservation = tvReservation;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // is left to addView below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id being searched for,
    // so the code after the block can name it; only reaching the return skips the throw.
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

      id = R.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.containerChefs;
      // An include is found as a plain View by the include's id; the section class then looks up
      // its own children inside that subtree.
      View containerChefs = ViewBindings.findChildViewById(rootView, id);
      if (containerChefs == null) {
        break missingId;
      }
      SearchChefsLayoutBinding binding_containerChefs = SearchChefsLayoutBinding.bind(containerChefs);

      id = R.id.containerDishes;
      View containerDishes = ViewBindings.findChildViewById(rootView, id);
      if (containerDishes == null) {
        break missingId;
      }
      // SearchDishesLayoutBinding.bind, shown above, casts this view to LinearLayout and throws
      // its own NullPointerException naming pbDish or rvDish if either is missing inside the
      // section.
      SearchDishesLayoutBinding binding_containerDishes = SearchDishesLayoutBinding.bind(containerDishes);

      id = R.id.containerNoDataFound;
      View containerNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (containerNoDataFound == null) {
        break missingId;
      }
      NoSearchResultFoundLayoutBinding binding_containerNoDataFound = NoSearchResultFoundLayoutBinding.bind(containerNoDataFound);

      id = R.id.containerRecentSearch;
      View containerRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentSearch == null) {
        break missingId;
      }
      RecentSearchLayoutBinding binding_containerRecentSearch = RecentSearchLayoutBinding.bind(containerRecentSearch);

      id = R.id.containerReservation;
      View containerReservation = ViewBindings.findChildViewById(rootView, id);
      if (containerReservation == null) {
        break missingId;
      }
      // SearchReservationLayoutBinding.bind casts this view to RelativeLayout and reports a
      // missing rvReservation by its own message.
      SearchReservationLayoutBinding binding_containerReservation = SearchReservationLayoutBinding.bind(containerReservation);

      id = R.id.containerSearchBar;
      RelativeLayout containerSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchBar == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused. This step cannot take the missing-view path, but
      // a root of another type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.pbReservation;
      View pbReservation = ViewBindings.findChildViewById(rootView, id);
      if (pbReservation == null) {
        break missingId;
      }
      LayoutProgressBinding binding_pbReservation = LayoutProgressBinding.bind(pbReservation);

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      CustomSearchLayoutBinding binding_searchBar = CustomSearchLayoutBinding.bind(searchBar);

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvPickUp;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (four
      // TextViews, two Views), so a swap would still compile and would bind the wrong view.
      return new SearchFragmentBinding((CoordinatorLayout) rootView, appbar, backBTN, btnFilter,
          collapsing, binding_containerChefs, binding_containerDishes, binding_containerNoDataFound,
          binding_containerRecentSearch, binding_containerReservation, containerSearchBar,
          coordinatorLayout, llTabs, binding_pbReservation, binding_searchBar, tvBadge, tvDelivery,
          tvPickUp, tvReservation, view, view2);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, a missing
    // tvBadge gives a message ending in id/tvBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
