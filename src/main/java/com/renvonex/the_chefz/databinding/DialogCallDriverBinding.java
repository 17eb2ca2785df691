/*
 * Declares the data-binding type for dialog_call_driver, with the phone text view and the call and
 * cancel buttons as public fields. The static inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind, in both
 * cases with R.layout.dialog_call_driver. That call returns the binding instance for this layout.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public abstract class DialogCallDriverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView tvPhone;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogCallDriverBindingImpl passes 0.
   */
  protected DialogCallDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCall, MaterialButton btnCancel, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.tvPhone = tvPhone;
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static DialogCallDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallDriverBinding>inflateInternal(inflater, R.layout.dialog_call_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static DialogCallDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallDriverBinding>inflateInternal(inflater, R.layout.dialog_call_driver, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_call_driver. The result of the base bind is cast to
   * DialogCallDriverBinding, so a view from any other layout does not give a usable binding.
   */
  public static DialogCallDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallDriverBinding)bind(component, view, R.layout.dialog_call_driver);
  }
}
