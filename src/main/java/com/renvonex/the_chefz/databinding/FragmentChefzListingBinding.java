/*
 * Binds the views of layout fragment_chefz_listing to typed final fields; the root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up seven required ids in order, wraps the include under emptyViewContainer in EmptyViewBinding
 * and builds the instance. The first absent id ends bind with a NullPointerException naming it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class FragmentChefzListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for an included layout rather than a view; bind creates it from the include's
   * root view.
   */
  @NonNull
  public final EmptyViewBinding emptyViewContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvChefs;

  @NonNull
  public final SwipeRefreshLayout swipeTorRefresh;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * An AutofitTextView from me.grantland.widget, so the layout must use that class or a subclass
   * under tvTitle or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvTitle;

  private FragmentChefzListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding emptyViewContainer, @NonNull ImageButton ibBack,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvChefs,
      @NonNull SwipeRefreshLayout swipeTorRefresh, @NonNull ConstraintLayout titleContainer,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.emptyViewContainer = emptyViewContainer;
    this.ibBack = ibBack;
    this.progressCircular = progressCircular;
    this.rvChefs = rvChefs;
    this.swipeTorRefresh = swipeTorRefresh;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefzListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefzListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind receives the layout root; the optional parent only
    // supplies layout params, and addView attaches by hand. attachToParent true with a null parent
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chefz_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefzListingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups start with the include, so if both emptyViewContainer and tvTitle are absent the
    // message names emptyViewContainer.
    missingId: {
      id = R.id.emptyViewContainer;
      View emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyViewContainer = EmptyViewBinding.bind(emptyViewContainer);

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvChefs;
      RecyclerView rvChefs = ViewBindings.findChildViewById(rootView, id);
      if (rvChefs == null) {
        break missingId;
      }

      id = R.id.swipeTorRefresh;
      SwipeRefreshLayout swipeTorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeTorRefresh == null) {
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

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentChefzListingBinding((ConstraintLayout) rootView, binding_emptyViewContainer,
          ibBack, progressCircular, rvChefs, swipeTorRefresh, titleContainer, tvTitle);
    }
    // Reached only through a break, with id naming the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
