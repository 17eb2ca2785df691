/*
 * Binds the item_home_promotion_item layout, whose root is a CardView holding one
 * AppCompatImageView named img. inflate creates the tree and passes its root to bind. bind
 * requires img and exposes the root both through getRoot and as itemView.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemHomePromotionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Same object as the root returned by getRoot. bind fills it by a cast, not by an id lookup, so
   * it cannot be reported as missing.
   */
  @NonNull
  public final CardView itemView;

  private ItemHomePromotionItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView img, @NonNull CardView itemView) {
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
  public static ItemHomePromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromotionItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img;
      // The only lookup in bind. If it returns null, id still holds R.id.img and the error names
      // id/img.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only after img is found. A root that is not a CardView throws ClassCastException
      // here.
      CardView itemView = (CardView) rootView;

      return new ItemHomePromotionItemBinding((CardView) rootView, img, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
