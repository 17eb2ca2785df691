/*
 * Base binding for the item_order_custom_option layout, giving typed access to its count text and
 * option text. The static inflate and bind overloads all route into the ViewDataBinding runtime
 * with this layout id, which builds the concrete subclass and passes the two views to the
 * protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.R;

public abstract class ItemOrderCustomOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textViewOption;

  /**
   * textCount comes before textViewOption here, and the subclass must pass views in this order.
   */
  protected ItemOrderCustomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCount, TextView textViewOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCount = textCount;
    this.textViewOption = textViewOption;
  }

  @NonNull
  public static ItemOrderCustomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCustomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCustomOptionBinding>inflateInternal(inflater, R.layout.item_order_custom_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCustomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCustomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without container layout params and left
    // unattached.
    return ViewDataBinding.<ItemOrderCustomOptionBinding>inflateInternal(inflater, R.layout.item_order_custom_option, null, false, component);
  }

  @NonNull
  public static ItemOrderCustomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCustomOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the runtime's bind returns a general binding type; the layout id
    // chooses which binding it creates.
    return (ItemOrderCustomOptionBinding)bind(component, view, R.layout.item_order_custom_option);
  }
}
