/*
 * Abstract data-binding type for item_order_status_bottom that exposes 12 typed view fields and
 * the static factories callers use. The inflate and bind variants without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout ID to ViewDataBinding. The library then builds the concrete subclass for that layout and
 * returns it cast to this type. The fields are final, so the protected constructor is the only
 * place they are set.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

/**
 * Data-binding holder for item_order_status_bottom, the last status row of the order timeline. A subclass constructor fills the
 * 12 final view fields from the mapped views.
 */
public abstract class ItemOrderStatusBottomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRate;

  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final ImageView ivChefImage;

  @NonNull
  public final ConstraintLayout layoutComplete;

  @NonNull
  public final ConstraintLayout layoutCompleted;

  @NonNull
  public final ConstraintLayout layoutDone;

  @NonNull
  public final RelativeLayout layoutNote;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textNoteChef;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final MaterialButton tvCall;

  @NonNull
  public final TextView tvCompleteText;

  /**
   * Arguments arrive in the same order as the subclass's bindings slots 1 to 12, so buttonRate
   * comes first and tvCompleteText last; reordering these parameters means reordering those casts
   * too.
   */
  protected ItemOrderStatusBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonRate, LinearLayout containerRating, ImageView ivChefImage, ConstraintLayout layoutComplete, ConstraintLayout layoutCompleted, ConstraintLayout layoutDone, RelativeLayout layoutNote, TextView textNote, TextView textNoteChef, TextView textOrderStatus, MaterialButton tvCall, TextView tvCompleteText) {
    // Super must run before the fields are assigned, since it records the root and component for
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRate = buttonRate;
    this.containerRating = containerRating;
    this.ivChefImage = ivChefImage;
    this.layoutComplete = layoutComplete;
    this.layoutCompleted = layoutCompleted;
    this.layoutDone = layoutDone;
    this.layoutNote = layoutNote;
    this.textNote = textNote;
    this.textNoteChef = textNoteChef;
    this.textOrderStatus = textOrderStatus;
    this.tvCall = tvCall;
    this.tvCompleteText = tvCompleteText;
  }

  @NonNull
  public static ItemOrderStatusBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; when attachToRoot is true, the row is
    // added to root.
    return ViewDataBinding.<ItemOrderStatusBottomBinding>inflateInternal(inflater, R.layout.item_order_status_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, so the row has no parent layout params and is returned
    // detached.
    return ViewDataBinding.<ItemOrderStatusBottomBinding>inflateInternal(inflater, R.layout.item_order_status_bottom, null, false, component);
  }

  @NonNull
  public static ItemOrderStatusBottomBinding bind(@NonNull View view) {
    // For a view already inflated from item_order_status_bottom, such as a list row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class the library builds for view, and the cast narrows
    // the ViewDataBinding it returns.
    return (ItemOrderStatusBottomBinding)bind(component, view, R.layout.item_order_status_bottom);
  }
}
