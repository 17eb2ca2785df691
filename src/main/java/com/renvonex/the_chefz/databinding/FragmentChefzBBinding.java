/*
 * Binds the views of layout fragment_chefz_b to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload turns the layout into a view tree and hands its root
 * to bind. bind searches that tree once per required id, wraps two included sub-layouts in their
 * own binding classes and builds the instance. Every field is set once in the constructor. A
 * layout lacking any required id makes bind throw a NullPointerException naming that id instead of
 * returning a partly filled object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renvonex.the_chefz.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentChefzBBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * CoordinatorLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final ConstraintLayout homeScreenData;

  /**
   * Holds a binding for an included layout, not a raw view: bind finds the include's root by id
   * and passes it to ItemHomeTagsListBinding.bind.
   */
  @NonNull
  public final ItemHomeTagsListBinding includeTags;

  /**
   * Same object as rootView, because bind takes it from the root cast instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RippleBackground rippleNow;

  @NonNull
  public final RecyclerView rvChefs;

  @NonNull
  public final TextView search;

  @NonNull
  public final SwipeRefreshLayout swipeTorRefresh;

  @NonNull
  public final ItemHomeTutorialBinding tutorialNow;

  @NonNull
  public final TextView tvLocationDetails;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvNow;

  private FragmentChefzBBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageButton backBtn, @NonNull ConstraintLayout homeScreenData,
      @NonNull ItemHomeTagsListBinding includeTags, @NonNull CoordinatorLayout mainContent,
      @NonNull RippleBackground rippleNow, @NonNull RecyclerView rvChefs, @NonNull TextView search,
      @NonNull SwipeRefreshLayout swipeTorRefresh, @NonNull ItemHomeTutorialBinding tutorialNow,
      @NonNull TextView tvLocationDetails, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvNow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.homeScreenData = homeScreenData;
    this.includeTags = includeTags;
    this.mainContent = mainContent;
    this.rippleNow = rippleNow;
    this.rvChefs = rvChefs;
    this.search = search;
    this.swipeTorRefresh = swipeTorRefresh;
    this.tutorialNow = tutorialNow;
    this.tvLocationDetails = tvLocationDetails;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNow = tvNow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefzBBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefzBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater can build layout params for parent without adding
    // the view, and bind always receives the layout root rather than the parent. Attaching is done
    // by hand below, so attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chefz_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefzBBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order, and the first absent id ends the block with id still holding it.
    // If backBtn and rvChefs are both absent, the message names backBtn.
    missingId: {
      id = R.id.appbar;
      // The view type is inferred from the assignment, so a view of another class under this id
      // fails with ClassCastException rather than being reported as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.homeScreenData;
      ConstraintLayout homeScreenData = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenData == null) {
        break missingId;
      }

      id = R.id.include_tags;
      View includeTags = ViewBindings.findChildViewById(rootView, id);
      if (includeTags == null) {
        break missingId;
      }
      ItemHomeTagsListBinding binding_includeTags = ItemHomeTagsListBinding.bind(includeTags);

      // findChildViewById searches only the children of rootView, so the root's own view is used
      // directly.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.ripple_now;
      RippleBackground rippleNow = ViewBindings.findChildViewById(rootView, id);
      if (rippleNow == null) {
        break missingId;
      }

      id = R.id.rvChefs;
      RecyclerView rvChefs = ViewBindings.findChildViewById(rootView, id);
      if (rvChefs == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipeTorRefresh;
      SwipeRefreshLayout swipeTorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeTorRefresh == null) {
        break missingId;
      }

      id = R.id.tutorial_now;
      View tutorialNow = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNow == null) {
        break missingId;
      }
      ItemHomeTutorialBinding binding_tutorialNow = ItemHomeTutorialBinding.bind(tutorialNow);

      id = R.id.tvLocationDetails;
      TextView tvLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetails == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      return new FragmentChefzBBinding((CoordinatorLayout) rootView, appbar, backBtn,
          homeScreenData, binding_includeTags, mainContent, rippleNow, rvChefs, search,
          swipeTorRefresh, binding_tutorialNow, tvLocationDetails, tvLocationTitle, tvNow);
    }
    // Reached only through a break, so id names the first absent view; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
