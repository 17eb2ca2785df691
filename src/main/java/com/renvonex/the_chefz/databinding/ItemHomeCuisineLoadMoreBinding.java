/*
 * Binds the item_home_cuisine_load_more layout. inflate creates the tree, and bind looks up img
 * and tvName under the ConstraintLayout root and returns a holder of the three views. A missing
 * child produces a NullPointerException carrying its resource name, and img is checked before
 * tvName.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

import me.grantland.widget.AutofitTextView;

public final class ItemHomeCuisineLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView, whereas the cuisine item binding uses a RoundedImageView under the same
   * field name, so code that handles both bindings cannot share this field's type.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final AutofitTextView tvName;

  private ItemHomeCuisineLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull AutofitTextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCuisineLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a non-null parent is required, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ItemHomeCuisineLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_cuisine_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCuisineLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If img is missing, id is still R.id.img at the break and tvName is never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvName;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeCuisineLoadMoreBinding((ConstraintLayout) rootView, img, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
