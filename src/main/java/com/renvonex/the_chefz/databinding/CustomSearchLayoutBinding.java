/*
 * Wraps custom_search_layout, a CardView holding a text field with a clear icon and an action
 * icon. inflate creates the tree and bind resolves clearSearchIV, searchActionIV and searchET
 * inside it, failing with a NullPointerException on the first absent one. Callers reach the three
 * children through the public fields and the card through getRoot.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class CustomSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView clearSearchIV;

  @NonNull
  public final ImageView searchActionIV;

  @NonNull
  public final AppCompatEditText searchET;

  private CustomSearchLayoutBinding(@NonNull CardView rootView, @NonNull ImageView clearSearchIV,
      @NonNull ImageView searchActionIV, @NonNull AppCompatEditText searchET) {
    this.rootView = rootView;
    this.clearSearchIV = clearSearchIV;
    this.searchActionIV = searchActionIV;
    this.searchET = searchET;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the card is inflated without container layout params and left detached.
   */
  @NonNull
  public static CustomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params even when attachToParent is false. Attaching happens only
   * through the explicit addView, which fails on a null parent.
   */
  @NonNull
  public static CustomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run clearSearchIV, then searchActionIV, then searchET, and the first null stops the
   * block with id naming that view. The root is cast to CardView only after all three are found,
   * so a wrong root type surfaces last.
   */
  @NonNull
  public static CustomSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearSearchIV;
      ImageView clearSearchIV = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIV == null) {
        break missingId;
      }

      id = R.id.searchActionIV;
      ImageView searchActionIV = ViewBindings.findChildViewById(rootView, id);
      if (searchActionIV == null) {
        break missingId;
      }

      id = R.id.searchET;
      AppCompatEditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      return new CustomSearchLayoutBinding((CardView) rootView, clearSearchIV, searchActionIV,
          searchET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
