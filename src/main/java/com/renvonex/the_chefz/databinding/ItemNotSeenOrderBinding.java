/*
 * Declares the typed view fields for the item_not_seen_order layout on top of the data binding
 * runtime and offers static factories to create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so the runtime picks the concrete subclass and fills the seven fields
 * through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are marked deprecated.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public abstract class ItemNotSeenOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonTrack;

  @NonNull
  public final AppCompatImageView imageChef;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textOrderMessage;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textViewNote;

  /**
   * Subclasses must pass views in this parameter order; _localFieldCount tells the runtime how
   * many observable fields to track.
   */
  protected ItemNotSeenOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonTrack, AppCompatImageView imageChef, LinearLayout layoutId,
      TextView textOrderId, TextView textOrderMessage, TextView textStatus, TextView textViewNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTrack = buttonTrack;
    this.imageChef = imageChef;
    this.layoutId = layoutId;
    this.textOrderId = textOrderId;
    this.textOrderMessage = textOrderMessage;
    this.textStatus = textStatus;
    this.textViewNote = textViewNote;
  }

  @NonNull
  public static ItemNotSeenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotSeenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotSeenOrderBinding>inflateInternal(inflater, R.layout.item_not_seen_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotSeenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotSeenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotSeenOrderBinding>inflateInternal(inflater, R.layout.item_not_seen_order, null, false, component);
  }

  @NonNull
  public static ItemNotSeenOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotSeenOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime builds for view; the cast narrows the
    // general result to this type.
    return (ItemNotSeenOrderBinding)bind(component, view, R.layout.item_not_seen_order);
  }
}
