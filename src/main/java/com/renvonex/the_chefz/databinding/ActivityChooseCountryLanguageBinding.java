package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

/**
 * Holds the views of activity_choose_country_language. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ActivityChooseCountryLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final MaterialButton englishBtn;

  @NonNull
  public final MaterialButton arabicBtn;

  private ActivityChooseCountryLanguageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSpinner countrySpinner, @NonNull MaterialButton englishBtn, @NonNull MaterialButton arabicBtn) {
    this.rootView = rootView;
    this.countrySpinner = countrySpinner;
    this.englishBtn = englishBtn;
    this.arabicBtn = arabicBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCountryLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCountryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind expects; parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_choose_country_language, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCountryLanguageBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.countrySpinner;
      AppCompatSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.englishBtn;
      MaterialButton englishBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishBtn == null) {
        break missingId;
      }

      id = R.id.arabicBtn;
      MaterialButton arabicBtn = ViewBindings.findChildViewById(rootView, id);
      if (arabicBtn == null) {
        break missingId;
      }

      // A layout root of another type fails here with ClassCastException.
      return new ActivityChooseCountryLanguageBinding((LinearLayout) rootView, countrySpinner, englishBtn, arabicBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
