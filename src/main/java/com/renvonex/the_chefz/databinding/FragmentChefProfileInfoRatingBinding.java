/*
 * Binds the rating sub-section of the chef profile info block: a ConstraintLayout root with an
 * icon and a label. FragmentChefProfileInfoBinding.bind passes its rating_group view here, and the
 * layout can also be inflated on its own. bind throws a NullPointerException naming the first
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

public final class FragmentChefProfileInfoRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout ratingGroup;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final TextView ratingLabel;

  private FragmentChefProfileInfoRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ratingGroup, @NonNull ImageView ratingIcon,
      @NonNull TextView ratingLabel) {
    this.rootView = rootView;
    this.ratingGroup = ratingGroup;
    this.ratingIcon = ratingIcon;
    this.ratingLabel = ratingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileInfoRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileInfoRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_chef_profile_info_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileInfoRatingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The group is the root itself, so it is cast rather than searched for. A root of another
      // type throws ClassCastException before id is ever set.
      ConstraintLayout ratingGroup = (ConstraintLayout) rootView;

      // The icon is checked first; if only rating_label is absent, the icon lookup succeeds and
      // the message names rating_label.
      id = R.id.rating_icon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      return new FragmentChefProfileInfoRatingBinding((ConstraintLayout) rootView, ratingGroup,
          ratingIcon, ratingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
