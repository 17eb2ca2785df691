/*
 * Wraps a layout whose root is a single TextView, exposed as vItem. bind casts the root and stores
 * it in both fields, so no child lookup occurs. The inflate overloads create the view and delegate
 * to bind.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

public final class ItemAvalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView vItem;

  private ItemAvalBinding(@NonNull TextView rootView, @NonNull TextView vItem) {
    this.rootView = rootView;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_aval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvalBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null argument fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view; any other root type throws ClassCastException here.
    TextView vItem = (TextView) rootView;

    return new ItemAvalBinding((TextView) rootView, vItem);
  }
}
