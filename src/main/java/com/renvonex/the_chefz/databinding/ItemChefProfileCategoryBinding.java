/*
 * Wraps a chef-profile category row: a ConstraintLayout root with a divider and a title. bind
 * looks up the divider, then the title, in that order, and throws on the first one missing. On
 * success it returns an instance holding both children and the root. Both inflate overloads end in
 * bind.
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

public final class ItemChefProfileCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so the divider can be any widget type carrying this ID.
   */
  @NonNull
  public final View categoryDivider;

  @NonNull
  public final TextView categoryTitle;

  private ItemChefProfileCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryDivider, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryDivider = categoryDivider;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChefProfileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChefProfileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.item_chef_profile_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChefProfileCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order sets which ID is reported: with both views absent, id still equals
      // category_divider when the break fires, so the divider is named.
      id = R.id.category_divider;
      View categoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryDivider == null) {
        break missingId;
      }

      id = R.id.category_title;
      // A view with this ID that is not a TextView fails with ClassCastException on assignment
      // rather than reaching the break.
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      return new ItemChefProfileCategoryBinding((ConstraintLayout) rootView, categoryDivider,
          categoryTitle);
    }
    // Converts whichever ID was last assigned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
