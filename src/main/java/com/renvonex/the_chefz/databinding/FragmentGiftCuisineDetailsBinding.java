/*
 * Binds the fragment_gift_cuisine_details layout: inflate builds the view tree, and bind fills
 * eleven public fields from it or throws at the first required id that has no view. Unlike the
 * plain lookups, the root field is the top view itself. rvTagsInclude wraps an included layout in
 * its own ItemTagsChefListBinding, so callers reach that layout's views through a nested binding.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class FragmentGiftCuisineDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ibShare;

  @NonNull
  public final RelativeLayout progressCircular;

  /**
   * root refers to the same object as rootView, since bind sets both from the cast top view; root
   * is public while rootView is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvDishes;

  /**
   * Holds a binding for the included layout rather than a View, so its children are reached as
   * rvTagsInclude's own fields.
   */
  @NonNull
  public final ItemTagsChefListBinding rvTagsInclude;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AutofitTextView tvTitle;

  private FragmentGiftCuisineDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView emptyViewContainer, @NonNull ImageButton ibBack,
      @NonNull ImageView ibShare, @NonNull RelativeLayout progressCircular,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvDishes,
      @NonNull ItemTagsChefListBinding rvTagsInclude, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull ConstraintLayout titleContainer, @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.emptyViewContainer = emptyViewContainer;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.progressCircular = progressCircular;
    this.root = root;
    this.rvDishes = rvDishes;
    this.rvTagsInclude = rvTagsInclude;
    this.swipeToRefresh = swipeToRefresh;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCuisineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCuisineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching, when asked, happens through addView so the
    // returned root is the layout's top view.
    View root = inflater.inflate(R.layout.fragment_gift_cuisine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCuisineDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.progress_circular;
      RelativeLayout progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // No lookup is needed for root because it is the top view itself, so this is just a cast. A
      // top view that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvDishes;
      RecyclerView rvDishes = ViewBindings.findChildViewById(rootView, id);
      if (rvDishes == null) {
        break missingId;
      }

      id = R.id.rvTagsInclude;
      // Typed as View because only the included layout's top view is wanted here; its children are
      // bound by ItemTagsChefListBinding.bind on the next step.
      View rvTagsInclude = ViewBindings.findChildViewById(rootView, id);
      if (rvTagsInclude == null) {
        break missingId;
      }
      // Runs only after the include's view was found, so the nested bind gets a non-null view.
      // Whatever it checks inside the included layout happens before swipeToRefresh is looked up.
      ItemTagsChefListBinding binding_rvTagsInclude = ItemTagsChefListBinding.bind(rvTagsInclude);

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGiftCuisineDetailsBinding((ConstraintLayout) rootView, barrier,
          emptyViewContainer, ibBack, ibShare, progressCircular, root, rvDishes,
          binding_rvTagsInclude, swipeToRefresh, titleContainer, tvTitle);
    }
    // id holds whichever lookup failed, e.g. R.id.rvTagsInclude if the include is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
