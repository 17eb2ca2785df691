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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of fragment_favorite_dishes. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class FragmentFavoriteDishesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar progressDishes;

  @NonNull
  public final RecyclerView recyclerViewDishes;

  @NonNull
  public final SwipeRefreshLayout swipeDishesFav;

  private FragmentFavoriteDishesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyLayout, @NonNull ProgressBar progressDishes, @NonNull RecyclerView recyclerViewDishes, @NonNull SwipeRefreshLayout swipeDishesFav) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.progressDishes = progressDishes;
    this.recyclerViewDishes = recyclerViewDishes;
    this.swipeDishesFav = swipeDishesFav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind expects; parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_favorite_dishes, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDishesBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.progressDishes;
      ProgressBar progressDishes = ViewBindings.findChildViewById(rootView, id);
      if (progressDishes == null) {
        break missingId;
      }

      id = R.id.recyclerViewDishes;
      RecyclerView recyclerViewDishes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDishes == null) {
        break missingId;
      }

      id = R.id.swipeDishesFav;
      SwipeRefreshLayout swipeDishesFav = ViewBindings.findChildViewById(rootView, id);
      if (swipeDishesFav == null) {
        break missingId;
      }

      // A layout root of another type fails here with ClassCastException.
      return new FragmentFavoriteDishesBinding((FrameLayout) rootView, emptyLayout, progressDishes, recyclerViewDishes, swipeDishesFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
