/*
 * Holds typed references to the views of the search_dishes_layout resource: a LinearLayout root
 * with a ProgressBar and a RecyclerView. Both inflate overloads inflate the layout detached, add
 * it to the parent only if asked, and then pass the root to bind. bind looks up each child by id
 * and builds the holder. A missing child makes bind throw a NullPointerException naming that
 * resource, so the layout file and this class must agree on the ids and the root type.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class SearchDishesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbDish;

  @NonNull
  public final RecyclerView rvDish;

  private SearchDishesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbDish,
      @NonNull RecyclerView rvDish) {
    this.rootView = rootView;
    this.pbDish = pbDish;
    this.rvDish = rvDish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDishesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDishesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the returned
    // view is the layout's own root; the attaching happens below.
    View root = inflater.inflate(R.layout.search_dishes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDishesLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.pbDish;
      ProgressBar pbDish = ViewBindings.findChildViewById(rootView, id);
      if (pbDish == null) {
        break missingId;
      }

      id = R.id.rvDish;
      RecyclerView rvDish = ViewBindings.findChildViewById(rootView, id);
      if (rvDish == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new SearchDishesLayoutBinding((LinearLayout) rootView, pbDish, rvDish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
