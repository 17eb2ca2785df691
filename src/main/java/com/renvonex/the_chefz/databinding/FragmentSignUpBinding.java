/*
 * Binds the fragment_sign_up layout: a back button, a title in its container, three
 * TextInputEditText fields each paired with a TextInputLayout field, and a next button. Each edit
 * text and its layout are separate references, so text is read from one object while the layout is
 * a different one. Both inflate overloads end in bind, which resolves all ten children in the
 * order the fields are declared. bind returns a complete binding or throws NullPointerException
 * naming the first view it could not find. All fields are final, so the references are fixed once
 * bind succeeds.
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

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final TextInputEditText passwordEditTxt;

  @NonNull
  public final TextInputLayout passwordEditTxtLayout;

  /**
   * Exposed on its own; the binding does no comparison between this and passwordEditTxt.
   */
  @NonNull
  public final TextInputEditText rePasswordEditTxt;

  @NonNull
  public final TextInputLayout rePasswordEditTxtLayout;

  @NonNull
  public final MaterialButton signUpNextBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextInputEditText userNameEditTxt;

  @NonNull
  public final TextInputLayout userNameEditTxtLayout;

  /**
   * Takes eleven positional arguments, and several share a type: three TextInputEditText, three
   * TextInputLayout, and two ConstraintLayout including the root. Swapping two of the same type in
   * the call in bind would still compile and would silently cross the references.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowBack, @NonNull TextInputEditText passwordEditTxt,
      @NonNull TextInputLayout passwordEditTxtLayout,
      @NonNull TextInputEditText rePasswordEditTxt,
      @NonNull TextInputLayout rePasswordEditTxtLayout, @NonNull MaterialButton signUpNextBtn,
      @NonNull TextView title, @NonNull ConstraintLayout titleContainer,
      @NonNull TextInputEditText userNameEditTxt, @NonNull TextInputLayout userNameEditTxtLayout) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.passwordEditTxt = passwordEditTxt;
    this.passwordEditTxtLayout = passwordEditTxtLayout;
    this.rePasswordEditTxt = rePasswordEditTxt;
    this.rePasswordEditTxtLayout = rePasswordEditTxtLayout;
    this.signUpNextBtn = signUpNextBtn;
    this.title = title;
    this.titleContainer = titleContainer;
    this.userNameEditTxt = userNameEditTxt;
    this.userNameEditTxtLayout = userNameEditTxtLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. A given
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // With a null parent and a true flag this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowBack;
      // Each failed check leaves the labeled block at once, so no later views are looked up and
      // only one missing id is reported per call.
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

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

      id = R.id.re_password_edit_txt;
      TextInputEditText rePasswordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordEditTxt == null) {
        break missingId;
      }

      id = R.id.re_password_edit_txt_layout;
      TextInputLayout rePasswordEditTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordEditTxtLayout == null) {
        break missingId;
      }

      id = R.id.signUpNextBtn;
      MaterialButton signUpNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpNextBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      // A ConstraintLayout found below the root, so it is a different object from rootView even
      // though the types match.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.user_name_edit_txt;
      // The user-name views are checked last. If one of them and an earlier view are both missing,
      // the error names the earlier view.
      TextInputEditText userNameEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditTxt == null) {
        break missingId;
      }

      id = R.id.user_name_edit_txt_layout;
      TextInputLayout userNameEditTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditTxtLayout == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, arrowBack, passwordEditTxt,
          passwordEditTxtLayout, rePasswordEditTxt, rePasswordEditTxtLayout, signUpNextBtn, title,
          titleContainer, userNameEditTxt, userNameEditTxtLayout);
    }
    // id holds the last id tried. For example, if every view through signUpNextBtn exists but
    // title does not, the message names R.id.title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
