/*
 * Inflates fragment_blocked, a ScrollView holding two MaterialButtons, and keeps typed references
 * to both. inflate builds the tree and bind requires both button ids. If either is missing, bind
 * throws a NullPointerException naming whichever one is missing first.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class FragmentBlockedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton contactUsBTN;

  @NonNull
  public final MaterialButton logoutBTN;

  private FragmentBlockedBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton contactUsBTN, @NonNull MaterialButton logoutBTN) {
    this.rootView = rootView;
    this.contactUsBTN = contactUsBTN;
    this.logoutBTN = logoutBTN;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView does it when asked, and it throws with a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // A view with this id that is not a MaterialButton raises ClassCastException on assignment
      // instead of the missing-view error.
      id = R.id.contactUsBTN;
      MaterialButton contactUsBTN = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBTN == null) {
        break missingId;
      }

      id = R.id.logoutBTN;
      MaterialButton logoutBTN = ViewBindings.findChildViewById(rootView, id);
      if (logoutBTN == null) {
        break missingId;
      }

      // Casting the root to ScrollView fails if the layout's top element is of another type.
      return new FragmentBlockedBinding((ScrollView) rootView, contactUsBTN, logoutBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
