/*
 * Binds the chefs_country_spinner_list_item layout, a ConstraintLayout root, to its two image
 * views and one text view. inflate creates the layout and calls bind. bind finds spinnerArrow,
 * spinnerIcon and spinnerTxt in that order and returns a binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ChefsCountrySpinnerListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView spinnerArrow;

    @NonNull
    public final ImageView spinnerIcon;

    @NonNull
    public final TextView spinnerTxt;

    /**
     * Private; instances come only from bind once all three lookups have succeeded.
     */
    private ChefsCountrySpinnerListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView spinnerArrow, @NonNull ImageView spinnerIcon,
            @NonNull TextView spinnerTxt) {
        this.rootView = rootView;
        this.spinnerArrow = spinnerArrow;
        this.spinnerIcon = spinnerIcon;
        this.spinnerTxt = spinnerTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChefsCountrySpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChefsCountrySpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attachToParent true adds the root afterwards
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.chefs_country_spinner_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If spinnerIcon is absent, spinnerArrow has already been found, id holds R.id.spinnerIcon and
     * spinnerTxt is never looked up. The message then names spinnerIcon even if spinnerTxt is
     * absent too.
     */
    @NonNull
    public static ChefsCountrySpinnerListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.spinnerArrow;
            ImageView spinnerArrow = ViewBindings.findChildViewById(rootView, id);
            if (spinnerArrow == null) {
                break missingId;
            }

            id = R.id.spinnerIcon;
            ImageView spinnerIcon = ViewBindings.findChildViewById(rootView, id);
            if (spinnerIcon == null) {
                break missingId;
            }

            id = R.id.spinnerTxt;
            TextView spinnerTxt = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTxt == null) {
                break missingId;
            }

            return new ChefsCountrySpinnerListItemBinding((ConstraintLayout) rootView, spinnerArrow,
                    spinnerIcon, spinnerTxt);
        }
        // The id is turned into its resource name for the message, since a bare number is hard to
        // match to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
