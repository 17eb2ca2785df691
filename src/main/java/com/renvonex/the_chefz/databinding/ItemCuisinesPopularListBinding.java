/*
 * Binds item_cuisines_popular_list, a row with a title text and a nested RecyclerView, to typed
 * fields. Each inflate overload turns the layout into views and passes the root to bind. bind
 * finds tvTitle and then rvItems, and either returns a binding holding both plus the root or
 * throws NullPointerException carrying the resource name of the first view it could not find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvonex.the_chefz.R;

/**
 * Holds the views of item_cuisines_popular_list. Every field is set once in the constructor and is never null, because
 * bind throws before building an instance with a missing view.
 */
public final class ItemCuisinesPopularListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * This binding only finds rvItems; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItems;

  private ItemCuisinesPopularListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuisinesPopularListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuisinesPopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so the returned view is this
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_cuisines_popular_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuisinesPopularListBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemCuisinesPopularListBinding((LinearLayout) rootView, tvTitle, rvItems);
    }
    // Reached only by break; getResourceName turns the int ID into its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
