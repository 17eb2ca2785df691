/*
 * Gives typed references to the views of the fragment_review_list layout, which holds a rating
 * summary card, a rate list, a refresh layout and a title bar. Inflate builds the view tree and
 * then bind looks up every required child by id, so both inflate paths end in bind. Bind either
 * finds all ten children and returns an object holding them in final fields, or throws as soon as
 * one is missing. After construction the fields never change.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.shimmer.ShimmerRecyclerView;
import com.willy.ratingbar.BaseRatingBar;

public final class FragmentReviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final ShimmerRecyclerView rvRates;

  @NonNull
  public final CardView summeryCard;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvRateAverage;

  @NonNull
  public final TextView tvRateUserNumber;

  @NonNull
  public final TextView tvTitle;

  private FragmentReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibBack, @NonNull ProgressBar progressCircular,
      @NonNull BaseRatingBar ratingBar, @NonNull ShimmerRecyclerView rvRates,
      @NonNull CardView summeryCard, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView tvRateAverage,
      @NonNull TextView tvRateUserNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.progressCircular = progressCircular;
    this.ratingBar = ratingBar;
    this.rvRates = rvRates;
    this.summeryCard = summeryCard;
    this.swipeToRefresh = swipeToRefresh;
    this.titleContainer = titleContainer;
    this.tvRateAverage = tvRateAverage;
    this.tvRateUserNumber = tvRateUserNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root given to bind, so a fragment can return it as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets proper layout parameters; attachToRoot is false
    // so that the attach below is the only one.
    View root = inflater.inflate(R.layout.fragment_review_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewListBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that when the block is left early it names the view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception
    // below. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.ibBack;
      // findChildViewById searches the whole subtree of rootView and returns the view already
      // typed to the variable.
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvRates;
      ShimmerRecyclerView rvRates = ViewBindings.findChildViewById(rootView, id);
      if (rvRates == null) {
        break missingId;
      }

      id = R.id.summeryCard;
      CardView summeryCard = ViewBindings.findChildViewById(rootView, id);
      if (summeryCard == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvRateAverage;
      TextView tvRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAverage == null) {
        break missingId;
      }

      id = R.id.tvRateUserNumber;
      TextView tvRateUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUserNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; another root type throws ClassCastException.
      return new FragmentReviewListBinding((ConstraintLayout) rootView, ibBack, progressCircular,
          ratingBar, rvRates, summeryCard, swipeToRefresh, titleContainer, tvRateAverage,
          tvRateUserNumber, tvTitle);
    }
    // Turns the failed numeric id into its resource name. For example, if ratingBar is absent, id
    // still equals R.id.ratingBar when the break happens, so the message names ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
