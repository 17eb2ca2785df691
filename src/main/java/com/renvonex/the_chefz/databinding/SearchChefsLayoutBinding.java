/*
 * Gives typed access to the ProgressBar and RecyclerView inside the search_chefs_layout
 * LinearLayout. inflate builds the tree and calls bind. bind finds pbChef and then rvChef, and
 * returns an instance only when both exist; otherwise it throws a NullPointerException with the
 * missing id's resource name.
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

public final class SearchChefsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbChef;

  @NonNull
  public final RecyclerView rvChef;

  private SearchChefsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbChef,
      @NonNull RecyclerView rvChef) {
    this.rootView = rootView;
    this.pbChef = pbChef;
    this.rvChef = rvChef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChefsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChefsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; addView below attaches it only
    // when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.search_chefs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChefsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.pbChef;
      ProgressBar pbChef = ViewBindings.findChildViewById(rootView, id);
      if (pbChef == null) {
        break missingId;
      }

      id = R.id.rvChef;
      RecyclerView rvChef = ViewBindings.findChildViewById(rootView, id);
      if (rvChef == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise this throws ClassCastException.
      return new SearchChefsLayoutBinding((LinearLayout) rootView, pbChef, rvChef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
