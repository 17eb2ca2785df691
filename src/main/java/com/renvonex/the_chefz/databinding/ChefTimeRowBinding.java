/*
 * Binds the chef_time_row layout, a ConstraintLayout root, to the views hours_from_label,
 * hours_to_label and working_to_divider_label. inflate builds the layout and passes it to bind.
 * bind resolves the three ids in order and either returns the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ChefTimeRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatTextView, unlike workingToDividerLabel, which is a plain TextView. The
     * view under hours_from_label must match this type for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView hoursFromLabel;

    @NonNull
    public final AppCompatTextView hoursToLabel;

    @NonNull
    public final TextView workingToDividerLabel;

    private ChefTimeRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView hoursFromLabel, @NonNull AppCompatTextView hoursToLabel,
            @NonNull TextView workingToDividerLabel) {
        this.rootView = rootView;
        this.hoursFromLabel = hoursFromLabel;
        this.hoursToLabel = hoursToLabel;
        this.workingToDividerLabel = workingToDividerLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChefTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChefTimeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true adds the root to parent afterwards, so
        // it then needs a non-null parent.
        View root = inflater.inflate(R.layout.chef_time_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are underscored resource names, while the fields use camel case. If hours_to_label
     * is absent but hours_from_label is present, id is left at R.id.hours_to_label and the message
     * names hours_to_label.
     */
    @NonNull
    public static ChefTimeRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.hours_from_label;
            AppCompatTextView hoursFromLabel = ViewBindings.findChildViewById(rootView, id);
            if (hoursFromLabel == null) {
                break missingId;
            }

            id = R.id.hours_to_label;
            AppCompatTextView hoursToLabel = ViewBindings.findChildViewById(rootView, id);
            if (hoursToLabel == null) {
                break missingId;
            }

            id = R.id.working_to_divider_label;
            TextView workingToDividerLabel = ViewBindings.findChildViewById(rootView, id);
            if (workingToDividerLabel == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all three views were found.
            return new ChefTimeRowBinding((ConstraintLayout) rootView, hoursFromLabel, hoursToLabel,
                    workingToDividerLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
