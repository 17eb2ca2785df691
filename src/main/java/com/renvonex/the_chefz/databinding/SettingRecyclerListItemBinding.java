/*
 * Wraps the inflated setting_recycler_list_item layout, whose root is a ConstraintLayout, and
 * exposes its image, progress bar, two text views and switch as final fields. The inflate
 * overloads build the root view and hand it to bind. Bind looks up each child by id and constructs
 * the binding only after all of them are found. The root also fills the itemView field without any
 * lookup, so itemView and getRoot return the same object. A missing child aborts with a
 * NullPointerException carrying that child's resource name.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Only bind calls the private constructor, so every exposed field is non-null.
 */
public final class SettingRecyclerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView profileTxt;

  @NonNull
  public final Switch swich;

  @NonNull
  public final TextView textView;

  private SettingRecyclerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout itemView,
      @NonNull ProgressBar pbProgress, @NonNull TextView profileTxt, @NonNull Switch swich,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemView = itemView;
    this.pbProgress = pbProgress;
    this.profileTxt = profileTxt;
    this.swich = swich;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRecyclerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRecyclerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself. The parent, when
    // given, only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.setting_recycler_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRecyclerListItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // itemView is the root cast to ConstraintLayout rather than a looked-up child, so it can
      // never be reported missing. A root of another type throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.profileTxt;
      TextView profileTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileTxt == null) {
        break missingId;
      }

      id = R.id.swich;
      Switch swich = ViewBindings.findChildViewById(rootView, id);
      if (swich == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and itemView receive the same cast root view.
      return new SettingRecyclerListItemBinding((ConstraintLayout) rootView, imageView, itemView,
          pbProgress, profileTxt, swich, textView);
    }
    // Resolves the id of the failed lookup to its resource name for the message. An unknown id
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
