/*
 * Holds typed references to the six named child views of the fragment_no_network layout, plus its
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds each child by id in a
 * fixed order, then either constructs the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentNoNetworkBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field exposes it, unlike bindings that keep the root under its
   * own id field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final TextView buttonTryAgain;

  @NonNull
  public final ImageView imageNoConnection;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView textWhoops;

  @NonNull
  public final ConstraintLayout titleContainer;

  private FragmentNoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton arrowBack, @NonNull TextView buttonTryAgain,
      @NonNull ImageView imageNoConnection, @NonNull TextView textNoInternet,
      @NonNull TextView textWhoops, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.buttonTryAgain = buttonTryAgain;
    this.imageNoConnection = imageNoConnection;
    this.textNoInternet = textNoInternet;
    this.textWhoops = textWhoops;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned binding always wraps the
    // layout's root and not the parent. A true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.fragment_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoNetworkBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so a break leaves id on the view that was
    // absent, which the message after the block then names.
    int id;
    missingId: {
      id = R.id.arrowBack;
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.buttonTryAgain;
      TextView buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.imageNoConnection;
      ImageView imageNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imageNoConnection == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.textWhoops;
      TextView textWhoops = ViewBindings.findChildViewById(rootView, id);
      if (textWhoops == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast assumes the layout's root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentNoNetworkBinding((ConstraintLayout) rootView, arrowBack, buttonTryAgain,
          imageNoConnection, textNoInternet, textWhoops, titleContainer);
    }
    // getResourceName turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
