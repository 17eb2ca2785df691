/*
 * Binds the cart_item_sheet_row layout: a LinearLayout root holding a RecyclerView, a title
 * TextView and a plain View. inflate builds the layout and passes its root to bind. bind looks up
 * the three children in order and either constructs the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class CartItemSheetRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sheetRecycle;

  @NonNull
  public final TextView tvTitleOption;

  /**
   * Typed as a plain View, so any widget under this id passes; only its absence makes bind fail.
   */
  @NonNull
  public final View view2;

  private CartItemSheetRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sheetRecycle, @NonNull TextView tvTitleOption, @NonNull View view2) {
    this.rootView = rootView;
    this.sheetRecycle = sheetRecycle;
    this.tvTitleOption = tvTitleOption;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so its return value is the row root, which bind expects to
    // be a LinearLayout.
    View root = inflater.inflate(R.layout.cart_item_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemSheetRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order sets which id is reported. If sheetRecycle is present but tvTitleOption is
      // missing, id is R.id.tvTitleOption when the block exits.
      id = R.id.sheetRecycle;
      RecyclerView sheetRecycle = ViewBindings.findChildViewById(rootView, id);
      if (sheetRecycle == null) {
        break missingId;
      }

      id = R.id.tvTitleOption;
      TextView tvTitleOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOption == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws a ClassCastException even
      // when all three children exist.
      return new CartItemSheetRowBinding((LinearLayout) rootView, sheetRecycle, tvTitleOption,
          view2);
    }
    // getResourceName turns the stored id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
