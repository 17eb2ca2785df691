/*
 * Gives typed access to the views of the fragment_chef_profile_promotion layout, which holds a
 * card, three images and one text under a ConstraintLayout root. Both inflate overloads end in
 * bind, and bind can also be called alone on a view tree that already exists. bind looks each
 * required child up by ID in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException naming that ID's resource name. A built instance only hands back the view
 * objects it was given.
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

public final class FragmentChefProfilePromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView promotionCard;

  @NonNull
  public final ImageView promotionDiscountIcon;

  @NonNull
  public final ImageView promotionInfoDecoration;

  @NonNull
  public final ImageView promotionInfoIcon;

  @NonNull
  public final TextView promotionText;

  private FragmentChefProfilePromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView promotionCard, @NonNull ImageView promotionDiscountIcon,
      @NonNull ImageView promotionInfoDecoration, @NonNull ImageView promotionInfoIcon,
      @NonNull TextView promotionText) {
    this.rootView = rootView;
    this.promotionCard = promotionCard;
    this.promotionDiscountIcon = promotionDiscountIcon;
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
  public static FragmentChefProfilePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's XML layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfilePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chef_profile_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfilePromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labelled block with id still set to the ID being sought. For
    // example, id is R.id.promotion_info_decoration when that third lookup returns null, and the
    // views found before it are dropped.
    missingId: {
      id = R.id.promotion_card;
      CardView promotionCard = ViewBindings.findChildViewById(rootView, id);
      if (promotionCard == null) {
        break missingId;
      }

      id = R.id.promotion_discount_icon;
      ImageView promotionDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionDiscountIcon == null) {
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

      return new FragmentChefProfilePromotionBinding((ConstraintLayout) rootView, promotionCard,
          promotionDiscountIcon, promotionInfoDecoration, promotionInfoIcon, promotionText);
    }
    // Turns the numeric ID into its resource name for the message. An ID unknown to the resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
