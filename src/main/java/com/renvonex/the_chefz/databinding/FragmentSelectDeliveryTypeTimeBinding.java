/*
 * Finds the "later" and "now" option text views of fragment_select_delivery_type_time inside an
 * inflated root and wraps them, with that root, in a binding whose fields are final. Each inflate
 * overload builds the view tree and hands it to bind, which looks up tvLater and then tvNow.
 * Callers either get both views or an exception naming the ID that was missing.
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
 * Holds the views of fragment_select_delivery_type_time: the "now" and "later" options.
 */
public final class FragmentSelectDeliveryTypeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvNow;

  private FragmentSelectDeliveryTypeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLater, @NonNull TextView tvNow) {
    this.rootView = rootView;
    this.tvLater = tvLater;
    this.tvNow = tvNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeliveryTypeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeliveryTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view, the one bind casts; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_delivery_type_time, parent, false);
    // Attaching is done by hand here; a null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeliveryTypeTimeBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentSelectDeliveryTypeTimeBinding((LinearLayout) rootView, tvLater, tvNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
