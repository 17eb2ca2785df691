/*
 * Gives typed access to the views of activity_home, whose root is a CoordinatorLayout: a bottom
 * navigation bar, a cart button container, a floating cart button and a cart count text. inflate
 * builds the tree and bind collects the four views by ID. bind throws for the first view it cannot
 * find, so a returned object always holds all four.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvonex.the_chefz.R;

/**
 * Holds the views of activity_home. Every field is set once in the constructor and is never null, because
 * bind throws before building an instance with a missing view.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final LinearLayout cartBtnContainer;

  @NonNull
  public final FloatingActionButton fbCart;

  @NonNull
  public final TextView textCartCount;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomNavigationView bottomNav, @NonNull LinearLayout cartBtnContainer, @NonNull FloatingActionButton fbCart, @NonNull TextView textCartCount) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.cartBtnContainer = cartBtnContainer;
    this.fbCart = fbCart;
    this.textCartCount = textCartCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root's layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the CoordinatorLayout itself, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // With a null parent this branch throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.cartBtnContainer;
      LinearLayout cartBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnContainer == null) {
        break missingId;
      }

      id = R.id.fbCart;
      // Each lookup searches the whole tree below the root, so a view's depth in the layout does
      // not affect whether it is found.
      FloatingActionButton fbCart = ViewBindings.findChildViewById(rootView, id);
      if (fbCart == null) {
        break missingId;
      }

      id = R.id.textCartCount;
      TextView textCartCount = ViewBindings.findChildViewById(rootView, id);
      if (textCartCount == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the cast needs the layout's top element to be a
      // CoordinatorLayout.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, bottomNav, cartBtnContainer, fbCart, textCartCount);
    }
    // id holds the failed lookup's ID; if only textCartCount is absent, the message ends with
    // id/textCartCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
