/*
 * Holds typed references to the views of the cart screen layout that carry the ids listed here, so
 * callers use fields instead of repeated id lookups. Callers get an instance from inflate, which
 * builds the tree from R.layout.fragment_cart, or from bind, when the tree already exists; both
 * paths end in bind, which searches for each id under the root and passes the results to the
 * private constructor. Lookup is all-or-nothing: the first id not found stops the search and makes
 * bind throw with that id's resource name, so a layout that drops or renames any of these ids
 * fails at bind time. The include_time_card subtree is wrapped in its own CheckoutTimeCardBinding,
 * and the root must be a FrameLayout.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.shimmer.ShimmerRecyclerView;

/**
 * Every field is final and assigned once in the constructor, so a binding always points into the
 * single view tree that was passed to bind.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind fills it by
   * casting the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * A ConstraintLayout Barrier draws nothing; its position is derived from the views it
   * references.
   */
  @NonNull
  public final Barrier barrierTotalAndSub;

  @NonNull
  public final AppCompatButton buttonAddress;

  @NonNull
  public final CardView carDetailsCardView;

  /**
   * A ConstraintLayout Group has no content of its own; changing its visibility applies to every
   * view it references.
   */
  @NonNull
  public final Group deliveryDiscountGroup;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final RelativeLayout enableDriverCallsCV;

  @NonNull
  public final AppCompatCheckBox enableDriverCallsSC;

  @NonNull
  public final AppCompatTextView enableDriverCallsTv;

  @NonNull
  public final EditText etCarDetails;

  @NonNull
  public final TextView giftDes;

  @NonNull
  public final CardView giftLayout;

  @NonNull
  public final ProgressBar horizontalPB;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ImageView icon;

  /**
   * Not a view but a nested binding built from the include_time_card view, giving typed access to
   * that subtree's own children.
   */
  @NonNull
  public final CheckoutTimeCardBinding includeTimeCard;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final CardView layoutDelivery;

  @NonNull
  public final TextInputLayout layoutInputPlace;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final AppCompatTextView locationVerify;

  @NonNull
  public final TextView minimumOrderLabelTV;

  @NonNull
  public final NestedScrollView nestedScrollParent;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final TextView nextToCheckOut;

  @NonNull
  public final TextInputEditText notePlaceToDriver;

  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final ShimmerRecyclerView rvCart;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressDetail;

  @NonNull
  public final TextView textNoItems;

  @NonNull
  public final TextView textViewChoose;

  @NonNull
  public final TextView titleGift;

  @NonNull
  public final AppCompatTextView tvAddNewItems;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryAmount;

  @NonNull
  public final AppCompatTextView tvDeliveryTo;

  /**
   * Typed as plain View, so bind accepts any View subclass at this id and only View methods are
   * available through this field.
   */
  @NonNull
  public final View tvEnableCallLineBottom;

  @NonNull
  public final View tvEnableCallLineTop;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up by the id viewIncludeTimeCard, which is a different id from include_time_card behind
   * includeTimeCard; bind requires both to exist.
   */
  @NonNull
  public final View viewIncludeTimeCard;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; arguments
   * arrive in the order bind finds them and are stored unchanged.
   */
  private FragmentCartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Barrier barrierTotalAndSub,
      @NonNull AppCompatButton buttonAddress, @NonNull CardView carDetailsCardView,
      @NonNull Group deliveryDiscountGroup, @NonNull TextView editAddress,
      @NonNull RelativeLayout enableDriverCallsCV,
      @NonNull AppCompatCheckBox enableDriverCallsSC,
      @NonNull AppCompatTextView enableDriverCallsTv, @NonNull EditText etCarDetails,
      @NonNull TextView giftDes, @NonNull CardView giftLayout, @NonNull ProgressBar horizontalPB,
      @NonNull AppCompatImageButton ibBack, @NonNull ImageView icon,
      @NonNull CheckoutTimeCardBinding includeTimeCard, @NonNull ConstraintLayout layoutAddress,
      @NonNull CardView layoutDelivery, @NonNull TextInputLayout layoutInputPlace,
      @NonNull LinearLayout llTabs, @NonNull AppCompatTextView locationVerify,
      @NonNull TextView minimumOrderLabelTV, @NonNull NestedScrollView nestedScrollParent,
      @NonNull ConstraintLayout nextLayout, @NonNull TextView nextToCheckOut,
      @NonNull TextInputEditText notePlaceToDriver, @NonNull LinearLayout progressbar,
      @NonNull ShimmerRecyclerView rvCart, @NonNull TextView textAddress,
      @NonNull TextView textAddressDetail, @NonNull TextView textNoItems,
      @NonNull TextView textViewChoose, @NonNull TextView titleGift,
      @NonNull AppCompatTextView tvAddNewItems, @NonNull TextView tvDelivery,
      @NonNull TextView tvDeliveryAmount, @NonNull AppCompatTextView tvDeliveryTo,
      @NonNull View tvEnableCallLineBottom, @NonNull View tvEnableCallLineTop,
      @NonNull TextView tvItems, @NonNull TextView tvPickUp, @NonNull TextView tvSub,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTitle,
      @NonNull View viewIncludeTimeCard) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.barrierTotalAndSub = barrierTotalAndSub;
    this.buttonAddress = buttonAddress;
    this.carDetailsCardView = carDetailsCardView;
    this.deliveryDiscountGroup = deliveryDiscountGroup;
    this.editAddress = editAddress;
    this.enableDriverCallsCV = enableDriverCallsCV;
    this.enableDriverCallsSC = enableDriverCallsSC;
    this.enableDriverCallsTv = enableDriverCallsTv;
    this.etCarDetails = etCarDetails;
    this.giftDes = giftDes;
    this.giftLayout = giftLayout;
    this.horizontalPB = horizontalPB;
    this.ibBack = ibBack;
    this.icon = icon;
    this.includeTimeCard = includeTimeCard;
    this.layoutAddress = layoutAddress;
    this.layoutDelivery = layoutDelivery;
    this.layoutInputPlace = layoutInputPlace;
    this.llTabs = llTabs;
    this.locationVerify = locationVerify;
    this.minimumOrderLabelTV = minimumOrderLabelTV;
    this.nestedScrollParent = nestedScrollParent;
    this.nextLayout = nextLayout;
    this.nextToCheckOut = nextToCheckOut;
    this.notePlaceToDriver = notePlaceToDriver;
    this.progressbar = progressbar;
    this.rvCart = rvCart;
    this.textAddress = textAddress;
    this.textAddressDetail = textAddressDetail;
    this.textNoItems = textNoItems;
    this.textViewChoose = textViewChoose;
    this.titleGift = titleGift;
    this.tvAddNewItems = tvAddNewItems;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryAmount = tvDeliveryAmount;
    this.tvDeliveryTo = tvDeliveryTo;
    this.tvEnableCallLineBottom = tvEnableCallLineBottom;
    this.tvEnableCallLineTop = tvEnableCallLineTop;
    this.tvItems = tvItems;
    this.tvPickUp = tvPickUp;
    this.tvSub = tvSub;
    this.tvSubTotal = tvSubTotal;
    this.tvTitle = tvTitle;
    this.viewIncludeTimeCard = viewIncludeTimeCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout given to bind; when inflate ran with attachToParent false, the
    // caller must add this view to a parent itself.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller decides where it goes.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is the target of addView.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the root's layout params are
    // generated for that container; when attaching, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the local result as the inflated root, which is what bind
      // expects.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated trees pass the same id checks as views handed
    // straight to bind.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in a fixed order and builds the
   * binding only if every lookup succeeds; otherwise it throws NullPointerException naming the
   * first id not found.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The labeled block is a single failure exit: every null result breaks out to the error code
    // below instead of repeating the throw.
    missingId: {
      // The id is stored before each lookup, so a break leaves id set to the view that was
      // missing; for example, if buttonAddress is absent, id is R.id.buttonAddress and the message
      // names it.
      id = R.id.appCompatImageView;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id; the result is cast to the declared type on assignment, so a
      // view of another class throws ClassCastException here.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.barrierTotalAndSub;
      Barrier barrierTotalAndSub = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotalAndSub == null) {
        break missingId;
      }

      id = R.id.buttonAddress;
      AppCompatButton buttonAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddress == null) {
        break missingId;
      }

      id = R.id.carDetailsCardView;
      CardView carDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsCardView == null) {
        break missingId;
      }

      id = R.id.deliveryDiscountGroup;
      Group deliveryDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountGroup == null) {
        break missingId;
      }

      id = R.id.editAddress;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.enableDriverCallsCV;
      RelativeLayout enableDriverCallsCV = ViewBindings.findChildViewById(rootView, id);
      if (enableDriverCallsCV == null) {
        break missingId;
      }

      id = R.id.enableDriverCallsSC;
      AppCompatCheckBox enableDriverCallsSC = ViewBindings.findChildViewById(rootView, id);
      if (enableDriverCallsSC == null) {
        break missingId;
      }

      id = R.id.enableDriverCallsTv;
      AppCompatTextView enableDriverCallsTv = ViewBindings.findChildViewById(rootView, id);
      if (enableDriverCallsTv == null) {
        break missingId;
      }

      id = R.id.etCarDetails;
      EditText etCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (etCarDetails == null) {
        break missingId;
      }

      id = R.id.giftDes;
      TextView giftDes = ViewBindings.findChildViewById(rootView, id);
      if (giftDes == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      CardView giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.horizontalPB;
      ProgressBar horizontalPB = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPB == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The include is first checked as a plain View, so a missing include reports
      // include_time_card by name like any other id.
      id = R.id.include_time_card;
      View include_time_card = ViewBindings.findChildViewById(rootView, id);
      if (include_time_card == null) {
        break missingId;
      }
      // Delegates to CheckoutTimeCardBinding.bind for the included subtree; any failure there
      // comes from that class's own checks, not from this block's id variable.
      CheckoutTimeCardBinding includeTimeCard = CheckoutTimeCardBinding.bind(include_time_card);

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutDelivery;
      CardView layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layoutInputPlace;
      TextInputLayout layoutInputPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPlace == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.locationVerify;
      AppCompatTextView locationVerify = ViewBindings.findChildViewById(rootView, id);
      if (locationVerify == null) {
        break missingId;
      }

      id = R.id.minimumOrderLabelTV;
      TextView minimumOrderLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (minimumOrderLabelTV == null) {
        break missingId;
      }

      id = R.id.nestedScrollParent;
      NestedScrollView nestedScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollParent == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      ConstraintLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.nextToCheckOut;
      TextView nextToCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (nextToCheckOut == null) {
        break missingId;
      }

      id = R.id.notePlaceToDriver;
      TextInputEditText notePlaceToDriver = ViewBindings.findChildViewById(rootView, id);
      if (notePlaceToDriver == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvCart;
      ShimmerRecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAddressDetail;
      TextView textAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (textAddressDetail == null) {
        break missingId;
      }

      id = R.id.textNoItems;
      TextView textNoItems = ViewBindings.findChildViewById(rootView, id);
      if (textNoItems == null) {
        break missingId;
      }

      id = R.id.textViewChoose;
      TextView textViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoose == null) {
        break missingId;
      }

      id = R.id.titleGift;
      TextView titleGift = ViewBindings.findChildViewById(rootView, id);
      if (titleGift == null) {
        break missingId;
      }

      id = R.id.tvAddNewItems;
      AppCompatTextView tvAddNewItems = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewItems == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAmount;
      TextView tvDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTo;
      AppCompatTextView tvDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTo == null) {
        break missingId;
      }

      id = R.id.tvEnableCallLineBottom;
      View tvEnableCallLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableCallLineBottom == null) {
        break missingId;
      }

      id = R.id.tvEnableCallLineTop;
      View tvEnableCallLineTop = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableCallLineTop == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvPickUp;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means every id was found.
      id = R.id.viewIncludeTimeCard;
      View viewIncludeTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (viewIncludeTimeCard == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException instead of the missing-id message.
      return new FragmentCartBinding((FrameLayout) rootView, appCompatImageView, barrierTotalAndSub,
          buttonAddress, carDetailsCardView, deliveryDiscountGroup, editAddress,
          enableDriverCallsCV, enableDriverCallsSC, enableDriverCallsTv, etCarDetails, giftDes,
          giftLayout, horizontalPB, ibBack, icon, includeTimeCard, layoutAddress, layoutDelivery,
          layoutInputPlace, llTabs, locationVerify, minimumOrderLabelTV, nestedScrollParent,
          nextLayout, nextToCheckOut, notePlaceToDriver, progressbar, rvCart, textAddress,
          textAddressDetail, textNoItems, textViewChoose, titleGift, tvAddNewItems, tvDelivery,
          tvDeliveryAmount, tvDeliveryTo, tvEnableCallLineBottom, tvEnableCallLineTop, tvItems,
          tvPickUp, tvSub, tvSubTotal, tvTitle, viewIncludeTimeCard);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full name
    // in the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
