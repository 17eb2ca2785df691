/*
 * Wraps the reset_password_fragment layout, exposing its code entry, password inputs, labels and
 * buttons as typed final fields under a LinearLayout root. Either inflate overload creates the
 * tree and delegates to bind. bind makes eleven ID lookups in a fixed order and stops at the first
 * miss, so a returned binding never has a null field. mainLinear is not looked up: it is the root
 * itself, so two fields refer to one view.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.renvonex.the_chefz.R;

public final class ResetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  /**
   * Same object as rootView, filled by casting the root in bind. Changing the root element's type
   * breaks that cast.
   */
  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final VerificationCodeEditText otpEditText;

  @NonNull
  public final TextView otpTimeCounterTextView;

  @NonNull
  public final TextInputEditText passwordEditTxt;

  @NonNull
  public final TextInputLayout passwordEditTxtLayout;

  @NonNull
  public final TextView resendCodeLabel;

  @NonNull
  public final MaterialButton resetBtn;

  @NonNull
  public final TextInputEditText retypePasswordEditTxt;

  @NonNull
  public final TextInputLayout retypePasswordEditTxtLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private ResetPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton arrowBack, @NonNull LinearLayout mainLinear,
      @NonNull VerificationCodeEditText otpEditText, @NonNull TextView otpTimeCounterTextView,
      @NonNull TextInputEditText passwordEditTxt, @NonNull TextInputLayout passwordEditTxtLayout,
      @NonNull TextView resendCodeLabel, @NonNull MaterialButton resetBtn,
      @NonNull TextInputEditText retypePasswordEditTxt,
      @NonNull TextInputLayout retypePasswordEditTxtLayout, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.mainLinear = mainLinear;
    this.otpEditText = otpEditText;
    this.otpTimeCounterTextView = otpTimeCounterTextView;
    this.passwordEditTxt = passwordEditTxt;
    this.passwordEditTxtLayout = passwordEditTxtLayout;
    this.resendCodeLabel = resendCodeLabel;
    this.resetBtn = resetBtn;
    this.retypePasswordEditTxt = retypePasswordEditTxt;
    this.retypePasswordEditTxtLayout = retypePasswordEditTxtLayout;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params from the root's layout_
    // attributes. Use the three-argument form when the view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so this call always returns the root of
    // the inflated layout. The addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // Taken from the root without a lookup. At this point id still names arrowBack, so a wrong
      // root type surfaces as ClassCastException, not as the missing-view error.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.otpEditText;
      VerificationCodeEditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otpTimeCounterTextView;
      TextView otpTimeCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpTimeCounterTextView == null) {
        break missingId;
      }

      // From here through the retype layout, the IDs use underscores while the fields use
      // camelCase. Renaming one of these IDs in the layout must be matched here, or bind throws
      // for it.
      id = R.id.password_edit_txt;
      TextInputEditText passwordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTxt == null) {
        break missingId;
      }

      id = R.id.password_edit_txt_layout;
      TextInputLayout passwordEditTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTxtLayout == null) {
        break missingId;
      }

      id = R.id.resendCodeLabel;
      TextView resendCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeLabel == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.retype_password_edit_txt;
      TextInputEditText retypePasswordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (retypePasswordEditTxt == null) {
        break missingId;
      }

      id = R.id.retype_password_edit_txt_layout;
      TextInputLayout retypePasswordEditTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (retypePasswordEditTxtLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast again here even though mainLinear already holds it, so both fields end up
      // as the same LinearLayout.
      return new ResetPasswordFragmentBinding((LinearLayout) rootView, arrowBack, mainLinear,
          otpEditText, otpTimeCounterTextView, passwordEditTxt, passwordEditTxtLayout,
          resendCodeLabel, resetBtn, retypePasswordEditTxt, retypePasswordEditTxtLayout, title,
          titleContainer);
    }
    // When several children are missing, only the first in lookup order is named. For example,
    // otpEditText is reported even if title is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
