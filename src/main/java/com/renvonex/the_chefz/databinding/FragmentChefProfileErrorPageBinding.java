/*
 * Holds direct references to the four child views of the chef profile error page layout, under a
 * ConstraintLayout root, so callers avoid repeated lookups. Either inflate overload creates the
 * view tree and hands it to bind, which looks up each required child by id and builds the
 * immutable binding. bind can also be called on a tree inflated elsewhere. A missing child makes
 * bind throw rather than return a partial binding.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfileErrorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton errorBackButton;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView errorPicture;

  @NonNull
  public final TextView errorTitle;

  private FragmentChefProfileErrorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton errorBackButton, @NonNull TextView errorDescription,
      @NonNull ImageView errorPicture, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorBackButton = errorBackButton;
    this.errorDescription = errorDescription;
    this.errorPicture = errorPicture;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is left to the explicit addView below, so the root is added at most once. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chef_profile_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileErrorPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are checked in order, and id is reassigned before each lookup so that on a break it
    // names the first missing view. For example, if error_back_button exists but error_description
    // does not, the message names error_description and the last two ids are never searched.
    missingId: {
      id = R.id.error_back_button;
      AppCompatButton errorBackButton = ViewBindings.findChildViewById(rootView, id);
      if (errorBackButton == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_picture;
      ImageView errorPicture = ViewBindings.findChildViewById(rootView, id);
      if (errorPicture == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentChefProfileErrorPageBinding((ConstraintLayout) rootView, errorBackButton,
          errorDescription, errorPicture, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
