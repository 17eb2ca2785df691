/*
 * Binds the activity_points layout: a ConstraintLayout root with one FragmentContainerView,
 * flPointsActivity. inflate builds the view tree, optionally attaches it and hands it to bind,
 * which throws a NullPointerException naming the ID if the container is absent, so every
 * constructed binding has a non-null flPointsActivity.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ActivityPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flPointsActivity;

  private ActivityPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flPointsActivity) {
    this.rootView = rootView;
    this.flPointsActivity = flPointsActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent; the optional
    // attach below uses the same root.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.flPointsActivity;
      FragmentContainerView flPointsActivity = ViewBindings.findChildViewById(rootView, id);
      if (flPointsActivity == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be of that type, else
      // ClassCastException.
      return new ActivityPointsBinding((ConstraintLayout) rootView, flPointsActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
