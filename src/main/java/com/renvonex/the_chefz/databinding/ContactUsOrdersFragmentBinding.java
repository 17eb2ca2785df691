/*
 * Holds typed references for the contact-us orders screen: a RelativeLayout root with a tab strip,
 * a refreshable list, a no-order alert and an included progress container. inflate builds the tree
 * and passes its root to bind. bind resolves the children in field order, skips navHostFragment
 * because it is the root itself, and binds the included container through LayoutProgressBinding.
 * The first missing id ends the search with a NullPointerException naming it; otherwise all ten
 * public fields are set and final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ContactUsOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerNoOrderAlert;

  @NonNull
  public final LayoutProgressBinding containerPB;

  @NonNull
  public final ConstraintLayout llTabs;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot(), not to a separate child.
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

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvUpcoming;

  private ContactUsOrdersFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerNoOrderAlert, @NonNull LayoutProgressBinding containerPB,
      @NonNull ConstraintLayout llTabs, @NonNull RelativeLayout navHostFragment,
      @NonNull TextView noOrderAlert, @NonNull TextView questionTV, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvPast,
      @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.containerNoOrderAlert = containerNoOrderAlert;
    this.containerPB = containerPB;
    this.llTabs = llTabs;
    this.navHostFragment = navHostFragment;
    this.noOrderAlert = noOrderAlert;
    this.questionTV = questionTV;
    this.rv = rv;
    this.swipeToRefresh = swipeToRefresh;
    this.tvPast = tvPast;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, so bind always
    // gets that root; attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.contact_us_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsOrdersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.containerNoOrderAlert;
      LinearLayout containerNoOrderAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerNoOrderAlert == null) {
        break missingId;
      }

      id = R.id.containerPB;
      // Typed as View because it holds the root of the included progress layout; its children are
      // resolved by LayoutProgressBinding.bind, not here.
      View containerPB = ViewBindings.findChildViewById(rootView, id);
      if (containerPB == null) {
        break missingId;
      }
      LayoutProgressBinding binding_containerPB = LayoutProgressBinding.bind(containerPB);

      id = R.id.llTabs;
      ConstraintLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      // No lookup is made here: the root doubles as navHostFragment. If the root is not a
      // RelativeLayout, this cast throws ClassCastException rather than the missing-id exception.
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

      id = R.id.tvPast;
      TextView tvPast = ViewBindings.findChildViewById(rootView, id);
      if (tvPast == null) {
        break missingId;
      }

      id = R.id.tvUpcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      return new ContactUsOrdersFragmentBinding((RelativeLayout) rootView, containerNoOrderAlert,
          binding_containerPB, llTabs, navHostFragment, noOrderAlert, questionTV, rv,
          swipeToRefresh, tvPast, tvUpcoming);
    }
    // For example, if only tvUpcoming is absent, every earlier lookup succeeded and id still holds
    // R.id.tvUpcoming when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
