/*
 * Wraps the fragment_show_reservations layout, whose root is a SwipeRefreshLayout. Beside the root
 * it exposes a no-data TextView, two ProgressBar fields and a RecyclerView. bind looks up the four
 * children by id in a fixed order and throws on the first one absent. The root itself is reachable
 * twice, through getRoot and through the swipeToRefresh field, and both refer to the same object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentShowReservationsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noDataFoundTV;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbPaging;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the same object as rootView, because the layout's root plays this role and is not a
   * child view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentShowReservationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView noDataFoundTV, @NonNull ProgressBar pb, @NonNull ProgressBar pbPaging,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.noDataFoundTV = noDataFoundTV;
    this.pb = pb;
    this.pbPaging = pbPaging;
    this.rv = rv;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_show_reservations, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowReservationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.noDataFoundTV;
      TextView noDataFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTV == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbPaging;
      ProgressBar pbPaging = ViewBindings.findChildViewById(rootView, id);
      if (pbPaging == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead of a
      // lookup. This step never leads to the missing-view error, but a root of another type throws
      // ClassCastException.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      // Both casts act on the same view, so rootView and swipeToRefresh end up identical.
      return new FragmentShowReservationsBinding((SwipeRefreshLayout) rootView, noDataFoundTV, pb,
          pbPaging, rv, swipeToRefresh);
    }
    // Only the four looked-up children can reach this point. For example, a layout without an rv
    // child leaves id at R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
