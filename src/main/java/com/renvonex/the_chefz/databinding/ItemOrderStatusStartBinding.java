/*
 * Exposes six views of the data-binding layout item_order_status_start: a chef image, two
 * ConstraintLayout sections, two text views and the tvCall button. Inflating and binding go
 * through the data-binding runtime. The overloads without a component parameter forward to the
 * deprecated ones with DataBindingUtil's default component. The subclass in this document finds
 * the views through an id-to-slot table (slots 1 to 6) and passes them to the protected
 * constructor in field order. The layout declares no variables, so nothing is filled in from data
 * and any text, image or visibility must be set by callers.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

/**
 * Data-binding holder for item_order_status_start, the first status row of the order timeline. A subclass constructor fills the
 * 6 final view fields from the mapped views.
 */
public abstract class ItemOrderStatusStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChefImage;

  @NonNull
  public final ConstraintLayout layoutAccepted;

  @NonNull
  public final ConstraintLayout layoutCooking;

  @NonNull
  public final TextView orderStatusNote;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final MaterialButton tvCall;

  /**
   * The subclass passes bindings[1] to bindings[6] in exactly this parameter order. Reordering the
   * parameters alone can silently swap views, most easily layoutAccepted and layoutCooking, which
   * share a type and so still compile.
   */
  protected ItemOrderStatusStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChefImage, ConstraintLayout layoutAccepted, ConstraintLayout layoutCooking, TextView orderStatusNote, TextView textOrderStatus, MaterialButton tvCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChefImage = ivChefImage;
    this.layoutAccepted = layoutAccepted;
    this.layoutCooking = layoutCooking;
    this.orderStatusNote = orderStatusNote;
    this.textOrderStatus = textOrderStatus;
    this.tvCall = tvCall;
  }

  @NonNull
  public static ItemOrderStatusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusStartBinding>inflateInternal(inflater, R.layout.item_order_status_start, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusStartBinding>inflateInternal(inflater, R.layout.item_order_status_start, null, false, component);
  }

  @NonNull
  public static ItemOrderStatusStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding that the runtime returns to this type.
    return (ItemOrderStatusStartBinding)bind(component, view, R.layout.item_order_status_start);
  }
}
