/*
 * Binds the item_slider_chef_list layout, a ConstraintLayout root holding one AppCompatImageView,
 * to typed fields. inflate builds the tree and passes it to bind, which finds the image by ID and
 * throws if it is absent.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemSliderChefListBinding implements ViewBinding {

   private final ConstraintLayout rootView;
   /**
    * Refers to the same ConstraintLayout as rootView; bind casts the root view once for each
    * field.
    */
   public final ConstraintLayout itemView;
   public final AppCompatImageView ivSliderImage;

   private ItemSliderChefListBinding(ConstraintLayout rootView, ConstraintLayout itemView, AppCompatImageView ivSliderImage) {
     this.rootView = rootView;
     this.itemView = itemView;
     this.ivSliderImage = ivSliderImage;
  }

  @Override
   public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemSliderChefListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemSliderChefListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; when attachToParent is true, it
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slider_chef_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemSliderChefListBinding bind(View view) {
    String missingId;
    // This cast runs before the lookup, so a root of another type fails with ClassCastException
    // rather than the missing-ID message.
    ConstraintLayout itemView = (ConstraintLayout) view;
    int id = R.id.ivSliderImage;
    AppCompatImageView ivSliderImage = ViewBindings.findChildViewById(view, R.id.ivSliderImage);
    if (ivSliderImage == null) {
      // Only reached when the image is absent, and the exception message carries its full resource
      // name.
      missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSliderChefListBinding((ConstraintLayout) view, itemView, ivSliderImage);
  }
}
