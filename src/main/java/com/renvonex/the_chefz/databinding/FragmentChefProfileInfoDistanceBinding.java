/*
 * Binds the distance sub-section of the chef profile info block: a ConstraintLayout root with an
 * icon and a label. FragmentChefProfileInfoBinding.bind passes its distance_group view here, and
 * the layout can also be inflated on its own. bind throws a NullPointerException naming the first
 * missing child.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfileInfoDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout distanceGroup;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceLabel;

  private FragmentChefProfileInfoDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout distanceGroup, @NonNull ImageView distanceIcon,
      @NonNull TextView distanceLabel) {
    this.rootView = rootView;
    this.distanceGroup = distanceGroup;
    this.distanceIcon = distanceIcon;
    this.distanceLabel = distanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileInfoDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileInfoDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_chef_profile_info_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileInfoDistanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root by a cast, not looked up, because the group is the root. A root that
      // is not a ConstraintLayout throws ClassCastException here, before any id is assigned, so
      // that case never reaches the missing-id report.
      ConstraintLayout distanceGroup = (ConstraintLayout) rootView;

      // The icon is checked before the label, so when both are missing only distance_icon is
      // named.
      id = R.id.distance_icon;
      ImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      return new FragmentChefProfileInfoDistanceBinding((ConstraintLayout) rootView, distanceGroup,
          distanceIcon, distanceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
