package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvonex.the_chefz.R;

/**
 * Holds the views of activity_blocked. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ActivityBlockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final LayoutContactUsBinding contactFabLayout;

  @NonNull
  public final FrameLayout navHostFragment;

  private ActivityBlockedBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationView bottomNav, @NonNull LayoutContactUsBinding contactFabLayout, @NonNull FrameLayout navHostFragment) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.contactFabLayout = contactFabLayout;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind expects; parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_blocked, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.contactFabLayout;
      View contactFabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactFabLayout == null) {
        break missingId;
      }
      // contactFabLayout is an included layout, wrapped in its own binding once found.
      LayoutContactUsBinding binding_contactFabLayout = LayoutContactUsBinding.bind(contactFabLayout);

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // A layout root of another type fails here with ClassCastException.
      return new ActivityBlockedBinding((RelativeLayout) rootView, bottomNav, binding_contactFabLayout, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
