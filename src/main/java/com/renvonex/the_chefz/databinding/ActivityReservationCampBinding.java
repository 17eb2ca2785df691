/*
 * Binds the activity_reservation_camp layout: a RelativeLayout root with 33 required child views
 * of mixed types, among them twelve TextViews, an EditText, a CheckBox, a RecyclerView, five image
 * views, eight LinearLayouts, a FrameLayout, a ProgressBar, a MaterialButton and an appcompat
 * Toolbar. Both inflate overloads pass the new root to bind, which looks up the children one by
 * one, throws a NullPointerException naming the first absent one, and otherwise hands all 33 to
 * the private constructor. Only bind calls that constructor, so each final field of a built
 * binding refers to a found view.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class ActivityReservationCampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.available_tables_camp, the only ID here whose spelling differs from its field
   * name.
   */
  @NonNull
  public final TextView availableTablesCamp;

  @NonNull
  public final CheckBox checkTerms;

  /**
   * bind only locates this RecyclerView; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView datesRv;

  @NonNull
  public final EditText email;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final ImageView ivTheater;

  /**
   * linearNote10 through linearNote9 are eight separate LinearLayouts, each bound to the R.id of
   * the same name; each one is required on its own, so a layout lacking any of them fails bind.
   */
  @NonNull
  public final LinearLayout linearNote10;

  @NonNull
  public final LinearLayout linearNote11;

  @NonNull
  public final LinearLayout linearNote3;

  @NonNull
  public final LinearLayout linearNote4;

  @NonNull
  public final LinearLayout linearNote6;

  @NonNull
  public final LinearLayout linearNote7;

  @NonNull
  public final LinearLayout linearNote8;

  @NonNull
  public final LinearLayout linearNote9;

  /**
   * loading is a FrameLayout and reserveLoading a ProgressBar; they have distinct IDs, are looked
   * up independently, and both must be present.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBeforeVat;

  @NonNull
  public final TextView priceVat;

  /**
   * recive is spelled as its ID, R.id.recive, which bind uses to find this MaterialButton.
   */
  @NonNull
  public final MaterialButton recive;

  @NonNull
  public final ProgressBar reserveLoading;

  /**
   * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar; a view of the platform
   * type under R.id.toolbar fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final ImageView toolbarImageShadow;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTermsConditionValidation;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvViewName;

  @NonNull
  public final TextView workingHours;

  /**
   * Takes the root plus the 33 children in the same order as the fields. Many parameters share the
   * TextView or LinearLayout type, so swapping two arguments here or in bind's call still compiles
   * but makes those fields refer to each other's views.
   */
  private ActivityReservationCampBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableTablesCamp, @NonNull CheckBox checkTerms,
      @NonNull RecyclerView datesRv, @NonNull EditText email, @NonNull AppCompatImageView ibBack,
      @NonNull AppCompatImageView ivProfilePic, @NonNull ImageView ivTheater,
      @NonNull LinearLayout linearNote10, @NonNull LinearLayout linearNote11,
      @NonNull LinearLayout linearNote3, @NonNull LinearLayout linearNote4,
      @NonNull LinearLayout linearNote6, @NonNull LinearLayout linearNote7,
      @NonNull LinearLayout linearNote8, @NonNull LinearLayout linearNote9,
      @NonNull FrameLayout loading, @NonNull AppCompatTextView mTitle, @NonNull TextView price,
      @NonNull TextView priceBeforeVat, @NonNull TextView priceVat, @NonNull MaterialButton recive,
      @NonNull ProgressBar reserveLoading, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImage, @NonNull ImageView toolbarImageShadow,
      @NonNull TextView tvCategories, @NonNull TextView tvDateName, @NonNull TextView tvDateValue,
      @NonNull TextView tvTermsCondition, @NonNull TextView tvTermsConditionValidation,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvViewName,
      @NonNull TextView workingHours) {
    this.rootView = rootView;
    this.availableTablesCamp = availableTablesCamp;
    this.checkTerms = checkTerms;
    this.datesRv = datesRv;
    this.email = email;
    this.ibBack = ibBack;
    this.ivProfilePic = ivProfilePic;
    this.ivTheater = ivTheater;
    this.linearNote10 = linearNote10;
    this.linearNote11 = linearNote11;
    this.linearNote3 = linearNote3;
    this.linearNote4 = linearNote4;
    this.linearNote6 = linearNote6;
    this.linearNote7 = linearNote7;
    this.linearNote8 = linearNote8;
    this.linearNote9 = linearNote9;
    this.loading = loading;
    this.mTitle = mTitle;
    this.price = price;
    this.priceBeforeVat = priceBeforeVat;
    this.priceVat = priceVat;
    this.recive = recive;
    this.reserveLoading = reserveLoading;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.toolbarImageShadow = toolbarImageShadow;
    this.tvCategories = tvCategories;
    this.tvDateName = tvDateName;
    this.tvDateValue = tvDateValue;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTermsConditionValidation = tvTermsConditionValidation;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvViewName = tvViewName;
    this.workingHours = workingHours;
  }

  /**
   * Returns the same view object that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationCampBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent; a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_reservation_camp, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationCampBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    // Children are looked up in the sorted order of their field names, from availableTablesCamp to
    // workingHours. For example, if linearNote3 and priceVat are both absent, the search stops at
    // linearNote3 and the exception names only that resource; priceVat is never looked up.
    missingId: {
      id = R.id.available_tables_camp;
      // findChildViewById is generic, so the view type comes from the variable it is assigned to;
      // a view of an incompatible type under this ID throws ClassCastException here rather than
      // yielding null.
      TextView availableTablesCamp = ViewBindings.findChildViewById(rootView, id);
      if (availableTablesCamp == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.datesRv;
      RecyclerView datesRv = ViewBindings.findChildViewById(rootView, id);
      if (datesRv == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivTheater;
      ImageView ivTheater = ViewBindings.findChildViewById(rootView, id);
      if (ivTheater == null) {
        break missingId;
      }

      // Sorting by name puts linearNote10 and linearNote11 ahead of linearNote3.
      id = R.id.linearNote10;
      LinearLayout linearNote10 = ViewBindings.findChildViewById(rootView, id);
      if (linearNote10 == null) {
        break missingId;
      }

      id = R.id.linearNote11;
      LinearLayout linearNote11 = ViewBindings.findChildViewById(rootView, id);
      if (linearNote11 == null) {
        break missingId;
      }

      id = R.id.linearNote3;
      LinearLayout linearNote3 = ViewBindings.findChildViewById(rootView, id);
      if (linearNote3 == null) {
        break missingId;
      }

      id = R.id.linearNote4;
      LinearLayout linearNote4 = ViewBindings.findChildViewById(rootView, id);
      if (linearNote4 == null) {
        break missingId;
      }

      id = R.id.linearNote6;
      LinearLayout linearNote6 = ViewBindings.findChildViewById(rootView, id);
      if (linearNote6 == null) {
        break missingId;
      }

      id = R.id.linearNote7;
      LinearLayout linearNote7 = ViewBindings.findChildViewById(rootView, id);
      if (linearNote7 == null) {
        break missingId;
      }

      id = R.id.linearNote8;
      LinearLayout linearNote8 = ViewBindings.findChildViewById(rootView, id);
      if (linearNote8 == null) {
        break missingId;
      }

      id = R.id.linearNote9;
      LinearLayout linearNote9 = ViewBindings.findChildViewById(rootView, id);
      if (linearNote9 == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceBeforeVat;
      TextView priceBeforeVat = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeVat == null) {
        break missingId;
      }

      id = R.id.priceVat;
      TextView priceVat = ViewBindings.findChildViewById(rootView, id);
      if (priceVat == null) {
        break missingId;
      }

      id = R.id.recive;
      MaterialButton recive = ViewBindings.findChildViewById(rootView, id);
      if (recive == null) {
        break missingId;
      }

      id = R.id.reserveLoading;
      ProgressBar reserveLoading = ViewBindings.findChildViewById(rootView, id);
      if (reserveLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbarImageShadow;
      ImageView toolbarImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageShadow == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvDateName;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionValidation;
      TextView tvTermsConditionValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionValidation == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvViewName;
      TextView tvViewName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewName == null) {
        break missingId;
      }

      id = R.id.workingHours;
      TextView workingHours = ViewBindings.findChildViewById(rootView, id);
      if (workingHours == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast requires a
      // RelativeLayout root, else ClassCastException.
      return new ActivityReservationCampBinding((RelativeLayout) rootView, availableTablesCamp,
          checkTerms, datesRv, email, ibBack, ivProfilePic, ivTheater, linearNote10, linearNote11,
          linearNote3, linearNote4, linearNote6, linearNote7, linearNote8, linearNote9, loading,
          mTitle, price, priceBeforeVat, priceVat, recive, reserveLoading, toolbar, toolbarImage,
          toolbarImageShadow, tvCategories, tvDateName, tvDateValue, tvTermsCondition,
          tvTermsConditionValidation, tvToolbarTitle, tvViewName, workingHours);
    }
    // getResourceName gives the full resource name of the first absent view, so the message names
    // it instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
