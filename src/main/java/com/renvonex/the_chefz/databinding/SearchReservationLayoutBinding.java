/*
 * Wraps the search_reservation_layout resource, a RelativeLayout root holding one RecyclerView.
 * inflate inflates the layout detached, attaches it to the parent only when asked, and passes the
 * root to bind. bind looks up the RecyclerView by id and throws a NullPointerException with that
 * id's resource name when it is absent. SearchFragmentBinding also calls bind on the view it finds
 * for its containerReservation include.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class SearchReservationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvReservation;

  private SearchReservationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvReservation) {
    this.rootView = rootView;
    this.rvReservation = rvReservation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchReservationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchReservationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_reservation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchReservationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.rvReservation;
      RecyclerView rvReservation = ViewBindings.findChildViewById(rootView, id);
      if (rvReservation == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a layout with any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new SearchReservationLayoutBinding((RelativeLayout) rootView, rvReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
