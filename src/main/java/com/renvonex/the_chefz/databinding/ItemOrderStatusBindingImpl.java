/*
 * Concrete data binding for item_order_status, an order status row, which wires 24 tagged child
 * views and the FrameLayout root into the fields of ItemOrderStatusBinding. The public constructor
 * calls mapBindings, which walks the view tree and fills a 25-slot array using sViewsWithIds. The
 * private constructor then casts each slot to its view type and passes them to the superclass in
 * slot order. The layout declares no variables or expressions, so the dirty-flag methods only
 * track whether a rebind was requested: invalidateAll sets a flag and schedules a rebind, and
 * executeBindings clears it.
 */
package com.renvonex.the_chefz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.R;

// CHECKSTYLE:OFF
public class ItemOrderStatusBindingImpl extends ItemOrderStatusBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, tagged
        // "layout/item_order_status_0" in the layout.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast order in the private constructor; swapping two entries
        // would cast the wrong view or put it in the wrong field.
        sViewsWithIds.put(R.id.buttonTrack, 1);
        sViewsWithIds.put(R.id.cir, 2);
        sViewsWithIds.put(R.id.driverNameText, 3);
        sViewsWithIds.put(R.id.imageStatus, 4);
        sViewsWithIds.put(R.id.ivChefImage, 5);
        sViewsWithIds.put(R.id.ivDriverImage, 6);
        sViewsWithIds.put(R.id.layoutAccepted, 7);
        sViewsWithIds.put(R.id.layoutDelivery, 8);
        sViewsWithIds.put(R.id.layoutDone, 9);
        sViewsWithIds.put(R.id.layoutDriverInfo, 10);
        sViewsWithIds.put(R.id.layoutNote, 11);
        sViewsWithIds.put(R.id.textNote, 12);
        sViewsWithIds.put(R.id.textOrderStatus, 13);
        sViewsWithIds.put(R.id.textTime, 14);
        sViewsWithIds.put(R.id.textTitle, 15);
        sViewsWithIds.put(R.id.textTitleDone, 16);
        sViewsWithIds.put(R.id.tvCall, 17);
        sViewsWithIds.put(R.id.tvCallTrackDriver, 18);
        sViewsWithIds.put(R.id.tvDriverNote, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.viewDriver, 23);
        sViewsWithIds.put(R.id.viewDriverCall, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 25 is the array size: slot 0 for the root plus the 24 entries put above.
     */
    public ItemOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast below fixes which view goes to which superclass
     * parameter, so slot 1 holds the view with ID buttonTrack and slot 24 the one with
     * viewDriverCall.
     */
    private ItemOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Slot 0 is the root view, held here rather than passed to super.
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag used during mapping; setRootTag then records this binding on root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings reports true until the first
        // binding pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                // With no variables, the one flag stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the binding pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones value the field starts with.
        synchronized(this) {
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags.
        synchronized(this) {
            // Zero means nothing is pending, which hasPendingBindings then reports as false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// CHECKSTYLE:ON
