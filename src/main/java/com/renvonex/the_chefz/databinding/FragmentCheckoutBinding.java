/*
 * Gives typed access to the views of the checkout screen's layout, so callers don't each look them
 * up by ID. A caller either inflates the layout through one of the inflate overloads or hands an
 * already-inflated root to bind. bind finds every required view in a fixed order and passes them
 * all to the private constructor. Three of the references are nested bindings for included
 * layouts, each built by that layout's own bind on the include's root. All fields are final and
 * set once, and a missing view makes bind throw rather than return a partial object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvonex.the_chefz.R;

/**
 * One instance covers one inflated view tree: every field points into the tree rooted at rootView,
 * and a fresh inflate or bind is needed for a different tree.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the passed root to
   * ConstraintLayout, so a root of any other class fails before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the ID _deliveryDiscountTitle; the field name drops the leading underscore and
   * starts with a capital, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final TextView DeliveryDiscountTitle;

  @NonNull
  public final ExpansionHeader ExpansionHeaderInventory;

  @NonNull
  public final TextView ServiceFees;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonPlaceOrder;

  @NonNull
  public final TextView buttonRemove;

  /**
   * Nested binding for an included layout; its inner views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final CashbackPromotionItemBinding cashbackInclude;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than searching for a child. Changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView deiveryFeesOldPrice;

  @NonNull
  public final TextView deliveryDiscountAmount;

  @NonNull
  public final TextView deliveryDiscountNote;

  @NonNull
  public final TextView deliveryFeeTitle;

  @NonNull
  public final TextView deliveryFees;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final ExpansionLayout expansionLayoutInventory;

  @NonNull
  public final AppCompatImageButton ibBack;

  /**
   * Nested binding for another included layout, built the same way as cashbackInclude.
   */
  @NonNull
  public final CheckoutUserLocationCardBinding includeCheckoutUserLocation;

  @NonNull
  public final TextView insuranceFees;

  @NonNull
  public final ConstraintLayout layoutDeliveryFee;

  @NonNull
  public final ConstraintLayout layoutDeliveryPromotion;

  @NonNull
  public final ConstraintLayout layoutDiscountAmount;

  @NonNull
  public final ConstraintLayout layoutDishes;

  @NonNull
  public final TextInputLayout layoutInputPromocode;

  @NonNull
  public final ConstraintLayout layoutInsuranceAmount;

  /**
   * Third nested binding; it wraps the include found under the ID layoutPayment, so its root is
   * the included view, not this screen's root.
   */
  @NonNull
  public final PayWithLayoutBinding layoutPayment;

  @NonNull
  public final ConstraintLayout layoutPromoCodeDiscount;

  @NonNull
  public final CardView layoutPromocode;

  @NonNull
  public final ConstraintLayout layoutServiceFee;

  @NonNull
  public final CardView layoutTotal;

  @NonNull
  public final ConstraintLayout layoutVAT;

  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final ConstraintLayout layoutreturnFee;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final FrameLayout netTotalLayout;

  @NonNull
  public final TextView netTotalPrice;

  @NonNull
  public final TextView orderSummaryTitle;

  @NonNull
  public final FrameLayout orderTotalFl;

  /**
   * A ConstraintLayout Group draws nothing itself; it changes visibility for the views it lists by
   * ID. Toggling it affects those views together.
   */
  @NonNull
  public final Group paymentGroup;

  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final TextInputEditText promoCodeInput;

  @NonNull
  public final ConstraintLayout promoCodeView;

  @NonNull
  public final TextView promocodeDeductionTotal;

  @NonNull
  public final TextView promocodeDeductionTv;

  /**
   * Typed as plain View, so only View methods are available without a cast; the lookup accepts a
   * view of any class under this ID.
   */
  @NonNull
  public final View promocodeLine;

  @NonNull
  public final TextView promocodeNonValid;

  @NonNull
  public final ImageView promocodeValid;

  @NonNull
  public final TextView promotionMaxValue;

  @NonNull
  public final TextView promotionValidDate;

  /**
   * The binding only finds this list; it sets no adapter or layout manager, so the code that uses
   * it must attach both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerPromocode;

  @NonNull
  public final TextView returnFees;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView taxTotal;

  @NonNull
  public final TextView textPromocode;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewPromocode;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView totalAmountPrice;

  @NonNull
  public final TextView totalPriceToPay;

  @NonNull
  public final TextView tvDishesTotal;

  @NonNull
  public final TextView tvDishesTotalTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCertificate;

  @NonNull
  public final TextView vatPercentage;

  /**
   * Another plain View reference; like promocodeLine and viewVat it carries no narrower type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewVat;

  @NonNull
  public final TextView walletDeduction;

  @NonNull
  public final TextView walletTotal;

  /**
   * Private, so instances come only from bind. Arguments arrive in the same order as the fields
   * and are stored without checks, because bind has already rejected every null before calling.
   */
  private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView DeliveryDiscountTitle, @NonNull ExpansionHeader ExpansionHeaderInventory,
      @NonNull TextView ServiceFees, @NonNull TextView buttonApply,
      @NonNull TextView buttonPlaceOrder, @NonNull TextView buttonRemove,
      @NonNull CashbackPromotionItemBinding cashbackInclude, @NonNull ConstraintLayout container,
      @NonNull TextView deiveryFeesOldPrice, @NonNull TextView deliveryDiscountAmount,
      @NonNull TextView deliveryDiscountNote, @NonNull TextView deliveryFeeTitle,
      @NonNull TextView deliveryFees, @NonNull TextView discountAmount,
      @NonNull ExpansionLayout expansionLayoutInventory, @NonNull AppCompatImageButton ibBack,
      @NonNull CheckoutUserLocationCardBinding includeCheckoutUserLocation,
      @NonNull TextView insuranceFees, @NonNull ConstraintLayout layoutDeliveryFee,
      @NonNull ConstraintLayout layoutDeliveryPromotion,
      @NonNull ConstraintLayout layoutDiscountAmount, @NonNull ConstraintLayout layoutDishes,
      @NonNull TextInputLayout layoutInputPromocode,
      @NonNull ConstraintLayout layoutInsuranceAmount, @NonNull PayWithLayoutBinding layoutPayment,
      @NonNull ConstraintLayout layoutPromoCodeDiscount, @NonNull CardView layoutPromocode,
      @NonNull ConstraintLayout layoutServiceFee, @NonNull CardView layoutTotal,
      @NonNull ConstraintLayout layoutVAT, @NonNull ConstraintLayout layoutWallet,
      @NonNull ConstraintLayout layoutreturnFee, @NonNull NestedScrollView nestedScroll,
      @NonNull FrameLayout netTotalLayout, @NonNull TextView netTotalPrice,
      @NonNull TextView orderSummaryTitle, @NonNull FrameLayout orderTotalFl,
      @NonNull Group paymentGroup, @NonNull LinearLayout progressbar,
      @NonNull TextInputEditText promoCodeInput, @NonNull ConstraintLayout promoCodeView,
      @NonNull TextView promocodeDeductionTotal, @NonNull TextView promocodeDeductionTv,
      @NonNull View promocodeLine, @NonNull TextView promocodeNonValid,
      @NonNull ImageView promocodeValid, @NonNull TextView promotionMaxValue,
      @NonNull TextView promotionValidDate, @NonNull RecyclerView recyclerPromocode,
      @NonNull TextView returnFees, @NonNull SwitchCompat switchCompat, @NonNull TextView taxTotal,
      @NonNull TextView textPromocode, @NonNull TextView textView6,
      @NonNull TextView textViewPromocode, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView totalAmountPrice, @NonNull TextView totalPriceToPay,
      @NonNull TextView tvDishesTotal, @NonNull TextView tvDishesTotalTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCertificate,
      @NonNull TextView vatPercentage, @NonNull View view, @NonNull View viewVat,
      @NonNull TextView walletDeduction, @NonNull TextView walletTotal) {
    // Each assignment stores the reference exactly as passed. The object takes no ownership beyond
    // holding these references and does not detach or release views.
    this.rootView = rootView;
    this.DeliveryDiscountTitle = DeliveryDiscountTitle;
    this.ExpansionHeaderInventory = ExpansionHeaderInventory;
    this.ServiceFees = ServiceFees;
    this.buttonApply = buttonApply;
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.buttonRemove = buttonRemove;
    this.cashbackInclude = cashbackInclude;
    this.container = container;
    this.deiveryFeesOldPrice = deiveryFeesOldPrice;
    this.deliveryDiscountAmount = deliveryDiscountAmount;
    this.deliveryDiscountNote = deliveryDiscountNote;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.deliveryFees = deliveryFees;
    this.discountAmount = discountAmount;
    this.expansionLayoutInventory = expansionLayoutInventory;
    this.ibBack = ibBack;
    this.includeCheckoutUserLocation = includeCheckoutUserLocation;
    this.insuranceFees = insuranceFees;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.layoutDeliveryPromotion = layoutDeliveryPromotion;
    this.layoutDiscountAmount = layoutDiscountAmount;
    this.layoutDishes = layoutDishes;
    this.layoutInputPromocode = layoutInputPromocode;
    this.layoutInsuranceAmount = layoutInsuranceAmount;
    this.layoutPayment = layoutPayment;
    this.layoutPromoCodeDiscount = layoutPromoCodeDiscount;
    this.layoutPromocode = layoutPromocode;
    this.layoutServiceFee = layoutServiceFee;
    this.layoutTotal = layoutTotal;
    this.layoutVAT = layoutVAT;
    this.layoutWallet = layoutWallet;
    this.layoutreturnFee = layoutreturnFee;
    this.nestedScroll = nestedScroll;
    this.netTotalLayout = netTotalLayout;
    this.netTotalPrice = netTotalPrice;
    this.orderSummaryTitle = orderSummaryTitle;
    this.orderTotalFl = orderTotalFl;
    this.paymentGroup = paymentGroup;
    this.progressbar = progressbar;
    this.promoCodeInput = promoCodeInput;
    this.promoCodeView = promoCodeView;
    this.promocodeDeductionTotal = promocodeDeductionTotal;
    this.promocodeDeductionTv = promocodeDeductionTv;
    this.promocodeLine = promocodeLine;
    this.promocodeNonValid = promocodeNonValid;
    this.promocodeValid = promocodeValid;
    this.promotionMaxValue = promotionMaxValue;
    this.promotionValidDate = promotionValidDate;
    this.recyclerPromocode = recyclerPromocode;
    this.returnFees = returnFees;
    this.switchCompat = switchCompat;
    this.taxTotal = taxTotal;
    this.textPromocode = textPromocode;
    this.textView6 = textView6;
    this.textViewPromocode = textViewPromocode;
    this.titleContainer = titleContainer;
    this.totalAmountPrice = totalAmountPrice;
    this.totalPriceToPay = totalPriceToPay;
    this.tvDishesTotal = tvDishesTotal;
    this.tvDishesTotalTitle = tvDishesTotalTitle;
    this.tvTitle = tvTitle;
    this.tvViewCertificate = tvViewCertificate;
    this.vatPercentage = vatPercentage;
    this.view = view;
    this.viewVat = viewVat;
    this.walletDeduction = walletDeduction;
    this.walletTotal = walletTotal;
  }

  /**
   * Meets the ViewBinding contract by returning the root, narrowed to ConstraintLayout so a caller
   * can add or return it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root gets no parent-derived layout
   * params, so the caller must attach it to a container later.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed because attachToParent is false and the
    // parent branch is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * Main inflation path. It always tells the inflater not to attach and then attaches by hand.
   * With attachToRoot true, LayoutInflater would return the parent, not the inflated root. bind
   * needs the layout's own root, so the manual attach keeps the returned view correct.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even unattached, lets the inflater build layout params for the root
    // that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already in
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Entry point for an existing tree. It tries each required ID in turn and returns a full binding
   * only if all are found; otherwise it throws naming the first missing ID. The root itself must
   * be a ConstraintLayout, and each found view must match its declared type.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so the code after the block can still read the ID of the
    // lookup that failed.
    int id;
    // Any failed lookup breaks out of this block and skips the return. Control reaches the
    // exception only when some view is missing. The label and the String missingId below share a
    // name but sit in separate namespaces, so they don't clash.
    missingId: {
      // Each lookup follows one pattern: set id, search below the root, break on null. Setting id
      // first is what makes the error name the view that was actually absent.
      id = R.id._deliveryDiscountTitle;
      TextView DeliveryDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (DeliveryDiscountTitle == null) {
        break missingId;
      }

      id = R.id.ExpansionHeaderInventory;
      ExpansionHeader ExpansionHeaderInventory = ViewBindings.findChildViewById(rootView, id);
      if (ExpansionHeaderInventory == null) {
        break missingId;
      }

      id = R.id.ServiceFees;
      // The generic lookup casts to the declared type at this assignment. A view found under this
      // ID but of another class raises ClassCastException, not the missing-view error.
      TextView ServiceFees = ViewBindings.findChildViewById(rootView, id);
      if (ServiceFees == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonPlaceOrder;
      TextView buttonPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceOrder == null) {
        break missingId;
      }

      id = R.id.buttonRemove;
      TextView buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.cashback_include;
      // An include is found as a plain View, and its own binding is then built on it. This works
      // because the include's ID is applied to the included layout's root.
      View cashbackInclude = ViewBindings.findChildViewById(rootView, id);
      if (cashbackInclude == null) {
        break missingId;
      }
      // The nested bind runs immediately and may throw on its own if the included layout lacks one
      // of its views. That happens before any later lookup here is attempted.
      CashbackPromotionItemBinding binding_cashbackInclude = CashbackPromotionItemBinding.bind(cashbackInclude);

      // No lookup here: the root is cast directly. A non-ConstraintLayout root throws
      // ClassCastException at this point, after the first few views have already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.deiveryFeesOldPrice;
      TextView deiveryFeesOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (deiveryFeesOldPrice == null) {
        break missingId;
      }

      id = R.id.deliveryDiscountAmount;
      TextView deliveryDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountAmount == null) {
        break missingId;
      }

      id = R.id.deliveryDiscountNote;
      TextView deliveryDiscountNote = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountNote == null) {
        break missingId;
      }

      id = R.id.deliveryFeeTitle;
      TextView deliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.deliveryFees;
      TextView deliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFees == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.expansionLayout_inventory;
      ExpansionLayout expansionLayoutInventory = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayoutInventory == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.include_checkout_user_location;
      View includeCheckoutUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutUserLocation == null) {
        break missingId;
      }
      // Same two-step pattern as cashbackInclude: find the include's root, then let its binding
      // resolve the views inside.
      CheckoutUserLocationCardBinding binding_includeCheckoutUserLocation = CheckoutUserLocationCardBinding.bind(includeCheckoutUserLocation);

      id = R.id.insuranceFees;
      TextView insuranceFees = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFees == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryFee;
      ConstraintLayout layoutDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryFee == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryPromotion;
      ConstraintLayout layoutDeliveryPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryPromotion == null) {
        break missingId;
      }

      id = R.id.layoutDiscountAmount;
      ConstraintLayout layoutDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountAmount == null) {
        break missingId;
      }

      id = R.id.layoutDishes;
      ConstraintLayout layoutDishes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDishes == null) {
        break missingId;
      }

      id = R.id.layoutInputPromocode;
      TextInputLayout layoutInputPromocode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPromocode == null) {
        break missingId;
      }

      id = R.id.layoutInsuranceAmount;
      ConstraintLayout layoutInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      View layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }
      // Third include. Its inner views are checked by PayWithLayoutBinding.bind, so a missing view
      // there surfaces with that layout's own message.
      PayWithLayoutBinding binding_layoutPayment = PayWithLayoutBinding.bind(layoutPayment);

      id = R.id.layoutPromoCodeDiscount;
      ConstraintLayout layoutPromoCodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoCodeDiscount == null) {
        break missingId;
      }

      id = R.id.layoutPromocode;
      CardView layoutPromocode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromocode == null) {
        break missingId;
      }

      id = R.id.layoutServiceFee;
      ConstraintLayout layoutServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceFee == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      CardView layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.layoutVAT;
      ConstraintLayout layoutVAT = ViewBindings.findChildViewById(rootView, id);
      if (layoutVAT == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      ConstraintLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.layoutreturnFee;
      ConstraintLayout layoutreturnFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutreturnFee == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.netTotalLayout;
      FrameLayout netTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (netTotalLayout == null) {
        break missingId;
      }

      id = R.id.netTotalPrice;
      TextView netTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (netTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_summary_title;
      TextView orderSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitle == null) {
        break missingId;
      }

      id = R.id.orderTotalFl;
      FrameLayout orderTotalFl = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalFl == null) {
        break missingId;
      }

      id = R.id.payment_group;
      // A Group lives as a child of a ConstraintLayout, so it is found by ID like any view, even
      // though it draws nothing.
      Group paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.promoCodeInput;
      TextInputEditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.promoCodeView;
      ConstraintLayout promoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeView == null) {
        break missingId;
      }

      id = R.id.promocodeDeductionTotal;
      TextView promocodeDeductionTotal = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDeductionTotal == null) {
        break missingId;
      }

      id = R.id.promocodeDeductionTv;
      TextView promocodeDeductionTv = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDeductionTv == null) {
        break missingId;
      }

      id = R.id.promocode_line;
      View promocodeLine = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLine == null) {
        break missingId;
      }

      id = R.id.promocodeNonValid;
      TextView promocodeNonValid = ViewBindings.findChildViewById(rootView, id);
      if (promocodeNonValid == null) {
        break missingId;
      }

      id = R.id.promocodeValid;
      ImageView promocodeValid = ViewBindings.findChildViewById(rootView, id);
      if (promocodeValid == null) {
        break missingId;
      }

      id = R.id.promotionMaxValue;
      TextView promotionMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (promotionMaxValue == null) {
        break missingId;
      }

      id = R.id.promotionValidDate;
      TextView promotionValidDate = ViewBindings.findChildViewById(rootView, id);
      if (promotionValidDate == null) {
        break missingId;
      }

      id = R.id.recyclerPromocode;
      RecyclerView recyclerPromocode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromocode == null) {
        break missingId;
      }

      id = R.id.returnFees;
      TextView returnFees = ViewBindings.findChildViewById(rootView, id);
      if (returnFees == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.taxTotal;
      TextView taxTotal = ViewBindings.findChildViewById(rootView, id);
      if (taxTotal == null) {
        break missingId;
      }

      id = R.id.textPromocode;
      TextView textPromocode = ViewBindings.findChildViewById(rootView, id);
      if (textPromocode == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewPromocode;
      TextView textViewPromocode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromocode == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.totalAmountPrice;
      TextView totalAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPrice == null) {
        break missingId;
      }

      id = R.id.total_price_to_pay;
      TextView totalPriceToPay = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceToPay == null) {
        break missingId;
      }

      id = R.id.tvDishesTotal;
      TextView tvDishesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesTotal == null) {
        break missingId;
      }

      id = R.id.tvDishesTotalTitle;
      TextView tvDishesTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCertificate;
      TextView tvViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCertificate == null) {
        break missingId;
      }

      id = R.id.vatPercentage;
      TextView vatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (vatPercentage == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so this lookup succeeds whatever class the view has; only presence is
      // checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_vat;
      View viewVat = ViewBindings.findChildViewById(rootView, id);
      if (viewVat == null) {
        break missingId;
      }

      id = R.id.walletDeduction;
      TextView walletDeduction = ViewBindings.findChildViewById(rootView, id);
      if (walletDeduction == null) {
        break missingId;
      }

      id = R.id.walletTotal;
      TextView walletTotal = ViewBindings.findChildViewById(rootView, id);
      if (walletTotal == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeded. The three include fields receive
      // the nested binding objects, not the raw include views.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView, DeliveryDiscountTitle,
          ExpansionHeaderInventory, ServiceFees, buttonApply, buttonPlaceOrder, buttonRemove,
          binding_cashbackInclude, container, deiveryFeesOldPrice, deliveryDiscountAmount,
          deliveryDiscountNote, deliveryFeeTitle, deliveryFees, discountAmount,
          expansionLayoutInventory, ibBack, binding_includeCheckoutUserLocation, insuranceFees,
          layoutDeliveryFee, layoutDeliveryPromotion, layoutDiscountAmount, layoutDishes,
          layoutInputPromocode, layoutInsuranceAmount, binding_layoutPayment,
          layoutPromoCodeDiscount, layoutPromocode, layoutServiceFee, layoutTotal, layoutVAT,
          layoutWallet, layoutreturnFee, nestedScroll, netTotalLayout, netTotalPrice,
          orderSummaryTitle, orderTotalFl, paymentGroup, progressbar, promoCodeInput,
          promoCodeView, promocodeDeductionTotal, promocodeDeductionTv, promocodeLine,
          promocodeNonValid, promocodeValid, promotionMaxValue, promotionValidDate,
          recyclerPromocode, returnFees, switchCompat, taxTotal, textPromocode, textView6,
          textViewPromocode, titleContainer, totalAmountPrice, totalPriceToPay, tvDishesTotal,
          tvDishesTotalTitle, tvTitle, tvViewCertificate, vatPercentage, view, viewVat,
          walletDeduction, walletTotal);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // promoCodeInput is absent, id equals R.id.promoCodeInput and getResourceName turns it into
    // the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which matches the @NonNull promise on
    // every field: no binding is ever built with a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
