/*
 * Gives typed access to the views of dialog_not_seen_order through data binding. Every inflate and
 * bind overload ends in ViewDataBinding, either inflateInternal or bind, with this layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * instance that comes back sets recyclerViewOrders through the constructor.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.R;

/**
 * A data binding for dialog_not_seen_order; the fields are filled by the generated Impl
 * from its mapped views array.
 */
public abstract class DialogNotSeenOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewOrders;

  /**
   * Subclasses pass in the RecyclerView already found in the layout, and the final field keeps it
   * fixed for the binding's life.
   */
  protected DialogNotSeenOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOrders = recyclerViewOrders;
  }

  @NonNull
  public static DialogNotSeenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotSeenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflating and the binding; root and attachToRoot go through
    // unchanged.
    return ViewDataBinding.<DialogNotSeenOrderBinding>inflateInternal(inflater, R.layout.dialog_not_seen_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotSeenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotSeenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<DialogNotSeenOrderBinding>inflateInternal(inflater, R.layout.dialog_not_seen_order, null, false, component);
  }

  @NonNull
  public static DialogNotSeenOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotSeenOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an dialog_not_seen_order layout for the cast to hold.
    return (DialogNotSeenOrderBinding)bind(component, view, R.layout.dialog_not_seen_order);
  }
}
