/*
 * Concrete binding for item_order_status_bottom with a ConstraintLayout root. Construction maps
 * the 12 ID'd views into a 13-slot array via sViewsWithIds, casts each slot to the type
 * ItemOrderStatusBottomBinding expects, and then marks itself dirty. Because the layout has no
 * variables or expressions, the binding cycle comes down to a single flag: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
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
public class ItemOrderStatusBottomBindingImpl extends ItemOrderStatusBottomBinding {

    /**
     * Null since no other binding layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, tagged
        // "layout/item_order_status_bottom_0" in the layout.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts below: slot 1 must be a MaterialButton, slot 2 a
        // LinearLayout, and so on through slot 12.
        sViewsWithIds.put(R.id.buttonRate, 1);
        sViewsWithIds.put(R.id.containerRating, 2);
        sViewsWithIds.put(R.id.ivChefImage, 3);
        sViewsWithIds.put(R.id.layoutComplete, 4);
        sViewsWithIds.put(R.id.layoutCompleted, 5);
        sViewsWithIds.put(R.id.layoutDone, 6);
        sViewsWithIds.put(R.id.layoutNote, 7);
        sViewsWithIds.put(R.id.textNote, 8);
        sViewsWithIds.put(R.id.textNoteChef, 9);
        sViewsWithIds.put(R.id.textOrderStatus, 10);
        sViewsWithIds.put(R.id.tvCall, 11);
        sViewsWithIds.put(R.id.tvCompleteText, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 13 slots: the root in slot 0 and the 12 ID'd views in slots 1 to 12.
     */
    public ItemOrderStatusBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings slot is cast and passed in the order the superclass constructor declares its
     * parameters.
     */
    private ItemOrderStatusBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root, found by its layout tag during mapping, sits in slot 0.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag used during mapping; setRootTag then records this binding on root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the row starts with a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this monitor with hasPendingBindings and executeBindings, so a flag write and a
        // read never interleave.
        synchronized(this) {
                // With no variables, the one flag stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block; it schedules executeBindings rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first invalidateAll the field holds all ones, which also counts as
            // pending.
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags.
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// CHECKSTYLE:ON
