/*
 * Gives typed access to a quantity section: a LinearLayout root holding two ImageViews and a
 * TextView. Both inflate overloads inflate the layout detached and pass its root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all three exist.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvonex.the_chefz.R;

/**
 * Holds the views of dish_update_quantity_section. Every field is set once in the constructor and is never null, because
 * bind throws before building an instance with a missing view.
 */
public final class DishUpdateQuantitySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decreaseBtn;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView increaseBtn;

  private DishUpdateQuantitySectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView decreaseBtn, @NonNull TextView quantity, @NonNull ImageView increaseBtn) {
    this.rootView = rootView;
    this.decreaseBtn = decreaseBtn;
    this.quantity = quantity;
    this.increaseBtn = increaseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishUpdateQuantitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishUpdateQuantitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dish_update_quantity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishUpdateQuantitySectionBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    // A break skips the return and goes to the throw below; if quantity and increaseBtn were both
    // absent, id would hold R.id.quantity, the first of them checked.
    missingId: {
      id = R.id.decreaseBtn;
      ImageView decreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseBtn == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.increaseBtn;
      ImageView increaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseBtn == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new DishUpdateQuantitySectionBinding((LinearLayout) rootView, decreaseBtn, quantity, increaseBtn);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
