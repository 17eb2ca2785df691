/*
 * Binds the fragment_donate_home layout to typed references for its ConstraintLayout root and
 * eight children. inflate builds the tree and passes it to bind, which finds each child by ID in a
 * fixed order. bind throws as soon as one is missing, naming it by its resource name, and
 * otherwise returns a fully filled, immutable binding.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentDonateHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBTN;

  @NonNull
  public final Barrier barrierBottomAppBar;

  @NonNull
  public final AppCompatImageView ibShare;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget under the view ID satisfies it.
   */
  @NonNull
  public final View view;

  private FragmentDonateHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBTN, @NonNull Barrier barrierBottomAppBar,
      @NonNull AppCompatImageView ibShare, @NonNull ProgressBar progressBar2,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.backBTN = backBTN;
    this.barrierBottomAppBar = barrierBottomAppBar;
    this.ibShare = ibShare;
    this.progressBar2 = progressBar2;
    this.rv = rv;
    this.swipeToRefresh = swipeToRefresh;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's layout params, and
    // attachToParent must come with a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_donate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonateHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so if a lookup breaks out, id still holds that view's ID;
    // lookups stop at the first miss. Example: with rv absent, id ends as R.id.rv and the message
    // carries its resource name.
    missingId: {
      id = R.id.backBTN;
      ImageView backBTN = ViewBindings.findChildViewById(rootView, id);
      if (backBTN == null) {
        break missingId;
      }

      id = R.id.barrierBottomAppBar;
      Barrier barrierBottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomAppBar == null) {
        break missingId;
      }

      id = R.id.ibShare;
      AppCompatImageView ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      // The lookup's result takes the type of the local variable, so a view with this ID that is
      // not a SwipeRefreshLayout fails with ClassCastException here rather than returning null.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new FragmentDonateHomeBinding((ConstraintLayout) rootView, backBTN,
          barrierBottomAppBar, ibShare, progressBar2, rv, swipeToRefresh, tvTitle, view);
    }
    // getResourceName converts the last recorded ID into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
