/*
 * Gives typed access to an orders screen built on a CoordinatorLayout with a collapsing app bar,
 * tabs, a ViewPager2 and a login-first section. inflate creates the tree and hands it to bind,
 * which checks eight child ids in field order, wraps the dialogLoginFirst include in a
 * DialogLoginFirstBinding, and stops at the first absent id. The root itself fills mainContent, so
 * that field and getRoot return the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvonex.the_chefz.R;

public final class FragmentOrdersBBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView contactFab;

  @NonNull
  public final DialogLoginFirstBinding dialogLoginFirst;

  @NonNull
  public final LinearLayout layoutLoginFirst;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView notifyPickedUp;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOrdersBBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView contactFab, @NonNull DialogLoginFirstBinding dialogLoginFirst,
      @NonNull LinearLayout layoutLoginFirst, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView notifyPickedUp, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contactFab = contactFab;
    this.dialogLoginFirst = dialogLoginFirst;
    this.layoutLoginFirst = layoutLoginFirst;
    this.mainContent = mainContent;
    this.notifyPickedUp = notifyPickedUp;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it only through the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out with id naming it. For
    // example, a layout lacking both tabs and viewPager reports tabs, because that check comes
    // first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contactFab;
      TextView contactFab = ViewBindings.findChildViewById(rootView, id);
      if (contactFab == null) {
        break missingId;
      }

      id = R.id.dialogLoginFirst;
      // The include's root is looked up as a plain View because it is then wrapped in its own
      // binding class rather than used as a widget.
      View dialogLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginFirst == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside the login dialog fails now, before
      // the later ids are checked.
      DialogLoginFirstBinding binding_dialogLoginFirst = DialogLoginFirstBinding.bind(dialogLoginFirst);

      id = R.id.layoutLoginFirst;
      LinearLayout layoutLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginFirst == null) {
        break missingId;
      }

      // No lookup is needed, since the root is the main content; this is why no id is set or
      // checked at this step.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.notifyPickedUp;
      TextView notifyPickedUp = ViewBindings.findChildViewById(rootView, id);
      if (notifyPickedUp == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast twice, once as rootView and once already held as mainContent, so both
      // refer to one CoordinatorLayout.
      return new FragmentOrdersBBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          contactFab, binding_dialogLoginFirst, layoutLoginFirst, mainContent, notifyPickedUp, tabs,
          viewPager);
    }
    // id still holds the last id tried, so the exception names the first required view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
