/*
 * Wraps the item_tag_reservation layout, a lone AppCompatRadioButton that serves both as root and
 * as tvTagName. bind performs no ID lookups. It rejects null and casts the given view, so any view
 * that is not this button type fails with ClassCastException.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

public final class ItemTagReservationBinding implements ViewBinding {

   private final AppCompatRadioButton rootView;
   public final AppCompatRadioButton tvTagName;

   private ItemTagReservationBinding(AppCompatRadioButton rootView, AppCompatRadioButton tvTagName) {
     this.rootView = rootView;
     this.tvTagName = tvTagName;
  }

  @Override
   public AppCompatRadioButton getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagReservationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagReservationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so the button is what gets returned; attaching through addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemTagReservationBinding bind(View view) {
    // Without this check, null would pass the cast and leave both fields null.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatRadioButton tvTagName = (AppCompatRadioButton) view;
    return new ItemTagReservationBinding(tvTagName, tvTagName);
  }
}
