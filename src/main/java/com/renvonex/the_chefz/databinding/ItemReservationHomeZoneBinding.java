/*
 * Binds the item_reservation_home_zone layout, whose root is a LinearLayout, to an image, a text
 * view, and the root itself exposed a second time as itemView. inflate builds the layout, and bind
 * resolves img and then tvName by id. On the first one that is absent, bind throws a
 * NullPointerException with that id's resource name.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemReservationHomeZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * itemView is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemReservationHomeZoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView img, @NonNull LinearLayout itemView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.itemView = itemView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationHomeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationHomeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; attaching is done by the
    // addView below only on request, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_reservation_home_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationHomeZoneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taking the root directly needs no lookup, so this step never reaches the error path; it
      // fails only by ClassCastException if the root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemReservationHomeZoneBinding((LinearLayout) rootView, img, itemView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
