/*
 * Holds five child views of the fragment_check_password layout as typed fields. inflate builds the
 * tree and passes its root to bind. bind finds each child by id in a fixed order and returns a
 * binding, or throws a NullPointerException naming the first id it did not find. The root must be
 * a ConstraintLayout, because bind casts it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvonex.the_chefz.R;

public final class FragmentCheckPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final MaterialButton loginNextBtn;

  @NonNull
  public final TextInputEditText signInPasswordEditTxt;

  @NonNull
  public final TextInputLayout signInPasswordEditTxtLayout;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Private, so instances only come from bind after each of the five lookups has returned a
   * non-null view.
   */
  private FragmentCheckPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowBack, @NonNull MaterialButton loginNextBtn,
      @NonNull TextInputEditText signInPasswordEditTxt,
      @NonNull TextInputLayout signInPasswordEditTxtLayout, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.loginNextBtn = loginNextBtn;
    this.signInPasswordEditTxt = signInPasswordEditTxt;
    this.signInPasswordEditTxtLayout = signInPasswordEditTxtLayout;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // The lookups run in declaration order and stop at the first failure. For example, if only
    // tvForgetPassword is absent, the four lookups before it pass, id stays at
    // R.id.tvForgetPassword, and the error names that id.
    missingId: {
      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.loginNextBtn;
      MaterialButton loginNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_password_edit_txt;
      // The edit text and its surrounding layout are found by two separate ids, and each must
      // exist on its own for bind to succeed.
      TextInputEditText signInPasswordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordEditTxt == null) {
        break missingId;
      }

      id = R.id.sign_in_password_edit_txt_layout;
      TextInputLayout signInPasswordEditTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordEditTxtLayout == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a layout missing a view reports
      // that view before any ClassCastException on the root type.
      return new FragmentCheckPasswordBinding((ConstraintLayout) rootView, arrowBack, loginNextBtn,
          signInPasswordEditTxt, signInPasswordEditTxtLayout, tvForgetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
