/*
 * Binds an address-choosing bottom-sheet layout: a ConstraintLayout root with fifteen named
 * descendants, among them a NestedScrollView, a RecyclerView, a RelativeLayout named
 * progressLayout, two AppCompatImageView icons, two FrameLayouts named as shadows, and several
 * TextViews. inflate produces the tree and passes it to bind. bind resolves each descendant by id
 * in a fixed sequence, stores them through the private constructor, and throws on the first one
 * that is absent. The binding only holds references; filling the list or toggling views is left to
 * its callers.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class BottomSheetDialogChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is the camel-case form of the snake_case id bottom_shadow; deliverToNew and
   * topShadow follow the same mapping from deliver_to_new and top_shadow.
   */
  @NonNull
  public final FrameLayout bottomShadow;

  @NonNull
  public final TextView chooseDeliveryLocation;

  @NonNull
  public final TextView deliverToNew;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * Despite its name this is a RelativeLayout; the field type follows the view's class, not its
   * id.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNewLocation;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView rvSavedAddresses;

  @NonNull
  public final FrameLayout topShadow;

  @NonNull
  public final TextView tvAddressDesc;

  /**
   * Also a RelativeLayout rather than a TextView, even though the id starts with tv; code that
   * treats it as text would not compile against this field.
   */
  @NonNull
  public final RelativeLayout tvChooseNewAddress;

  @NonNull
  public final TextView tvEditBack;

  /**
   * Plain View, so any view class carrying this id is accepted and no narrower cast can fail.
   */
  @NonNull
  public final View view;

  /**
   * Takes all sixteen views in the same order bind finds them; it does no checks of its own, so it
   * relies on bind having found every child.
   */
  private BottomSheetDialogChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomShadow, @NonNull TextView chooseDeliveryLocation,
      @NonNull TextView deliverToNew, @NonNull LinearLayout dialogLayout,
      @NonNull RelativeLayout frameLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivNewLocation, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView rvSavedAddresses,
      @NonNull FrameLayout topShadow, @NonNull TextView tvAddressDesc,
      @NonNull RelativeLayout tvChooseNewAddress, @NonNull TextView tvEditBack, @NonNull View view) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.chooseDeliveryLocation = chooseDeliveryLocation;
    this.deliverToNew = deliverToNew;
    this.dialogLayout = dialogLayout;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivNewLocation = ivNewLocation;
    this.nestedScroll = nestedScroll;
    this.progressLayout = progressLayout;
    this.rvSavedAddresses = rvSavedAddresses;
    this.topShadow = topShadow;
    this.tvAddressDesc = tvAddressDesc;
    this.tvChooseNewAddress = tvChooseNewAddress;
    this.tvEditBack = tvEditBack;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, provides layout params for the root; attach is false here so the root
    // is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogChooseAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is assigned before every search, so it always holds the lookup that failed: if
    // rvSavedAddresses and tvEditBack are both missing, the break fires at rvSavedAddresses and
    // only that id is reported.
    missingId: {
      // The resource id keeps its snake_case form, so an error message shows bottom_shadow, the
      // layout's name for the view, not the Java field name.
      id = R.id.bottom_shadow;
      FrameLayout bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.chooseDeliveryLocation;
      TextView chooseDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.deliver_to_new;
      TextView deliverToNew = ViewBindings.findChildViewById(rootView, id);
      if (deliverToNew == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNewLocation;
      AppCompatImageView ivNewLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivNewLocation == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // NestedScrollView throws ClassCastException instead of the missing-view exception.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvSavedAddresses;
      // Only the reference is kept; no adapter or layout manager is set here.
      RecyclerView rvSavedAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedAddresses == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      FrameLayout topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvChooseNewAddress;
      RelativeLayout tvChooseNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNewAddress == null) {
        break missingId;
      }

      id = R.id.tvEditBack;
      TextView tvEditBack = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBack == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all fifteen descendants were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup passes, so a wrong root
      // class shows up as ClassCastException rather than as a missing-view error.
      return new BottomSheetDialogChooseAddressBinding((ConstraintLayout) rootView, bottomShadow,
          chooseDeliveryLocation, deliverToNew, dialogLayout, frameLayout, ivBack, ivNewLocation,
          nestedScroll, progressLayout, rvSavedAddresses, topShadow, tvAddressDesc,
          tvChooseNewAddress, tvEditBack, view);
    }
    // getResourceName yields the package, type and entry name, so for a missing top shadow the
    // message ends in id/top_shadow, the snake_case id from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
