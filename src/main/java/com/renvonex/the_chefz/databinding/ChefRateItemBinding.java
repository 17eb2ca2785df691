/*
 * Binds the chef_rate_item layout, rooted in a ConstraintLayout, to a rating bar and four text
 * views. Callers either go through inflate, which inflates the layout and calls bind, or call bind
 * directly on an existing view. bind finds each id in order and throws a NullPointerException
 * naming the first missing one, so a returned binding has every field set.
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
import com.willy.ratingbar.BaseRatingBar;

public final class ChefRateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as BaseRatingBar from the imported rating library. The view under ratingBar must be
     * this type or a subclass; otherwise bind fails with ClassCastException.
     */
    @NonNull
    public final BaseRatingBar ratingBar;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRateAverage;

    @NonNull
    public final TextView tvRateTime;

    /**
     * Private, so the only instances are those bind built after its checks.
     */
    private ChefRateItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseRatingBar ratingBar, @NonNull TextView tvComment,
            @NonNull TextView tvName, @NonNull TextView tvRateAverage,
            @NonNull TextView tvRateTime) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.tvComment = tvComment;
        this.tvName = tvName;
        this.tvRateAverage = tvRateAverage;
        this.tvRateTime = tvRateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChefRateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChefRateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and the root is attached in a separate step, so bind
        // runs on the same root whether or not it is attached.
        View root = inflater.inflate(R.layout.chef_rate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ratingBar, tvComment, tvName, tvRateAverage and tvRateTime in that order. If only
     * tvRateTime is absent, four lookups succeed before id is left at R.id.tvRateTime.
     */
    @NonNull
    public static ChefRateItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ratingBar;
            BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRateAverage;
            TextView tvRateAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvRateAverage == null) {
                break missingId;
            }

            id = R.id.tvRateTime;
            TextView tvRateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTime == null) {
                break missingId;
            }

            return new ChefRateItemBinding((ConstraintLayout) rootView, ratingBar, tvComment,
                    tvName, tvRateAverage, tvRateTime);
        }
        // The resource name, not the number, goes into the message, so the failing id can be
        // matched to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
