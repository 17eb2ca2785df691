package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.renvonex.the_chefz.R;

/**
 * Holds the views of forgot_password_fragment. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final MaterialButton resetBtn;

  @NonNull
  public final TextInputEditText resetPhoneEditTxt;

  private ForgotPasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton arrowBack, @NonNull MaterialButton resetBtn, @NonNull TextInputEditText resetPhoneEditTxt) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.resetBtn = resetBtn;
    this.resetPhoneEditTxt = resetPhoneEditTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind expects; parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.resetPhoneEditTxt;
      TextInputEditText resetPhoneEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (resetPhoneEditTxt == null) {
        break missingId;
      }

      // A layout root of another type fails here with ClassCastException.
      return new ForgotPasswordFragmentBinding((LinearLayout) rootView, arrowBack, resetBtn, resetPhoneEditTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
