/*
 * Wraps the activity_salt_reservation layout in an object whose fields point straight at its
 * views, so callers need no findViewById calls of their own. Both inflate overloads end in bind,
 * and bind is also public for a view tree inflated elsewhere. bind finds each required child by id
 * under the root and only then calls the private constructor, which just stores the references. If
 * any required child is missing, bind throws a NullPointerException naming that id, so no instance
 * exists with a null field. Besides those view references the object holds no state, and its
 * methods need no call order.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class ActivitySaltReservationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout so callers get the concrete
   * root without a cast; bind casts the given view to this type, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnWaiting;

  @NonNull
  public final TextView countKids;

  @NonNull
  public final TextView countRegural;

  @NonNull
  public final TextView countVIP;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView datesRv;

  @NonNull
  public final EditText email;

  @NonNull
  public final FrameLayout framePrice;

  @NonNull
  public final FrameLayout framePriceBeforeVat;

  @NonNull
  public final FrameLayout framePriceVat;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  /**
   * Typed FrameLayout, unlike reserveLoading and waitingLoading, which are ProgressBar, so only
   * View and ViewGroup methods such as setVisibility apply to it.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final MaterialButton minusKids;

  @NonNull
  public final MaterialButton minusRegural;

  @NonNull
  public final MaterialButton minusVIP;

  @NonNull
  public final EditText notes;

  @NonNull
  public final MaterialButton plusKids;

  @NonNull
  public final MaterialButton plusRegural;

  @NonNull
  public final MaterialButton plusVIP;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBeforeVat;

  @NonNull
  public final TextView priceVat;

  @NonNull
  public final MaterialButton recive;

  /**
   * These three are RelativeLayouts found by id under the root; they are separate from rootView,
   * which is also a RelativeLayout but is taken from bind's argument, not looked up.
   */
  @NonNull
  public final RelativeLayout relativeKids;

  @NonNull
  public final RelativeLayout relativeRegular;

  @NonNull
  public final RelativeLayout relativeVIP;

  @NonNull
  public final ProgressBar reserveLoading;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final ImageView toolbarImageShadow;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvTermsConditionValidation;

  @NonNull
  public final ProgressBar waitingLoading;

  @NonNull
  public final TextView workingHours;

  /**
   * Private, so instances come only from bind; it stores references without checking them and
   * relies on bind's null checks. Many parameters share a type, for example eleven TextViews, so
   * swapping two arguments in the call would still compile but would wire the wrong views to the
   * fields.
   */
  private ActivitySaltReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnWaiting, @NonNull TextView countKids,
      @NonNull TextView countRegural, @NonNull TextView countVIP, @NonNull TextView date,
      @NonNull RecyclerView datesRv, @NonNull EditText email, @NonNull FrameLayout framePrice,
      @NonNull FrameLayout framePriceBeforeVat, @NonNull FrameLayout framePriceVat,
      @NonNull AppCompatImageView ibBack, @NonNull AppCompatImageView ivProfilePic,
      @NonNull FrameLayout loading, @NonNull AppCompatTextView mTitle,
      @NonNull MaterialButton minusKids, @NonNull MaterialButton minusRegural,
      @NonNull MaterialButton minusVIP, @NonNull EditText notes, @NonNull MaterialButton plusKids,
      @NonNull MaterialButton plusRegural, @NonNull MaterialButton plusVIP, @NonNull TextView price,
      @NonNull TextView priceBeforeVat, @NonNull TextView priceVat, @NonNull MaterialButton recive,
      @NonNull RelativeLayout relativeKids, @NonNull RelativeLayout relativeRegular,
      @NonNull RelativeLayout relativeVIP, @NonNull ProgressBar reserveLoading,
      @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar, @NonNull ImageView toolbarImage,
      @NonNull ImageView toolbarImageShadow, @NonNull TextView tvCategories,
      @NonNull TextView tvTermsConditionValidation, @NonNull ProgressBar waitingLoading,
      @NonNull TextView workingHours) {
    this.rootView = rootView;
    this.btnWaiting = btnWaiting;
    this.countKids = countKids;
    this.countRegural = countRegural;
    this.countVIP = countVIP;
    this.date = date;
    this.datesRv = datesRv;
    this.email = email;
    this.framePrice = framePrice;
    this.framePriceBeforeVat = framePriceBeforeVat;
    this.framePriceVat = framePriceVat;
    this.ibBack = ibBack;
    this.ivProfilePic = ivProfilePic;
    this.loading = loading;
    this.mTitle = mTitle;
    this.minusKids = minusKids;
    this.minusRegural = minusRegural;
    this.minusVIP = minusVIP;
    this.notes = notes;
    this.plusKids = plusKids;
    this.plusRegural = plusRegural;
    this.plusVIP = plusVIP;
    this.price = price;
    this.priceBeforeVat = priceBeforeVat;
    this.priceVat = priceVat;
    this.recive = recive;
    this.relativeKids = relativeKids;
    this.relativeRegular = relativeRegular;
    this.relativeVIP = relativeVIP;
    this.reserveLoading = reserveLoading;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.toolbarImageShadow = toolbarImageShadow;
    this.tvCategories = tvCategories;
    this.tvTermsConditionValidation = tvTermsConditionValidation;
    this.waitingLoading = waitingLoading;
    this.workingHours = workingHours;
  }

  /**
   * Returns the exact view passed to bind, which is the inflated layout root when the binding was
   * made through inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and the inflater has no container from
   * which to build layout params for it.
   */
  @NonNull
  public static ActivitySaltReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static ActivitySaltReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type without adding it; the addView below is then the only attachment, and
    // root is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_salt_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up 37 required children in a fixed order and builds the binding only if all are found;
   * the first absent id ends the search, and the views after it are not looked for.
   */
  @NonNull
  public static ActivitySaltReservationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // identifies the view that was not found.
    int id;
    // The block never finishes normally, because it ends in a return; the only way out apart from
    // that return is a break, which means a lookup failed.
    missingId: {
      id = R.id.btnWaiting;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // type is inferred from the assignment. If a view with this id exists but is not a
      // MaterialButton, the implicit cast throws ClassCastException here, before the null check
      // runs.
      MaterialButton btnWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnWaiting == null) {
        break missingId;
      }

      id = R.id.countKids;
      TextView countKids = ViewBindings.findChildViewById(rootView, id);
      if (countKids == null) {
        break missingId;
      }

      id = R.id.countRegural;
      TextView countRegural = ViewBindings.findChildViewById(rootView, id);
      if (countRegural == null) {
        break missingId;
      }

      id = R.id.countVIP;
      TextView countVIP = ViewBindings.findChildViewById(rootView, id);
      if (countVIP == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.framePrice;
      FrameLayout framePrice = ViewBindings.findChildViewById(rootView, id);
      if (framePrice == null) {
        break missingId;
      }

      id = R.id.framePriceBeforeVat;
      FrameLayout framePriceBeforeVat = ViewBindings.findChildViewById(rootView, id);
      if (framePriceBeforeVat == null) {
        break missingId;
      }

      id = R.id.framePriceVat;
      FrameLayout framePriceVat = ViewBindings.findChildViewById(rootView, id);
      if (framePriceVat == null) {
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

      id = R.id.minusKids;
      MaterialButton minusKids = ViewBindings.findChildViewById(rootView, id);
      if (minusKids == null) {
        break missingId;
      }

      id = R.id.minusRegural;
      MaterialButton minusRegural = ViewBindings.findChildViewById(rootView, id);
      if (minusRegural == null) {
        break missingId;
      }

      id = R.id.minusVIP;
      MaterialButton minusVIP = ViewBindings.findChildViewById(rootView, id);
      if (minusVIP == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.plusKids;
      MaterialButton plusKids = ViewBindings.findChildViewById(rootView, id);
      if (plusKids == null) {
        break missingId;
      }

      id = R.id.plusRegural;
      MaterialButton plusRegural = ViewBindings.findChildViewById(rootView, id);
      if (plusRegural == null) {
        break missingId;
      }

      id = R.id.plusVIP;
      MaterialButton plusVIP = ViewBindings.findChildViewById(rootView, id);
      if (plusVIP == null) {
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

      id = R.id.relativeKids;
      RelativeLayout relativeKids = ViewBindings.findChildViewById(rootView, id);
      if (relativeKids == null) {
        break missingId;
      }

      id = R.id.relativeRegular;
      RelativeLayout relativeRegular = ViewBindings.findChildViewById(rootView, id);
      if (relativeRegular == null) {
        break missingId;
      }

      id = R.id.relativeVIP;
      RelativeLayout relativeVIP = ViewBindings.findChildViewById(rootView, id);
      if (relativeVIP == null) {
        break missingId;
      }

      id = R.id.reserveLoading;
      ProgressBar reserveLoading = ViewBindings.findChildViewById(rootView, id);
      if (reserveLoading == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = R.id.tvTermsConditionValidation;
      TextView tvTermsConditionValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionValidation == null) {
        break missingId;
      }

      id = R.id.waitingLoading;
      ProgressBar waitingLoading = ViewBindings.findChildViewById(rootView, id);
      if (waitingLoading == null) {
        break missingId;
      }

      id = R.id.workingHours;
      TextView workingHours = ViewBindings.findChildViewById(rootView, id);
      if (workingHours == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all 37 lookups succeeded, so a root of
      // another type passes every lookup and then fails with ClassCastException. The arguments
      // follow the constructor's parameter order.
      return new ActivitySaltReservationBinding((RelativeLayout) rootView, btnWaiting, countKids,
          countRegural, countVIP, date, datesRv, email, framePrice, framePriceBeforeVat,
          framePriceVat, ibBack, ivProfilePic, loading, mTitle, minusKids, minusRegural, minusVIP,
          notes, plusKids, plusRegural, plusVIP, price, priceBeforeVat, priceVat, recive,
          relativeKids, relativeRegular, relativeVIP, reserveLoading, scroll, toolbar, toolbarImage,
          toolbarImageShadow, tvCategories, tvTermsConditionValidation, waitingLoading,
          workingHours);
    }
    // getResourceName gives the form package:type/entry, so the message reads like "Missing
    // required view with ID: com.renvonex.the_chefz:id/btnWaiting".
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown even though no null was dereferenced; a caller that catches it gets the
    // resource name of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
