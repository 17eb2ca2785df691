/*
 * Gives typed access to the three text views of donation_bottom_sheet. The constructor stores them
 * once on behalf of the concrete subclass. Every static inflate and bind overload reaches
 * ViewDataBinding with this layout id, and those without a component argument use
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

/**
 * Data-binding form of donation_bottom_sheet. It is abstract; the instance callers get is a
 * concrete subclass looked up by layout id inside ViewDataBinding.
 */
public abstract class DonationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView donatedAmount;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches, and the three views are stored in the order given.
   */
  protected DonationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView donatedAmount, TextView doneBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donatedAmount = donatedAmount;
    this.doneBtn = doneBtn;
    this.title = title;
  }

  @NonNull
  public static DonationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates donation_bottom_sheet and binds the new root, so the fields point
    // into that fresh view tree.
    return ViewDataBinding.<DonationBottomSheetBinding>inflateInternal(inflater, R.layout.donation_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static DonationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<DonationBottomSheetBinding>inflateInternal(inflater, R.layout.donation_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DonationBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from donation_bottom_sheet. The layout
    // id passed here selects the concrete class.
    return (DonationBottomSheetBinding)bind(component, view, R.layout.donation_bottom_sheet);
  }
}
