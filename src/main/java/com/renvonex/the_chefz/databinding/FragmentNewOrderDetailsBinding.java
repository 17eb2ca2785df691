/*
 * Binds the views of R.layout.fragment_new_order_details to typed public fields, so callers reach
 * each view through a field instead of looking it up by id. inflate builds the view tree from that
 * layout, adds it to a parent if asked, and passes the root to bind. bind looks up every required
 * id under the root in a fixed order. If all are found it builds the binding through the private
 * constructor; otherwise it throws and names the first id it could not find. Every field is final
 * and set once, so one instance always describes one inflated tree and never points at another.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class FragmentNewOrderDetailsBinding implements ViewBinding {
  /**
   * The top-level view that was handed to bind, already cast to ConstraintLayout. It stays private
   * and is exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.ServiceFees, and it keeps that id's capital first letter. Fields follow their
   * ids' spelling, with underscores turned into camel case.
   */
  @NonNull
  public final TextView ServiceFees;

  @NonNull
  public final AppCompatImageButton arrowBack;

  /**
   * Bound from R.id.cancel_action; this shows how an underscored id maps to a camel-case field.
   */
  @NonNull
  public final TextView cancelAction;

  /**
   * Bound from R.id.courier_summary_layout. This is a different id from layoutCourierSummary,
   * which is a CardView bound from R.id.layoutCourierSummary.
   */
  @NonNull
  public final LinearLayout courierSummaryLayout;

  @NonNull
  public final TextView courierSummaryTitle;

  /**
   * Declared as a plain View because bind asks findChildViewById for a View here. Code that needs
   * a narrower type has to cast it.
   */
  @NonNull
  public final View courierView;

  /**
   * Spelled exactly like its id, R.id.deiveryFeesOldPrice. Renaming the field without changing the
   * constructor and bind in step breaks the build, while a change to the id in the layout needs a
   * matching change in bind.
   */
  @NonNull
  public final TextView deiveryFeesOldPrice;

  @NonNull
  public final TextView deliveryDiscountNote;

  @NonNull
  public final TextView deliveryFeeTitle;

  /**
   * Bound from R.id.dishes_rv. This is a second RecyclerView, separate from mainRv (R.id.main_rv).
   */
  @NonNull
  public final RecyclerView dishesRv;

  @NonNull
  public final TextView dishesTotalTv;

  /**
   * The driver_* fields come as value, label and container for car, car model, name and phone.
   * Each one is bound from the matching snake_case id, for example R.id.driver_car_model_label for
   * driverCarModelLabel.
   */
  @NonNull
  public final TextView driverCar;

  @NonNull
  public final ConstraintLayout driverCarContainer;

  @NonNull
  public final TextView driverCarLabel;

  @NonNull
  public final TextView driverCarModel;

  @NonNull
  public final ConstraintLayout driverCarModelContainer;

  @NonNull
  public final TextView driverCarModelLabel;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ConstraintLayout driverNameContainer;

  @NonNull
  public final TextView driverNameLabel;

  @NonNull
  public final TextView driverPhone;

  @NonNull
  public final ConstraintLayout driverPhoneContainer;

  @NonNull
  public final TextView driverPhoneLabel;

  /**
   * guideEnd and guideStart are bound from R.id.guide_end and R.id.guide_start. A Guideline is
   * still a View, so it must exist under the root like any other entry, or bind throws.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Bound from R.id.invoiceBTN. bind requests a MaterialButton for this id, so the view there must
   * be that class or a subclass.
   */
  @NonNull
  public final MaterialButton invoiceBTN;

  /**
   * Bound from R.id.layout. This is a descendant found by id and is not rootView, even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CardView layoutCourierSummary;

  @NonNull
  public final ConstraintLayout layoutDeliveryFee;

  @NonNull
  public final ConstraintLayout layoutDiscountAmount;

  @NonNull
  public final ConstraintLayout layoutDishes;

  @NonNull
  public final ConstraintLayout layoutInsuranceAmount;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  /**
   * A LinearLayout, unlike most of the layout* fields, which are ConstraintLayouts. Its type has
   * to match the view class behind R.id.layoutPaymentSummary.
   */
  @NonNull
  public final LinearLayout layoutPaymentSummary;

  @NonNull
  public final ConstraintLayout layoutPromoCodeDiscount;

  @NonNull
  public final ConstraintLayout layoutReturnfee;

  @NonNull
  public final ConstraintLayout layoutServiceFee;

  @NonNull
  public final ConstraintLayout layoutVAT;

  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final RecyclerView mainRv;

  /**
   * netTotalLayout and orderTotalFl are both FrameLayouts, bound from R.id.netTotalLayout and
   * R.id.orderTotalFl.
   */
  @NonNull
  public final FrameLayout netTotalLayout;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderSummaryTitle;

  @NonNull
  public final FrameLayout orderTotalFl;

  @NonNull
  public final TextView paymentType;

  /**
   * Spelled exactly like its id, R.id.paymetMethodsTitle.
   */
  @NonNull
  public final TextView paymetMethodsTitle;

  /**
   * Bound from R.id.progress as a ProgressBar.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView promocodeDeductionTotal;

  @NonNull
  public final TextView promocodeDeductionTv;

  /**
   * Bound from R.id.seperator_view, with the id's spelling kept.
   */
  @NonNull
  public final View seperatorView;

  /**
   * Bound from R.id.swipeToRefresh. It is reached by searching under the root like every other
   * view here, so it must be a descendant of the root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Bound from R.id.textView6.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView totalAmountPrice;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDishesTotal;

  @NonNull
  public final TextView tvInsuranceFee;

  @NonNull
  public final TextView tvNetTotal;

  @NonNull
  public final TextView tvReturnFee;

  @NonNull
  public final TextView tvVAT;

  @NonNull
  public final TextView tvVATPercent;

  @NonNull
  public final TextView tvViewCertificate;

  /**
   * viewLine, viewSummary and viewVat are plain Views bound from R.id.view_line, R.id.view_summary
   * and R.id.view_vat.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSummary;

  @NonNull
  public final View viewVat;

  @NonNull
  public final TextView walletDeduction;

  @NonNull
  public final TextView walletTotal;

  /**
   * Stores the root and the views that bind found. Many parameters share the type TextView, so if
   * two are swapped here or in bind's argument list the code still compiles but the fields point
   * at the wrong views. The parameter order and the argument order in bind have to be changed
   * together.
   */
  private FragmentNewOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ServiceFees, @NonNull AppCompatImageButton arrowBack,
      @NonNull TextView cancelAction, @NonNull LinearLayout courierSummaryLayout,
      @NonNull TextView courierSummaryTitle, @NonNull View courierView,
      @NonNull TextView deiveryFeesOldPrice, @NonNull TextView deliveryDiscountNote,
      @NonNull TextView deliveryFeeTitle, @NonNull RecyclerView dishesRv,
      @NonNull TextView dishesTotalTv, @NonNull TextView driverCar,
      @NonNull ConstraintLayout driverCarContainer, @NonNull TextView driverCarLabel,
      @NonNull TextView driverCarModel, @NonNull ConstraintLayout driverCarModelContainer,
      @NonNull TextView driverCarModelLabel, @NonNull TextView driverName,
      @NonNull ConstraintLayout driverNameContainer, @NonNull TextView driverNameLabel,
      @NonNull TextView driverPhone, @NonNull ConstraintLayout driverPhoneContainer,
      @NonNull TextView driverPhoneLabel, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ConstraintLayout headerLayout,
      @NonNull MaterialButton invoiceBTN, @NonNull ConstraintLayout layout,
      @NonNull CardView layoutCourierSummary, @NonNull ConstraintLayout layoutDeliveryFee,
      @NonNull ConstraintLayout layoutDiscountAmount, @NonNull ConstraintLayout layoutDishes,
      @NonNull ConstraintLayout layoutInsuranceAmount, @NonNull ConstraintLayout layoutPaymentMethod,
      @NonNull LinearLayout layoutPaymentSummary, @NonNull ConstraintLayout layoutPromoCodeDiscount,
      @NonNull ConstraintLayout layoutReturnfee, @NonNull ConstraintLayout layoutServiceFee,
      @NonNull ConstraintLayout layoutVAT, @NonNull ConstraintLayout layoutWallet,
      @NonNull RecyclerView mainRv, @NonNull FrameLayout netTotalLayout, @NonNull TextView orderId,
      @NonNull TextView orderSummaryTitle, @NonNull FrameLayout orderTotalFl,
      @NonNull TextView paymentType, @NonNull TextView paymetMethodsTitle,
      @NonNull ProgressBar progress, @NonNull TextView promocodeDeductionTotal,
      @NonNull TextView promocodeDeductionTv, @NonNull View seperatorView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView textView6,
      @NonNull TextView totalAmountPrice, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDishesTotal,
      @NonNull TextView tvInsuranceFee, @NonNull TextView tvNetTotal,
      @NonNull TextView tvReturnFee, @NonNull TextView tvVAT, @NonNull TextView tvVATPercent,
      @NonNull TextView tvViewCertificate, @NonNull View viewLine, @NonNull View viewSummary,
      @NonNull View viewVat, @NonNull TextView walletDeduction, @NonNull TextView walletTotal) {
    // Each assignment copies one parameter into the field of the same name, one to one. Adding a
    // view means a new field, parameter, assignment, lookup and argument.
    this.rootView = rootView;
    this.ServiceFees = ServiceFees;
    this.arrowBack = arrowBack;
    this.cancelAction = cancelAction;
    this.courierSummaryLayout = courierSummaryLayout;
    this.courierSummaryTitle = courierSummaryTitle;
    this.courierView = courierView;
    this.deiveryFeesOldPrice = deiveryFeesOldPrice;
    this.deliveryDiscountNote = deliveryDiscountNote;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.dishesRv = dishesRv;
    this.dishesTotalTv = dishesTotalTv;
    this.driverCar = driverCar;
    this.driverCarContainer = driverCarContainer;
    this.driverCarLabel = driverCarLabel;
    this.driverCarModel = driverCarModel;
    this.driverCarModelContainer = driverCarModelContainer;
    this.driverCarModelLabel = driverCarModelLabel;
    this.driverName = driverName;
    this.driverNameContainer = driverNameContainer;
    this.driverNameLabel = driverNameLabel;
    this.driverPhone = driverPhone;
    this.driverPhoneContainer = driverPhoneContainer;
    this.driverPhoneLabel = driverPhoneLabel;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.headerLayout = headerLayout;
    this.invoiceBTN = invoiceBTN;
    this.layout = layout;
    this.layoutCourierSummary = layoutCourierSummary;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.layoutDiscountAmount = layoutDiscountAmount;
    this.layoutDishes = layoutDishes;
    this.layoutInsuranceAmount = layoutInsuranceAmount;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutPaymentSummary = layoutPaymentSummary;
    this.layoutPromoCodeDiscount = layoutPromoCodeDiscount;
    this.layoutReturnfee = layoutReturnfee;
    this.layoutServiceFee = layoutServiceFee;
    this.layoutVAT = layoutVAT;
    this.layoutWallet = layoutWallet;
    this.mainRv = mainRv;
    this.netTotalLayout = netTotalLayout;
    this.orderId = orderId;
    this.orderSummaryTitle = orderSummaryTitle;
    this.orderTotalFl = orderTotalFl;
    this.paymentType = paymentType;
    this.paymetMethodsTitle = paymetMethodsTitle;
    this.progress = progress;
    this.promocodeDeductionTotal = promocodeDeductionTotal;
    this.promocodeDeductionTv = promocodeDeductionTv;
    this.seperatorView = seperatorView;
    this.swipeToRefresh = swipeToRefresh;
    this.textView6 = textView6;
    this.totalAmountPrice = totalAmountPrice;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDishesTotal = tvDishesTotal;
    this.tvInsuranceFee = tvInsuranceFee;
    this.tvNetTotal = tvNetTotal;
    this.tvReturnFee = tvReturnFee;
    this.tvVAT = tvVAT;
    this.tvVATPercent = tvVATPercent;
    this.tvViewCertificate = tvViewCertificate;
    this.viewLine = viewLine;
    this.viewSummary = viewSummary;
    this.viewVat = viewVat;
    this.walletDeduction = walletDeduction;
    this.walletTotal = walletTotal;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the concrete root
   * type without a cast. It is the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout's root therefore gets no layout
   * params from a container, and the caller decides where the view goes.
   */
  @NonNull
  public static FragmentNewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentNewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // false here. That way inflate returns the layout's own root instead of the parent, and the
    // root is what bind has to receive.
    View root = inflater.inflate(R.layout.fragment_new_order_details, parent, false);
    // The view is added by hand after inflation, which makes its attachment the same as inflating
    // with attach set to true. The returned root is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id throws here too. In the
    // attached case the view is already in the parent when that happens.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every id listed below under it.
   * Otherwise bind throws NullPointerException for a missing id, or ClassCastException when the
   * root or a found view has a different class than requested.
   */
  @NonNull
  public static FragmentNewOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its value is still readable after a break, when
    // the error message is built.
    int id;
    // Each break leaves this block and jumps to the code after it. The block ends in a return, so
    // the code after it runs only when some lookup came back null.
    missingId: {
      // The ids are checked in this fixed order, and the first null stops the search. For example,
      // if both arrowBack and walletTotal are absent, the message names arrowBack only.
      id = R.id.ServiceFees;
      // findChildViewById takes its return type from the variable, so the cast happens on
      // assignment. A view that exists under this id but is not a TextView causes a
      // ClassCastException rather than the missing-view message.
      TextView ServiceFees = ViewBindings.findChildViewById(rootView, id);
      if (ServiceFees == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.courier_summary_layout;
      LinearLayout courierSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierSummaryLayout == null) {
        break missingId;
      }

      id = R.id.courier_summary_title;
      TextView courierSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (courierSummaryTitle == null) {
        break missingId;
      }

      id = R.id.courier_view;
      View courierView = ViewBindings.findChildViewById(rootView, id);
      if (courierView == null) {
        break missingId;
      }

      id = R.id.deiveryFeesOldPrice;
      TextView deiveryFeesOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (deiveryFeesOldPrice == null) {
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

      id = R.id.dishes_rv;
      RecyclerView dishesRv = ViewBindings.findChildViewById(rootView, id);
      if (dishesRv == null) {
        break missingId;
      }

      id = R.id.dishes_total_tv;
      TextView dishesTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (dishesTotalTv == null) {
        break missingId;
      }

      id = R.id.driver_car;
      TextView driverCar = ViewBindings.findChildViewById(rootView, id);
      if (driverCar == null) {
        break missingId;
      }

      id = R.id.driver_car_container;
      ConstraintLayout driverCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverCarContainer == null) {
        break missingId;
      }

      id = R.id.driver_car_label;
      TextView driverCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverCarLabel == null) {
        break missingId;
      }

      id = R.id.driver_car_model;
      TextView driverCarModel = ViewBindings.findChildViewById(rootView, id);
      if (driverCarModel == null) {
        break missingId;
      }

      id = R.id.driver_car_model_container;
      ConstraintLayout driverCarModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverCarModelContainer == null) {
        break missingId;
      }

      id = R.id.driver_car_model_label;
      TextView driverCarModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverCarModelLabel == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_name_container;
      ConstraintLayout driverNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverNameContainer == null) {
        break missingId;
      }

      id = R.id.driver_name_label;
      TextView driverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverNameLabel == null) {
        break missingId;
      }

      id = R.id.driver_phone;
      TextView driverPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverPhone == null) {
        break missingId;
      }

      id = R.id.driver_phone_container;
      ConstraintLayout driverPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneContainer == null) {
        break missingId;
      }

      id = R.id.driver_phone_label;
      TextView driverPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneLabel == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.invoiceBTN;
      MaterialButton invoiceBTN = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBTN == null) {
        break missingId;
      }

      // R.id.layout must be found under rootView. It is a separate descendant, so reusing the
      // root's own id for it would not satisfy this lookup.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Requested as a CardView, so the view under R.id.layoutCourierSummary must be a CardView or
      // a subclass.
      id = R.id.layoutCourierSummary;
      CardView layoutCourierSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourierSummary == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryFee;
      ConstraintLayout layoutDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryFee == null) {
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

      id = R.id.layoutInsuranceAmount;
      ConstraintLayout layoutInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      ConstraintLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutPaymentSummary;
      LinearLayout layoutPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentSummary == null) {
        break missingId;
      }

      id = R.id.layoutPromoCodeDiscount;
      ConstraintLayout layoutPromoCodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoCodeDiscount == null) {
        break missingId;
      }

      id = R.id.layoutReturnfee;
      ConstraintLayout layoutReturnfee = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnfee == null) {
        break missingId;
      }

      id = R.id.layoutServiceFee;
      ConstraintLayout layoutServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceFee == null) {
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

      id = R.id.main_rv;
      RecyclerView mainRv = ViewBindings.findChildViewById(rootView, id);
      if (mainRv == null) {
        break missingId;
      }

      id = R.id.netTotalLayout;
      FrameLayout netTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (netTotalLayout == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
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

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymetMethodsTitle;
      TextView paymetMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymetMethodsTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.seperator_view;
      View seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      // A SwipeRefreshLayout is looked up in the same way as the plain views. Its position in this
      // order only decides which id is reported when several are missing.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.totalAmountPrice;
      TextView totalAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPrice == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDishesTotal;
      TextView tvDishesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesTotal == null) {
        break missingId;
      }

      id = R.id.tvInsuranceFee;
      TextView tvInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceFee == null) {
        break missingId;
      }

      id = R.id.tvNetTotal;
      TextView tvNetTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTotal == null) {
        break missingId;
      }

      id = R.id.tvReturnFee;
      TextView tvReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnFee == null) {
        break missingId;
      }

      id = R.id.tvVAT;
      TextView tvVAT = ViewBindings.findChildViewById(rootView, id);
      if (tvVAT == null) {
        break missingId;
      }

      id = R.id.tvVATPercent;
      TextView tvVATPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVATPercent == null) {
        break missingId;
      }

      id = R.id.tvViewCertificate;
      TextView tvViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCertificate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_summary;
      View viewSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewSummary == null) {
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

      // The last lookup. Passing this check means all the required views are present.
      id = R.id.walletTotal;
      TextView walletTotal = ViewBindings.findChildViewById(rootView, id);
      if (walletTotal == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child lookup has succeeded. A
      // root of another class therefore fails with ClassCastException after the searches, not
      // before them. The arguments follow the constructor's parameter order exactly.
      return new FragmentNewOrderDetailsBinding((ConstraintLayout) rootView, ServiceFees, arrowBack,
          cancelAction, courierSummaryLayout, courierSummaryTitle, courierView, deiveryFeesOldPrice,
          deliveryDiscountNote, deliveryFeeTitle, dishesRv, dishesTotalTv, driverCar,
          driverCarContainer, driverCarLabel, driverCarModel, driverCarModelContainer,
          driverCarModelLabel, driverName, driverNameContainer, driverNameLabel, driverPhone,
          driverPhoneContainer, driverPhoneLabel, guideEnd, guideStart, headerLayout, invoiceBTN,
          layout, layoutCourierSummary, layoutDeliveryFee, layoutDiscountAmount, layoutDishes,
          layoutInsuranceAmount, layoutPaymentMethod, layoutPaymentSummary, layoutPromoCodeDiscount,
          layoutReturnfee, layoutServiceFee, layoutVAT, layoutWallet, mainRv, netTotalLayout,
          orderId, orderSummaryTitle, orderTotalFl, paymentType, paymetMethodsTitle, progress,
          promocodeDeductionTotal, promocodeDeductionTv, seperatorView, swipeToRefresh, textView6,
          totalAmountPrice, tvDeliveryFee, tvDiscountAmount, tvDishesTotal, tvInsuranceFee,
          tvNetTotal, tvReturnFee, tvVAT, tvVATPercent, tvViewCertificate, viewLine, viewSummary,
          viewVat, walletDeduction, walletTotal);
    }
    // id still holds the lookup that failed, because every break comes right after its own
    // assignment. getResourceName turns it into "package:type/entry" form, for example
    // "com.renvonex.the_chefz:id/walletTotal" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a missing required view fails at bind time, not later
    // at the first field access. String.concat adds the resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
