/*
 * Gives typed access to four views of the activity_contact_us layout under a FrameLayout root: a
 * toolbar, a toolbar image and title, and a loading container. inflate produces the tree and hands
 * its root to bind. bind finds each view by ID and either returns the filled object or throws
 * naming the first ID it could not find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of activity_contact_us. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatImageView ivToolbarImg;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final FrameLayout loading;

  /**
   * Only bind calls this, after confirming each of the four views exists.
   */
  private ActivityContactUsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout toolbar, @NonNull AppCompatImageView ivToolbarImg, @NonNull TextView tvToolbarTitle, @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivToolbarImg = ivToolbarImg;
    this.tvToolbarTitle = tvToolbarTitle;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own FrameLayout root, not parent, so
    // bind gets the view it casts.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        // Breaking out skips every later lookup, so a missing toolbar means the other three are
        // never searched.
        break missingId;
      }

      id = R.id.ivToolbarImg;
      AppCompatImageView ivToolbarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarImg == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // All four views were found; the root cast fails with ClassCastException if the layout's top
      // element is not a FrameLayout.
      return new ActivityContactUsBinding((FrameLayout) rootView, toolbar, ivToolbarImg, tvToolbarTitle, loading);
    }
    // id still holds the ID from the failed lookup, so the message names exactly that view, e.g.
    // com.renvonex.the_chefz:id/loading when only loading is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
