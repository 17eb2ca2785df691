/*
 * Gives typed access to the select_branch_fragment layout: a LinearLayout root with chef name and
 * branch labels, a search field, a RecyclerView, and cancel and confirm controls. inflate inflates
 * the layout without attaching it, adds it to the parent if asked, and then calls bind. bind
 * resolves each child by id, and the first absent id stops binding with a NullPointerException
 * that names it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class SelectBranchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBTN;

  @NonNull
  public final TextView chefBranchTV;

  @NonNull
  public final TextView chefNameTV;

  @NonNull
  public final MaterialButton confirmBTN;

  /**
   * Refers to the same LinearLayout as getRoot(), because bind casts rootView rather than finding
   * a child whose id is root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchView searchView;

  private SelectBranchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBTN, @NonNull TextView chefBranchTV, @NonNull TextView chefNameTV,
      @NonNull MaterialButton confirmBTN, @NonNull LinearLayout root, @NonNull RecyclerView rv,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.chefBranchTV = chefBranchTV;
    this.chefNameTV = chefNameTV;
    this.confirmBTN = confirmBTN;
    this.root = root;
    this.rv = rv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBranchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBranchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_branch_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; addView places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBranchFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Lookups run in this order, so if both cancelBTN and rv are missing, the message names
    // cancelBTN, which is checked first.
    missingId: {
      id = R.id.cancelBTN;
      TextView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.chefBranchTV;
      TextView chefBranchTV = ViewBindings.findChildViewById(rootView, id);
      if (chefBranchTV == null) {
        break missingId;
      }

      id = R.id.chefNameTV;
      TextView chefNameTV = ViewBindings.findChildViewById(rootView, id);
      if (chefNameTV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      MaterialButton confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // Taken from the root itself, so this step cannot take the missing-view path; a root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The field type is the AndroidX appcompat SearchView, so the layout must declare that class
      // and not android.widget.SearchView, or the assignment from the generic lookup throws
      // ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // rootView fills both the private root and the public root field, so the two always refer to
      // the same view.
      return new SelectBranchFragmentBinding((LinearLayout) rootView, cancelBTN, chefBranchTV,
          chefNameTV, confirmBTN, root, rv, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
