/*
 * Binds the fragment_login layout to eighteen typed view fields: a phone entry area, country
 * selector, terms checkbox and text, a loading frame, the login card and next button, back and
 * skip controls. The root is a NestedScrollView. The inflate overloads create the tree and hand it
 * to bind. bind looks up each child by id in a fixed order and then calls the private constructor.
 * If any child is absent, bind builds nothing and throws a NullPointerException whose message
 * carries that child's resource name. All fields are final, so one binding always refers to a
 * single inflated tree.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * A child found by R.id.constraintLayout, not the root; the root here is the NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayoutCompat country;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final AppCompatImageView countryKeySpinner;

  @NonNull
  public final TextView countryKeyTextView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView imageClear;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as plain View, so whatever widget class carries R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final CardView loginCard;

  @NonNull
  public final MaterialButton loginNextBtn;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final TextView skipLogin;

  @NonNull
  public final TextView skipLoginTitle;

  @NonNull
  public final TextView tvTermsCondition;

  /**
   * Private, so the eighteen children and the root reach it only from bind, already checked
   * non-null.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayoutCompat country, @NonNull TextView countryCode,
      @NonNull AppCompatImageView countryKeySpinner, @NonNull TextView countryKeyTextView,
      @NonNull EditText etPhone, @NonNull AppCompatImageView imageClear, @NonNull ImageView ivBack,
      @NonNull View line, @NonNull LinearLayout llTerms, @NonNull FrameLayout loading,
      @NonNull CardView loginCard, @NonNull MaterialButton loginNextBtn,
      @NonNull ConstraintLayout phoneContainer, @NonNull TextView skipLogin,
      @NonNull TextView skipLoginTitle, @NonNull TextView tvTermsCondition) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintLayout = constraintLayout;
    this.country = country;
    this.countryCode = countryCode;
    this.countryKeySpinner = countryKeySpinner;
    this.countryKeyTextView = countryKeyTextView;
    this.etPhone = etPhone;
    this.imageClear = imageClear;
    this.ivBack = ivBack;
    this.line = line;
    this.llTerms = llTerms;
    this.loading = loading;
    this.loginCard = loginCard;
    this.loginNextBtn = loginNextBtn;
    this.phoneContainer = phoneContainer;
    this.skipLogin = skipLogin;
    this.skipLoginTitle = skipLoginTitle;
    this.tvTermsCondition = tvTermsCondition;
  }

  /**
   * Narrows ViewBinding.getRoot from View to NestedScrollView, letting callers use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout parameters are not generated from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root is sized for that parent; addView
    // attaches it only on request, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups follow field order, from checkbox to tvTermsCondition; when several views are
      // missing only the first in this order is reported.
      id = R.id.checkbox;
      // Each result is cast to its declared type on assignment, so a view with the right id but
      // another class throws ClassCastException instead of reaching the missing-view message.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.country;
      LinearLayoutCompat country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryKeySpinner;
      AppCompatImageView countryKeySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryKeySpinner == null) {
        break missingId;
      }

      id = R.id.countryKeyTextView;
      TextView countryKeyTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryKeyTextView == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageClear;
      AppCompatImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      // With View as the target type no class mismatch is possible here; only absence of the id
      // leads to the break.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginCard;
      CardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.loginNextBtn;
      MaterialButton loginNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.skipLogin;
      TextView skipLogin = ViewBindings.findChildViewById(rootView, id);
      if (skipLogin == null) {
        break missingId;
      }

      id = R.id.skipLoginTitle;
      TextView skipLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (skipLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // The root cast comes after all eighteen lookups, so a root that is not a NestedScrollView
      // surfaces as ClassCastException only when every child exists.
      return new FragmentLoginBinding((NestedScrollView) rootView, checkbox, constraintLayout,
          country, countryCode, countryKeySpinner, countryKeyTextView, etPhone, imageClear, ivBack,
          line, llTerms, loading, loginCard, loginNextBtn, phoneContainer, skipLogin, skipLoginTitle,
          tvTermsCondition);
    }
    // Example: a layout containing every view up to loginCard but lacking loginNextBtn leaves id
    // at R.id.loginNextBtn. The thrown message is "Missing required view with ID: " followed by
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
