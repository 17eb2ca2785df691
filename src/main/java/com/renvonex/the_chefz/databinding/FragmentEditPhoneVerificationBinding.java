/*
 * Binds the fragment_edit_phone_verification layout to typed references for its ConstraintLayout
 * root and seven children, including the code input, the timer and resend labels, and the verify
 * button. inflate builds the tree and passes the root to bind. bind looks each child up by ID in
 * order, throws naming the first one absent, and otherwise returns an immutable binding whose
 * public fields callers use directly.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.renvonex.the_chefz.R;

public final class FragmentEditPhoneVerificationBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, whose ConstraintLayout return type narrows the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  /**
   * Typed as VerificationCodeEditText, so the layout must declare that class under this ID; a
   * plain EditText there would fail the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final VerificationCodeEditText otpEditText;

  @NonNull
  public final TextView otpTimeCounterTextView;

  @NonNull
  public final TextView resendCodeLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final MaterialButton verifyBtn;

  private FragmentEditPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowBack, @NonNull VerificationCodeEditText otpEditText,
      @NonNull TextView otpTimeCounterTextView, @NonNull TextView resendCodeLabel,
      @NonNull TextView title, @NonNull ConstraintLayout titleContainer,
      @NonNull MaterialButton verifyBtn) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.otpEditText = otpEditText;
    this.otpTimeCounterTextView = otpTimeCounterTextView;
    this.resendCodeLabel = resendCodeLabel;
    this.title = title;
    this.titleContainer = titleContainer;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater only derives layout params from parent; if
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id, so after a break, id identifies the first missing
    // view and the remaining lookups are skipped. Example: if title is absent, id stays R.id.title
    // and the exception names that resource.
    missingId: {
      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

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

      id = R.id.resendCodeLabel;
      TextView resendCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      MaterialButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; the arguments must
      // follow the constructor's parameter order.
      return new FragmentEditPhoneVerificationBinding((ConstraintLayout) rootView, arrowBack,
          otpEditText, otpTimeCounterTextView, resendCodeLabel, title, titleContainer, verifyBtn);
    }
    // getResourceName gives the package:type/entry name of the recorded ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
