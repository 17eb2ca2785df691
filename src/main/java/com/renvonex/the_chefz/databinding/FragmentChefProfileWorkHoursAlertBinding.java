/*
 * Binds the fragment_chef_profile_work_hours_alert layout, a ConstraintLayout with a title text
 * and a subtitle text. It can be inflated on its own through the inflate overloads or bound on an
 * existing tree, as FragmentChefProfileTopBinding.bind does for its work_hours_alert child. bind
 * requires both texts and throws a NullPointerException naming the first missing one.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfileWorkHoursAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView workHoursAlertSubtitle;

  @NonNull
  public final TextView workHoursAlertTitle;

  private FragmentChefProfileWorkHoursAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView workHoursAlertSubtitle, @NonNull TextView workHoursAlertTitle) {
    this.rootView = rootView;
    this.workHoursAlertSubtitle = workHoursAlertSubtitle;
    this.workHoursAlertTitle = workHoursAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileWorkHoursAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileWorkHoursAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this layout is nested, this path is skipped: the outer binding passes its
    // already-inflated child straight to bind.
    View root = inflater.inflate(R.layout.fragment_chef_profile_work_hours_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileWorkHoursAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up before the title, so if both are missing the error names
      // work_hours_alert_subtitle.
      id = R.id.work_hours_alert_subtitle;
      TextView workHoursAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (workHoursAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.work_hours_alert_title;
      TextView workHoursAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (workHoursAlertTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. When bind is called from the
      // top binding, that root is the work_hours_alert child view.
      return new FragmentChefProfileWorkHoursAlertBinding((ConstraintLayout) rootView,
          workHoursAlertSubtitle, workHoursAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
