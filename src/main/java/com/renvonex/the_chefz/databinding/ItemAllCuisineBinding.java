/*
 * Wraps a cuisine list item: a CardView root holding a RoundedImageView. bind first finds the
 * image by ID, then casts the root into both rootView and itemView, so those two fields are the
 * same object. The inflate overloads build the tree and delegate to bind.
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

public final class ItemAllCuisineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final CardView itemView;

  private ItemAllCuisineBinding(@NonNull CardView rootView, @NonNull RoundedImageView img,
      @NonNull CardView itemView) {
    this.rootView = rootView;
    this.img = img;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; any attaching happens in the branch below.
    View root = inflater.inflate(R.layout.item_all_cuisine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCuisineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the empty-state bindings, the child lookup here precedes the root cast. A missing
      // img is therefore reported before a wrong root type would be.
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      CardView itemView = (CardView) rootView;

      return new ItemAllCuisineBinding((CardView) rootView, img, itemView);
    }
    // id still holds R.id.img, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
