/*
 * Holds typed references to the ten child views of order_details_current_status_item: an
 * animation, several texts and a timer, a rate button, an image, a constraint Barrier and a plain
 * View, all under a ConstraintLayout root. Inflating creates the tree and immediately hands it to
 * bind. bind checks all ten ids in a fixed order and builds the holder only if every one is found;
 * otherwise it throws a NullPointerException naming the first absent id. The holder shares nothing
 * but these final references, which are never reassigned.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class OrderDetailsCurrentStatusItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Typed TextView, so code using this field sees only TextView methods even when the layout
     * declares a subclass of TextView under this id.
     */
    @NonNull
    public final TextView btnAction;

    @NonNull
    public final TextView descriptionTv;

    /**
     * A Barrier lays out constraints against an edge of the views it references, yet bind still
     * requires it by id; removing it from the layout makes binding fail.
     */
    @NonNull
    public final Barrier imageBarrier;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView orderStatusNote;

    @NonNull
    public final TextView orderTimer;

    @NonNull
    public final MaterialButton rateOrderBtn;

    @NonNull
    public final TextView statusTv;

    /**
     * Typed as plain View, so any widget class declared under the id view satisfies the lookup.
     */
    @NonNull
    public final View view;

    /**
     * Argument order must match the call in bind; descriptionTv, orderStatusNote, orderTimer and
     * statusTv share the TextView type, so swapping two of them still compiles and silently binds
     * the wrong views.
     */
    private OrderDetailsCurrentStatusItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView btnAction, @NonNull TextView descriptionTv,
            @NonNull Barrier imageBarrier, @NonNull ImageView imageView, @NonNull TextView orderStatusNote,
            @NonNull TextView orderTimer, @NonNull MaterialButton rateOrderBtn, @NonNull TextView statusTv,
            @NonNull View view) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnAction = btnAction;
        this.descriptionTv = descriptionTv;
        this.imageBarrier = imageBarrier;
        this.imageView = imageView;
        this.orderStatusNote = orderStatusNote;
        this.orderTimer = orderTimer;
        this.rateOrderBtn = rateOrderBtn;
        this.statusTv = statusTv;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailsCurrentStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailsCurrentStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true the parent must be non-null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.order_details_current_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailsCurrentStatusItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first null, with id tracking the view being
        // searched for.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnAction;
            // findChildViewById returns whatever type the assignment expects, so a view with this
            // id but an incompatible class throws ClassCastException at this line, not the
            // NullPointerException below.
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.description_tv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.image_barrier;
            Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
            if (imageBarrier == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.orderStatusNote;
            TextView orderStatusNote = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusNote == null) {
                break missingId;
            }

            id = R.id.orderTimer;
            TextView orderTimer = ViewBindings.findChildViewById(rootView, id);
            if (orderTimer == null) {
                break missingId;
            }

            id = R.id.rate_order_btn;
            MaterialButton rateOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (rateOrderBtn == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new OrderDetailsCurrentStatusItemBinding((ConstraintLayout) rootView, animationView, btnAction,
                    descriptionTv, imageBarrier, imageView, orderStatusNote, orderTimer, rateOrderBtn, statusTv, view);
        }
        // Only the first gap is reported: if orderTimer and view are both absent, id still holds
        // R.id.orderTimer and the message ends in id/orderTimer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
