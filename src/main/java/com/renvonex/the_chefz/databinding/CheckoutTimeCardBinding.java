/*
 * Gives typed access to the views of the checkout_time_card layout. inflate builds the view tree
 * from that layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each required child by resource id in a fixed order. Only when all of them are found does it
 * pass them to the private constructor, which stores them in final fields. If a child is missing,
 * bind stops at the first gap and throws a NullPointerException naming that id, so no partly
 * filled binding is ever created.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; instances come
 * only from bind, because the constructor is private.
 */
public final class CheckoutTimeCardBinding implements ViewBinding {
  /**
   * Layout root; bind fills it by casting the passed view, so the layout's top element must be a
   * LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a child found under the root by its id; snake_case ids such as
   * line_view appear here in camelCase, as lineView.
   */
  @NonNull
  public final TextView closedNowLabelTV;

  @NonNull
  public final TextView estimatedTimeText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutDeliveryOptions;

  @NonNull
  public final View lineView;

  @NonNull
  public final CardView llBranchInfo;

  /**
   * bind only locates this container and does not place any fragment in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ConstraintLayout pickerCard;

  @NonNull
  public final RadioButton radioDelivery;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPickup;

  @NonNull
  public final RelativeLayout rlBranchAddress;

  @NonNull
  public final MaterialButton selectPickupBranchBTN;

  @NonNull
  public final TextView textChooseDeliveryOption;

  @NonNull
  public final TextView textPickerNote;

  @NonNull
  public final ConstraintLayout timeCard;

  @NonNull
  public final TextView timeSelected;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final ImageView tvCartLocationIcon;

  @NonNull
  public final TextView tvCookingTime;

  @NonNull
  public final TextView tvDeliveryOrPickupTime;

  @NonNull
  public final TextView tvNoScheduled;

  /**
   * Private so every instance goes through bind, which has already checked each argument for null
   * before calling here.
   */
  private CheckoutTimeCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closedNowLabelTV, @NonNull TextView estimatedTimeText,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutDeliveryOptions,
      @NonNull View lineView, @NonNull CardView llBranchInfo, @NonNull FragmentContainerView map,
      @NonNull ConstraintLayout pickerCard, @NonNull RadioButton radioDelivery,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioPickup,
      @NonNull RelativeLayout rlBranchAddress, @NonNull MaterialButton selectPickupBranchBTN,
      @NonNull TextView textChooseDeliveryOption, @NonNull TextView textPickerNote,
      @NonNull ConstraintLayout timeCard, @NonNull TextView timeSelected,
      @NonNull TextView tvBranchAddress, @NonNull TextView tvBranchName,
      @NonNull ImageView tvCartLocationIcon, @NonNull TextView tvCookingTime,
      @NonNull TextView tvDeliveryOrPickupTime, @NonNull TextView tvNoScheduled) {
    this.rootView = rootView;
    this.closedNowLabelTV = closedNowLabelTV;
    this.estimatedTimeText = estimatedTimeText;
    this.guideline = guideline;
    this.layoutDeliveryOptions = layoutDeliveryOptions;
    this.lineView = lineView;
    this.llBranchInfo = llBranchInfo;
    this.map = map;
    this.pickerCard = pickerCard;
    this.radioDelivery = radioDelivery;
    this.radioGroup = radioGroup;
    this.radioPickup = radioPickup;
    this.rlBranchAddress = rlBranchAddress;
    this.selectPickupBranchBTN = selectPickupBranchBTN;
    this.textChooseDeliveryOption = textChooseDeliveryOption;
    this.textPickerNote = textPickerNote;
    this.timeCard = timeCard;
    this.timeSelected = timeSelected;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchName = tvBranchName;
    this.tvCartLocationIcon = tvCartLocationIcon;
    this.tvCookingTime = tvCookingTime;
    this.tvDeliveryOrPickupTime = tvDeliveryOrPickupTime;
    this.tvNoScheduled = tvNoScheduled;
  }

  /**
   * Returns the same root instance that was passed to bind, typed as LinearLayout through the
   * covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view: with a null parent, the root element's layout_ attributes produce no
   * layout params, and the caller must add the root to a parent itself.
   */
  @NonNull
  public static CheckoutTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static CheckoutTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that inflate returns the layout's own root
    // rather than the parent, which is what bind needs; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.checkout_time_card, parent, false);
    // Adds the root, with the layout params made during inflation, as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child is reported here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere, as long as
   * rootView is the layout's top LinearLayout.
   */
  @NonNull
  public static CheckoutTimeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labeled block lets each failed lookup reach the shared error code with a single break,
    // skipping the constructor call, instead of repeating the throw after every check.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the id. The checks run in this order, so if closedNowLabelTV and
      // guideline were both absent, only closedNowLabelTV would be reported.
      id = R.id.closedNowLabelTV;
      TextView closedNowLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (closedNowLabelTV == null) {
        break missingId;
      }

      id = R.id.estimatedTimeText;
      TextView estimatedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryOptions;
      ConstraintLayout layoutDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryOptions == null) {
        break missingId;
      }

      // The layout id is line_view, while the local and the field are named lineView.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llBranchInfo;
      CardView llBranchInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBranchInfo == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pickerCard;
      ConstraintLayout pickerCard = ViewBindings.findChildViewById(rootView, id);
      if (pickerCard == null) {
        break missingId;
      }

      id = R.id.radioDelivery;
      RadioButton radioDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioDelivery == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioPickup;
      RadioButton radioPickup = ViewBindings.findChildViewById(rootView, id);
      if (radioPickup == null) {
        break missingId;
      }

      id = R.id.rlBranchAddress;
      RelativeLayout rlBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBranchAddress == null) {
        break missingId;
      }

      id = R.id.selectPickupBranchBTN;
      MaterialButton selectPickupBranchBTN = ViewBindings.findChildViewById(rootView, id);
      if (selectPickupBranchBTN == null) {
        break missingId;
      }

      id = R.id.textChooseDeliveryOption;
      TextView textChooseDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (textChooseDeliveryOption == null) {
        break missingId;
      }

      id = R.id.textPickerNote;
      TextView textPickerNote = ViewBindings.findChildViewById(rootView, id);
      if (textPickerNote == null) {
        break missingId;
      }

      id = R.id.timeCard;
      ConstraintLayout timeCard = ViewBindings.findChildViewById(rootView, id);
      if (timeCard == null) {
        break missingId;
      }

      id = R.id.timeSelected;
      TextView timeSelected = ViewBindings.findChildViewById(rootView, id);
      if (timeSelected == null) {
        break missingId;
      }

      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvCartLocationIcon;
      ImageView tvCartLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCartLocationIcon == null) {
        break missingId;
      }

      id = R.id.tvCookingTime;
      TextView tvCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryOrPickupTime;
      TextView tvDeliveryOrPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOrPickupTime == null) {
        break missingId;
      }

      id = R.id.tvNoScheduled;
      TextView tvNoScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScheduled == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast is the last check.
      return new CheckoutTimeCardBinding((LinearLayout) rootView, closedNowLabelTV,
          estimatedTimeText, guideline, layoutDeliveryOptions, lineView, llBranchInfo, map,
          pickerCard, radioDelivery, radioGroup, radioPickup, rlBranchAddress,
          selectPickupBranchBTN, textChooseDeliveryOption, textPickerNote, timeCard, timeSelected,
          tvBranchAddress, tvBranchName, tvCartLocationIcon, tvCookingTime, tvDeliveryOrPickupTime,
          tvNoScheduled);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the full
    // package:id/entry name, for example one ending in id/timeSelected.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name; bind is left without creating a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
