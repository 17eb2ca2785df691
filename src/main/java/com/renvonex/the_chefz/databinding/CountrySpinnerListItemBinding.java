/*
 * Holds typed references to the three children of the country spinner list item (an arrow image,
 * an icon image and a text label) under a ConstraintLayout root. inflate hands the inflated root
 * to bind, which checks each child in order and builds the instance only when all three are
 * present.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class CountrySpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spinnerArrow;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final TextView spinnerTxt;

  private CountrySpinnerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spinnerArrow, @NonNull ImageView spinnerIcon,
      @NonNull TextView spinnerTxt) {
    this.rootView = rootView;
    this.spinnerArrow = spinnerArrow;
    this.spinnerIcon = spinnerIcon;
    this.spinnerTxt = spinnerTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than parent, so bind gets that
    // root; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.country_spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySpinnerListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several children are missing;
      // the arrow is checked first.
      id = R.id.spinnerArrow;
      ImageView spinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArrow == null) {
        break missingId;
      }

      id = R.id.spinnerIcon;
      ImageView spinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIcon == null) {
        break missingId;
      }

      id = R.id.spinnerTxt;
      TextView spinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new CountrySpinnerListItemBinding((ConstraintLayout) rootView, spinnerArrow,
          spinnerIcon, spinnerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
