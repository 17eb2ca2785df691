/*
 * Binds the views of layout fragment_chefz_gift to typed final fields. The inflate overloads turn
 * the layout into a view tree and pass its root to bind. bind looks up twenty-five required ids
 * under the root in a fixed order and wraps four included sub-layouts in their own binding
 * classes: bestsellers_include, categories_include, rvTagsInclude and title_cuisines. It then
 * hands everything to the private constructor. The object only holds references to views in that
 * tree, and a missing id aborts bind with a NullPointerException naming the resource.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvonex.the_chefz.R;

public final class FragmentChefzGiftBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to CoordinatorLayout only after every
   * lookup has succeeded, so a wrong root type shows up as ClassCastException at that final step.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * Held as the included layout's binding, built by ItemGiftBestsellersBinding.bind from the
   * include's root view; callers reach the inner views through this object.
   */
  @NonNull
  public final ItemGiftBestsellersBinding bestsellersInclude;

  @NonNull
  public final LinearLayout bestsellersLayout;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View bgToolbarView;

  @NonNull
  public final ItemGiftCategoriesBinding categoriesInclude;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout cuisinesLayout;

  @NonNull
  public final TextView exploreNow;

  @NonNull
  public final NestedScrollView giftEmptyPlaceholder;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ibSearch;

  @NonNull
  public final AppCompatImageView ibshare;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final LinearLayout pageData;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Another include wrapped in a binding, here ItemTagsChefListBinding, although the name reads
   * like a RecyclerView.
   */
  @NonNull
  public final ItemTagsChefListBinding rvTagsInclude;

  @NonNull
  public final TextView titleBestseller;

  /**
   * Typed as a binding although the name reads like a single view, because bind wraps the view
   * found under title_cuisines with ItemGiftSectionTitleBinding.
   */
  @NonNull
  public final ItemGiftSectionTitleBinding titleCuisines;

  @NonNull
  public final TextView titleNearby;

  /**
   * This is the androidx.appcompat Toolbar, not the framework class, so the layout must declare
   * that class or a subclass under this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  /**
   * Private, so instances come only from bind, which passes an argument only after its null check
   * has succeeded.
   */
  private FragmentChefzGiftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout backLayout,
      @NonNull ItemGiftBestsellersBinding bestsellersInclude,
      @NonNull LinearLayout bestsellersLayout, @NonNull View bgToolbarView,
      @NonNull ItemGiftCategoriesBinding categoriesInclude,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout cuisinesLayout,
      @NonNull TextView exploreNow, @NonNull NestedScrollView giftEmptyPlaceholder,
      @NonNull ConstraintLayout header, @NonNull TextView headerTitle,
      @NonNull AppCompatImageView ibBack, @NonNull AppCompatImageView ibSearch,
      @NonNull AppCompatImageView ibshare, @NonNull TextView imageTitle,
      @NonNull RecyclerView mainRv, @NonNull LinearLayout pageData,
      @NonNull ProgressBar progressCircular, @NonNull ItemTagsChefListBinding rvTagsInclude,
      @NonNull TextView titleBestseller, @NonNull ItemGiftSectionTitleBinding titleCuisines,
      @NonNull TextView titleNearby, @NonNull Toolbar toolbar, @NonNull ImageView toolbarImage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backLayout = backLayout;
    this.bestsellersInclude = bestsellersInclude;
    this.bestsellersLayout = bestsellersLayout;
    this.bgToolbarView = bgToolbarView;
    this.categoriesInclude = categoriesInclude;
    this.collapsingToolbar = collapsingToolbar;
    this.cuisinesLayout = cuisinesLayout;
    this.exploreNow = exploreNow;
    this.giftEmptyPlaceholder = giftEmptyPlaceholder;
    this.header = header;
    this.headerTitle = headerTitle;
    this.ibBack = ibBack;
    this.ibSearch = ibSearch;
    this.ibshare = ibshare;
    this.imageTitle = imageTitle;
    this.mainRv = mainRv;
    this.pageData = pageData;
    this.progressCircular = progressCircular;
    this.rvTagsInclude = rvTagsInclude;
    this.titleBestseller = titleBestseller;
    this.titleCuisines = titleCuisines;
    this.titleNearby = titleNearby;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefzGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefzGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so bind always gets the
    // layout's own root; addView then attaches it by hand. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_chefz_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefzGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the absent view. The order
    // below decides which id is reported when several are missing: with appbar and toolbar both
    // absent, appbar is named.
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

      id = R.id.bestsellers_include;
      // An include is first found as a plain View and wrapped only after its null check, so a
      // missing include is reported by its own id.
      View bestsellersInclude = ViewBindings.findChildViewById(rootView, id);
      if (bestsellersInclude == null) {
        break missingId;
      }
      // Wrapping happens in the middle of the sequence, so any exception from the nested bind
      // escapes here before later ids such as bestsellers_layout are looked up.
      ItemGiftBestsellersBinding binding_bestsellersInclude = ItemGiftBestsellersBinding.bind(bestsellersInclude);

      id = R.id.bestsellers_layout;
      LinearLayout bestsellersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestsellersLayout == null) {
        break missingId;
      }

      id = R.id.bg_toolbar_view;
      View bgToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (bgToolbarView == null) {
        break missingId;
      }

      id = R.id.categories_include;
      View categoriesInclude = ViewBindings.findChildViewById(rootView, id);
      if (categoriesInclude == null) {
        break missingId;
      }
      ItemGiftCategoriesBinding binding_categoriesInclude = ItemGiftCategoriesBinding.bind(categoriesInclude);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cuisines_layout;
      LinearLayout cuisinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesLayout == null) {
        break missingId;
      }

      id = R.id.explore_now;
      TextView exploreNow = ViewBindings.findChildViewById(rootView, id);
      if (exploreNow == null) {
        break missingId;
      }

      id = R.id.gift_empty_placeholder;
      // Typed as NestedScrollView; the layout must declare that class or a subclass under
      // gift_empty_placeholder.
      NestedScrollView giftEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (giftEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibSearch;
      AppCompatImageView ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.ibshare;
      AppCompatImageView ibshare = ViewBindings.findChildViewById(rootView, id);
      if (ibshare == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.mainRv;
      RecyclerView mainRv = ViewBindings.findChildViewById(rootView, id);
      if (mainRv == null) {
        break missingId;
      }

      id = R.id.pageData;
      LinearLayout pageData = ViewBindings.findChildViewById(rootView, id);
      if (pageData == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvTagsInclude;
      View rvTagsInclude = ViewBindings.findChildViewById(rootView, id);
      if (rvTagsInclude == null) {
        break missingId;
      }
      ItemTagsChefListBinding binding_rvTagsInclude = ItemTagsChefListBinding.bind(rvTagsInclude);

      id = R.id.title_bestseller;
      TextView titleBestseller = ViewBindings.findChildViewById(rootView, id);
      if (titleBestseller == null) {
        break missingId;
      }

      id = R.id.title_cuisines;
      View titleCuisines = ViewBindings.findChildViewById(rootView, id);
      if (titleCuisines == null) {
        break missingId;
      }
      ItemGiftSectionTitleBinding binding_titleCuisines = ItemGiftSectionTitleBinding.bind(titleCuisines);

      id = R.id.title_nearby;
      TextView titleNearby = ViewBindings.findChildViewById(rootView, id);
      if (titleNearby == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. rootView is cast here, and the four
      // nested bindings are passed in place of their raw include views.
      return new FragmentChefzGiftBinding((CoordinatorLayout) rootView, appbar, backLayout,
          binding_bestsellersInclude, bestsellersLayout, bgToolbarView, binding_categoriesInclude,
          collapsingToolbar, cuisinesLayout, exploreNow, giftEmptyPlaceholder, header, headerTitle,
          ibBack, ibSearch, ibshare, imageTitle, mainRv, pageData, progressCircular,
          binding_rvTagsInclude, titleBestseller, binding_titleCuisines, titleNearby, toolbar,
          toolbarImage);
    }
    // id still holds the resource whose lookup failed, and getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
