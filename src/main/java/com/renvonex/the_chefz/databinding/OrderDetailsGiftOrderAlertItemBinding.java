/*
 * Binds order_details_gift_order_alert_item, whose root is a CardView, to a description text, a
 * gift label and an icon. bind looks up those three children by id, throwing on the first absent
 * one, and fills timerCard with the root itself instead of searching for it. timerCard and getRoot
 * therefore return the same object, so changes made through either affect one card.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class OrderDetailsGiftOrderAlertItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView giftOrderTv;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Always the same instance as rootView; it is assigned from the root in bind and never found by
   * id.
   */
  @NonNull
  public final CardView timerCard;

  /**
   * Callers pass the root twice, as rootView and as timerCard, which keeps the two fields
   * identical.
   */
  private OrderDetailsGiftOrderAlertItemBinding(@NonNull CardView rootView,
      @NonNull TextView description, @NonNull TextView giftOrderTv, @NonNull ImageView ivIcon,
      @NonNull CardView timerCard) {
    this.rootView = rootView;
    this.description = description;
    this.giftOrderTv = giftOrderTv;
    this.ivIcon = ivIcon;
    this.timerCard = timerCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsGiftOrderAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false produce a detached card with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsGiftOrderAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.order_details_gift_order_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsGiftOrderAlertItemBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are searched here; each is stored in id before its lookup, so a break reports
    // the view that was missing.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gift_order_tv;
      TextView giftOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (giftOrderTv == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root card itself serves as the timer card.
      CardView timerCard = (CardView) rootView;

      // Both CardView arguments are the same object, and the casts require the root element to be
      // a CardView.
      return new OrderDetailsGiftOrderAlertItemBinding((CardView) rootView, description, giftOrderTv,
          ivIcon, timerCard);
    }
    // A missing ivIcon yields a message ending in id/ivIcon; the timer card can never be the
    // cause, because it is the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
