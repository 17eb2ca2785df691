/*
 * Binds the fragment_phone_verification layout: it looks up the back arrow, the PinView for the
 * code, the timer and resend labels, the titles and the verify button, and hands them out as final
 * typed fields. inflate builds the view tree and passes its root to bind. bind checks each
 * required id in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first absent id. getRoot returns the ConstraintLayout that the root was cast
 * to.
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

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class FragmentPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final PinView otpEditText;

  @NonNull
  public final TextView otpTimeCounterTextView;

  @NonNull
  public final TextView otpVerificationTitle;

  @NonNull
  public final TextView resendCodeLabel;

  @NonNull
  public final TextView title;

  /**
   * A nested ConstraintLayout inside the root; bind looks it up like any other child and does not
   * treat it as the root.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final MaterialButton verifyBtn;

  @NonNull
  public final TextView weVeSentATextWithCode;

  private FragmentPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowBack, @NonNull PinView otpEditText,
      @NonNull TextView otpTimeCounterTextView, @NonNull TextView otpVerificationTitle,
      @NonNull TextView resendCodeLabel, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer, @NonNull MaterialButton verifyBtn,
      @NonNull TextView weVeSentATextWithCode) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.otpEditText = otpEditText;
    this.otpTimeCounterTextView = otpTimeCounterTextView;
    this.otpVerificationTitle = otpVerificationTitle;
    this.resendCodeLabel = resendCodeLabel;
    this.title = title;
    this.titleContainer = titleContainer;
    this.verifyBtn = verifyBtn;
    this.weVeSentATextWithCode = weVeSentATextWithCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true it is added to parent
    // by hand, and that still happens before bind runs.
    View root = inflater.inflate(R.layout.fragment_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and leaves id set to that view's id for the
    // error below; on success the method returns from inside the block, so the code after it runs
    // only on a miss.
    missingId: {
      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      PinView otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otpTimeCounterTextView;
      TextView otpTimeCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpTimeCounterTextView == null) {
        break missingId;
      }

      // Ids with underscores map to camelCase field names; otp_verification_title becomes
      // otpVerificationTitle.
      id = R.id.otp_verification_title;
      TextView otpVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationTitle == null) {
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

      id = R.id.we_ve_sent_a_text_with_code;
      TextView weVeSentATextWithCode = ViewBindings.findChildViewById(rootView, id);
      if (weVeSentATextWithCode == null) {
        break missingId;
      }

      return new FragmentPhoneVerificationBinding((ConstraintLayout) rootView, arrowBack,
          otpEditText, otpTimeCounterTextView, otpVerificationTitle, resendCodeLabel, title,
          titleContainer, verifyBtn, weVeSentATextWithCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
