/*
 * Base binding for the item_order_status layout, exposing twenty-four views of this order-status
 * item as final fields, among them texts, images, buttons, three ConstraintLayout sections, two
 * RelativeLayout containers and several fields typed only as View. The static inflate overloads
 * pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. The runtime then creates the concrete class and fills every field once
 * through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are marked deprecated.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public abstract class ItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonTrack;

  @NonNull
  public final View cir;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final ImageView ivChefImage;

  @NonNull
  public final ImageView ivDriverImage;

  /**
   * One of three ConstraintLayout sections; this class only holds the reference, so showing or
   * hiding these sections is up to the code that uses the binding.
   */
  @NonNull
  public final ConstraintLayout layoutAccepted;

  @NonNull
  public final ConstraintLayout layoutDelivery;

  @NonNull
  public final ConstraintLayout layoutDone;

  @NonNull
  public final RelativeLayout layoutDriverInfo;

  @NonNull
  public final RelativeLayout layoutNote;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleDone;

  @NonNull
  public final MaterialButton tvCall;

  @NonNull
  public final MaterialButton tvCallTrackDriver;

  @NonNull
  public final TextView tvDriverNote;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDriver;

  @NonNull
  public final View viewDriverCall;

  /**
   * Parameter order must match what the subclass passes; with twenty-four view arguments, swapping
   * two views of the same type, such as two TextViews, still compiles but puts each reference in
   * the wrong field.
   */
  protected ItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonTrack, View cir, TextView driverNameText, AppCompatImageView imageStatus,
      ImageView ivChefImage, ImageView ivDriverImage, ConstraintLayout layoutAccepted,
      ConstraintLayout layoutDelivery, ConstraintLayout layoutDone,
      RelativeLayout layoutDriverInfo, RelativeLayout layoutNote, TextView textNote,
      TextView textOrderStatus, TextView textTime, TextView textTitle, TextView textTitleDone,
      MaterialButton tvCall, MaterialButton tvCallTrackDriver, TextView tvDriverNote,
      View view, View view1, View view2, View viewDriver, View viewDriverCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTrack = buttonTrack;
    this.cir = cir;
    this.driverNameText = driverNameText;
    this.imageStatus = imageStatus;
    this.ivChefImage = ivChefImage;
    this.ivDriverImage = ivDriverImage;
    this.layoutAccepted = layoutAccepted;
    this.layoutDelivery = layoutDelivery;
    this.layoutDone = layoutDone;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutNote = layoutNote;
    this.textNote = textNote;
    this.textOrderStatus = textOrderStatus;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTitleDone = textTitleDone;
    this.tvCall = tvCall;
    this.tvCallTrackDriver = tvCallTrackDriver;
    this.tvDriverNote = tvDriverNote;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewDriver = viewDriver;
    this.viewDriverCall = viewDriverCall;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; root is used for layout params, and the view is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order_status and returns the binding the runtime maps to it,
    // typed through the explicit type argument.
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout params and is attached
    // nowhere.
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, null, false, component);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view; the cast narrows the
    // general result to this type.
    return (ItemOrderStatusBinding)bind(component, view, R.layout.item_order_status);
  }
}
