/*
 * Holds typed references to the orders-and-reservations pager layout. inflate builds the view tree
 * and passes it to bind, which finds the tab container and the ViewPager by id and wraps the tab
 * container in a CustomUpcomingPastTabLayoutBinding. bind either returns a complete instance or
 * throws, so both public fields are non-null once an instance exists.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvonex.the_chefz.R;

public final class FragmentOrdersAndReservationsPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomUpcomingPastTabLayoutBinding containerTab;

  @NonNull
  public final ViewPager nestedViewPager;

  private FragmentOrdersAndReservationsPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomUpcomingPastTabLayoutBinding containerTab,
      @NonNull ViewPager nestedViewPager) {
    this.rootView = rootView;
    this.containerTab = containerTab;
    this.nestedViewPager = nestedViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersAndReservationsPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersAndReservationsPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but the view is not
    // attached here; only the explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_orders_and_reservations_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersAndReservationsPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and the code after the block turns it into the error.
    missingId: {
      id = R.id.containerTab;
      View containerTab = ViewBindings.findChildViewById(rootView, id);
      if (containerTab == null) {
        break missingId;
      }
      // The nested binding is made before the pager is checked, so if the pager is missing it is
      // simply discarded.
      CustomUpcomingPastTabLayoutBinding binding_containerTab = CustomUpcomingPastTabLayoutBinding.bind(containerTab);

      id = R.id.nestedViewPager;
      ViewPager nestedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (nestedViewPager == null) {
        break missingId;
      }

      return new FragmentOrdersAndReservationsPagerBinding((RelativeLayout) rootView,
          binding_containerTab, nestedViewPager);
    }
    // If the pager is absent, id holds R.id.nestedViewPager and the message ends with that
    // resource's full name; nothing is returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
