/*
 * Holds the child views of the fragment_chef_profile layout as typed fields. Four included
 * sub-layouts (cart, error page, header and top) are exposed as nested bindings rather than raw
 * views. bind walks the ids in a fixed order. For each include, it first finds the include's root
 * view by id and then hands that view to the sub-layout's own bind, so a view missing inside an
 * include is reported by the nested bind. parentLayout is not looked up, because it is the root
 * itself. A missing view at this level ends in a NullPointerException that names its id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentChefProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by FragmentChefProfileCartBinding.bind from the view with id cart, so its getRoot
   * returns that child view, not this layout's root.
   */
  @NonNull
  public final FragmentChefProfileCartBinding cart;

  @NonNull
  public final ImageView categoriesButton;

  /**
   * Held as a plain View, like generalDivider, inCarPickupTag, tabsDivider and tvOpenNow, so
   * callers get only View methods without casting it themselves.
   */
  @NonNull
  public final View categoriesDivider;

  @NonNull
  public final FragmentChefProfileErrorPageBinding errorPage;

  @NonNull
  public final View generalDivider;

  @NonNull
  public final FragmentChefProfileHeaderBinding header;

  @NonNull
  public final View inCarPickupTag;

  @NonNull
  public final RecyclerView mealList;

  @NonNull
  public final ProgressBar mealProgress;

  @NonNull
  public final MotionLayout motionContent;

  /**
   * The same object as rootView. bind assigns it from the root directly rather than through an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final View tabsDivider;

  @NonNull
  public final FragmentChefProfileTopBinding top;

  @NonNull
  public final View tvOpenNow;

  /**
   * Private, so every instance passes through bind, which fills each field, including the four
   * nested bindings.
   */
  private FragmentChefProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentChefProfileCartBinding cart, @NonNull ImageView categoriesButton,
      @NonNull View categoriesDivider, @NonNull FragmentChefProfileErrorPageBinding errorPage,
      @NonNull View generalDivider, @NonNull FragmentChefProfileHeaderBinding header,
      @NonNull View inCarPickupTag, @NonNull RecyclerView mealList,
      @NonNull ProgressBar mealProgress, @NonNull MotionLayout motionContent,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView picture,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView tabLayout,
      @NonNull View tabsDivider, @NonNull FragmentChefProfileTopBinding top,
      @NonNull View tvOpenNow) {
    this.rootView = rootView;
    this.cart = cart;
    this.categoriesButton = categoriesButton;
    this.categoriesDivider = categoriesDivider;
    this.errorPage = errorPage;
    this.generalDivider = generalDivider;
    this.header = header;
    this.inCarPickupTag = inCarPickupTag;
    this.mealList = mealList;
    this.mealProgress = mealProgress;
    this.motionContent = motionContent;
    this.parentLayout = parentLayout;
    this.picture = picture;
    this.progressbar = progressbar;
    this.tabLayout = tabLayout;
    this.tabsDivider = tabsDivider;
    this.top = top;
    this.tvOpenNow = tvOpenNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so that a non-null parent only lends layout params. Adding the view
    // happens in the next step, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.fragment_chef_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // Order matters because the first failure ends the block. For example, if header is absent,
    // five lookups and two nested binds (cart and error_page) run first, id stays at R.id.header,
    // and the header and top nested binds are never called.
    missingId: {
      id = R.id.cart;
      View cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }
      // Runs as soon as cart is found and before any later lookup. If a view inside cart is
      // missing, this call throws with that inner id, and the ids after cart are never checked.
      // The cart view must also be a ConstraintLayout, since FragmentChefProfileCartBinding.bind
      // casts its root.
      FragmentChefProfileCartBinding binding_cart = FragmentChefProfileCartBinding.bind(cart);

      id = R.id.categories_button;
      ImageView categoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (categoriesButton == null) {
        break missingId;
      }

      id = R.id.categories_divider;
      View categoriesDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoriesDivider == null) {
        break missingId;
      }

      id = R.id.error_page;
      View errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }
      // Like cart, the error page view is bound right after it is found, so any exception raised
      // inside this nested bind surfaces before general_divider is looked up.
      FragmentChefProfileErrorPageBinding binding_errorPage = FragmentChefProfileErrorPageBinding.bind(errorPage);

      id = R.id.general_divider;
      View generalDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalDivider == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      FragmentChefProfileHeaderBinding binding_header = FragmentChefProfileHeaderBinding.bind(header);

      id = R.id.inCarPickupTag;
      View inCarPickupTag = ViewBindings.findChildViewById(rootView, id);
      if (inCarPickupTag == null) {
        break missingId;
      }

      id = R.id.meal_list;
      RecyclerView mealList = ViewBindings.findChildViewById(rootView, id);
      if (mealList == null) {
        break missingId;
      }

      id = R.id.meal_progress;
      ProgressBar mealProgress = ViewBindings.findChildViewById(rootView, id);
      if (mealProgress == null) {
        break missingId;
      }

      id = R.id.motion_content;
      MotionLayout motionContent = ViewBindings.findChildViewById(rootView, id);
      if (motionContent == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken by cast instead.
      // This cast runs before the picture lookup and throws ClassCastException at that point if
      // the root is not a ConstraintLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_divider;
      View tabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabsDivider == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The last nested bind. Only tvOpenNow is still unchecked when it runs.
      FragmentChefProfileTopBinding binding_top = FragmentChefProfileTopBinding.bind(top);

      id = R.id.tvOpenNow;
      View tvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNow == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as parentLayout, so both
      // fields refer to one view.
      return new FragmentChefProfileBinding((ConstraintLayout) rootView, binding_cart,
          categoriesButton, categoriesDivider, binding_errorPage, generalDivider, binding_header,
          inCarPickupTag, mealList, mealProgress, motionContent, parentLayout, picture, progressbar,
          tabLayout, tabsDivider, binding_top, tvOpenNow);
    }
    // Only failures from this method's own lookups reach here. Nested binds throw their own
    // exception with their own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
