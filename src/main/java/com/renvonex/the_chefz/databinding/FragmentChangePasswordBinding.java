/*
 * Holds the fourteen child views of the fragment_change_password layout as typed final fields, so
 * callers reach them without repeating id lookups. The inflate methods build the view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order. It then either
 * returns a binding that holds all fourteen views, or throws a NullPointerException that names the
 * first id it could not find. The root itself must be a ConstraintLayout, because bind casts it to
 * that type.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renvonex.the_chefz.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The same object that bind received. getRoot hands it back, and callers use it to attach or
   * inspect the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final TextInputLayout confirmPassLayout;

  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextInputLayout newPassLayout;

  @NonNull
  public final TextInputLayout oldPassLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  @NonNull
  public final TextView tvPasswordAlert;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton arrowBack, @NonNull TextView buttonSave,
      @NonNull TextInputLayout confirmPassLayout, @NonNull EditText edConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull TextInputLayout newPassLayout, @NonNull TextInputLayout oldPassLayout,
      @NonNull TextView title, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvNewPassword,
      @NonNull TextView tvOldPassword, @NonNull TextView tvPasswordAlert) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.buttonSave = buttonSave;
    this.confirmPassLayout = confirmPassLayout;
    this.edConfirmPassword = edConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.newPassLayout = newPassLayout;
    this.oldPassLayout = oldPassLayout;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvPasswordAlert = tvPasswordAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // it without adding the view. The attach step follows separately.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // A true flag needs a non-null parent; with a null parent, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, so a layout that lacks any of the ids below fails here
    // rather than later in the caller.
    return bind(root);
  }

  /**
   * A view whose id matches but whose class differs makes the assignment throw ClassCastException,
   * because the result of findChildViewById is cast to the declared variable type.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // id always holds the last id tried, so the code after the block reports exactly that view.
    // For example, if etNewPassword is absent, the first four lookups succeed, id is left at
    // R.id.etNewPassword, and the nine lookups after it never run.
    missingId: {
      id = R.id.arrowBack;
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.confirmPassLayout;
      TextInputLayout confirmPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassLayout == null) {
        break missingId;
      }

      id = R.id.edConfirmPassword;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.newPassLayout;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      id = R.id.oldPassLayout;
      TextInputLayout oldPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPassLayout == null) {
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

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      TextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_alert;
      TextView tvPasswordAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAlert == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, arrowBack, buttonSave,
          confirmPassLayout, edConfirmPassword, etNewPassword, etOldPassword, newPassLayout,
          oldPassLayout, title, titleContainer, tvConfirmPassword, tvNewPassword, tvOldPassword,
          tvPasswordAlert);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message points at the absent view rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
