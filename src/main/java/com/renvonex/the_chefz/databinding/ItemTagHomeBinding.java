package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

/**
 * The whole layout is a single radio button, so rootView and tvTagName always point to the same
 * object.
 */
public final class ItemTagHomeBinding implements ViewBinding {

   private final AppCompatRadioButton rootView;
   public final AppCompatRadioButton tvTagName;

   private ItemTagHomeBinding(AppCompatRadioButton rootView, AppCompatRadioButton tvTagName) {
     this.rootView = rootView;
     this.tvTagName = tvTagName;
  }

  @Override
   public AppCompatRadioButton getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemTagHomeBinding bind(View view) {
    // Casting null does not throw, so this explicit check stops a null root from producing a
    // binding with null fields.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatRadioButton tvTagName = (AppCompatRadioButton) view;
    return new ItemTagHomeBinding(tvTagName, tvTagName);
  }
}
