/*
 * Declares public final references to every view of the fragment_order_detail layout, plus one
 * nested binding for an included layout, and the static entry points that produce a binding for
 * that layout. A concrete subclass passes the views to the constructor in a fixed order, and each
 * is stored once ViewDataBinding is set up. The inflate overloads inflate
 * R.layout.fragment_order_detail through ViewDataBinding.inflateInternal, while the bind overloads
 * attach to a view already inflated from it. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and each result is returned cast to this abstract type.
 */
package com.renvonex.the_chefz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.R;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {

    /**
     * Fields are declared in name order with uppercase before lowercase, which is why ServiceFees
     * comes first. The constructor parameters follow exactly the same order.
     */
    @NonNull
    public final android.widget.TextView ServiceFees;
    @NonNull
    public final android.widget.TextView arrivedToPickup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton arrowBack;
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    /**
     * Unlike its neighbours this is a binding object, not a view. The views of the layout it
     * covers are reached through its own fields rather than through this class.
     */
    @NonNull
    public final com.renvonex.the_chefz.databinding.CashbackPromotionItemBinding cashbackInclude;
    @NonNull
    public final android.widget.LinearLayout courierSummaryLayout;
    @NonNull
    public final android.widget.TextView courierSummaryTitle;
    /**
     * Held as a plain View, so only View methods are available without a cast. The same holds for
     * view, viewLine, viewSeparator and viewVat.
     */
    @NonNull
    public final android.view.View courierView;
    @NonNull
    public final android.widget.TextView deiveryFeesOldPrice;
    @NonNull
    public final android.widget.TextView deliveryDiscountNote;
    @NonNull
    public final android.widget.TextView deliveryFeeTitle;
    @NonNull
    public final android.widget.TextView dishesTotalTv;
    /**
     * Each of the four driver entries (car, car model, name, phone) comes as a TextView value, a
     * TextView label and a ConstraintLayout container, held separately so each of the three can be
     * changed on its own.
     */
    @NonNull
    public final android.widget.TextView driverCar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout driverCarContainer;
    @NonNull
    public final android.widget.TextView driverCarLabel;
    @NonNull
    public final android.widget.TextView driverCarModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout driverCarModelContainer;
    @NonNull
    public final android.widget.TextView driverCarModelLabel;
    @NonNull
    public final android.widget.TextView driverName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout driverNameContainer;
    @NonNull
    public final android.widget.TextView driverNameLabel;
    @NonNull
    public final android.widget.TextView driverPhone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout driverPhoneContainer;
    @NonNull
    public final android.widget.TextView driverPhoneLabel;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePending;
    @NonNull
    public final com.google.android.material.button.MaterialButton invoiceBTN;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutActionBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAddMoreItem;
    /**
     * Container types differ by field. Most layout fields are ConstraintLayout, but layoutCancel,
     * netTotalLayout and orderTotalFl are FrameLayout, and cardView2, layoutCourierSummary and
     * layoutPaymentSummary are CardView. Code that builds LayoutParams for children of these
     * containers must therefore use the matching parent type.
     */
    @NonNull
    public final android.widget.FrameLayout layoutCancel;
    @NonNull
    public final androidx.cardview.widget.CardView layoutCourierSummary;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryFee;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDiscountAmount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDishes;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutInsuranceAmount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItems;
    @NonNull
    public final androidx.core.widget.NestedScrollView layoutNestedScroll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPaymentMethod;
    @NonNull
    public final androidx.cardview.widget.CardView layoutPaymentSummary;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPending;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPromoCodeDiscount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutReturnfee;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutServiceFee;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutVAT;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWallet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llChefInfo;
    @NonNull
    public final android.widget.FrameLayout netTotalLayout;
    @NonNull
    public final android.widget.TextView notifyChefPickup;
    @NonNull
    public final android.widget.TextView notifyPickedUp;
    @NonNull
    public final android.widget.TextView orderSummaryTitle;
    @NonNull
    public final android.widget.FrameLayout orderTotalFl;
    @NonNull
    public final android.widget.TextView paymentType;
    @NonNull
    public final android.widget.TextView paymetMethodsTitle;
    @NonNull
    public final android.widget.ProgressBar progressbar;
    @NonNull
    public final android.widget.TextView promocodeDeductionTotal;
    @NonNull
    public final android.widget.TextView promocodeDeductionTv;
    /**
     * This class attaches no adapter to either RecyclerView, so no rows appear until a caller sets
     * one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerOrderDishes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewStatus;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final android.widget.TextView textItems;
    @NonNull
    public final android.widget.TextView textOrderStatus;
    @NonNull
    public final android.widget.TextView textOrderTitle;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textViewAddress1;
    /**
     * Declared as EditText, the only editable text field here, so its content may change through
     * user input. Read it back from the view rather than assuming it still holds what was set.
     */
    @NonNull
    public final android.widget.EditText textViewAddressNote;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView totalAmountPrice;
    @NonNull
    public final android.widget.TextView tvAddressTitle;
    @NonNull
    public final android.widget.TextView tvBranchAddress;
    @NonNull
    public final android.widget.TextView tvBranchName;
    @NonNull
    public final android.widget.TextView tvDeliveryAt;
    @NonNull
    public final android.widget.TextView tvDeliveryAtPickup;
    @NonNull
    public final android.widget.TextView tvDeliveryFee;
    @NonNull
    public final android.widget.TextView tvDiscountAmount;
    @NonNull
    public final android.widget.TextView tvDishesTotal;
    @NonNull
    public final android.widget.TextView tvInsuranceFee;
    @NonNull
    public final android.widget.TextView tvItemsNotAvailable;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvNetTotal;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.TextView tvReturnFee;
    @NonNull
    public final android.widget.TextView tvVAT;
    @NonNull
    public final android.widget.TextView tvVATPercent;
    @NonNull
    public final android.widget.TextView tvViewCertificate;
    /**
     * The static bind(View view) method's parameter named view is unrelated to this field, which
     * is an instance field and not reachable from static code.
     */
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewSeparator;
    @NonNull
    public final android.view.View viewVat;
    @NonNull
    public final android.widget.TextView walletDeduction;
    @NonNull
    public final android.widget.TextView walletTotal;
    /**
     * Views are passed by position in the same order as the fields. Many parameters share a type,
     * so swapping two TextViews still compiles but stores each view in the other's field. The
     * bindingComponent is typed Object, and localFieldCount goes to ViewDataBinding, which uses it
     * to size its tracking of observed fields.
     */
    protected FragmentOrderDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView ServiceFees
        , @NonNull android.widget.TextView arrivedToPickup
        , @NonNull androidx.appcompat.widget.AppCompatImageButton arrowBack
        , @NonNull androidx.cardview.widget.CardView cardView2
        , @NonNull com.renvonex.the_chefz.databinding.CashbackPromotionItemBinding cashbackInclude
        , @NonNull android.widget.LinearLayout courierSummaryLayout
        , @NonNull android.widget.TextView courierSummaryTitle
        , @NonNull android.view.View courierView
        , @NonNull android.widget.TextView deiveryFeesOldPrice
        , @NonNull android.widget.TextView deliveryDiscountNote
        , @NonNull android.widget.TextView deliveryFeeTitle
        , @NonNull android.widget.TextView dishesTotalTv
        , @NonNull android.widget.TextView driverCar
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout driverCarContainer
        , @NonNull android.widget.TextView driverCarLabel
        , @NonNull android.widget.TextView driverCarModel
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout driverCarModelContainer
        , @NonNull android.widget.TextView driverCarModelLabel
        , @NonNull android.widget.TextView driverName
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout driverNameContainer
        , @NonNull android.widget.TextView driverNameLabel
        , @NonNull android.widget.TextView driverPhone
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout driverPhoneContainer
        , @NonNull android.widget.TextView driverPhoneLabel
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fabCancel
        , @NonNull androidx.appcompat.widget.AppCompatImageView imagePending
        , @NonNull com.google.android.material.button.MaterialButton invoiceBTN
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutActionBar
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutAddMoreItem
        , @NonNull android.widget.FrameLayout layoutCancel
        , @NonNull androidx.cardview.widget.CardView layoutCourierSummary
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryAddress
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryFee
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryTime
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutDiscountAmount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutDishes
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutInsuranceAmount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutItems
        , @NonNull androidx.core.widget.NestedScrollView layoutNestedScroll
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutParent
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutPaymentMethod
        , @NonNull androidx.cardview.widget.CardView layoutPaymentSummary
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutPending
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutPromoCodeDiscount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutReturnfee
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutServiceFee
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutVAT
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutWallet
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout llChefInfo
        , @NonNull android.widget.FrameLayout netTotalLayout
        , @NonNull android.widget.TextView notifyChefPickup
        , @NonNull android.widget.TextView notifyPickedUp
        , @NonNull android.widget.TextView orderSummaryTitle
        , @NonNull android.widget.FrameLayout orderTotalFl
        , @NonNull android.widget.TextView paymentType
        , @NonNull android.widget.TextView paymetMethodsTitle
        , @NonNull android.widget.ProgressBar progressbar
        , @NonNull android.widget.TextView promocodeDeductionTotal
        , @NonNull android.widget.TextView promocodeDeductionTv
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerOrderDishes
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewStatus
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh
        , @NonNull android.widget.TextView textItems
        , @NonNull android.widget.TextView textOrderStatus
        , @NonNull android.widget.TextView textOrderTitle
        , @NonNull android.widget.TextView textView6
        , @NonNull android.widget.TextView textViewAddress1
        , @NonNull android.widget.EditText textViewAddressNote
        , @NonNull android.widget.TextView title
        , @NonNull android.widget.TextView totalAmountPrice
        , @NonNull android.widget.TextView tvAddressTitle
        , @NonNull android.widget.TextView tvBranchAddress
        , @NonNull android.widget.TextView tvBranchName
        , @NonNull android.widget.TextView tvDeliveryAt
        , @NonNull android.widget.TextView tvDeliveryAtPickup
        , @NonNull android.widget.TextView tvDeliveryFee
        , @NonNull android.widget.TextView tvDiscountAmount
        , @NonNull android.widget.TextView tvDishesTotal
        , @NonNull android.widget.TextView tvInsuranceFee
        , @NonNull android.widget.TextView tvItemsNotAvailable
        , @NonNull android.widget.TextView tvMsg
        , @NonNull android.widget.TextView tvNetTotal
        , @NonNull android.widget.TextView tvOrderStatus
        , @NonNull android.widget.TextView tvReturnFee
        , @NonNull android.widget.TextView tvVAT
        , @NonNull android.widget.TextView tvVATPercent
        , @NonNull android.widget.TextView tvViewCertificate
        , @NonNull android.view.View view
        , @NonNull android.view.View viewLine
        , @NonNull android.view.View viewSeparator
        , @NonNull android.view.View viewVat
        , @NonNull android.widget.TextView walletDeduction
        , @NonNull android.widget.TextView walletTotal
    ) {
        // Java requires this call to come first, so ViewDataBinding holds the root and component
        // before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        // Fields are final, so each must be assigned exactly once in this constructor. @NonNull is
        // not checked at run time, so a null argument is stored as is and fails only when the
        // field is later used.
        this.ServiceFees = ServiceFees;
        this.arrivedToPickup = arrivedToPickup;
        this.arrowBack = arrowBack;
        this.cardView2 = cardView2;
        this.cashbackInclude = cashbackInclude;
        this.courierSummaryLayout = courierSummaryLayout;
        this.courierSummaryTitle = courierSummaryTitle;
        this.courierView = courierView;
        this.deiveryFeesOldPrice = deiveryFeesOldPrice;
        this.deliveryDiscountNote = deliveryDiscountNote;
        this.deliveryFeeTitle = deliveryFeeTitle;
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
        this.fabCancel = fabCancel;
        this.imagePending = imagePending;
        this.invoiceBTN = invoiceBTN;
        this.layoutActionBar = layoutActionBar;
        this.layoutAddMoreItem = layoutAddMoreItem;
        this.layoutCancel = layoutCancel;
        this.layoutCourierSummary = layoutCourierSummary;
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
        this.layoutPaymentSummary = layoutPaymentSummary;
        this.layoutPending = layoutPending;
        this.layoutPromoCodeDiscount = layoutPromoCodeDiscount;
        this.layoutReturnfee = layoutReturnfee;
        this.layoutServiceFee = layoutServiceFee;
        this.layoutVAT = layoutVAT;
        this.layoutWallet = layoutWallet;
        this.llChefInfo = llChefInfo;
        this.netTotalLayout = netTotalLayout;
        this.notifyChefPickup = notifyChefPickup;
        this.notifyPickedUp = notifyPickedUp;
        this.orderSummaryTitle = orderSummaryTitle;
        this.orderTotalFl = orderTotalFl;
        this.paymentType = paymentType;
        this.paymetMethodsTitle = paymetMethodsTitle;
        this.progressbar = progressbar;
        this.promocodeDeductionTotal = promocodeDeductionTotal;
        this.promocodeDeductionTv = promocodeDeductionTv;
        this.recyclerOrderDishes = recyclerOrderDishes;
        this.recyclerViewStatus = recyclerViewStatus;
        this.swipeToRefresh = swipeToRefresh;
        this.textItems = textItems;
        this.textOrderStatus = textOrderStatus;
        this.textOrderTitle = textOrderTitle;
        this.textView6 = textView6;
        this.textViewAddress1 = textViewAddress1;
        this.textViewAddressNote = textViewAddressNote;
        this.title = title;
        this.totalAmountPrice = totalAmountPrice;
        this.tvAddressTitle = tvAddressTitle;
        this.tvBranchAddress = tvBranchAddress;
        this.tvBranchName = tvBranchName;
        this.tvDeliveryAt = tvDeliveryAt;
        this.tvDeliveryAtPickup = tvDeliveryAtPickup;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDishesTotal = tvDishesTotal;
        this.tvInsuranceFee = tvInsuranceFee;
        this.tvItemsNotAvailable = tvItemsNotAvailable;
        this.tvMsg = tvMsg;
        this.tvNetTotal = tvNetTotal;
        this.tvOrderStatus = tvOrderStatus;
        this.tvReturnFee = tvReturnFee;
        this.tvVAT = tvVAT;
        this.tvVATPercent = tvVATPercent;
        this.tvViewCertificate = tvViewCertificate;
        this.view = view;
        this.viewLine = viewLine;
        this.viewSeparator = viewSeparator;
        this.viewVat = viewVat;
        this.walletDeduction = walletDeduction;
        this.walletTotal = walletTotal;
    }
    // Inflate
    @NonNull
    public static com.renvonex.the_chefz.databinding.FragmentOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() so callers need not pass one. As with
        // LayoutInflater, root supplies layout parameters for the new tree, and attachToRoot
        // decides whether the tree is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.renvonex.the_chefz.databinding.FragmentOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_order_detail and returns the binding
        // registered for that layout, cast to this type. Because this class is abstract, the
        // object is always a concrete subclass.
        return androidx.databinding.ViewDataBinding.<com.renvonex.the_chefz.databinding.FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static com.renvonex.the_chefz.databinding.FragmentOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.renvonex.the_chefz.databinding.FragmentOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new root gets no layout parameters from a parent
        // and is not attached. The caller must add binding.getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.<com.renvonex.the_chefz.databinding.FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
    }
    @NonNull
    public static com.renvonex.the_chefz.databinding.FragmentOrderDetailBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_order_detail, e.g. one returned by a plain
        // LayoutInflater call. It goes through the default component like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.renvonex.the_chefz.databinding.FragmentOrderDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given view and layout id. The explicit
        // cast means a binding of any other type fails here with a ClassCastException.
        return (com.renvonex.the_chefz.databinding.FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
    }
}
