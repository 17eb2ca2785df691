/*
 * Gives typed access to the views of the fragment_chef_profile_promotion_delivery layout, which
 * holds a card, three texts and three images under a ConstraintLayout root. Its shape matches the
 * plain promotion binding with promotionDescription and promotionFullText added, and the IDs it
 * shares with that binding are the same R.id values. Both inflate overloads end in bind, and bind
 * can also be used alone on an existing view tree. Every field must resolve, or bind throws a
 * NullPointerException naming the first ID that did not.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfilePromotionDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView promotionCard;

  @NonNull
  public final TextView promotionDescription;

  @NonNull
  public final ImageView promotionDiscountIcon;

  @NonNull
  public final TextView promotionFullText;

  @NonNull
  public final ImageView promotionInfoDecoration;

  @NonNull
  public final ImageView promotionInfoIcon;

  @NonNull
  public final TextView promotionText;

  private FragmentChefProfilePromotionDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView promotionCard, @NonNull TextView promotionDescription,
      @NonNull ImageView promotionDiscountIcon, @NonNull TextView promotionFullText,
      @NonNull ImageView promotionInfoDecoration, @NonNull ImageView promotionInfoIcon,
      @NonNull TextView promotionText) {
    this.rootView = rootView;
    this.promotionCard = promotionCard;
    this.promotionDescription = promotionDescription;
    this.promotionDiscountIcon = promotionDiscountIcon;
    this.promotionFullText = promotionFullText;
    this.promotionInfoDecoration = promotionInfoDecoration;
    this.promotionInfoIcon = promotionInfoIcon;
    this.promotionText = promotionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfilePromotionDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller can add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfilePromotionDeliveryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps the returned view the layout root rather than
    // the parent. Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chef_profile_promotion_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfilePromotionDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order, so when several views are missing, the one reported is the
    // first in that order. For instance, if both promotion_description and promotion_text are
    // absent, the error names promotion_description.
    missingId: {
      id = R.id.promotion_card;
      CardView promotionCard = ViewBindings.findChildViewById(rootView, id);
      if (promotionCard == null) {
        break missingId;
      }

      id = R.id.promotion_description;
      TextView promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = R.id.promotion_discount_icon;
      ImageView promotionDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionDiscountIcon == null) {
        break missingId;
      }

      id = R.id.promotion_full_text;
      TextView promotionFullText = ViewBindings.findChildViewById(rootView, id);
      if (promotionFullText == null) {
        break missingId;
      }

      id = R.id.promotion_info_decoration;
      ImageView promotionInfoDecoration = ViewBindings.findChildViewById(rootView, id);
      if (promotionInfoDecoration == null) {
        break missingId;
      }

      id = R.id.promotion_info_icon;
      ImageView promotionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionInfoIcon == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      return new FragmentChefProfilePromotionDeliveryBinding((ConstraintLayout) rootView,
          promotionCard, promotionDescription, promotionDiscountIcon, promotionFullText,
          promotionInfoDecoration, promotionInfoIcon, promotionText);
    }
    // Resolves the numeric ID to its package:type/entry resource name for the message. An ID
    // unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
