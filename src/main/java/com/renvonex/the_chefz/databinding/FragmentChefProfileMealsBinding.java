/*
 * Binds the chef profile meals layout, whose root is a FrameLayout rather than a ConstraintLayout.
 * It exposes the meals list, an empty-state layout, a paging progress bar and a second
 * FrameLayout. The binding does not choose which of these is visible. Inflate followed by bind is
 * the path, and bind throws a NullPointerException naming the first required child it cannot find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfileMealsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar pbPaging;

  @NonNull
  public final FrameLayout progressbar1;

  @NonNull
  public final RecyclerView rvMeals;

  private FragmentChefProfileMealsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ProgressBar pbPaging,
      @NonNull FrameLayout progressbar1, @NonNull RecyclerView rvMeals) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.pbPaging = pbPaging;
    this.progressbar1 = progressbar1;
    this.rvMeals = rvMeals;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chef_profile_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileMealsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checked in the order emptyLayout, pbPaging, progressbar_1, rvMeals. For example, a layout
    // lacking only rvMeals fails after the first three lookups succeed, and the message names
    // rvMeals.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.pbPaging;
      ProgressBar pbPaging = ViewBindings.findChildViewById(rootView, id);
      if (pbPaging == null) {
        break missingId;
      }

      id = R.id.progressbar_1;
      FrameLayout progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.rvMeals;
      RecyclerView rvMeals = ViewBindings.findChildViewById(rootView, id);
      if (rvMeals == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException here.
      return new FragmentChefProfileMealsBinding((FrameLayout) rootView, emptyLayout, pbPaging,
          progressbar1, rvMeals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
