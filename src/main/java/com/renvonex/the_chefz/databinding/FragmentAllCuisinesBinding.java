/*
 * Inflates fragment_all_cuisines, which has a ConstraintLayout root, and exposes its RecyclerView,
 * back button, title and a plain View whose id is view. inflate produces the tree and passes it to
 * bind. bind checks the four children in order and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentAllCuisinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allCuisinesRv;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so a widget of any kind with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentAllCuisinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allCuisinesRv, @NonNull AppCompatImageButton arrowBack,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.allCuisinesRv = allCuisinesRv;
    this.arrowBack = arrowBack;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCuisinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCuisinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_cuisines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCuisinesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checked first, so a layout that lacks both this id and title reports all_cuisines_rv.
      id = R.id.all_cuisines_rv;
      RecyclerView allCuisinesRv = ViewBindings.findChildViewById(rootView, id);
      if (allCuisinesRv == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new FragmentAllCuisinesBinding((ConstraintLayout) rootView, allCuisinesRv, arrowBack,
          title, view);
    }
    // The id is still the one from the lookup that broke out, so the resource name in the message
    // points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
