/*
 * Binds the chef profile header layout, exposing the back, favorite, search and share image
 * buttons, the title, a favorite progress indicator and the root itself. Calls go from inflate to
 * bind, which resolves the children in order. bind stops at the first child it cannot find and
 * throws a NullPointerException naming it. The binding sets no listeners or values; it only holds
 * the references.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Same object as rootView, because bind takes it from the root by a cast rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final TextView chefTitle;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final ProgressBar favoriteProgress;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final AppCompatImageView shareButton;

  private FragmentChefProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout backLayout,
      @NonNull TextView chefTitle, @NonNull AppCompatImageView favoriteButton,
      @NonNull ProgressBar favoriteProgress, @NonNull AppCompatImageView searchButton,
      @NonNull AppCompatImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backLayout = backLayout;
    this.chefTitle = chefTitle;
    this.favoriteButton = favoriteButton;
    this.favoriteProgress = favoriteProgress;
    this.searchButton = searchButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chef_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so if back_button and chef_title are found but
    // favorite_button is not, the message names favorite_button and the progress, search and share
    // views are never searched.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The back layout is the root itself. findChildViewById searches only the root's children,
      // so the root is taken by a cast instead. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException after back_button has already been found.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.chef_title;
      TextView chefTitle = ViewBindings.findChildViewById(rootView, id);
      if (chefTitle == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      AppCompatImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favorite_progress;
      ProgressBar favoriteProgress = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProgress == null) {
        break missingId;
      }

      id = R.id.search_button;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The earlier cast succeeded, so this cast yields the same object that is stored as
      // backLayout.
      return new FragmentChefProfileHeaderBinding((ConstraintLayout) rootView, backButton,
          backLayout, chefTitle, favoriteButton, favoriteProgress, searchButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
