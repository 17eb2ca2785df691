/*
 * Wraps an already inflated order-detail view tree and exposes its views as typed references. A
 * static table gives each view id a slot index. The public constructor has mapBindings walk the
 * tree and fill a 48-slot array. The private constructor then casts each slot to its widget type
 * and hands the results to the superclass in that superclass's parameter order, keeping the root
 * CoordinatorLayout from slot 0 for itself. The other methods only keep a dirty flag under this
 * object's lock, since no variable or observed field ever changes a view.
 */
package com.renvonex.the_chefz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvonex.the_chefz.R;

public class FragmentOrderDetailBBindingImpl extends FragmentOrderDetailBBinding  {

    /**
     * No nested layout bindings are set up for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slots run from 1 to 47
        // with no gaps or repeats, and slot 0 is left for the root, which is read back as
        // bindings[0]. A view whose id is missing here gets no slot and cannot be handed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutActionBar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.arrowBack, 3);
        sViewsWithIds.put(R.id.swipeToRefresh, 4);
        sViewsWithIds.put(R.id.layoutNestedScroll, 5);
        sViewsWithIds.put(R.id.layoutParent, 6);
        sViewsWithIds.put(R.id.layoutPending, 7);
        sViewsWithIds.put(R.id.textOrderTitle, 8);
        sViewsWithIds.put(R.id.imagePending, 9);
        sViewsWithIds.put(R.id.textOrderStatus, 10);
        sViewsWithIds.put(R.id.tvItemsNotAvailable, 11);
        sViewsWithIds.put(R.id.recyclerViewStatus, 12);
        sViewsWithIds.put(R.id.layoutDeliveryTime, 13);
        sViewsWithIds.put(R.id.tvDeliveryAt, 14);
        sViewsWithIds.put(R.id.textViewTimeEdit, 15);
        sViewsWithIds.put(R.id.layoutDeliveryAddress, 16);
        sViewsWithIds.put(R.id.tvAddressTitle, 17);
        sViewsWithIds.put(R.id.textViewEditLocation, 18);
        sViewsWithIds.put(R.id.textViewAddress1, 19);
        sViewsWithIds.put(R.id.textViewAddressNote, 20);
        sViewsWithIds.put(R.id.textViewEditNote, 21);
        sViewsWithIds.put(R.id.layoutItems, 22);
        sViewsWithIds.put(R.id.textItems, 23);
        sViewsWithIds.put(R.id.recyclerOrderDishes, 24);
        sViewsWithIds.put(R.id.layoutAddMoreItem, 25);
        sViewsWithIds.put(R.id.cardView2, 26);
        sViewsWithIds.put(R.id.layoutPaymentMethod, 27);
        sViewsWithIds.put(R.id.paymentType, 28);
        sViewsWithIds.put(R.id.layoutDishes, 29);
        sViewsWithIds.put(R.id.tvDishesTotal, 30);
        sViewsWithIds.put(R.id.layoutDeliveryFee, 31);
        sViewsWithIds.put(R.id.tvDeliveryFee, 32);
        sViewsWithIds.put(R.id.layoutReturnfee, 33);
        sViewsWithIds.put(R.id.tvReturnFee, 34);
        sViewsWithIds.put(R.id.layoutInsuranceAmount, 35);
        sViewsWithIds.put(R.id.tvInsuranceFee, 36);
        sViewsWithIds.put(R.id.layoutVAT, 37);
        sViewsWithIds.put(R.id.tvVATPercent, 38);
        sViewsWithIds.put(R.id.tvVAT, 39);
        sViewsWithIds.put(R.id.layoutDiscountAmount, 40);
        sViewsWithIds.put(R.id.tvDiscountAmount, 41);
        sViewsWithIds.put(R.id.view, 42);
        sViewsWithIds.put(R.id.tvTotal, 43);
        sViewsWithIds.put(R.id.tvMsg, 44);
        sViewsWithIds.put(R.id.progressbar, 45);
        sViewsWithIds.put(R.id.layoutCancel, 46);
        sViewsWithIds.put(R.id.fabCancel, 47);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * The 48 passed to mapBindings is the array length, one more than the highest slot, 47.
     * Lowering it would make filling or reading bindings[47] fail with an out-of-bounds error.
     */
    public FragmentOrderDetailBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * A localFieldCount of 0 means no observable fields are tracked, which matches onFieldChange
     * never reacting. Each cast must match the widget class in the layout, or construction fails
     * with a ClassCastException. Slot numbers must also agree with the table, e.g. slot 3 is
     * arrowBack, cast to AppCompatImageButton.
     */
    private FragmentOrderDetailBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[42]
            );
        // The root comes from slot 0 and its tag is cleared. setRootTag then links this binding to
        // root so it can be found from the view. invalidateAll runs last so every field is
        // assigned before a rebind is requested.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1, the only bit used since there are no variables, and then requestRebind
     * schedules executeBindings. The lock keeps this write consistent with the reads in
     * hasPendingBindings and executeBindings, which take the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only clears the dirty flag and changes no view, so hasPendingBindings then reports false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * With no observed fields, a field change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
