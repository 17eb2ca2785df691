/*
 * Declares the typed view fields of the contact-driver bottom sheet layout and the static entry
 * points that create them through the data binding library. Every inflate and bind overload ends
 * at the layout id R.layout.contact_driver_bottom_sheet. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The class is abstract, and a concrete
 * subclass such as ContactDriverBottomSheetBindingImpl passes the looked-up views to the protected
 * constructor.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public abstract class ContactDriverBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivDriverImage;

  @NonNull
  public final MaterialButton tvCallDriver;

  @NonNull
  public final TextView tvDriverContactLabel;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final MaterialButton tvWhatsappDriver;

  protected ContactDriverBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, ImageView ivDriverImage,
      MaterialButton tvCallDriver, TextView tvDriverContactLabel, TextView tvDriverName,
      MaterialButton tvWhatsappDriver) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDriverImage = ivDriverImage;
    this.tvCallDriver = tvCallDriver;
    this.tvDriverContactLabel = tvDriverContactLabel;
    this.tvDriverName = tvDriverName;
    this.tvWhatsappDriver = tvWhatsappDriver;
  }

  @NonNull
  public static ContactDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, honouring attachToRoot, and returns the
    // binding; the explicit type argument fixes the return type.
    return ViewDataBinding.<ContactDriverBottomSheetBinding>inflateInternal(inflater, R.layout.contact_driver_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment, so the caller must
    // place getRoot() itself.
    return ViewDataBinding.<ContactDriverBottomSheetBinding>inflateInternal(inflater, R.layout.contact_driver_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ContactDriverBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDriverBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id, and the cast assumes the result
    // belongs to this layout.
    return (ContactDriverBottomSheetBinding)bind(component, view, R.layout.contact_driver_bottom_sheet);
  }
}
