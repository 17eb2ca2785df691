/*
 * Holds typed references to the views of the competition item layout, whose root is a CardView.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id and calls the private constructor only after every lookup succeeds, so an
 * instance always carries all of its views or is never created.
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

import com.google.android.material.card.MaterialCardView;
import com.renvonex.the_chefz.R;

public final class CompetetionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cardViewCover;

  @NonNull
  public final CardView chefCard;

  @NonNull
  public final ImageView ivCoverComptetion;

  @NonNull
  public final TextView tvNameComptetion;

  private CompetetionItemBinding(@NonNull CardView rootView, @NonNull MaterialCardView cardViewCover,
      @NonNull CardView chefCard, @NonNull ImageView ivCoverComptetion,
      @NonNull TextView tvNameComptetion) {
    this.rootView = rootView;
    this.cardViewCover = cardViewCover;
    this.chefCard = chefCard;
    this.ivCoverComptetion = ivCoverComptetion;
    this.tvNameComptetion = tvNameComptetion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetetionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetetionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // always receives that root. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.competetion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetetionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardViewCover;
      MaterialCardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCover == null) {
        break missingId;
      }

      // chefCard is the root view itself, so it needs no lookup and is the same object that
      // getRoot() returns.
      CardView chefCard = (CardView) rootView;

      id = R.id.ivCoverComptetion;
      ImageView ivCoverComptetion = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverComptetion == null) {
        break missingId;
      }

      id = R.id.tvNameComptetion;
      TextView tvNameComptetion = ViewBindings.findChildViewById(rootView, id);
      if (tvNameComptetion == null) {
        break missingId;
      }

      return new CompetetionItemBinding((CardView) rootView, cardViewCover, chefCard,
          ivCoverComptetion, tvNameComptetion);
    }
    // Reached only through a break, with id still holding the id that was not found. For example,
    // it holds R.id.ivCoverComptetion when that child is absent even though cardViewCover was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
