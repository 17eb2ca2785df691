/*
 * Declares the data-binding holder for the service_fee_bottom_sheet layout, exposing an image, a
 * title, a description and a done control as fields. Its static inflate and bind methods pass the
 * layout id, with a view that is either newly inflated or already in place, to the ViewDataBinding
 * machinery, which creates the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component; the overloads that take an explicit component are
 * deprecated.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.R;

public abstract class ServiceFeeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views already found, in the order description, doneBtn, ivImage, title;
   * the local field count tells ViewDataBinding how many observable fields to track.
   */
  protected ServiceFeeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView doneBtn, ImageView ivImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.doneBtn = doneBtn;
    this.ivImage = ivImage;
    this.title = title;
  }

  @NonNull
  public static ServiceFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument form with the default component, so both paths end
    // in the same inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes above, attaching is left to inflateInternal, which receives
    // attachToParent directly.
    return ViewDataBinding.<ServiceFeeBottomSheetBinding>inflateInternal(inflater, R.layout.service_fee_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceFeeBottomSheetBinding>inflateInternal(inflater, R.layout.service_fee_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ServiceFeeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFeeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id; the cast assumes the view was
    // inflated from service_fee_bottom_sheet.
    return (ServiceFeeBottomSheetBinding)bind(component, view, R.layout.service_fee_bottom_sheet);
  }
}
