/*
 * Wraps the inflated filter bottom-sheet layout and hands out typed references to its twenty child
 * views, so callers skip their own lookups. The inflate overloads create the view tree, optionally
 * add it to a parent, then pass it to bind. bind finds each child by ID in a fixed order, and
 * stops with an exception naming the first ID it cannot find. An instance exists only once every
 * lookup has succeeded, so all public fields are set and stay fixed.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class FragmentFilterBottomSheetBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. It is the same view passed to bind, cast to
     * LinearLayout, so the layout's top-level element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five check boxes are bound the same way as every other field, each by its own ID. This
     * class sets no relation or order between them.
     */
    @NonNull
    public final AppCompatCheckBox cbFifthRate;

    @NonNull
    public final AppCompatCheckBox cbFirstRate;

    @NonNull
    public final AppCompatCheckBox cbFourthRate;

    @NonNull
    public final AppCompatCheckBox cbSecondRate;

    @NonNull
    public final AppCompatCheckBox cbThirdRate;

    @NonNull
    public final RecyclerView filterByRecycler;

    @NonNull
    public final FrameLayout flToolbar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Comes from the com.warkiz tickseekbar library, so bind's lookup needs that widget class in
     * the layout under this ID.
     */
    @NonNull
    public final TickSeekBar tickSeekBar;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvDistanceValue;

    @NonNull
    public final AppCompatRadioButton tvMostPopular;

    @NonNull
    public final AppCompatRadioButton tvNearest;

    @NonNull
    public final AppCompatRadioButton tvRecommended;

    /**
     * Typed as a plain View, so any widget with this ID passes the lookup, which only checks for
     * null.
     */
    @NonNull
    public final View viewRecommended;

    /**
     * Private, so bind is the only way to get an instance. bind calls it only after all twenty
     * lookups return non-null, which keeps every field's non-null annotation true.
     */
    private FragmentFilterBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox cbFifthRate, @NonNull AppCompatCheckBox cbFirstRate,
            @NonNull AppCompatCheckBox cbFourthRate, @NonNull AppCompatCheckBox cbSecondRate,
            @NonNull AppCompatCheckBox cbThirdRate, @NonNull RecyclerView filterByRecycler,
            @NonNull FrameLayout flToolbar, @NonNull ImageView ivClose,
            @NonNull LinearLayout llBottom, @NonNull RadioGroup radioGroup,
            @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollView,
            @NonNull TickSeekBar tickSeekBar, @NonNull TextView tvApply, @NonNull TextView tvClear,
            @NonNull TextView tvDistanceValue, @NonNull AppCompatRadioButton tvMostPopular,
            @NonNull AppCompatRadioButton tvNearest, @NonNull AppCompatRadioButton tvRecommended,
            @NonNull View viewRecommended) {
        this.rootView = rootView;
        this.cbFifthRate = cbFifthRate;
        this.cbFirstRate = cbFirstRate;
        this.cbFourthRate = cbFourthRate;
        this.cbSecondRate = cbSecondRate;
        this.cbThirdRate = cbThirdRate;
        this.filterByRecycler = filterByRecycler;
        this.flToolbar = flToolbar;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.radioGroup = radioGroup;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.tickSeekBar = tickSeekBar;
        this.tvApply = tvApply;
        this.tvClear = tvClear;
        this.tvDistanceValue = tvDistanceValue;
        this.tvMostPopular = tvMostPopular;
        this.tvNearest = tvNearest;
        this.tvRecommended = tvRecommended;
        this.viewRecommended = viewRecommended;
    }

    /**
     * Returns the root the views were found under. A fragment or dialog shows the sheet by
     * returning or setting this view as its content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a parent container.
     */
    @NonNull
    public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false. With true, LayoutInflater would return the
        // parent rather than the layout root, and bind would then search and cast the wrong view.
        // Attachment is done by hand below.
        View root = inflater.inflate(R.layout.fragment_filter_bottom_sheet, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent here fails with a
            // NullPointerException, so callers asking for attachment must pass a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that holds the layout, not only one from inflate, such as a view inflated
     * elsewhere from the same layout. On the first absent ID it throws instead of returning null.
     */
    @NonNull
    public static FragmentFilterBottomSheetBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error message needs.
        int id;
        // Each failed lookup breaks out of this block to the throw below. The return inside is
        // reached only when all lookups succeed.
        missingId: {
            id = R.id.cbFifthRate;
            // Searches the views under rootView, not rootView itself, and yields null when nothing
            // with the ID is found.
            AppCompatCheckBox cbFifthRate = ViewBindings.findChildViewById(rootView, id);
            // If this view were absent, id would still be R.id.cbFifthRate at the break, and the
            // exception would name cbFifthRate. No later lookups would run.
            if (cbFifthRate == null) {
                break missingId;
            }

            id = R.id.cbFirstRate;
            AppCompatCheckBox cbFirstRate = ViewBindings.findChildViewById(rootView, id);
            if (cbFirstRate == null) {
                break missingId;
            }

            id = R.id.cbFourthRate;
            AppCompatCheckBox cbFourthRate = ViewBindings.findChildViewById(rootView, id);
            if (cbFourthRate == null) {
                break missingId;
            }

            id = R.id.cbSecondRate;
            AppCompatCheckBox cbSecondRate = ViewBindings.findChildViewById(rootView, id);
            if (cbSecondRate == null) {
                break missingId;
            }

            id = R.id.cbThirdRate;
            AppCompatCheckBox cbThirdRate = ViewBindings.findChildViewById(rootView, id);
            if (cbThirdRate == null) {
                break missingId;
            }

            id = R.id.filterByRecycler;
            RecyclerView filterByRecycler = ViewBindings.findChildViewById(rootView, id);
            if (filterByRecycler == null) {
                break missingId;
            }

            id = R.id.flToolbar;
            FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
            if (flToolbar == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tickSeekBar;
            TickSeekBar tickSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (tickSeekBar == null) {
                break missingId;
            }

            id = R.id.tvApply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tvClear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvDistanceValue;
            TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceValue == null) {
                break missingId;
            }

            id = R.id.tvMostPopular;
            AppCompatRadioButton tvMostPopular = ViewBindings.findChildViewById(rootView, id);
            if (tvMostPopular == null) {
                break missingId;
            }

            id = R.id.tvNearest;
            AppCompatRadioButton tvNearest = ViewBindings.findChildViewById(rootView, id);
            if (tvNearest == null) {
                break missingId;
            }

            id = R.id.tvRecommended;
            AppCompatRadioButton tvRecommended = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommended == null) {
                break missingId;
            }

            id = R.id.viewRecommended;
            View viewRecommended = ViewBindings.findChildViewById(rootView, id);
            if (viewRecommended == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when
            // every child was found.
            return new FragmentFilterBottomSheetBinding((LinearLayout) rootView,
                    cbFifthRate, cbFirstRate, cbFourthRate, cbSecondRate, cbThirdRate,
                    filterByRecycler, flToolbar, ivClose, llBottom, radioGroup, recycler,
                    scrollView, tickSeekBar, tvApply, tvClear, tvDistanceValue, tvMostPopular,
                    tvNearest, tvRecommended, viewRecommended);
        }
        // Turns the failing numeric ID back into its resource name, in package:type/entry form, so
        // the message names the view rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails at bind time with a clear message. Without this, the failure would
        // show up later as a null field deep in UI code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
