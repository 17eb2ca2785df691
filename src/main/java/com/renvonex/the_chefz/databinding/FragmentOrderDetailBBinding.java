/*
 * Declares typed view fields for the fragment_order_detail_b layout on top of ViewDataBinding, the
 * data-binding base class, instead of the plain ViewBinding pattern. The class is abstract and its
 * constructor is protected, so instances come only from the static inflate and bind factories.
 * Those factories delegate to ViewDataBinding's inflateInternal or bind with this layout id and
 * return the result as this type. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit component.
 * getRoot is inherited from ViewDataBinding.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvonex.the_chefz.R;

/**
 * Outside code never calls new on this type; it obtains instances only through the static inflate
 * and bind factories below.
 */
public abstract class FragmentOrderDetailBBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FloatingActionButton fabCancel;

  @NonNull
  public final AppCompatImageView imagePending;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final ConstraintLayout layoutAddMoreItem;

  @NonNull
  public final FrameLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutDeliveryAddress;

  @NonNull
  public final ConstraintLayout layoutDeliveryFee;

  @NonNull
  public final ConstraintLayout layoutDeliveryTime;

  @NonNull
  public final ConstraintLayout layoutDiscountAmount;

  @NonNull
  public final ConstraintLayout layoutDishes;

  @NonNull
  public final ConstraintLayout layoutInsuranceAmount;

  @NonNull
  public final ConstraintLayout layoutItems;

  @NonNull
  public final NestedScrollView layoutNestedScroll;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutPending;

  @NonNull
  public final ConstraintLayout layoutReturnfee;

  @NonNull
  public final ConstraintLayout layoutVAT;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerOrderDishes;

  @NonNull
  public final RecyclerView recyclerViewStatus;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textItems;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textOrderTitle;

  @NonNull
  public final TextView textViewAddress1;

  /**
   * The only field typed as EditText, so it is the one view here that accepts text entry.
   */
  @NonNull
  public final EditText textViewAddressNote;

  @NonNull
  public final TextView textViewEditLocation;

  @NonNull
  public final TextView textViewEditNote;

  @NonNull
  public final TextView textViewTimeEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDeliveryAt;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDishesTotal;

  @NonNull
  public final TextView tvInsuranceFee;

  @NonNull
  public final TextView tvItemsNotAvailable;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReturnFee;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVAT;

  @NonNull
  public final TextView tvVATPercent;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Takes the base-class arguments first, then one view per field in field order. Most parameters
   * share a type (ConstraintLayout, TextView), so a caller that passes views out of order still
   * compiles but stores the wrong views.
   */
  protected FragmentOrderDetailBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton arrowBack, CardView cardView2, FloatingActionButton fabCancel,
      AppCompatImageView imagePending, ConstraintLayout layoutActionBar,
      ConstraintLayout layoutAddMoreItem, FrameLayout layoutCancel,
      ConstraintLayout layoutDeliveryAddress, ConstraintLayout layoutDeliveryFee,
      ConstraintLayout layoutDeliveryTime, ConstraintLayout layoutDiscountAmount,
      ConstraintLayout layoutDishes, ConstraintLayout layoutInsuranceAmount,
      ConstraintLayout layoutItems, NestedScrollView layoutNestedScroll,
      ConstraintLayout layoutParent, ConstraintLayout layoutPaymentMethod,
      ConstraintLayout layoutPending, ConstraintLayout layoutReturnfee,
      ConstraintLayout layoutVAT, TextView paymentType, ProgressBar progressbar,
      RecyclerView recyclerOrderDishes, RecyclerView recyclerViewStatus,
      SwipeRefreshLayout swipeToRefresh, TextView textItems, TextView textOrderStatus,
      TextView textOrderTitle, TextView textViewAddress1, EditText textViewAddressNote,
      TextView textViewEditLocation, TextView textViewEditNote, TextView textViewTimeEdit,
      TextView title, TextView tvAddressTitle, TextView tvDeliveryAt, TextView tvDeliveryFee,
      TextView tvDiscountAmount, TextView tvDishesTotal, TextView tvInsuranceFee,
      TextView tvItemsNotAvailable, TextView tvMsg, TextView tvReturnFee, TextView tvTotal,
      TextView tvVAT, TextView tvVATPercent, View view) {
    // The base class receives the binding component, the root view and the number of observable
    // local fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.cardView2 = cardView2;
    this.fabCancel = fabCancel;
    this.imagePending = imagePending;
    this.layoutActionBar = layoutActionBar;
    this.layoutAddMoreItem = layoutAddMoreItem;
    this.layoutCancel = layoutCancel;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.layoutDiscountAmount = layoutDiscountAmount;
    this.layoutDishes = layoutDishes;
    this.layoutInsuranceAmount = layoutInsuranceAmount;
    this.layoutItems = layoutItems;
    this.layoutNestedScroll = layoutNestedScroll;
    this.layoutParent = layoutParent;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutPending = layoutPending;
    this.layoutReturnfee = layoutReturnfee;
    this.layoutVAT = layoutVAT;
    this.paymentType = paymentType;
    this.progressbar = progressbar;
    this.recyclerOrderDishes = recyclerOrderDishes;
    this.recyclerViewStatus = recyclerViewStatus;
    this.swipeToRefresh = swipeToRefresh;
    this.textItems = textItems;
    this.textOrderStatus = textOrderStatus;
    this.textOrderTitle = textOrderTitle;
    this.textViewAddress1 = textViewAddress1;
    this.textViewAddressNote = textViewAddressNote;
    this.textViewEditLocation = textViewEditLocation;
    this.textViewEditNote = textViewEditNote;
    this.textViewTimeEdit = textViewTimeEdit;
    this.title = title;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDeliveryAt = tvDeliveryAt;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDishesTotal = tvDishesTotal;
    this.tvInsuranceFee = tvInsuranceFee;
    this.tvItemsNotAvailable = tvItemsNotAvailable;
    this.tvMsg = tvMsg;
    this.tvReturnFee = tvReturnFee;
    this.tvTotal = tvTotal;
    this.tvVAT = tvVAT;
    this.tvVATPercent = tvVATPercent;
    this.view = view;
  }

  @NonNull
  public static FragmentOrderDetailBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one, and
    // forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_detail_b with the given parent and attach
    // flag and returns the binding produced for that layout as this type.
    return ViewDataBinding.<FragmentOrderDetailBBinding>inflateInternal(inflater, R.layout.fragment_order_detail_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the root gets no layout params from any
    // container.
    return ViewDataBinding.<FragmentOrderDetailBBinding>inflateInternal(inflater, R.layout.fragment_order_detail_b, null, false, component);
  }

  public static FragmentOrderDetailBBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves the binding for this layout id and view, and the cast expects
    // the view to be the root of an inflated fragment_order_detail_b tree.
    return (FragmentOrderDetailBBinding)bind(component, view, R.layout.fragment_order_detail_b);
  }
}
