/*
 * Binds fragment_my_orders, a ConstraintLayout root holding a ViewPager2, a RadioGroup and two
 * AppCompatRadioButton views, to final fields. inflate creates the tree and calls bind. bind
 * resolves the four ids in order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvonex.the_chefz.R;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 itemsViewPager;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbPast;

  @NonNull
  public final AppCompatRadioButton rbUpcoming;

  private FragmentMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 itemsViewPager, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton rbPast, @NonNull AppCompatRadioButton rbUpcoming) {
    this.rootView = rootView;
    this.itemsViewPager = itemsViewPager;
    this.radioGroup = radioGroup;
    this.rbPast = rbPast;
    this.rbUpcoming = rbUpcoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens only through the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookup order is itemsViewPager, radioGroup, rbPast, rbUpcoming; if both buttons are absent,
    // the message names only rbPast.
    missingId: {
      id = R.id.itemsViewPager;
      ViewPager2 itemsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemsViewPager == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The buttons are searched from rootView, not from radioGroup, so bind accepts them wherever
      // they sit under the root.
      id = R.id.rbPast;
      AppCompatRadioButton rbPast = ViewBindings.findChildViewById(rootView, id);
      if (rbPast == null) {
        break missingId;
      }

      id = R.id.rbUpcoming;
      AppCompatRadioButton rbUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rbUpcoming == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root; another root type throws
      // ClassCastException here.
      return new FragmentMyOrdersBinding((ConstraintLayout) rootView, itemsViewPager, radioGroup,
          rbPast, rbUpcoming);
    }
    // For a tree lacking rbUpcoming this yields "com.renvonex.the_chefz:id/rbUpcoming".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
