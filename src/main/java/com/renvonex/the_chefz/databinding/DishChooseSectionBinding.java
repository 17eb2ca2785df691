/*
 * Binds the dish_choose_section layout, rooted at a ConstraintLayout, to typed fields for the root
 * and three TextViews; both inflate overloads call bind, which resolves choose, choose_tittle and
 * validation_message in that order and throws naming the first one absent.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class DishChooseSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final TextView chooseTittle;

  /**
   * Non-null once built, because bind only calls the constructor after every lookup succeeds.
   */
  @NonNull
  public final TextView validationMessage;

  private DishChooseSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView choose,
      @NonNull TextView chooseTittle, @NonNull TextView validationMessage) {
    this.rootView = rootView;
    this.choose = choose;
    this.chooseTittle = chooseTittle;
    this.validationMessage = validationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishChooseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishChooseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, not parent, because attachToRoot is false; the addView below is
    // the only place the root is attached.
    View root = inflater.inflate(R.layout.dish_choose_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishChooseSectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.choose_tittle;
      TextView chooseTittle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTittle == null) {
        break missingId;
      }

      // Example: with choose_tittle and validation_message both absent, the first break leaves id
      // at R.id.choose_tittle, so only that one is named.
      id = R.id.validation_message;
      TextView validationMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new DishChooseSectionBinding((ConstraintLayout) rootView, choose, chooseTittle,
          validationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
