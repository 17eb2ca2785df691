/*
 * Wraps the order detail screen's view tree: a static table gives each view id a slot in a
 * 94-entry array, mapBindings fills that array from the root, and the private constructor passes
 * each slot, cast to its widget type, to the superclass fields. Slot 0 is the CoordinatorLayout
 * root, and slot 2 becomes a nested CashbackPromotionItemBinding when present. No variables or
 * observables are bound, so the dirty-flag cycle only records that a rebind was asked for.
 * invalidateAll sets a flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.renvonex.the_chefz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.R;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding  {

    /**
     * Null means mapBindings is given no include table; the cashback include is instead found by
     * its id at slot 2 and bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slot indices in the bindings array. mapBindings puts a view with one of
     * these ids into the slot given here, so every number must be below the array size of 94 and
     * must match the index the constructor reads for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This slot holds the root of an included layout, so the constructor wraps it in its own
        // binding instead of casting it to a widget.
        sViewsWithIds.put(R.id.cashback_include, 2);
        sViewsWithIds.put(R.id.layoutActionBar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.arrowBack, 5);
        sViewsWithIds.put(R.id.invoiceBTN, 6);
        sViewsWithIds.put(R.id.swipeToRefresh, 7);
        sViewsWithIds.put(R.id.layoutNestedScroll, 8);
        sViewsWithIds.put(R.id.layoutPending, 9);
        sViewsWithIds.put(R.id.textOrderTitle, 10);
        sViewsWithIds.put(R.id.imagePending, 11);
        sViewsWithIds.put(R.id.textOrderStatus, 12);
        sViewsWithIds.put(R.id.tvItemsNotAvailable, 13);
        sViewsWithIds.put(R.id.recyclerViewStatus, 14);
        sViewsWithIds.put(R.id.llChefInfo, 15);
        sViewsWithIds.put(R.id.tvBranchAddress, 16);
        sViewsWithIds.put(R.id.tvBranchName, 17);
        sViewsWithIds.put(R.id.tvDeliveryAtPickup, 18);
        sViewsWithIds.put(R.id.tvOrderStatus, 19);
        sViewsWithIds.put(R.id.layoutDeliveryTime, 20);
        sViewsWithIds.put(R.id.tvDeliveryAt, 21);
        sViewsWithIds.put(R.id.view_separator, 22);
        sViewsWithIds.put(R.id.layoutDeliveryAddress, 23);
        sViewsWithIds.put(R.id.tvAddressTitle, 24);
        sViewsWithIds.put(R.id.textViewAddress1, 25);
        sViewsWithIds.put(R.id.textViewAddressNote, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.layoutItems, 28);
        sViewsWithIds.put(R.id.textItems, 29);
        sViewsWithIds.put(R.id.recyclerOrderDishes, 30);
        sViewsWithIds.put(R.id.layoutAddMoreItem, 31);
        sViewsWithIds.put(R.id.cardView2, 32);
        sViewsWithIds.put(R.id.layoutPaymentSummary, 33);
        sViewsWithIds.put(R.id.order_summary_title, 34);
        sViewsWithIds.put(R.id.layoutPaymentMethod, 35);
        sViewsWithIds.put(R.id.paymetMethodsTitle, 36);
        sViewsWithIds.put(R.id.paymentType, 37);
        sViewsWithIds.put(R.id.layoutDishes, 38);
        sViewsWithIds.put(R.id.dishes_total_tv, 39);
        sViewsWithIds.put(R.id.tvDishesTotal, 40);
        sViewsWithIds.put(R.id.layoutDeliveryFee, 41);
        sViewsWithIds.put(R.id.deliveryFeeTitle, 42);
        sViewsWithIds.put(R.id.deiveryFeesOldPrice, 43);
        sViewsWithIds.put(R.id.tvDeliveryFee, 44);
        sViewsWithIds.put(R.id.deliveryDiscountNote, 45);
        sViewsWithIds.put(R.id.layoutServiceFee, 46);
        sViewsWithIds.put(R.id.ServiceFees, 47);
        sViewsWithIds.put(R.id.layoutReturnfee, 48);
        sViewsWithIds.put(R.id.tvReturnFee, 49);
        sViewsWithIds.put(R.id.layoutInsuranceAmount, 50);
        sViewsWithIds.put(R.id.tvInsuranceFee, 51);
        sViewsWithIds.put(R.id.view_vat, 52);
        sViewsWithIds.put(R.id.layoutVAT, 53);
        sViewsWithIds.put(R.id.tvVATPercent, 54);
        sViewsWithIds.put(R.id.tvVAT, 55);
        sViewsWithIds.put(R.id.layoutDiscountAmount, 56);
        sViewsWithIds.put(R.id.tvDiscountAmount, 57);
        sViewsWithIds.put(R.id.tvViewCertificate, 58);
        sViewsWithIds.put(R.id.textView6, 59);
        sViewsWithIds.put(R.id.orderTotalFl, 60);
        sViewsWithIds.put(R.id.totalAmountPrice, 61);
        sViewsWithIds.put(R.id.layoutWallet, 62);
        sViewsWithIds.put(R.id.walletDeduction, 63);
        sViewsWithIds.put(R.id.walletTotal, 64);
        sViewsWithIds.put(R.id.layoutPromoCodeDiscount, 65);
        sViewsWithIds.put(R.id.promocodeDeductionTv, 66);
        sViewsWithIds.put(R.id.promocodeDeductionTotal, 67);
        sViewsWithIds.put(R.id.netTotalLayout, 68);
        sViewsWithIds.put(R.id.view, 69);
        sViewsWithIds.put(R.id.tvNetTotal, 70);
        sViewsWithIds.put(R.id.layoutCourierSummary, 71);
        sViewsWithIds.put(R.id.courier_summary_layout, 72);
        // 93 is the highest slot, which is why the constructor asks mapBindings for 93 + 1 = 94
        // entries; a new id given slot 94 would also need that size raised.
        sViewsWithIds.put(R.id.courier_summary_title, 73);
        sViewsWithIds.put(R.id.courier_view, 74);
        sViewsWithIds.put(R.id.driver_name_container, 75);
        sViewsWithIds.put(R.id.driver_name_label, 76);
        sViewsWithIds.put(R.id.driver_name, 77);
        sViewsWithIds.put(R.id.driver_phone_container, 78);
        sViewsWithIds.put(R.id.driver_phone_label, 79);
        sViewsWithIds.put(R.id.driver_phone, 80);
        sViewsWithIds.put(R.id.driver_car_container, 81);
        sViewsWithIds.put(R.id.driver_car_label, 82);
        sViewsWithIds.put(R.id.driver_car, 83);
        sViewsWithIds.put(R.id.driver_car_model_container, 84);
        sViewsWithIds.put(R.id.driver_car_model_label, 85);
        sViewsWithIds.put(R.id.driver_car_model, 86);
        sViewsWithIds.put(R.id.tvMsg, 87);
        sViewsWithIds.put(R.id.progressbar, 88);
        sViewsWithIds.put(R.id.arrivedToPickup, 89);
        sViewsWithIds.put(R.id.notifyPickedUp, 90);
        sViewsWithIds.put(R.id.notifyChefPickup, 91);
        sViewsWithIds.put(R.id.layoutCancel, 92);
        sViewsWithIds.put(R.id.fabCancel, 93);
    }
    /**
     * Same object as bindings[0]; it is kept as a field so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots whose ids are not found in the tree stay null in the array, which is why slot 2 is
        // null-checked before binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange handling
        // none. The argument order must follow the superclass constructor's parameters, and each
        // cast must match the widget in the layout, or construction fails with a
        // ClassCastException; for example slot 26 is cast to EditText, not TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[32]
            , bindings[2] != null ? CashbackPromotionItemBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.view.View) bindings[74]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[93]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[92]
            , (androidx.cardview.widget.CardView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ProgressBar) bindings[88]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            );
        // Clears the tag left on layoutParent once its view has been picked up in the mapping
        // step.
        this.layoutParent.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags, here and in hasPendingBindings and executeBindings,
        // take this lock.
        synchronized(this) {
                // Bit 0x1 is the only flag in use, since there are no variables that would need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, so the flag is already visible when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings; no nested
            // binding is consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job: there are no expressions, so no view is written
            // during a rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs after the superclass constructor returns, so all bits are set
     * until invalidateAll at the end of the constructor narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
