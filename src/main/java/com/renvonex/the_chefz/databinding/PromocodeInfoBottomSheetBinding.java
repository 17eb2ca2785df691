/*
 * Exposes the recycler and two text views of promocode_info_bottom_sheet, plus static ways to
 * create the binding or attach it to an existing view. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the forms that take one. Those forms either
 * inflate through inflateInternal or cast the result of bind for a view that is already inflated.
 * A subclass finds the views and hands them to the protected constructor, which stores each one
 * once in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvonex.the_chefz.R;

/**
 * Abstract data-binding type for promocode_info_bottom_sheet. inflateInternal and bind return
 * whichever concrete class is registered for that layout.
 */
public abstract class PromocodeInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already found, in the order recycler, subTitle, title; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected PromocodeInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static PromocodeInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated layout as
    // its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromocodeInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromocodeInfoBottomSheetBinding>inflateInternal(inflater, R.layout.promocode_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PromocodeInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromocodeInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromocodeInfoBottomSheetBinding>inflateInternal(inflater, R.layout.promocode_info_bottom_sheet, null, false, component);
  }

  public static PromocodeInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromocodeInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view should be the root of a
    // promocode_info_bottom_sheet layout.
    return (PromocodeInfoBottomSheetBinding)bind(component, view, R.layout.promocode_info_bottom_sheet);
  }
}
