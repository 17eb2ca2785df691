/*
 * Binds the item_home_header layout, whose ConstraintLayout root is exposed both through getRoot
 * and as mainContent. inflate builds the tree and passes the root to bind. bind looks up nine
 * children by id in declaration order and returns an immutable holder of all eleven references. If
 * any child is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Same object as rootView. bind fills it by casting the root, so it gives no view beyond what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * search is typed as a TextView, so bind accepts any TextView subclass under that id, and
   * callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvCurrentCityLoggedUser;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvSelectCity;

  private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout ll, @NonNull LinearLayout llTabs,
      @NonNull ConstraintLayout mainContent, @NonNull TextView search,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvCurrentCityLoggedUser,
      @NonNull TextView tvDelivery, @NonNull TextView tvPickUp, @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.icon = icon;
    this.ll = ll;
    this.llTabs = llTabs;
    this.mainContent = mainContent;
    this.search = search;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentCityLoggedUser = tvCurrentCityLoggedUser;
    this.tvDelivery = tvDelivery;
    this.tvPickUp = tvPickUp;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed when attachToParent is true. Inflating with attachToRoot false and adding
   * afterwards keeps the bound root as the header's own root rather than parent.
   */
  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with icon, ll and llTabs present but search absent, id is R.id.search at the break.
    // The message names search, and the five TextViews after it are skipped.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      // The root is taken as mainContent between the llTabs and search lookups. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, before search is looked
      // up.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvCurrentCity;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tvCurrentCityLoggedUser;
      TextView tvCurrentCityLoggedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCityLoggedUser == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvPickUp;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvSelectCity;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, icon, ll, llTabs, mainContent,
          search, tvCurrentCity, tvCurrentCityLoggedUser, tvDelivery, tvPickUp, tvSelectCity);
    }
    // Reached only through a break, so id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
