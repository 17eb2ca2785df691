/*
 * Binds the four text views of item_history_help, a LinearLayout row, to typed fields. inflate
 * creates the layout and passes its root to bind. bind looks up titleTv, subTitleTv, dateTv and
 * itemIdTv in that order and returns a binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of item_history_help. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ItemHistoryHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView itemIdTv;

  /**
   * Private, and reached only from bind after every lookup has succeeded.
   */
  private ItemHistoryHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull TextView subTitleTv, @NonNull TextView dateTv, @NonNull TextView itemIdTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.subTitleTv = subTitleTv;
    this.dateTv = dateTv;
    this.itemIdTv = itemIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the row root itself; attaching is
    // done in the next step.
    View root = inflater.inflate(R.layout.item_history_help, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryHelpBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      // Lookup order decides which ID gets reported when several views are absent: with dateTv and
      // itemIdTv both missing, the message names dateTv.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.itemIdTv;
      TextView itemIdTv = ViewBindings.findChildViewById(rootView, id);
      if (itemIdTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemHistoryHelpBinding((LinearLayout) rootView, titleTv, subTitleTv, dateTv, itemIdTv);
    }
    // Resolves the int ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
