/*
 * Gives typed access to the login button of dialog_login_first through Android data binding. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated counterpart. That counterpart passes the layout id to ViewDataBinding, so the
 * library creates the matching concrete binding, whose constructor fills btnLogin through the
 * protected constructor here.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.R;

/**
 * Data binding base class for R.layout.dialog_login_first, implemented by
 * DialogLoginFirstBindingImpl: the "log in first" panel with its login button.
 */
public abstract class DialogLoginFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected DialogLoginFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static DialogLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginFirstBinding>inflateInternal(inflater, R.layout.dialog_login_first, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout root detached and without parent
    // layout params.
    return ViewDataBinding.<DialogLoginFirstBinding>inflateInternal(inflater, R.layout.dialog_login_first, null, false, component);
  }

  public static DialogLoginFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_login_first layout.
    return (DialogLoginFirstBinding)bind(component, view, R.layout.dialog_login_first);
  }
}
