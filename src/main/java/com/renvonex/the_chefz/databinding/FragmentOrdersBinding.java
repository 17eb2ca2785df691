/*
 * Provides typed access to the tabbed orders layout: an app bar, a contact label, a login-first
 * section with its included dialog, a TabLayout and a ViewPager. inflate builds the tree and calls
 * bind, which checks six child ids in order, reuses the root as coordinator and throws on the
 * first missing view. A returned instance therefore has every field filled.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvonex.the_chefz.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView contactFab;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DialogLoginFirstBinding dialogLoginFirst;

  @NonNull
  public final LinearLayout layoutLoginFirst;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOrdersBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView contactFab, @NonNull CoordinatorLayout coordinator,
      @NonNull DialogLoginFirstBinding dialogLoginFirst, @NonNull LinearLayout layoutLoginFirst,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contactFab = contactFab;
    this.coordinator = coordinator;
    this.dialogLoginFirst = dialogLoginFirst;
    this.layoutLoginFirst = layoutLoginFirst;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView call and happens
    // just when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block with id set to the id being checked, which is then
    // reported below.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contactFab;
      TextView contactFab = ViewBindings.findChildViewById(rootView, id);
      if (contactFab == null) {
        break missingId;
      }

      // The coordinator field is the root view itself, so coordinator and getRoot return the same
      // object and no lookup can fail here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.dialogLoginFirst;
      View dialogLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginFirst == null) {
        break missingId;
      }
      // The included login dialog is wrapped in its own binding right away, so errors inside it
      // surface before tabLayout and viewPager are checked.
      DialogLoginFirstBinding binding_dialogLoginFirst = DialogLoginFirstBinding.bind(dialogLoginFirst);

      id = R.id.layoutLoginFirst;
      LinearLayout layoutLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginFirst == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((CoordinatorLayout) rootView, appBar, contactFab,
          coordinator, binding_dialogLoginFirst, layoutLoginFirst, tabLayout, viewPager);
    }
    // For example, if the pager is absent, id equals R.id.viewPager and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
