/*
 * Gives typed access to the saved-address row layout item_saved_address, rooted at a
 * RelativeLayout, covering its icons, radio button, divider and text views. inflate creates the
 * tree and passes it to bind. bind looks up each required child in a fixed order and either
 * returns a complete instance or throws, naming the first ID it could not find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemSavedAddressBinding implements ViewBinding {

   /**
    * Same object as rlAddressMainLayout, since bind sets both from the view it is given.
    */
   private final RelativeLayout rootView;
   public final View divider;
   public final ImageView ivDeleteAddress;
   public final ImageView ivEditAddress;
   public final AppCompatImageView ivLocationIcon;
   public final AppCompatRadioButton rbSelectedAddress;
   public final RelativeLayout rlAddressMainLayout;
   public final TextView tvAddressDesc;
   public final TextView tvAddressTitle;

   private ItemSavedAddressBinding(RelativeLayout rootView, View divider, ImageView ivDeleteAddress, ImageView ivEditAddress, AppCompatImageView ivLocationIcon, AppCompatRadioButton rbSelectedAddress, RelativeLayout rlAddressMainLayout, TextView tvAddressDesc, TextView tvAddressTitle) {
     this.rootView = rootView;
     this.divider = divider;
     this.ivDeleteAddress = ivDeleteAddress;
     this.ivEditAddress = ivEditAddress;
     this.ivLocationIcon = ivLocationIcon;
     this.rbSelectedAddress = rbSelectedAddress;
     this.rlAddressMainLayout = rlAddressMainLayout;
     this.tvAddressDesc = tvAddressDesc;
     this.tvAddressTitle = tvAddressTitle;
  }

  @Override
   public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemSavedAddressBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no parent whose layout params it could apply to the new
    // root.
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemSavedAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; a true attachToParent then
    // adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemSavedAddressBinding bind(View view) {
    int id;
    // Each step stores the ID it is about to search, so breaking out of this block reports exactly
    // the child that was missing; later children are not looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, R.id.divider);
      if (divider == null) {
        break missingId;
      }
      id = R.id.ivDeleteAddress;
      ImageView ivDeleteAddress = ViewBindings.findChildViewById(view, R.id.ivDeleteAddress);
      if (ivDeleteAddress == null) {
        break missingId;
      }
      id = R.id.ivEditAddress;
      ImageView ivEditAddress = ViewBindings.findChildViewById(view, R.id.ivEditAddress);
      if (ivEditAddress == null) {
        break missingId;
      }
      id = R.id.ivLocationIcon;
      AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(view, R.id.ivLocationIcon);
      if (ivLocationIcon == null) {
        break missingId;
      }
      id = R.id.rbSelectedAddress;
      AppCompatRadioButton rbSelectedAddress = ViewBindings.findChildViewById(view, R.id.rbSelectedAddress);
      if (rbSelectedAddress == null) {
        break missingId;
      }
      // The main layout is the root view itself, so it needs no lookup and cannot reach the
      // missing-ID path. id still holds R.id.rbSelectedAddress here, but the next step overwrites
      // it before any break.
      RelativeLayout rlAddressMainLayout = (RelativeLayout) view;
      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(view, R.id.tvAddressDesc);
      if (tvAddressDesc == null) {
        break missingId;
      }
      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(view, R.id.tvAddressTitle);
      if (tvAddressTitle == null) {
        break missingId;
      }
      return new ItemSavedAddressBinding((RelativeLayout) view, divider, ivDeleteAddress, ivEditAddress, ivLocationIcon, rbSelectedAddress, rlAddressMainLayout, tvAddressDesc, tvAddressTitle);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view.
    // For example, when only tvAddressTitle is absent, the name ends in id/tvAddressTitle.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
