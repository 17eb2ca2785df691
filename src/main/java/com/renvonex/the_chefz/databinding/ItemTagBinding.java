package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

/**
 * The layout is a single radio button, so rootView and tvTagName are always the same object.
 */
public final class ItemTagBinding implements ViewBinding {

   private final AppCompatRadioButton rootView;
   public final AppCompatRadioButton tvTagName;

   private ItemTagBinding(AppCompatRadioButton rootView, AppCompatRadioButton tvTagName) {
     this.rootView = rootView;
     this.tvTagName = tvTagName;
  }

  @Override
   public AppCompatRadioButton getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemTagBinding bind(View view) {
    // Casting null would succeed silently, so this check keeps a null root from producing a
    // binding whose fields are null.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatRadioButton tvTagName = (AppCompatRadioButton) view;
    return new ItemTagBinding(tvTagName, tvTagName);
  }
}
