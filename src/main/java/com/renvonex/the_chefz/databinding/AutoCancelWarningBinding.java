/*
 * Binds the auto-cancel warning card, exposing a chef image, a timer card and a title. bind finds
 * the image and the title by id, but takes timerCard from the root itself, so timerCard and
 * getRoot() return the same CardView object. Only when both lookups succeed is the binding built;
 * otherwise an exception names the missing id.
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

public final class AutoCancelWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivChefImage;

  /**
   * Same object as rootView: bind assigns the root to this field rather than searching for a
   * child.
   */
  @NonNull
  public final CardView timerCard;

  @NonNull
  public final TextView title;

  private AutoCancelWarningBinding(@NonNull CardView rootView, @NonNull ImageView ivChefImage,
      @NonNull CardView timerCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivChefImage = ivChefImage;
    this.timerCard = timerCard;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCancelWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCancelWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_cancel_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCancelWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivChefImage;
      ImageView ivChefImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChefImage == null) {
        break missingId;
      }

      // No lookup is done here, so id is not updated and this view can never be the one reported
      // missing; a root that is not a CardView throws ClassCastException at this cast.
      CardView timerCard = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AutoCancelWarningBinding((CardView) rootView, ivChefImage, timerCard, title);
    }
    // id still holds either ivChefImage or title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
