/*
 * Ties the views of the fragment_redeem layout to typed, public, non-null fields. inflate builds
 * the tree and passes it to bind, while bind alone works on an existing tree. bind checks each
 * required child in a fixed order and either returns a fully filled binding or throws
 * NullPointerException naming the first missing id. Guidelines and plain Views are bound like any
 * other child, so they too must be present in the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Immutable once built: every field is final, and only bind constructs instances, through the
 * private constructor.
 */
public final class FragmentRedeemBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the rate-order binding, no public field repeats this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final Guideline childEndGuide;

  @NonNull
  public final Guideline childStartGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView notEnoughPointsAlertTv;

  @NonNull
  public final TextView pointsAmount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView redeemNowBtn;

  @NonNull
  public final TextView redeemTv;

  @NonNull
  public final TextView redeemingPointsNoteTv;

  @NonNull
  public final TextView requiredPoints;

  @NonNull
  public final TextView requiredPointsAmount;

  @NonNull
  public final TextView requiredPointsTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final RecyclerView termsConditionsRv;

  @NonNull
  public final TextView termsConditionsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView yourPoints;

  /**
   * Private so that every instance has passed the null checks in bind.
   */
  private FragmentRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton arrowBack, @NonNull Guideline childEndGuide,
      @NonNull Guideline childStartGuide, @NonNull Guideline endGuide,
      @NonNull TextView notEnoughPointsAlertTv, @NonNull TextView pointsAmount,
      @NonNull ProgressBar progressBar, @NonNull TextView redeemNowBtn, @NonNull TextView redeemTv,
      @NonNull TextView redeemingPointsNoteTv, @NonNull TextView requiredPoints,
      @NonNull TextView requiredPointsAmount, @NonNull TextView requiredPointsTv,
      @NonNull NestedScrollView scrollView, @NonNull Guideline startGuide,
      @NonNull RecyclerView termsConditionsRv, @NonNull TextView termsConditionsTv,
      @NonNull TextView title, @NonNull View titleView, @NonNull View view,
      @NonNull TextView yourPoints) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.childEndGuide = childEndGuide;
    this.childStartGuide = childStartGuide;
    this.endGuide = endGuide;
    this.notEnoughPointsAlertTv = notEnoughPointsAlertTv;
    this.pointsAmount = pointsAmount;
    this.progressBar = progressBar;
    this.redeemNowBtn = redeemNowBtn;
    this.redeemTv = redeemTv;
    this.redeemingPointsNoteTv = redeemingPointsNoteTv;
    this.requiredPoints = requiredPoints;
    this.requiredPointsAmount = requiredPointsAmount;
    this.requiredPointsTv = requiredPointsTv;
    this.scrollView = scrollView;
    this.startGuide = startGuide;
    this.termsConditionsRv = termsConditionsRv;
    this.termsConditionsTv = termsConditionsTv;
    this.title = title;
    this.titleView = titleView;
    this.view = view;
    this.yourPoints = yourPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. Attaching,
    // when asked for, is done by addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so breaking out leaves it set to the view that was not
    // found. Only a failure reaches the code after this block.
    missingId: {
      id = R.id.arrowBack;
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // The lookup uses the resource id child_endGuide, while the field is camel-cased as
      // childEndGuide. When renaming, the layout id must change here and the field name
      // separately.
      id = R.id.child_endGuide;
      Guideline childEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (childEndGuide == null) {
        break missingId;
      }

      id = R.id.child_startGuide;
      Guideline childStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (childStartGuide == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.notEnoughPointsAlertTv;
      TextView notEnoughPointsAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughPointsAlertTv == null) {
        break missingId;
      }

      id = R.id.pointsAmount;
      TextView pointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redeemNowBtn;
      TextView redeemNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemNowBtn == null) {
        break missingId;
      }

      id = R.id.redeemTv;
      TextView redeemTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemTv == null) {
        break missingId;
      }

      id = R.id.redeemingPointsNoteTv;
      TextView redeemingPointsNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemingPointsNoteTv == null) {
        break missingId;
      }

      id = R.id.requiredPoints;
      TextView requiredPoints = ViewBindings.findChildViewById(rootView, id);
      if (requiredPoints == null) {
        break missingId;
      }

      id = R.id.requiredPointsAmount;
      TextView requiredPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (requiredPointsAmount == null) {
        break missingId;
      }

      id = R.id.requiredPointsTv;
      TextView requiredPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (requiredPointsTv == null) {
        break missingId;
      }

      // Same split as the guidelines: the layout id is scroll_view, the field is scrollView.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.termsConditionsRv;
      RecyclerView termsConditionsRv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsRv == null) {
        break missingId;
      }

      id = R.id.termsConditionsTv;
      TextView termsConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Typed as a plain View, so callers get only View members and no cast happens beyond View.
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yourPoints;
      TextView yourPoints = ViewBindings.findChildViewById(rootView, id);
      if (yourPoints == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore shows up as ClassCastException only when all children exist;
      // otherwise the missing-id error comes first.
      return new FragmentRedeemBinding((ConstraintLayout) rootView, arrowBack, childEndGuide,
          childStartGuide, endGuide, notEnoughPointsAlertTv, pointsAmount, progressBar,
          redeemNowBtn, redeemTv, redeemingPointsNoteTv, requiredPoints, requiredPointsAmount,
          requiredPointsTv, scrollView, startGuide, termsConditionsRv, termsConditionsTv, title,
          titleView, view, yourPoints);
    }
    // For example, if yourPoints is absent, id holds R.id.yourPoints and the message ends with its
    // resource name, of the form package:id/yourPoints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
