/*
 * Wraps the item_tag_filter layout, whose root is itself an AppCompatRadioButton, so rootView and
 * tvTagName always refer to the same view. inflate builds that single view and bind only checks it
 * for null and casts it, with no child lookups.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

public final class ItemTagFilterBinding implements ViewBinding {

   private final AppCompatRadioButton rootView;
   public final AppCompatRadioButton tvTagName;

   private ItemTagFilterBinding(AppCompatRadioButton rootView, AppCompatRadioButton tvTagName) {
     this.rootView = rootView;
     this.tvTagName = tvTagName;
  }

  @Override
   public AppCompatRadioButton getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so the button itself is returned; a true attachToParent adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemTagFilterBinding bind(View view) {
    // Casting null would succeed and produce a binding with null fields, so a null view is
    // rejected here instead.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatRadioButton tvTagName = (AppCompatRadioButton) view;
    return new ItemTagFilterBinding(tvTagName, tvTagName);
  }
}
