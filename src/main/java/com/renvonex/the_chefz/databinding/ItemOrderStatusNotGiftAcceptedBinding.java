/*
 * Wraps the data-binding layout item_order_status_not_gift_accepted, which exposes no view fields
 * and no variables. The static inflate overloads create the view tree through the data-binding
 * runtime, and the bind overloads wrap a view tree that already exists. Each overload without a
 * component parameter forwards to its deprecated twin, passing DataBindingUtil's default
 * component. The instance returned is a concrete subclass. The one in this document keeps the root
 * ConstraintLayout and has no expressions, so when bindings execute it only clears its dirty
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

import com.renvonex.the_chefz.R;

/**
 * Data-binding holder for item_order_status_not_gift_accepted, the row of a gift the recipient declined. A subclass constructor fills the
 * 0 final view fields from the mapped views.
 */
public abstract class ItemOrderStatusNotGiftAcceptedBinding extends ViewDataBinding {
  /**
   * Receives the binding component, the inflated root and the count of observed local fields, and
   * hands all three to ViewDataBinding. The subclass shown passes 0 for that count.
   */
  protected ItemOrderStatusNotGiftAcceptedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderStatusNotGiftAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusNotGiftAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusNotGiftAcceptedBinding>inflateInternal(inflater, R.layout.item_order_status_not_gift_accepted, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusNotGiftAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusNotGiftAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusNotGiftAcceptedBinding>inflateInternal(inflater, R.layout.item_order_status_not_gift_accepted, null, false, component);
  }

  @NonNull
  public static ItemOrderStatusNotGiftAcceptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusNotGiftAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a general ViewDataBinding, so this cast narrows it to this type.
    return (ItemOrderStatusNotGiftAcceptedBinding)bind(component, view, R.layout.item_order_status_not_gift_accepted);
  }
}
