/*
 * Binds the item_home_cuisine layout. Its CardView root is exposed both as rootView and as
 * itemView, and bind finds two children, img and tvName, by id. inflate creates the tree and
 * delegates to bind, which checks img first and throws a NullPointerException naming whichever of
 * the two is missing first.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class ItemHomeCuisineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final AutofitTextView tvName;

  private ItemHomeCuisineBinding(@NonNull CardView rootView, @NonNull RoundedImageView img,
      @NonNull CardView itemView, @NonNull AutofitTextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.itemView = itemView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a parent. The view is added after
   * inflation rather than by the inflater, so this method returns a binding for the inflated
   * CardView in both cases.
   */
  @NonNull
  public static ItemHomeCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_cuisine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCuisineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // itemView is not searched for. It is the root cast to CardView, so it is the same object
      // that getRoot returns.
      CardView itemView = (CardView) rootView;

      id = R.id.tvName;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeCuisineBinding((CardView) rootView, img, itemView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
