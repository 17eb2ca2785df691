/*
 * Binds the seven required child views of the fragment_user_location layout, rooted in a
 * ConstraintLayout, to public final fields. inflate builds the view tree and passes its root to
 * bind. bind looks up each child in declaration order and creates the binding only when all are
 * present. If any is absent, the first such id is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentUserLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCurrentLocation;

  @NonNull
  public final TextView buttonConfirm;

  /**
   * Typed as TextView, so the lookup accepts a TextView or any subclass of it under this id.
   */
  @NonNull
  public final TextView etSearchLocation;

  @NonNull
  public final ImageView ivlocationBack;

  /**
   * Held as a RelativeLayout, so the view under R.id.progressbar must be a RelativeLayout or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already found all seven views.
   */
  private FragmentUserLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCurrentLocation, @NonNull TextView buttonConfirm,
      @NonNull TextView etSearchLocation, @NonNull ImageView ivlocationBack,
      @NonNull RelativeLayout progressbar, @NonNull RelativeLayout titleContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCurrentLocation = btnCurrentLocation;
    this.buttonConfirm = buttonConfirm;
    this.etSearchLocation = etSearchLocation;
    this.ivlocationBack = ivlocationBack;
    this.progressbar = progressbar;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching even when the caller asks for it, so the ConstraintLayout
    // root is what reaches bind. Attaching, if asked, is done just below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; a root of another class fails the cast only after all
   * seven lookups have passed.
   */
  @NonNull
  public static FragmentUserLocationBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id still set to the failing lookup. For example, if
    // btnCurrentLocation and buttonConfirm are found but etSearchLocation is not, id ends as
    // R.id.etSearchLocation and the remaining four lookups never run.
    missingId: {
      id = R.id.btnCurrentLocation;
      ImageButton btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.etSearchLocation;
      TextView etSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocation == null) {
        break missingId;
      }

      id = R.id.ivlocationBack;
      ImageView ivlocationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivlocationBack == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the constructor's
      // parameter order.
      return new FragmentUserLocationBinding((ConstraintLayout) rootView, btnCurrentLocation,
          buttonConfirm, etSearchLocation, ivlocationBack, progressbar, titleContainer, tvTitle);
    }
    // If the id were unknown to these resources, getResourceName would throw
    // Resources.NotFoundException before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.renvonex.the_chefz:id/tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
