/*
 * Binds the category_item layout, whose root is a CardView, to an AutofitTextView, an
 * AppCompatImageView and the card itself. inflate creates the layout and calls bind. bind looks up
 * the two children and throws a NullPointerException naming the first one missing. The card is
 * taken straight from the root, so it is never looked up.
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

import me.grantland.widget.AutofitTextView;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AutofitTextView from the me.grantland library. A view of another type under
   * R.id.categories fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AutofitTextView categories;

  @NonNull
  public final AppCompatImageView img;

  /**
   * The same object as rootView, exposed publicly so callers can reach the card without getRoot.
   */
  @NonNull
  public final CardView itemView;

  private CategoryItemBinding(@NonNull CardView rootView, @NonNull AutofitTextView categories,
      @NonNull AppCompatImageView img, @NonNull CardView itemView) {
    this.rootView = rootView;
    this.categories = categories;
    this.img = img;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching afterward keeps the value passed to
    // bind as the CardView root.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // categories is checked before img, so a layout missing both reports R.id.categories.
      id = R.id.categories;
      AutofitTextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast from rootView instead of searched for among the
      // children. Unlike categories and img, it cannot be reported missing.
      CardView itemView = (CardView) rootView;

      // The root is cast twice, once for itemView and once for the private root field, so a
      // non-CardView root throws a ClassCastException.
      return new CategoryItemBinding((CardView) rootView, categories, img, itemView);
    }
    // Reached only after a failed child lookup; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
