/*
 * Wraps the row_choose_payment_card layout, giving typed access to a radio button, its label text
 * and a card-type icon under a LinearLayout root. The inflate overloads build the tree and pass it
 * to bind. bind checks the three children in order and returns a binding only when all are
 * present. bind also works on a row view inflated elsewhere.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class RowChoosePaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton defaultCardRadio;

  @NonNull
  public final TextView defaultCardTV;

  @NonNull
  public final ImageView ivCardTypeIcon;

  private RowChoosePaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton defaultCardRadio, @NonNull TextView defaultCardTV,
      @NonNull ImageView ivCardTypeIcon) {
    this.rootView = rootView;
    this.defaultCardRadio = defaultCardRadio;
    this.defaultCardTV = defaultCardTV;
    this.ivCardTypeIcon = ivCardTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChoosePaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from the root's layout_ attributes, so
    // those attributes have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChoosePaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView, so passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.row_choose_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChoosePaymentCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.defaultCardRadio;
      AppCompatRadioButton defaultCardRadio = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardRadio == null) {
        break missingId;
      }

      id = R.id.defaultCardTV;
      TextView defaultCardTV = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardTV == null) {
        break missingId;
      }

      id = R.id.ivCardTypeIcon;
      ImageView ivCardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      return new RowChoosePaymentCardBinding((LinearLayout) rootView, defaultCardRadio,
          defaultCardTV, ivCardTypeIcon);
    }
    // Reached only through break missingId, when id holds the lookup that returned null. For
    // example, id is the ivCardTypeIcon ID when the first two children were found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
