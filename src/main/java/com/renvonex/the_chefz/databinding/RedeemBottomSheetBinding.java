/*
 * Base type for the data binding of redeem_bottom_sheet: every static inflate and bind overload
 * ends in ViewDataBinding, which inflates or maps the layout and returns the concrete binding
 * registered for it, cast to this type. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take it explicitly.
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

/**
 * Data-binding holder for redeem_bottom_sheet, the "points added to your wallet" sheet. A
 * subclass constructor fills the two final view fields from the mapped views.
 */
public abstract class RedeemBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addedAmount;

  @NonNull
  public final MaterialButton doneBtn;

  protected RedeemBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addedAmount, MaterialButton doneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedAmount = addedAmount;
    this.doneBtn = doneBtn;
  }

  @NonNull
  public static RedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only fixes the return type; inflateInternal inflates the layout,
    // attaches to root when attachToRoot is true, and binds the result.
    return ViewDataBinding.<RedeemBottomSheetBinding>inflateInternal(inflater, R.layout.redeem_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<RedeemBottomSheetBinding>inflateInternal(inflater, R.layout.redeem_bottom_sheet, null, false, component);
  }

  @NonNull
  public static RedeemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the layout ID; the cast holds only when view is the root of a
    // redeem_bottom_sheet layout.
    return (RedeemBottomSheetBinding)bind(component, view, R.layout.redeem_bottom_sheet);
  }
}
