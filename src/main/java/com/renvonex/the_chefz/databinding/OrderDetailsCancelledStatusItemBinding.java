/*
 * Wraps the order_details_cancelled_status_item layout so callers reach its ConstraintLayout root
 * and five child views through typed fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and then either builds
 * the holder or throws, naming the first id it could not find. Fields are set once in the private
 * constructor, so an instance keeps pointing at one fixed view tree for its whole life.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renvonex.the_chefz.R;

public final class OrderDetailsCancelledStatusItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final TextView cancelReasonTv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final TextView statusTv;

    /**
     * Private, so every instance comes from bind, which has already confirmed that each child view
     * exists.
     */
    private OrderDetailsCancelledStatusItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView appCompatImageView,
            @NonNull TextView cancelReasonTv, @NonNull TextView descriptionTv, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.appCompatImageView = appCompatImageView;
        this.cancelReasonTv = cancelReasonTv;
        this.descriptionTv = descriptionTv;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailsCancelledStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent and no container
        // layout params; the caller must add it to a container before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailsCancelledStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but a given parent still supplies layout
        // params; attaching happens through addView below only when requested, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.order_details_cancelled_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailsCancelledStatusItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of this labeled block leaves
        // id holding the absent view's id; lookups stop at the first missing view.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.cancel_reason_tv;
            TextView cancelReasonTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelReasonTv == null) {
                break missingId;
            }

            id = R.id.description_tv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // class throws ClassCastException here.
            return new OrderDetailsCancelledStatusItemBinding((ConstraintLayout) rootView, animationView,
                    appCompatImageView, cancelReasonTv, descriptionTv, statusTv);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, so a missing cancel_reason_tv yields a message ending in
        // id/cancel_reason_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
