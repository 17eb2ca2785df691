/*
 * Binds the fragment_pickup_time layout, which mixes plain views with three included sub-layouts
 * that each get their own binding object. bind finds each required id below the root in field
 * order. For an included layout it first finds the include's root view and then passes it to the
 * matching binding's bind, storing the result instead of the raw view. The orderGroup and
 * paymentGroup fields are ConstraintLayout Group helpers; a visibility change on one applies to
 * the views it references. If any id is absent, bind throws, naming the first one that is missing.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.renvonex.the_chefz.R;

public final class FragmentPickupTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included auto_cancel_warning layout, not the view itself.
   */
  @NonNull
  public final AutoCancelWarningBinding autoCancelWarning;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final FrameLayout flPaymentModel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChefImage;

  @NonNull
  public final OrderAcceptanceStepBinding orderAcceptanceStep;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view; setting its visibility changes all the
   * views it references at once.
   */
  @NonNull
  public final Group orderGroup;

  @NonNull
  public final OrderPayStepBinding orderPayStep;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final Group paymentGroup;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final CardView timerCard;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View field, so bind accepts whatever view type carries the view3 id.
   */
  @NonNull
  public final View view3;

  private FragmentPickupTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCancelWarningBinding autoCancelWarning,
      @NonNull CircularProgressBar circularProgressBar, @NonNull FrameLayout flPaymentModel,
      @NonNull ImageView ivBack, @NonNull ImageView ivChefImage,
      @NonNull OrderAcceptanceStepBinding orderAcceptanceStep, @NonNull Group orderGroup,
      @NonNull OrderPayStepBinding orderPayStep, @NonNull MaterialButton payBtn,
      @NonNull Group paymentGroup, @NonNull TextView textView7, @NonNull CardView timerCard,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.autoCancelWarning = autoCancelWarning;
    this.circularProgressBar = circularProgressBar;
    this.flPaymentModel = flPaymentModel;
    this.ivBack = ivBack;
    this.ivChefImage = ivChefImage;
    this.orderAcceptanceStep = orderAcceptanceStep;
    this.orderGroup = orderGroup;
    this.orderPayStep = orderPayStep;
    this.payBtn = payBtn;
    this.paymentGroup = paymentGroup;
    this.textView7 = textView7;
    this.timerCard = timerCard;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added afterwards, so parent is
    // changed only on request.
    View root = inflater.inflate(R.layout.fragment_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_cancel_warning;
      // Found as a plain View because only its id is known here; the typed sub-binding is built
      // from it on the next line.
      View autoCancelWarning = ViewBindings.findChildViewById(rootView, id);
      if (autoCancelWarning == null) {
        break missingId;
      }
      // Runs only once the included root exists; any exception from the nested bind passes
      // straight out of this method, since nothing here catches it.
      AutoCancelWarningBinding binding_autoCancelWarning = AutoCancelWarningBinding.bind(autoCancelWarning);

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.flPaymentModel;
      FrameLayout flPaymentModel = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentModel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChefImage;
      ImageView ivChefImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChefImage == null) {
        break missingId;
      }

      id = R.id.order_acceptance_step;
      View orderAcceptanceStep = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptanceStep == null) {
        break missingId;
      }
      // Same two steps as auto_cancel_warning: look up the include's root, then bind it with its
      // own binding class.
      OrderAcceptanceStepBinding binding_orderAcceptanceStep = OrderAcceptanceStepBinding.bind(orderAcceptanceStep);

      id = R.id.order_group;
      Group orderGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderGroup == null) {
        break missingId;
      }

      id = R.id.order_pay_step;
      View orderPayStep = ViewBindings.findChildViewById(rootView, id);
      if (orderPayStep == null) {
        break missingId;
      }
      OrderPayStepBinding binding_orderPayStep = OrderPayStepBinding.bind(orderPayStep);

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payment_group;
      Group paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.timerCard;
      CardView timerCard = ViewBindings.findChildViewById(rootView, id);
      if (timerCard == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Passes the three sub-bindings in place of their root views, so orderPayStep and the other
      // two fields hold binding objects, not Views.
      return new FragmentPickupTimeBinding((ConstraintLayout) rootView, binding_autoCancelWarning,
          circularProgressBar, flPaymentModel, ivBack, ivChefImage, binding_orderAcceptanceStep,
          orderGroup, binding_orderPayStep, payBtn, paymentGroup, textView7, timerCard, tvSubTitle,
          tvTimer, tvTitle, view3);
    }
    // Reached only after a break; if both ivBack and tvTitle are missing, id holds ivBack's id,
    // because ivBack is checked first and the block stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
