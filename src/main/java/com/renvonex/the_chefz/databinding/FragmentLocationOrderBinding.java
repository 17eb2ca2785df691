/*
 * Binds the fragment_location_order layout, with its ConstraintLayout root, to a card, an image
 * button, a Material text input and two text views. The inflate overloads build the tree and pass
 * it to bind. bind finds each child by id in declaration order before calling the private
 * constructor. A child absent from the tree produces a NullPointerException carrying that child's
 * resource name, and no partial binding is returned.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.renvonex.the_chefz.R;

public final class FragmentLocationOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carLocation;

  @NonNull
  public final ImageButton ivSearchLocation;

  @NonNull
  public final TextInputEditText searchPlaceKeyWord;

  @NonNull
  public final TextView textView8;

  /**
   * Bound to R.id.tv_cancel_location; the field name drops the underscores and camel-cases the id.
   */
  @NonNull
  public final TextView tvCancelLocation;

  /**
   * Private, so every instance comes from bind after all five lookups succeeded.
   */
  private FragmentLocationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView carLocation, @NonNull ImageButton ivSearchLocation,
      @NonNull TextInputEditText searchPlaceKeyWord, @NonNull TextView textView8,
      @NonNull TextView tvCancelLocation) {
    this.rootView = rootView;
    this.carLocation = carLocation;
    this.ivSearchLocation = ivSearchLocation;
    this.searchPlaceKeyWord = searchPlaceKeyWord;
    this.textView8 = textView8;
    this.tvCancelLocation = tvCancelLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching so the root gets layout parameters for it; the
    // attach happens through addView only when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run from carLocation to tv_cancel_location, and the first one missing in this
      // order is the one reported.
      id = R.id.carLocation;
      CardView carLocation = ViewBindings.findChildViewById(rootView, id);
      if (carLocation == null) {
        break missingId;
      }

      id = R.id.ivSearchLocation;
      ImageButton ivSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLocation == null) {
        break missingId;
      }

      id = R.id.searchPlaceKeyWord;
      // The found view is cast to TextInputEditText on assignment; a view with this id but another
      // class throws ClassCastException rather than reaching the missing-view message.
      TextInputEditText searchPlaceKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceKeyWord == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_location;
      TextView tvCancelLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLocation == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a non-ConstraintLayout root only fails here
      // once all five children exist.
      return new FragmentLocationOrderBinding((ConstraintLayout) rootView, carLocation,
          ivSearchLocation, searchPlaceKeyWord, textView8, tvCancelLocation);
    }
    // Example: carLocation, ivSearchLocation and searchPlaceKeyWord present but textView8 absent
    // leaves id at R.id.textView8, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
