/*
 * Holds three views of the fragment_chef_profile_categories layout as typed fields: a divider, a
 * label and a list. inflate builds the tree and passes its root to bind. bind looks up the three
 * ids in order and throws a NullPointerException naming the first one absent.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfileCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View categoriesDivider;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final RecyclerView categoriesList;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private FragmentChefProfileCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoriesDivider, @NonNull TextView categoriesLabel,
      @NonNull RecyclerView categoriesList) {
    this.rootView = rootView;
    this.categoriesDivider = categoriesDivider;
    this.categoriesLabel = categoriesLabel;
    this.categoriesList = categoriesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Adding happens next, and only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chef_profile_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // The id categories_divider is also looked up by FragmentChefProfileBinding. Each bind
    // searches only beneath its own root, so both resolve it within their own tree. For example,
    // if categories_label is absent, one lookup passes and the error names R.id.categories_label.
    missingId: {
      id = R.id.categories_divider;
      View categoriesDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoriesDivider == null) {
        break missingId;
      }

      id = R.id.categories_label;
      TextView categoriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLabel == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so an absent view is reported before a
      // wrong root type.
      return new FragmentChefProfileCategoriesBinding((ConstraintLayout) rootView,
          categoriesDivider, categoriesLabel, categoriesList);
    }
    // Converts the failed id into its resource name, so the thrown message names the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
