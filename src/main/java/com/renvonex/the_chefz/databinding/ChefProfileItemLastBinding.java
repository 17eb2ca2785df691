/*
 * Wraps the chef_profile_item_last layout; no child views of its ConstraintLayout root are
 * referenced here, so the binding holds only that root. The inflate overloads and bind share one
 * path: inflate, attach if requested, then bind casts the root.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

public final class ChefProfileItemLastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ChefProfileItemLastBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChefProfileItemLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChefProfileItemLastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chef_profile_item_last, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChefProfileItemLastBinding bind(@NonNull View rootView) {
        // An explicit null check with the parameter name as message. With no child lookups,
        // nothing else here dereferences rootView, and casting null does not throw, so a null root
        // would otherwise yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChefProfileItemLastBinding((ConstraintLayout) rootView);
    }
}
