/*
 * Binds the views of the dish_item_details_header layout, rooted at a LinearLayout, to final
 * fields. inflate builds the layout and delegates to bind. bind finds five required children by id
 * under the root and throws a NullPointerException naming the first missing one; only when all are
 * found does it construct the instance.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class DishItemDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Only the RecyclerView reference is stored; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcItemsData;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCounter;

  private DishItemDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull RecyclerView rcItemsData,
      @NonNull TextView tvHeaderName, @NonNull TextView tvTotal, @NonNull TextView tvTotalCounter) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.rcItemsData = rcItemsData;
    this.tvHeaderName = tvHeaderName;
    this.tvTotal = tvTotal;
    this.tvTotalCounter = tvTotalCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.dish_item_details_header, parent, false);
    // A null parent here with attachToParent true fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishItemDetailsHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Checked in this fixed order; id is updated before each lookup, so a break reports the view
      // that was being searched for.
      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.rcItemsData;
      RecyclerView rcItemsData = ViewBindings.findChildViewById(rootView, id);
      if (rcItemsData == null) {
        break missingId;
      }

      id = R.id.tvHeaderName;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalCounter;
      TextView tvTotalCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCounter == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even when
      // all children were found.
      return new DishItemDetailsHeaderBinding((LinearLayout) rootView, headerContainer, rcItemsData,
          tvHeaderName, tvTotal, tvTotalCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
