/*
 * Exposes the help center layout's views as typed non-null fields: a ConstraintLayout root with
 * two text labels, a FrameLayout card, an image, a TabLayout and a ViewPager2. inflate builds
 * R.layout.help_center_fragment and hands it to bind, which resolves the six children in a fixed
 * order and builds the binding only when all exist. The tabs and the pager are only held side by
 * side; this class does not connect them.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvonex.the_chefz.R;

public final class HelpCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alwaysThereTv;

  @NonNull
  public final TextView appVersionTV;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView helpCenterIv;

  @NonNull
  public final TabLayout idTabs;

  @NonNull
  public final ViewPager2 idViewPager;

  /**
   * Private; bind is the only caller and passes arguments that have already passed their null
   * checks.
   */
  private HelpCenterFragmentBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView alwaysThereTv,
                                    @NonNull TextView appVersionTV, @NonNull FrameLayout cardView,
                                    @NonNull ImageView helpCenterIv, @NonNull TabLayout idTabs,
                                    @NonNull ViewPager2 idViewPager) {
    this.rootView = rootView;
    this.alwaysThereTv = alwaysThereTv;
    this.appVersionTV = appVersionTV;
    this.cardView = cardView;
    this.helpCenterIv = helpCenterIv;
    this.idTabs = idTabs;
    this.idViewPager = idViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only if asked, so with attachToParent true
    // parent must be non-null.
    View root = inflater.inflate(R.layout.help_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Lookup order is always_there_tv, appVersionTV, cardView, help_center_iv, id_tabs,
      // id_view_pager, and id keeps the last one tried. Example: a layout without id_tabs passes
      // four lookups and breaks on the fifth, and the exception names id_tabs even if
      // id_view_pager is also absent.
      id = R.id.always_there_tv;
      TextView alwaysThereTv = ViewBindings.findChildViewById(rootView, id);
      if (alwaysThereTv == null) {
        break missingId;
      }

      id = R.id.appVersionTV;
      TextView appVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTV == null) {
        break missingId;
      }

      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.help_center_iv;
      ImageView helpCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterIv == null) {
        break missingId;
      }

      id = R.id.id_tabs;
      TabLayout idTabs = ViewBindings.findChildViewById(rootView, id);
      if (idTabs == null) {
        break missingId;
      }

      id = R.id.id_view_pager;
      ViewPager2 idViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idViewPager == null) {
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout fail with ClassCastException rather
      // than with the missing-view message.
      return new HelpCenterFragmentBinding((ConstraintLayout) rootView, alwaysThereTv, appVersionTV,
          cardView, helpCenterIv, idTabs, idViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
