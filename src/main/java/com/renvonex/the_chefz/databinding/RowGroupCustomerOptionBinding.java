/*
 * Declares the data-bound customer option group row: four view fields plus a bindable model whose
 * name drives the title text. Instances come from inflate or bind, which go through
 * ViewDataBinding with the row_group_customer_option layout. The concrete subclass supplies
 * setModel and the actual binding logic. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.model.dishProfile.CustomerOptionList;

public abstract class RowGroupCustomerOptionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSelected;

  /**
   * Last model passed to setModel; it is null until then, and getModel returns it unchanged.
   */
  @Bindable
  protected CustomerOptionList mModel;

  protected RowGroupCustomerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RecyclerView rv, TextView title, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rv = rv;
    this.title = title;
    this.tvSelected = tvSelected;
  }

  /**
   * The implementing class stores the model, marks it dirty, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable CustomerOptionList model);

  @Nullable
  public CustomerOptionList getModel() {
    return mModel;
  }

  @NonNull
  public static RowGroupCustomerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupCustomerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. root and attachToRoot are
    // passed through, so attaching follows the usual LayoutInflater rules.
    return ViewDataBinding.<RowGroupCustomerOptionBinding>inflateInternal(inflater, R.layout.row_group_customer_option, root, attachToRoot, component);
  }

  @NonNull
  public static RowGroupCustomerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupCustomerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the row is never attached here.
    return ViewDataBinding.<RowGroupCustomerOptionBinding>inflateInternal(inflater, R.layout.row_group_customer_option, null, false, component);
  }

  @NonNull
  public static RowGroupCustomerOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGroupCustomerOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from row_group_customer_option, since bind looks up the
    // binding registered for that layout id.
    return (RowGroupCustomerOptionBinding)bind(component, view, R.layout.row_group_customer_option);
  }
}
