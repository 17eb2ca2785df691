/*
 * Binds the empty-result placeholder layout, a ConstraintLayout root with an image, a message text
 * and a title text, into typed non-null fields. inflate builds R.layout.gift_empty_placeholder and
 * defers to bind, which checks the three children in order and throws a NullPointerException
 * naming the first absent id instead of returning a partial binding.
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

public final class GiftEmptyPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noResultImage;

  @NonNull
  public final TextView noResultMessage;

  @NonNull
  public final TextView noResultText;

  private GiftEmptyPlaceholderBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView noResultImage,
                                      @NonNull TextView noResultMessage,
                                      @NonNull TextView noResultText) {
    this.rootView = rootView;
    this.noResultImage = noResultImage;
    this.noResultMessage = noResultMessage;
    this.noResultText = noResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachToParent is honoured by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_empty_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftEmptyPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Ids are checked image, then message, then text; if both no_result_message and
      // no_result_text are missing, only no_result_message is reported.
      id = R.id.no_result_image;
      ImageView noResultImage = ViewBindings.findChildViewById(rootView, id);
      if (noResultImage == null) {
        break missingId;
      }

      id = R.id.no_result_message;
      TextView noResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (noResultMessage == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout.
      return new GiftEmptyPlaceholderBinding((ConstraintLayout) rootView, noResultImage,
          noResultMessage, noResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
