/*
 * Exposes the four text views of promotion_info_bottom_sheet, plus static factories for the
 * binding. Factories without a component fill in DataBindingUtil's default component and delegate
 * to the forms that take one. Those forms inflate through inflateInternal, or cast the result of
 * bind for an existing view. Each field is final and set once in the protected constructor.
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
 * A data binding for promotion_info_bottom_sheet; the fields are filled by the generated Impl
 * from its mapped views array.
 */
public abstract class PromotionInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView maxSpendValue;

  @NonNull
  public final TextView minSpendValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validUntil;

  /**
   * Subclasses pass the views in alphabetical order of their ids: maxSpendValue, minSpendValue,
   * title, validUntil. All four share the TextView type, so swapping two would still compile but
   * bind a field to the wrong view.
   */
  protected PromotionInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView maxSpendValue, TextView minSpendValue, TextView title, TextView validUntil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxSpendValue = maxSpendValue;
    this.minSpendValue = minSpendValue;
    this.title = title;
    this.validUntil = validUntil;
  }

  @NonNull
  public static PromotionInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. root lends layout params and,
    // when attachToRoot is true, gets the layout as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionInfoBottomSheetBinding>inflateInternal(inflater, R.layout.promotion_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no container to apply to and are
    // dropped. The detached root must be added to a view tree by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionInfoBottomSheetBinding>inflateInternal(inflater, R.layout.promotion_info_bottom_sheet, null, false, component);
  }

  @NonNull
  public static PromotionInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an promotion_info_bottom_sheet layout for the cast to hold.
    return (PromotionInfoBottomSheetBinding)bind(component, view, R.layout.promotion_info_bottom_sheet);
  }
}
