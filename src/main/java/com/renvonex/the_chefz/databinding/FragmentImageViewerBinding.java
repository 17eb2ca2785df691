/*
 * Holds direct references to the views of the fragment_image_viewer layout: a toolbar, a ViewPager
 * and a ScrollingPagerIndicator under a ConstraintLayout root. Either inflate overload builds the
 * view tree and passes it to bind. bind can also be called alone on a tree inflated elsewhere. It
 * checks each required child by id, then calls the private constructor, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.utils.pagerIndicator.ScrollingPagerIndicator;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator pagerTabDots;

  @NonNull
  public final ConstraintLayout parentlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator pagerTabDots, @NonNull ConstraintLayout parentlayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.pagerTabDots = pagerTabDots;
    this.parentlayout = parentlayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater size the root for that parent;
    // the attach is done by addView only when asked. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.pagerTabDots;
      ScrollingPagerIndicator pagerTabDots = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabDots == null) {
        break missingId;
      }

      // This cast runs only after pagerTabDots is found, so a root of another type surfaces as
      // ClassCastException only in that case.
      ConstraintLayout parentlayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentImageViewerBinding((ConstraintLayout) rootView, pagerTabDots,
          parentlayout, toolbar, viewpager);
    }
    // Example: with pagerTabDots and toolbar present but viewpager absent, id still holds
    // R.id.viewpager here, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
