/*
 * Binds the cashback_promotion_item layout: a ConstraintLayout root with an icon ImageView and a
 * TextView. Inflation hands the root to bind. bind looks up the icon, then the text, and throws a
 * NullPointerException naming the first one absent; otherwise it stores both in final fields
 * returned along with getRoot.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class CashbackPromotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView promotionDiscountIcon;

  @NonNull
  public final TextView promotionText;

  private CashbackPromotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView promotionDiscountIcon, @NonNull TextView promotionText) {
    this.rootView = rootView;
    this.promotionDiscountIcon = promotionDiscountIcon;
    this.promotionText = promotionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root only when asked. A true flag
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CashbackPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashback_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackPromotionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ids use underscores while the fields are camelCase. Renaming an id in the
      // layout changes the R.id constant used here, not the field name.
      id = R.id.promotion_discount_icon;
      ImageView promotionDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionDiscountIcon == null) {
        break missingId;
      }

      // Reached only if the icon was found, so a layout missing both views reports
      // promotion_discount_icon.
      id = R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CashbackPromotionItemBinding((ConstraintLayout) rootView, promotionDiscountIcon,
          promotionText);
    }
    // The stored id becomes a readable resource name, so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
