/*
 * Holds typed references to the divider and title views inside the chef_item_header layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and delegate to bind. bind
 * looks up both ids and either returns the binding or throws, naming the first id it did not find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ChefItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final TextView headerTitle;

    /**
     * Private, so instances come only from bind after both views were found.
     */
    private ChefItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View headerDivider,
            @NonNull TextView headerTitle) {
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChefItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChefItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so parent only supplies layout params. The
        // root is added to parent separately when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.chef_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout for the cast in the return. header_divider is checked
     * before header_title, so if both are absent the message names header_divider.
     */
    @NonNull
    public static ChefItemHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.header_divider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            return new ChefItemHeaderBinding((ConstraintLayout) rootView, headerDivider,
                    headerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
