/*
 * Binds layout_view_slider: a ConstraintLayout root holding a RecyclerView, rvSlider, and six
 * PlutoIndicator views whose names give a position each. The inflate overloads inflate the layout
 * unattached, attach it on request, and pass the root to bind. bind looks up the seven ids in
 * field order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing one. All six indicators are required by bind,
 * whichever of them a caller goes on to use.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.pluto.PlutoIndicator;

/**
 * Each field is final and non-null once constructed; the instance keeps no other state.
 */
public final class LayoutViewSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the snake_case id default_bottom_end_indicator; the other five indicator fields
   * follow the same camel-case to snake_case pairing.
   */
  @NonNull
  public final PlutoIndicator defaultBottomEndIndicator;

  @NonNull
  public final PlutoIndicator defaultBottomStartIndicator;

  @NonNull
  public final PlutoIndicator defaultCenterBottomIndicator;

  @NonNull
  public final PlutoIndicator defaultCenterTopEndIndicator;

  @NonNull
  public final PlutoIndicator defaultCenterTopIndicator;

  @NonNull
  public final PlutoIndicator defaultCenterTopStartIndicator;

  /**
   * Found under the id rvSlider, which, unlike the indicator ids, has the same spelling as the
   * field.
   */
  @NonNull
  public final RecyclerView rvSlider;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded; the arguments are
   * stored unchanged in the fields of the same names.
   */
  private LayoutViewSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlutoIndicator defaultBottomEndIndicator,
      @NonNull PlutoIndicator defaultBottomStartIndicator,
      @NonNull PlutoIndicator defaultCenterBottomIndicator,
      @NonNull PlutoIndicator defaultCenterTopEndIndicator,
      @NonNull PlutoIndicator defaultCenterTopIndicator,
      @NonNull PlutoIndicator defaultCenterTopStartIndicator, @NonNull RecyclerView rvSlider) {
    this.rootView = rootView;
    this.defaultBottomEndIndicator = defaultBottomEndIndicator;
    this.defaultBottomStartIndicator = defaultBottomStartIndicator;
    this.defaultCenterBottomIndicator = defaultCenterBottomIndicator;
    this.defaultCenterTopEndIndicator = defaultCenterTopEndIndicator;
    this.defaultCenterTopIndicator = defaultCenterTopIndicator;
    this.defaultCenterTopStartIndicator = defaultCenterTopStartIndicator;
    this.rvSlider = rvSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the layout root, not parent, and
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.layout_view_slider, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The id is assigned inside each call argument, so after a null result the error path knows
      // which lookup failed; the order of these lookups decides which missing view gets reported.
      PlutoIndicator defaultBottomEndIndicator = ViewBindings.findChildViewById(rootView, id = R.id.default_bottom_end_indicator);
      if (defaultBottomEndIndicator == null) {
        break missingId;
      }

      PlutoIndicator defaultBottomStartIndicator = ViewBindings.findChildViewById(rootView, id = R.id.default_bottom_start_indicator);
      if (defaultBottomStartIndicator == null) {
        break missingId;
      }

      PlutoIndicator defaultCenterBottomIndicator = ViewBindings.findChildViewById(rootView, id = R.id.default_center_bottom_indicator);
      if (defaultCenterBottomIndicator == null) {
        break missingId;
      }

      PlutoIndicator defaultCenterTopEndIndicator = ViewBindings.findChildViewById(rootView, id = R.id.default_center_top_end_indicator);
      if (defaultCenterTopEndIndicator == null) {
        break missingId;
      }

      PlutoIndicator defaultCenterTopIndicator = ViewBindings.findChildViewById(rootView, id = R.id.default_center_top_indicator);
      if (defaultCenterTopIndicator == null) {
        break missingId;
      }

      PlutoIndicator defaultCenterTopStartIndicator = ViewBindings.findChildViewById(rootView, id = R.id.default_center_top_start_indicator);
      if (defaultCenterTopStartIndicator == null) {
        break missingId;
      }

      // Checked last, so if both this and an indicator are missing, the indicator's id is the one
      // reported.
      RecyclerView rvSlider = ViewBindings.findChildViewById(rootView, id = R.id.rvSlider);
      if (rvSlider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven views are found, so a root of
      // the wrong type fails with ClassCastException, not the missing-view error.
      return new LayoutViewSliderBinding((ConstraintLayout) rootView, defaultBottomEndIndicator,
          defaultBottomStartIndicator, defaultCenterBottomIndicator, defaultCenterTopEndIndicator,
          defaultCenterTopIndicator, defaultCenterTopStartIndicator, rvSlider);
    }
    // Converts the failing id into its package:type/entry name; a missing rvSlider gives a message
    // ending in id/rvSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
