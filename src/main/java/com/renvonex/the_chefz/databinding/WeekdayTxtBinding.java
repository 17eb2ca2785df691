/*
 * Wraps the weekday_txt layout, whose root is a single MaterialButton with no children. Bind
 * checks the root for null and exposes it both through getRoot and as the weekdayTxt field, the
 * same object under two names.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class WeekdayTxtBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton weekdayTxt;

  /**
   * bind always passes the same view for rootView and weekdayTxt.
   */
  private WeekdayTxtBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton weekdayTxt) {
    this.rootView = rootView;
    this.weekdayTxt = weekdayTxt;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekdayTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekdayTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekday_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekdayTxtBinding bind(@NonNull View rootView) {
    // Nothing else dereferences rootView before the cast, so this check is what rejects null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, so no id lookup is needed and it cannot be reported missing. A root
    // of another type throws ClassCastException here.
    MaterialButton weekdayTxt = (MaterialButton) rootView;

    return new WeekdayTxtBinding((MaterialButton) rootView, weekdayTxt);
  }
}
