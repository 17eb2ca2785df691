/*
 * Binds the fragment_chef_profile_top layout, whose ConstraintLayout root holds two sections that
 * get their own binding objects rather than raw views. bind finds the child views with IDs general
 * and work_hours_alert, then hands each to the matching binding class's bind. The nested objects
 * are therefore built from views already in this tree. A missing section, or a missing view inside
 * one, ends binding with a NullPointerException.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfileTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentChefProfileGeneralBinding general;

  @NonNull
  public final FragmentChefProfileWorkHoursAlertBinding workHoursAlert;

  private FragmentChefProfileTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentChefProfileGeneralBinding general,
      @NonNull FragmentChefProfileWorkHoursAlertBinding workHoursAlert) {
    this.rootView = rootView;
    this.general = general;
    this.workHoursAlert = workHoursAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chef_profile_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.general;
      View general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }
      // If a view inside this section is missing, the nested bind throws with that inner ID, not
      // R.id.general. The label here only covers the section root itself being absent.
      FragmentChefProfileGeneralBinding binding_general = FragmentChefProfileGeneralBinding.bind(general);

      id = R.id.work_hours_alert;
      View workHoursAlert = ViewBindings.findChildViewById(rootView, id);
      if (workHoursAlert == null) {
        break missingId;
      }
      // The second section is bound only after the first fully succeeds, so a failure in general
      // means work_hours_alert is never looked up.
      FragmentChefProfileWorkHoursAlertBinding binding_workHoursAlert = FragmentChefProfileWorkHoursAlertBinding.bind(workHoursAlert);

      return new FragmentChefProfileTopBinding((ConstraintLayout) rootView, binding_general,
          binding_workHoursAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
