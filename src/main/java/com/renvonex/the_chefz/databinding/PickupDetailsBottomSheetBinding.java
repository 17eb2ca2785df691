/*
 * Wraps the data-binding layout pickup_details_bottom_sheet, exposing a close icon, a RecyclerView
 * for photos and a details TextView. The static inflate and bind overloads go through the
 * data-binding runtime. The component-free overloads forward to the deprecated forms using
 * DataBindingUtil's default component. The subclass in this document maps ivClose, rvPhotos and
 * tvPickupDetails to slots 1 to 3 of the bindings array and keeps the root ConstraintLayout in
 * slot 0. It tracks no variables, so a rebind only clears its dirty flags.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvonex.the_chefz.R;

/**
 * Data-binding holder for pickup_details_bottom_sheet. A subclass constructor fills the three
 * final view fields from the mapped views.
 */
public abstract class PickupDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvPickupDetails;

  /**
   * The subclass passes the views in the order ivClose, rvPhotos, tvPickupDetails. Each is stored
   * once in a final field.
   */
  protected PickupDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, RecyclerView rvPhotos,
      TextView tvPickupDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvPhotos = rvPhotos;
    this.tvPickupDetails = tvPickupDetails;
  }

  @NonNull
  public static PickupDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickupDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.pickup_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PickupDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching. As a result, the root's layout_
    // attributes from the XML are dropped, and the container it is later added to decides its
    // layout params.
    return ViewDataBinding.<PickupDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.pickup_details_bottom_sheet, null, false, component);
  }

  @NonNull
  public static PickupDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupDetailsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PickupDetailsBottomSheetBinding)bind(component, view, R.layout.pickup_details_bottom_sheet);
  }
}
