/*
 * Binds the fragment_success_confirmation layout, whose root is a ConstraintLayout, exposing a
 * done control, an icon and three TextViews. Inflation always ends in bind, which resolves the
 * five children in the order the fields are declared. bind builds the binding only when all five
 * are found; otherwise it throws NullPointerException naming the first one missing.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentSuccessConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView buttonDone;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAlert;

  /**
   * A separate reference from title, with its own id, and both are required.
   */
  @NonNull
  public final TextView tvTittle;

  private FragmentSuccessConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDone, @NonNull AppCompatImageView ivIcon, @NonNull TextView title,
      @NonNull TextView tvAlert, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.ivIcon = ivIcon;
    this.title = title;
    this.tvAlert = tvAlert;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent;
    // attaching follows by hand.
    View root = inflater.inflate(R.layout.fragment_success_confirmation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_done;
      // findChildViewById searches below rootView only, so none of these ids can match the root
      // itself.
      TextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here, even after
      // every child was found.
      return new FragmentSuccessConfirmationBinding((ConstraintLayout) rootView, buttonDone, ivIcon,
          title, tvAlert, tvTittle);
    }
    // Reached only through a break, with id at the failed step. For example, a missing tv_alert
    // gives a message with R.id.tv_alert's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
