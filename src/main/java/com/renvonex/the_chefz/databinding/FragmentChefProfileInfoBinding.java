/*
 * Binds the chef profile info block, which pairs three sub-groups (distance, rating and status)
 * with a value text for each. bind looks up each group as a plain View and passes it at once to
 * the matching sub-binding's bind. The group's icon and label are therefore resolved before the
 * next value lookup, and the finished object gives access to every nested view.
 * FragmentChefProfileGeneralBinding.bind builds one of these for its info section.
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

public final class FragmentChefProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding whose root is the distance_group view found in this layout.
   */
  @NonNull
  public final FragmentChefProfileInfoDistanceBinding distanceGroup;

  @NonNull
  public final TextView distanceValue;

  /**
   * Sub-binding whose root is the rating_group view found in this layout.
   */
  @NonNull
  public final FragmentChefProfileInfoRatingBinding ratingGroup;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final FragmentChefProfileInfoStatusBinding statusGroup;

  @NonNull
  public final TextView statusValue;

  private FragmentChefProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentChefProfileInfoDistanceBinding distanceGroup,
      @NonNull TextView distanceValue, @NonNull FragmentChefProfileInfoRatingBinding ratingGroup,
      @NonNull TextView ratingValue, @NonNull FragmentChefProfileInfoStatusBinding statusGroup,
      @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.distanceGroup = distanceGroup;
    this.distanceValue = distanceValue;
    this.ratingGroup = ratingGroup;
    this.ratingValue = ratingValue;
    this.statusGroup = statusGroup;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and attached below only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_chef_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order matters for the report: each group is checked, then its value. For example, if the
    // distance views and the rating group are complete but rating_value is absent, the message
    // names rating_value and the status views are never searched.
    missingId: {
      id = R.id.distance_group;
      View distanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (distanceGroup == null) {
        break missingId;
      }
      // Binding the group here means a child missing inside it throws from the sub-binding's bind
      // with that inner id, before distance_value and the remaining ids are checked.
      FragmentChefProfileInfoDistanceBinding binding_distanceGroup = FragmentChefProfileInfoDistanceBinding.bind(distanceGroup);

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.rating_group;
      View ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }
      FragmentChefProfileInfoRatingBinding binding_ratingGroup = FragmentChefProfileInfoRatingBinding.bind(ratingGroup);

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.status_group;
      View statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }
      // The status sub-binding looks up only an icon and a label, and it keeps no separate field
      // for its own root.
      FragmentChefProfileInfoStatusBinding binding_statusGroup = FragmentChefProfileInfoStatusBinding.bind(statusGroup);

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new FragmentChefProfileInfoBinding((ConstraintLayout) rootView, binding_distanceGroup,
          distanceValue, binding_ratingGroup, ratingValue, binding_statusGroup, statusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
