/*
 * Holds typed references to the views of the item_rounded_image layout, whose root is a
 * MaterialCardView, so callers can reach contianer, img and imgLarge without their own ID lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind resolves each child by ID
 * and returns an instance only when all three are found. bind can also be called on its own for a
 * tree inflated elsewhere.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

public final class ItemRoundedImageBinding implements ViewBinding {

   /**
    * Root of the bound tree, which is the same object that was passed to bind; getRoot returns it.
    */
   private final MaterialCardView rootView;
   public final ConstraintLayout contianer;
   public final AppCompatImageView img;
   public final AppCompatImageView imgLarge;

   private ItemRoundedImageBinding(MaterialCardView rootView, ConstraintLayout contianer, AppCompatImageView img, AppCompatImageView imgLarge) {
     this.rootView = rootView;
     this.contianer = contianer;
     this.img = img;
     this.imgLarge = imgLarge;
  }

  @Override
   public MaterialCardView getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemRoundedImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemRoundedImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the new root itself rather than
    // parent. Attaching is then done by hand, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rounded_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemRoundedImageBinding bind(View view) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, with img absent it holds R.id.img and imgLarge is never searched.
    missingId: {
      id = R.id.contianer;
      ConstraintLayout contianer = ViewBindings.findChildViewById(view, R.id.contianer);
      if (contianer == null) {
        break missingId;
      }
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(view, R.id.img);
      if (img == null) {
        break missingId;
      }
      id = R.id.imgLarge;
      AppCompatImageView imgLarge = ViewBindings.findChildViewById(view, R.id.imgLarge);
      if (imgLarge == null) {
        break missingId;
      }
      // The root is cast only after every lookup passes, so a root of another type with all
      // children present fails here with ClassCastException.
      return new ItemRoundedImageBinding((MaterialCardView) view, contianer, img, imgLarge);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
