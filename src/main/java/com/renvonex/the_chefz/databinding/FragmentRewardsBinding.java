/*
 * Gives typed references to the views of the fragment_rewards layout: the points summary, the
 * redeem options list, the how-it-works list and a back arrow, all under a scrolling root. Both
 * inflate methods build the tree and pass its root to bind. Bind looks up fifteen children in a
 * fixed order, stopping at the first one that is absent. If all are found, it wraps them in an
 * object whose final fields never change; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final RecyclerView howItWorksRv;

  @NonNull
  public final TextView howItWorksTitle;

  @NonNull
  public final TextView howItWorksTv;

  @NonNull
  public final ImageView iArrowImg;

  @NonNull
  public final TextView pointsAmount;

  @NonNull
  public final TextView pointsAmountExpiring;

  @NonNull
  public final ConstraintLayout pointsLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView redeemOptions;

  @NonNull
  public final RecyclerView redeemOptionsRv;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so callers can use just the base View methods, such as visibility or
   * background, unless they cast it.
   */
  @NonNull
  public final View titleView;

  /**
   * Also a plain View; its field name comes straight from the layout id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView youHave;

  private FragmentRewardsBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageButton arrowBack,
      @NonNull RecyclerView howItWorksRv, @NonNull TextView howItWorksTitle,
      @NonNull TextView howItWorksTv, @NonNull ImageView iArrowImg, @NonNull TextView pointsAmount,
      @NonNull TextView pointsAmountExpiring, @NonNull ConstraintLayout pointsLay,
      @NonNull ProgressBar progressBar, @NonNull TextView redeemOptions,
      @NonNull RecyclerView redeemOptionsRv, @NonNull TextView title, @NonNull View titleView,
      @NonNull View view, @NonNull TextView youHave) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.howItWorksRv = howItWorksRv;
    this.howItWorksTitle = howItWorksTitle;
    this.howItWorksTv = howItWorksTv;
    this.iArrowImg = iArrowImg;
    this.pointsAmount = pointsAmount;
    this.pointsAmountExpiring = pointsAmountExpiring;
    this.pointsLay = pointsLay;
    this.progressBar = progressBar;
    this.redeemOptions = redeemOptions;
    this.redeemOptionsRv = redeemOptionsRv;
    this.title = title;
    this.titleView = titleView;
    this.view = view;
    this.youHave = youHave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the scrolling root, so the whole screen scrolls as one view inside whatever
    // container holds it.
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the result has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the root is added
    // once, below, and the method still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    // Runs the same lookup as an external bind call, so a layout missing a required id fails at
    // inflate time.
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Each break leaves this block early and goes to the exception. Later lookups are skipped, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.arrowBack;
      // The lookup searches all descendants of rootView, not only direct children.
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.howItWorksRv;
      RecyclerView howItWorksRv = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksRv == null) {
        break missingId;
      }

      id = R.id.howItWorksTitle;
      TextView howItWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTitle == null) {
        break missingId;
      }

      id = R.id.howItWorksTv;
      TextView howItWorksTv = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTv == null) {
        break missingId;
      }

      id = R.id.iArrowImg;
      ImageView iArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (iArrowImg == null) {
        break missingId;
      }

      id = R.id.pointsAmount;
      TextView pointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmount == null) {
        break missingId;
      }

      id = R.id.pointsAmountExpiring;
      TextView pointsAmountExpiring = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmountExpiring == null) {
        break missingId;
      }

      id = R.id.pointsLay;
      ConstraintLayout pointsLay = ViewBindings.findChildViewById(rootView, id);
      if (pointsLay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redeemOptions;
      TextView redeemOptions = ViewBindings.findChildViewById(rootView, id);
      if (redeemOptions == null) {
        break missingId;
      }

      id = R.id.redeemOptionsRv;
      RecyclerView redeemOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (redeemOptionsRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A plain View lookup succeeds for any view type that has this id.
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.youHave;
      TextView youHave = ViewBindings.findChildViewById(rootView, id);
      if (youHave == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the root to be a
      // ScrollView; any other root type throws ClassCastException.
      return new FragmentRewardsBinding((ScrollView) rootView, arrowBack, howItWorksRv, howItWorksTitle,
          howItWorksTv, iArrowImg, pointsAmount, pointsAmountExpiring, pointsLay, progressBar,
          redeemOptions, redeemOptionsRv, title, titleView, view, youHave);
    }
    // Example: if pointsLay is missing, the eight earlier lookups succeed, id stays
    // R.id.pointsLay, and the resource name of that id is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
