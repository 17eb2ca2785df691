/*
 * Exposes the single MaterialButton btnPickupSuccess of the data-binding layout
 * item_order_status_pickup_success. The inflate overloads build the view tree through the
 * data-binding runtime, and the bind overloads wrap one that already exists. The overloads without
 * a component parameter forward to the deprecated ones with DataBindingUtil's default component.
 * In the subclass in this document, the button comes from slot 1 of the mapped-views array, keyed
 * by R.id.btnPickupSuccess. That constructor ends by scheduling a rebind, which only clears dirty
 * flags.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

/**
 * Data-binding holder for item_order_status_pickup_success, the picked-up confirmation row. A subclass constructor fills the
 * 1 final view fields from the mapped views.
 */
public abstract class ItemOrderStatusPickupSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPickupSuccess;

  /**
   * The button is stored once in a final field, so btnPickupSuccess refers to the same view for
   * the whole life of the binding.
   */
  protected ItemOrderStatusPickupSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPickupSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickupSuccess = btnPickupSuccess;
  }

  @NonNull
  public static ItemOrderStatusPickupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusPickupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusPickupSuccessBinding>inflateInternal(inflater, R.layout.item_order_status_pickup_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusPickupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusPickupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // params, so the container the root is later added to decides them.
    return ViewDataBinding.<ItemOrderStatusPickupSuccessBinding>inflateInternal(inflater, R.layout.item_order_status_pickup_success, null, false, component);
  }

  @NonNull
  public static ItemOrderStatusPickupSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusPickupSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderStatusPickupSuccessBinding)bind(component, view, R.layout.item_order_status_pickup_success);
  }
}
