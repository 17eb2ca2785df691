/*
 * Abstract data-binding type for item_order_status_gift_accepted with two text views, tvCopy and
 * tvLink. Callers get an instance through inflate or bind. The overloads without a component fill
 * in DataBindingUtil's default one, and the deprecated ones pass the layout ID to ViewDataBinding,
 * which creates the concrete subclass and returns it as this type. The protected constructor is
 * the only place the two final fields are set.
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

/**
 * Data-binding holder for item_order_status_gift_accepted, the gift row waiting for the recipient, with the link to share. A subclass constructor fills the
 * 2 final view fields from the mapped views.
 */
public abstract class ItemOrderStatusGiftAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLink;

  /**
   * Subclasses pass the views already found for this layout, tvCopy before tvLink.
   */
  protected ItemOrderStatusGiftAcceptedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCopy, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
  }

  @NonNull
  public static ItemOrderStatusGiftAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusGiftAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached.
    return ViewDataBinding.<ItemOrderStatusGiftAcceptedBinding>inflateInternal(inflater, R.layout.item_order_status_gift_accepted, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusGiftAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusGiftAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row is returned detached.
    return ViewDataBinding.<ItemOrderStatusGiftAcceptedBinding>inflateInternal(inflater, R.layout.item_order_status_gift_accepted, null, false, component);
  }

  @NonNull
  public static ItemOrderStatusGiftAcceptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusGiftAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for view, and the cast narrows
    // the result.
    return (ItemOrderStatusGiftAcceptedBinding)bind(component, view, R.layout.item_order_status_gift_accepted);
  }
}
