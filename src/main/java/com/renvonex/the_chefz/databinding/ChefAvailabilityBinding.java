/*
 * Gives typed access to the views of the chef_availability layout, whose root is a
 * ConstraintLayout. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind finds the tab layout, the two lists and the three text views by id, in that declared
 * order, and builds the binding only if all of them exist. Otherwise it throws, naming the first
 * id that is absent.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvonex.the_chefz.R;

public final class ChefAvailabilityBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView weekDaysRC;

  @NonNull
  public final TextView workingFromLabel;

  @NonNull
  public final RecyclerView workingHoursList;

  @NonNull
  public final TextView workingHoursNotAvailableText;

  private ChefAvailabilityBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView textTitle, @NonNull RecyclerView weekDaysRC,
      @NonNull TextView workingFromLabel, @NonNull RecyclerView workingHoursList,
      @NonNull TextView workingHoursNotAvailableText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.weekDaysRC = weekDaysRC;
    this.workingFromLabel = workingFromLabel;
    this.workingHoursList = workingHoursList;
    this.workingHoursNotAvailableText = workingHoursNotAvailableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChefAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ChefAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; a parent,
    // if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.chef_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChefAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labeled block gives all failed lookups one exit to the error code below the return.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.weekDaysRC;
      RecyclerView weekDaysRC = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysRC == null) {
        break missingId;
      }

      // The layout uses snake_case ids here, so R.id.working_from_label fills workingFromLabel,
      // and the two ids that follow map the same way.
      id = R.id.working_from_label;
      TextView workingFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (workingFromLabel == null) {
        break missingId;
      }

      id = R.id.working_hours_list;
      RecyclerView workingHoursList = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursList == null) {
        break missingId;
      }

      id = R.id.working_hours_not_available_text;
      TextView workingHoursNotAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursNotAvailableText == null) {
        break missingId;
      }

      return new ChefAvailabilityBinding((ConstraintLayout) rootView, tabLayout, textTitle,
          weekDaysRC, workingFromLabel, workingHoursList, workingHoursNotAvailableText);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
