package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of profile_recycler_header. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ProfileRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final LinearLayout pointsLay;

  @NonNull
  public final ProgressBar pointsProgressBar;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final LinearLayout walletLay;

  @NonNull
  public final TextView walletValue;

  private ProfileRecyclerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar balanceProgressBar, @NonNull LinearLayout pointsLay, @NonNull ProgressBar pointsProgressBar, @NonNull TextView pointsValue, @NonNull LinearLayout walletLay, @NonNull TextView walletValue) {
    this.rootView = rootView;
    this.balanceProgressBar = balanceProgressBar;
    this.pointsLay = pointsLay;
    this.pointsProgressBar = pointsProgressBar;
    this.pointsValue = pointsValue;
    this.walletLay = walletLay;
    this.walletValue = walletValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind expects; parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.profile_recycler_header, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRecyclerHeaderBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.balanceProgressBar;
      ProgressBar balanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressBar == null) {
        break missingId;
      }

      id = R.id.pointsLay;
      LinearLayout pointsLay = ViewBindings.findChildViewById(rootView, id);
      if (pointsLay == null) {
        break missingId;
      }

      id = R.id.pointsProgressBar;
      ProgressBar pointsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgressBar == null) {
        break missingId;
      }

      id = R.id.pointsValue;
      TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.walletLay;
      LinearLayout walletLay = ViewBindings.findChildViewById(rootView, id);
      if (walletLay == null) {
        break missingId;
      }

      id = R.id.walletValue;
      TextView walletValue = ViewBindings.findChildViewById(rootView, id);
      if (walletValue == null) {
        break missingId;
      }

      // A layout root of another type fails here with ClassCastException.
      return new ProfileRecyclerHeaderBinding((LinearLayout) rootView, balanceProgressBar, pointsLay, pointsProgressBar, pointsValue, walletLay, walletValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
