/*
 * Binds the chef_item_placeholder layout, a CardView root holding cover, profile, rating and text
 * views, to typed fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up six ids in a fixed order and builds the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first id it did not find. Fields are final and set
 * once by the private constructor.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

public final class ChefItemPlaceholderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Declared as RoundedImageView, so the view under ivCover in this layout must be that type or
     * a subclass; a view of another type under that id makes bind fail with ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final ImageView ivRate;

    @NonNull
    public final TextView tvCategories;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRateAverage;

    private ChefItemPlaceholderBinding(@NonNull CardView rootView,
            @NonNull RoundedImageView ivCover, @NonNull ImageView ivProfilePic,
            @NonNull ImageView ivRate, @NonNull TextView tvCategories, @NonNull TextView tvName,
            @NonNull TextView tvRateAverage) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivProfilePic = ivProfilePic;
        this.ivRate = ivRate;
        this.tvCategories = tvCategories;
        this.tvName = tvName;
        this.tvRateAverage = tvRateAverage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChefItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only shapes the root's layout params during inflation. Attaching is a
     * separate step and needs parent to be non-null.
     */
    @NonNull
    public static ChefItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chef_item_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivCover, ivProfilePic, ivRate, tvCategories, tvName and tvRateAverage in that order.
     * If ivRate and tvName are both absent, id stops at R.id.ivRate and the message names ivRate
     * only.
     */
    @NonNull
    public static ChefItemPlaceholderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivCover;
            RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivProfilePic;
            ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePic == null) {
                break missingId;
            }

            id = R.id.ivRate;
            ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.tvCategories;
            TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
            if (tvCategories == null) {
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

            // rootView is cast to CardView only at this point, after all six lookups, so a root of
            // another type fails with ClassCastException here.
            return new ChefItemPlaceholderBinding((CardView) rootView, ivCover, ivProfilePic, ivRate, tvCategories, tvName, tvRateAverage);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
