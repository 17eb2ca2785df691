/*
 * Binds the dish_checkbox_option_section layout, rooted at a ConstraintLayout, to typed fields for
 * the root, a checkbox and four further descendants. bind resolves ids in order and throws naming
 * the first missing view; both inflate overloads end in it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class DishCheckboxOptionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxOption;

  /**
   * Refers to the root itself, the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintCheckbox;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any widget with this id passes.
   */
  @NonNull
  public final View view;

  private DishCheckboxOptionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxOption, @NonNull ConstraintLayout constraintCheckbox,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.checkboxOption = checkboxOption;
    this.constraintCheckbox = constraintCheckbox;
    this.oldPrice = oldPrice;
    this.price = price;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishCheckboxOptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishCheckboxOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of parent, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dish_checkbox_option_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishCheckboxOptionSectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The checkbox lookup comes before the root cast below, so a missing checkbox_option yields
      // the NullPointerException even when the root has the wrong type.
      id = R.id.checkbox_option;
      AppCompatCheckBox checkboxOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOption == null) {
        break missingId;
      }

      // Taken directly because findChildViewById never returns rootView itself; a root that is not
      // a ConstraintLayout throws ClassCastException here, after the checkbox was found.
      ConstraintLayout constraintCheckbox = (ConstraintLayout) rootView;

      // R.id.old_price fills oldPrice, so ids and field names differ in case style.
      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as constraintCheckbox.
      return new DishCheckboxOptionSectionBinding((ConstraintLayout) rootView, checkboxOption,
          constraintCheckbox, oldPrice, price, title, view);
    }
    // The message carries the resource name of whichever id the block tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
