/*
 * Binds the help reservation layout, whose RelativeLayout root holds a no-order alert container
 * and text, a question label, a RecyclerView, a SwipeRefreshLayout and an included progress
 * layout. inflate builds R.layout.help_reservation_fragment and passes it to bind. bind departs
 * from a plain lookup in two places: the progress container is wrapped in its own
 * LayoutProgressBinding, and navHostFragment is the root itself rather than a child found by id.
 * Any missing looked-up child aborts with a NullPointerException naming its id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class HelpReservationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerNoOrderAlert;

  /**
   * A nested binding for the included progress layout, not the raw view; callers reach that
   * layout's children through it.
   */
  @NonNull
  public final LayoutProgressBinding containerPB;

  /**
   * Same object as rootView: bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout navHostFragment;

  @NonNull
  public final TextView noOrderAlert;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private HelpReservationFragmentBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout containerNoOrderAlert,
                                         @NonNull LayoutProgressBinding containerPB,
                                         @NonNull RelativeLayout navHostFragment,
                                         @NonNull TextView noOrderAlert,
                                         @NonNull TextView questionTV, @NonNull RecyclerView rv,
                                         @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.containerNoOrderAlert = containerNoOrderAlert;
    this.containerPB = containerPB;
    this.navHostFragment = navHostFragment;
    this.noOrderAlert = noOrderAlert;
    this.questionTV = questionTV;
    this.rv = rv;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_reservation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpReservationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.containerNoOrderAlert;
      LinearLayout containerNoOrderAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerNoOrderAlert == null) {
        break missingId;
      }

      id = R.id.containerPB;
      // Found as a plain View because only its presence is checked here; the typed wrapper is made
      // from it in the next step.
      View containerPB = ViewBindings.findChildViewById(rootView, id);
      if (containerPB == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; if a later lookup breaks, this nested binding is dropped
      // along with the other locals.
      LayoutProgressBinding binding_containerPB = LayoutProgressBinding.bind(containerPB);

      // No lookup and no null check: this field stands for the root itself, so rootView is cast
      // directly and can only fail with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout navHostFragment = (RelativeLayout) rootView;

      id = R.id.noOrderAlert;
      TextView noOrderAlert = ViewBindings.findChildViewById(rootView, id);
      if (noOrderAlert == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // rootView and navHostFragment receive the same RelativeLayout.
      return new HelpReservationFragmentBinding((RelativeLayout) rootView, containerNoOrderAlert,
          binding_containerPB, navHostFragment, noOrderAlert, questionTV, rv, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
