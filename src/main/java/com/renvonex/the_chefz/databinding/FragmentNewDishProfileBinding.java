/*
 * Binds fragment_new_dish_profile, a ConstraintLayout root, to eighteen final fields. Three of
 * them hold included sections as their own binding objects. The other fifteen are plain views,
 * among them three ProgressBar views, three AppCompatImageView views, a RecyclerView, a
 * NestedScrollView and a bare View. inflate creates the tree and hands its root to bind. bind
 * resolves each id in a fixed order and wraps each include container with its section's binding as
 * soon as it is found. It then either returns the finished binding or throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentNewDishProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the add_note_layout include as its section binding, not as a View.
   */
  @NonNull
  public final DishAddNoteSectionBinding addNoteLayout;

  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final TextView chefName;

  @NonNull
  public final DishProfileTopSectionBinding dishProfileTopSectionLayout;

  @NonNull
  public final DishUpdateQuantitySectionBinding dishUpdateQuantitySectionLayout;

  @NonNull
  public final ProgressBar favProgress;

  @NonNull
  public final RecyclerView horizontalRV;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ibFavourite;

  @NonNull
  public final AppCompatImageView ibshare;

  @NonNull
  public final ConstraintLayout layoutAddToCart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressData;

  /**
   * Despite its name, progressbar is typed as a LinearLayout; the three ProgressBar views are
   * favProgress, progress and progressData.
   */
  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView totalPrice;

  /**
   * Typed as plain View, so any view class at this id passes bind and callers get only View
   * methods.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Arguments are positional and several share a type, such as three TextViews and three
   * ProgressBars, so swapping two in bind's call would still compile while wiring fields to the
   * wrong views.
   */
  private FragmentNewDishProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull DishAddNoteSectionBinding addNoteLayout, @NonNull TextView addToCartBtn,
      @NonNull TextView chefName,
      @NonNull DishProfileTopSectionBinding dishProfileTopSectionLayout,
      @NonNull DishUpdateQuantitySectionBinding dishUpdateQuantitySectionLayout,
      @NonNull ProgressBar favProgress, @NonNull RecyclerView horizontalRV,
      @NonNull AppCompatImageView ibBack, @NonNull AppCompatImageView ibFavourite,
      @NonNull AppCompatImageView ibshare, @NonNull ConstraintLayout layoutAddToCart,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressData,
      @NonNull LinearLayout progressbar, @NonNull NestedScrollView scrollView,
      @NonNull ImageView toolbarImage, @NonNull TextView totalPrice, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.addNoteLayout = addNoteLayout;
    this.addToCartBtn = addToCartBtn;
    this.chefName = chefName;
    this.dishProfileTopSectionLayout = dishProfileTopSectionLayout;
    this.dishUpdateQuantitySectionLayout = dishUpdateQuantitySectionLayout;
    this.favProgress = favProgress;
    this.horizontalRV = horizontalRV;
    this.ibBack = ibBack;
    this.ibFavourite = ibFavourite;
    this.ibshare = ibshare;
    this.layoutAddToCart = layoutAddToCart;
    this.progress = progress;
    this.progressData = progressData;
    this.progressbar = progressbar;
    this.scrollView = scrollView;
    this.toolbarImage = toolbarImage;
    this.totalPrice = totalPrice;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDishProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDishProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches only on request and throws if parent is
    // null at that point.
    View root = inflater.inflate(R.layout.fragment_new_dish_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDishProfileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Several resource ids use snake_case while their fields use camelCase, such as scroll_view
    // for scrollView, so an exception message names the resource, not the field.
    missingId: {
      id = R.id.add_note_layout;
      View addNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNoteLayout == null) {
        break missingId;
      }
      // Wrapped as soon as found, so the section's own bind runs before addToCartBtn and later ids
      // are checked.
      DishAddNoteSectionBinding binding_addNoteLayout = DishAddNoteSectionBinding.bind(addNoteLayout);

      id = R.id.addToCartBtn;
      TextView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.chefName;
      TextView chefName = ViewBindings.findChildViewById(rootView, id);
      if (chefName == null) {
        break missingId;
      }

      id = R.id.dish_profile_top_section_layout;
      View dishProfileTopSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dishProfileTopSectionLayout == null) {
        break missingId;
      }
      DishProfileTopSectionBinding binding_dishProfileTopSectionLayout = DishProfileTopSectionBinding.bind(dishProfileTopSectionLayout);

      id = R.id.dish_update_quantity_section_layout;
      View dishUpdateQuantitySectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dishUpdateQuantitySectionLayout == null) {
        break missingId;
      }
      DishUpdateQuantitySectionBinding binding_dishUpdateQuantitySectionLayout = DishUpdateQuantitySectionBinding.bind(dishUpdateQuantitySectionLayout);

      id = R.id.favProgress;
      ProgressBar favProgress = ViewBindings.findChildViewById(rootView, id);
      if (favProgress == null) {
        break missingId;
      }

      id = R.id.horizontalRV;
      RecyclerView horizontalRV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRV == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibFavourite;
      AppCompatImageView ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      id = R.id.ibshare;
      AppCompatImageView ibshare = ViewBindings.findChildViewById(rootView, id);
      if (ibshare == null) {
        break missingId;
      }

      id = R.id.layoutAddToCart;
      // layoutAddToCart is found as a descendant of the root, so it is a separate ConstraintLayout
      // from the root itself.
      ConstraintLayout layoutAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToCart == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressData;
      ProgressBar progressData = ViewBindings.findChildViewById(rootView, id);
      if (progressData == null) {
        break missingId;
      }

      // Each lookup returns the view typed by its assignment, so a view of another class at this
      // id throws ClassCastException instead of the missing-view error.
      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // viewEmpty is the last id checked, so it is named only when every earlier view is present.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new FragmentNewDishProfileBinding((ConstraintLayout) rootView,
          binding_addNoteLayout, addToCartBtn, chefName, binding_dishProfileTopSectionLayout,
          binding_dishUpdateQuantitySectionLayout, favProgress, horizontalRV, ibBack, ibFavourite,
          ibshare, layoutAddToCart, progress, progressData, progressbar, scrollView, toolbarImage,
          totalPrice, viewEmpty);
    }
    // The name is package-qualified, for example "com.renvonex.the_chefz:id/viewEmpty" when
    // viewEmpty is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind when any of the eighteen field lookups fails; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
