/*
 * Holds typed references to the views of the item_promocode layout, whose root is a CardView.
 * inflate creates the view tree from that layout and hands its root to bind. bind looks up five
 * child views by id in a fixed order; at the first one not found, it leaves the labeled block and
 * throws a NullPointerException carrying that id's resource name. The instance is built only when
 * every lookup succeeds, so all public fields are non-null afterwards.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemPromocodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final AppCompatImageView imageInfo;

  /**
   * layoutTotal is not a separate child: bind fills it with the root card itself, so it and
   * getRoot return the same view.
   */
  @NonNull
  public final CardView layoutTotal;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textPromocode;

  private ItemPromocodeBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull View dashedLine, @NonNull AppCompatImageView imageInfo,
      @NonNull CardView layoutTotal, @NonNull TextView textDescription,
      @NonNull TextView textDiscount, @NonNull TextView textPromocode) {
    this.rootView = rootView;
    this.container = container;
    this.dashedLine = dashedLine;
    this.imageInfo = imageInfo;
    this.layoutTotal = layoutTotal;
    this.textDescription = textDescription;
    this.textDiscount = textDiscount;
    this.textPromocode = textPromocode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only lends layout params; attaching happens
    // through addView below and only when asked, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromocodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still set; e.g. if dashed_line is absent, id equals R.id.dashed_line and the message names
    // that resource, while the later lookups never run.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dashed_line;
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      AppCompatImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      // This step does no lookup, so layoutTotal can never send control to the error path; it
      // fails only by ClassCastException if the root is not a CardView.
      CardView layoutTotal = (CardView) rootView;

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textPromocode;
      TextView textPromocode = ViewBindings.findChildViewById(rootView, id);
      if (textPromocode == null) {
        break missingId;
      }

      return new ItemPromocodeBinding((CardView) rootView, container, dashedLine, imageInfo,
          layoutTotal, textDescription, textDiscount, textPromocode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
