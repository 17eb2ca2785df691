/*
 * Wraps one inflated chef_item layout, whose root is a CardView, and holds typed references to the
 * views inside it so callers need no repeated id lookups. Both inflate overloads end in bind, and
 * callers can also hand an already inflated view straight to bind. bind resolves each child id in
 * a fixed order. It either returns a binding whose view fields were all found, or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set once in the
 * private constructor, so bind is the only way to obtain an instance.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class ChefItemBinding implements ViewBinding {
    /**
     * The same CardView that bind received; chefCard refers to this very object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialCardView cardViewCover;

    /**
     * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
     * view.
     */
    @NonNull
    public final CardView chefCard;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageButton ibFavourite;

    @NonNull
    public final ImageView icLocation;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final AppCompatImageView ivProfilePic;

    @NonNull
    public final AppCompatImageView ivRate;

    @NonNull
    public final AutofitTextView offersText;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final AutofitTextView tvCategories;

    @NonNull
    public final AutofitTextView tvFreeDeliveryUpTo;

    @NonNull
    public final TextView tvItemDistance;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRateAverage;

    @NonNull
    public final TextView tvRateCount;

    /**
     * Private so every instance passes through bind's checks; it only stores the references it is
     * given.
     */
    private ChefItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
            @NonNull MaterialCardView cardViewCover, @NonNull CardView chefCard,
            @NonNull LinearLayout container, @NonNull AppCompatImageButton ibFavourite,
            @NonNull ImageView icLocation, @NonNull ImageView ivCover,
            @NonNull AppCompatImageView ivProfilePic, @NonNull AppCompatImageView ivRate,
            @NonNull AutofitTextView offersText, @NonNull ProgressBar pbProgress,
            @NonNull AutofitTextView tvCategories, @NonNull AutofitTextView tvFreeDeliveryUpTo,
            @NonNull TextView tvItemDistance, @NonNull TextView tvName,
            @NonNull TextView tvRateAverage, @NonNull TextView tvRateCount) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.cardViewCover = cardViewCover;
        this.chefCard = chefCard;
        this.container = container;
        this.ibFavourite = ibFavourite;
        this.icLocation = icLocation;
        this.ivCover = ivCover;
        this.ivProfilePic = ivProfilePic;
        this.ivRate = ivRate;
        this.offersText = offersText;
        this.pbProgress = pbProgress;
        this.tvCategories = tvCategories;
        this.tvFreeDeliveryUpTo = tvFreeDeliveryUpTo;
        this.tvItemDistance = tvItemDistance;
        this.tvName = tvName;
        this.tvRateAverage = tvRateAverage;
        this.tvRateCount = tvRateCount;
    }

    /**
     * Returns the CardView that bind was given, typed as CardView rather than View so callers need
     * no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ChefItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent fixed to false and adds the root by hand afterwards, so parent
     * only supplies layout params during inflation. With attachToParent true, parent must be
     * non-null, since addView dereferences it.
     */
    @NonNull
    public static ChefItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chef_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a CardView, because it is cast to CardView for chefCard and for the
     * root; a root of another type fails with ClassCastException.
     */
    @NonNull
    public static ChefItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup writes id before searching, so a break leaves id holding exactly the failed
        // view's id. For example, if barrier and cardViewCover are found but container is absent,
        // id equals R.id.container and the later lookups never run.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.cardViewCover;
            MaterialCardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
            if (cardViewCover == null) {
                break missingId;
            }

            // This cast runs after the first two lookups, so a wrong-typed root that has those two
            // views fails here rather than at the constructor.
            CardView chefCard = (CardView) rootView;

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ibFavourite;
            AppCompatImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ibFavourite == null) {
                break missingId;
            }

            id = R.id.icLocation;
            ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
            if (icLocation == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivProfilePic;
            AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePic == null) {
                break missingId;
            }

            id = R.id.ivRate;
            AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.offersText;
            AutofitTextView offersText = ViewBindings.findChildViewById(rootView, id);
            if (offersText == null) {
                break missingId;
            }

            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tvCategories;
            AutofitTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
            if (tvCategories == null) {
                break missingId;
            }

            id = R.id.tvFreeDeliveryUpTo;
            AutofitTextView tvFreeDeliveryUpTo = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDeliveryUpTo == null) {
                break missingId;
            }

            id = R.id.tvItemDistance;
            TextView tvItemDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDistance == null) {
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

            id = R.id.tvRateCount;
            TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRateCount == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so each argument is non-null.
            return new ChefItemBinding((CardView) rootView, barrier, cardViewCover, chefCard,
                    container, ibFavourite, icLocation, ivCover, ivProfilePic, ivRate, offersText,
                    pbProgress, tvCategories, tvFreeDeliveryUpTo, tvItemDistance, tvName,
                    tvRateAverage, tvRateCount);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // ivCover yields a message ending in id/ivCover rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout lacking a required id fails at bind time rather
        // than later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
