/*
 * Binds a two-tab strip whose LinearLayout root holds the pastTabTV and upcomingTabTV text views.
 * inflate builds the strip and passes it to bind, which resolves both tabs and throws a
 * NullPointerException naming whichever it finds missing first. containerTab is not a nested view
 * but the root itself, so it and getRoot return the same LinearLayout.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class CustomUpcomingPastTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout instance as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout containerTab;

  @NonNull
  public final TextView pastTabTV;

  @NonNull
  public final TextView upcomingTabTV;

  private CustomUpcomingPastTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTab, @NonNull TextView pastTabTV,
      @NonNull TextView upcomingTabTV) {
    this.rootView = rootView;
    this.containerTab = containerTab;
    this.pastTabTV = pastTabTV;
    this.upcomingTabTV = upcomingTabTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUpcomingPastTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by inflate, so the parent supplies layout params
   * either way; a null parent with attachToParent true throws.
   */
  @NonNull
  public static CustomUpcomingPastTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_upcoming_past_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * containerTab is taken by a cast before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException before the tabs are checked. pastTabTV is checked before upcomingTabTV, and
   * on a break id names the first one missing.
   */
  @NonNull
  public static CustomUpcomingPastTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout containerTab = (LinearLayout) rootView;

      id = R.id.pastTabTV;
      TextView pastTabTV = ViewBindings.findChildViewById(rootView, id);
      if (pastTabTV == null) {
        break missingId;
      }

      id = R.id.upcomingTabTV;
      TextView upcomingTabTV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTabTV == null) {
        break missingId;
      }

      return new CustomUpcomingPastTabLayoutBinding((LinearLayout) rootView, containerTab,
          pastTabTV, upcomingTabTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
