/*
 * Binds the chef_profile_item_placeholder layout, a CardView root, to typed fields for its profile
 * picture, rating icon and three text views. inflate creates the layout and hands the root to
 * bind. bind resolves five ids in order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not resolve.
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

public final class ChefProfileItemPlaceholderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Declared as RoundedImageView, so the view under ivProfilePic in this layout must be of that
     * type or a subclass for bind to succeed.
     */
    @NonNull
    public final RoundedImageView ivProfilePic;

    @NonNull
    public final ImageView ivRate;

    @NonNull
    public final TextView tvCategories;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRateAverage;

    /**
     * Private; bind is the only caller, and it calls it only after every lookup has returned a
     * view.
     */
    private ChefProfileItemPlaceholderBinding(@NonNull CardView rootView,
            @NonNull RoundedImageView ivProfilePic, @NonNull ImageView ivRate,
            @NonNull TextView tvCategories, @NonNull TextView tvName,
            @NonNull TextView tvRateAverage) {
        this.rootView = rootView;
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
    public static ChefProfileItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChefProfileItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created with attachToParent false and added afterwards when requested; a
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.chef_profile_item_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of checks is ivProfilePic, ivRate, tvCategories, tvName, tvRateAverage. For a
     * layout lacking only tvName, the first three succeed, id becomes R.id.tvName, and the message
     * ends with id/tvName.
     */
    @NonNull
    public static ChefProfileItemPlaceholderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivProfilePic;
            RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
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

            // The cast to CardView happens after all lookups; a root of another type fails here
            // with ClassCastException.
            return new ChefProfileItemPlaceholderBinding((CardView) rootView, ivProfilePic, ivRate,
                    tvCategories, tvName, tvRateAverage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
