/*
 * Binds the fragment_pay_now layout to typed fields: the RelativeLayout root, ten direct view
 * references, and a nested PayWithLayoutBinding for an embedded sub-layout. The inflate methods
 * inflate the layout and delegate to bind, which resolves each ID in a fixed order and throws on
 * the first one it cannot find. The nested binding is created from its container view inside that
 * same sequence, so its own bind runs before the lookups that follow it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class FragmentPayNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton arrowBackCard;

  @NonNull
  public final RelativeLayout containerPB;

  @NonNull
  public final LinearLayout containerTotalOrder;

  @NonNull
  public final MaterialButton payBtn;

  /**
   * Exposes the nested binding rather than the raw container view, so that sub-layout's children
   * are reached through this object.
   */
  @NonNull
  public final PayWithLayoutBinding payWithLayout;

  @NonNull
  public final TextView titleInPayNowScreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalOrderPriceTV;

  @NonNull
  public final TextView tvCancelPayments;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView viewTaupe;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null.
   */
  private FragmentPayNowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton arrowBackCard, @NonNull RelativeLayout containerPB,
      @NonNull LinearLayout containerTotalOrder, @NonNull MaterialButton payBtn,
      @NonNull PayWithLayoutBinding payWithLayout, @NonNull TextView titleInPayNowScreen,
      @NonNull Toolbar toolbar, @NonNull TextView totalOrderPriceTV,
      @NonNull TextView tvCancelPayments, @NonNull TextView tvSubTitle,
      @NonNull ImageView viewTaupe) {
    this.rootView = rootView;
    this.arrowBackCard = arrowBackCard;
    this.containerPB = containerPB;
    this.containerTotalOrder = containerTotalOrder;
    this.payBtn = payBtn;
    this.payWithLayout = payWithLayout;
    this.titleInPayNowScreen = titleInPayNowScreen;
    this.toolbar = toolbar;
    this.totalOrderPriceTV = totalOrderPriceTV;
    this.tvCancelPayments = tvCancelPayments;
    this.tvSubTitle = tvSubTitle;
    this.viewTaupe = viewTaupe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root itself, which
    // bind needs. Attaching happens manually afterwards.
    View root = inflater.inflate(R.layout.fragment_pay_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayNowBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below reports whichever view was not found.
    int id;
    missingId: {
      id = R.id.arrowBackCard;
      ImageButton arrowBackCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackCard == null) {
        break missingId;
      }

      id = R.id.containerPB;
      RelativeLayout containerPB = ViewBindings.findChildViewById(rootView, id);
      if (containerPB == null) {
        break missingId;
      }

      id = R.id.containerTotalOrder;
      LinearLayout containerTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalOrder == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payWithLayout;
      View payWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWithLayout == null) {
        break missingId;
      }
      // The container is wrapped before the remaining lookups. The nested bind therefore runs even
      // when a later view in this layout turns out to be absent and this method then throws.
      PayWithLayoutBinding binding_payWithLayout = PayWithLayoutBinding.bind(payWithLayout);

      id = R.id.titleInPayNowScreen;
      TextView titleInPayNowScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleInPayNowScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalOrderPriceTV;
      TextView totalOrderPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderPriceTV == null) {
        break missingId;
      }

      id = R.id.tvCancelPayments;
      TextView tvCancelPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPayments == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewTaupe;
      ImageView viewTaupe = ViewBindings.findChildViewById(rootView, id);
      if (viewTaupe == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentPayNowBinding((RelativeLayout) rootView, arrowBackCard, containerPB,
          containerTotalOrder, payBtn, binding_payWithLayout, titleInPayNowScreen, toolbar,
          totalOrderPriceTV, tvCancelPayments, tvSubTitle, viewTaupe);
    }
    // With the id left from the failed step, for example toolbar, getResourceName yields a name
    // ending in id/toolbar, which becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
