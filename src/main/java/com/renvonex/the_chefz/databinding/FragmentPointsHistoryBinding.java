/*
 * Binds the fragment_points_history layout: a header with a back button and point totals, a filter
 * list and a history list, a swipe-to-refresh container, a progress bar, and an empty-state alert
 * with its image. Callers get these as final typed fields from either inflate overload, or from
 * bind on a view that is already inflated. bind resolves each id in field order, stops at the
 * first absent one and throws with its resource name. Otherwise it casts the root to
 * ConstraintLayout and builds the binding through the private constructor.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final LinearLayout containerNoPointsAlert;

  /**
   * Guidelines are invisible positioning aids in ConstraintLayout, but they are still required
   * here: a layout without the endGuide id makes bind throw.
   */
  @NonNull
  public final Guideline endGuide;

  /**
   * One of two RecyclerViews here; filterPointsRv and pointsHistoryRv are looked up by different
   * ids, so swapping those ids in the layout would swap the fields.
   */
  @NonNull
  public final RecyclerView filterPointsRv;

  @NonNull
  public final View greyHeaderView;

  @NonNull
  public final TextView noPointsAlert;

  @NonNull
  public final ImageView noResultIv;

  @NonNull
  public final TextView pointAmountTv;

  @NonNull
  public final TextView pointsAmountExpiring;

  @NonNull
  public final RecyclerView pointsHistoryRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline startGuide;

  /**
   * A bound descendant, not the root; getRoot still returns the ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  private FragmentPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton arrowBack, @NonNull LinearLayout containerNoPointsAlert,
      @NonNull Guideline endGuide, @NonNull RecyclerView filterPointsRv,
      @NonNull View greyHeaderView, @NonNull TextView noPointsAlert, @NonNull ImageView noResultIv,
      @NonNull TextView pointAmountTv, @NonNull TextView pointsAmountExpiring,
      @NonNull RecyclerView pointsHistoryRv, @NonNull ProgressBar progressBar,
      @NonNull Guideline startGuide, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.containerNoPointsAlert = containerNoPointsAlert;
    this.endGuide = endGuide;
    this.filterPointsRv = filterPointsRv;
    this.greyHeaderView = greyHeaderView;
    this.noPointsAlert = noPointsAlert;
    this.noResultIv = noResultIv;
    this.pointAmountTv = pointAmountTv;
    this.pointsAmountExpiring = pointsAmountExpiring;
    this.pointsHistoryRv = pointsHistoryRv;
    this.progressBar = progressBar;
    this.startGuide = startGuide;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given; parent only supplies layout
    // params unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.fragment_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The normal path returns inside this labeled block, and every break lands on the error code
    // below with id set to the missing view's id.
    missingId: {
      id = R.id.arrowBack;
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.containerNoPointsAlert;
      LinearLayout containerNoPointsAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerNoPointsAlert == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.filterPointsRv;
      RecyclerView filterPointsRv = ViewBindings.findChildViewById(rootView, id);
      if (filterPointsRv == null) {
        break missingId;
      }

      id = R.id.greyHeaderView;
      View greyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (greyHeaderView == null) {
        break missingId;
      }

      id = R.id.noPointsAlert;
      TextView noPointsAlert = ViewBindings.findChildViewById(rootView, id);
      if (noPointsAlert == null) {
        break missingId;
      }

      id = R.id.noResultIv;
      ImageView noResultIv = ViewBindings.findChildViewById(rootView, id);
      if (noResultIv == null) {
        break missingId;
      }

      id = R.id.pointAmountTv;
      TextView pointAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (pointAmountTv == null) {
        break missingId;
      }

      id = R.id.pointsAmountExpiring;
      TextView pointsAmountExpiring = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmountExpiring == null) {
        break missingId;
      }

      id = R.id.pointsHistoryRv;
      RecyclerView pointsHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case spelling, swipe_Refresh_layout, while the field is
      // swipeRefreshLayout; this lookup refers to that exact spelling.
      id = R.id.swipe_Refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; the lookups above succeed on any ViewGroup root,
      // so a wrong root type fails only here.
      return new FragmentPointsHistoryBinding((ConstraintLayout) rootView, arrowBack,
          containerNoPointsAlert, endGuide, filterPointsRv, greyHeaderView, noPointsAlert,
          noResultIv, pointAmountTv, pointsAmountExpiring, pointsHistoryRv, progressBar,
          startGuide, swipeRefreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id in lookup order; for example, if no view has the
    // arrowBack id, it names arrowBack even when later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
