/*
 * Wraps the inflated profile layout so that every child view the screen uses sits in a typed,
 * final field. The inflate methods build the view tree from fragment_profile and pass its root to
 * bind. bind finds each required child by resource ID and wraps the two included sub-layouts in
 * their own binding objects. It calls the private constructor only when all sixteen lookups
 * succeed; otherwise it throws, so a caller never receives a partly filled binding.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the given root to ConstraintLayout, so a root of another type
   * fails with ClassCastException, not with a missing-ID error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionTV;

  /**
   * Holds the binding of an included layout rather than a plain View; the views inside that layout
   * are reached through this object.
   */
  @NonNull
  public final DialogLoginFirstBinding dialogLoginFirst;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final LinearLayout layoutLoginFirst;

  @NonNull
  public final ImageButton settingsIb;

  @NonNull
  public final TextView tipTv1;

  @NonNull
  public final TextView tipTv2;

  @NonNull
  public final TextView tipTv3;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolTipLay;

  @NonNull
  public final ConstraintLayout userDataContainer;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userPhoneTextView;

  @NonNull
  public final RecyclerView userProfileRecycler;

  /**
   * Also a nested binding, built from the view with ID walletLayout, so its typed type is
   * ProfileRecyclerHeaderBinding rather than View.
   */
  @NonNull
  public final ProfileRecyclerHeaderBinding walletLayout;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Only stores references without checking them; bind has already confirmed each one is non-null
   * before calling this.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionTV, @NonNull DialogLoginFirstBinding dialogLoginFirst,
      @NonNull ImageView editImageView, @NonNull LinearLayout layoutLoginFirst,
      @NonNull ImageButton settingsIb, @NonNull TextView tipTv1, @NonNull TextView tipTv2,
      @NonNull TextView tipTv3, @NonNull TextView title, @NonNull ConstraintLayout toolTipLay,
      @NonNull ConstraintLayout userDataContainer, @NonNull TextView userNameTextView,
      @NonNull TextView userPhoneTextView, @NonNull RecyclerView userProfileRecycler,
      @NonNull ProfileRecyclerHeaderBinding walletLayout, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.appVersionTV = appVersionTV;
    this.dialogLoginFirst = dialogLoginFirst;
    this.editImageView = editImageView;
    this.layoutLoginFirst = layoutLoginFirst;
    this.settingsIb = settingsIb;
    this.tipTv1 = tipTv1;
    this.tipTv2 = tipTv2;
    this.tipTv3 = tipTv3;
    this.title = title;
    this.toolTipLay = toolTipLay;
    this.userDataContainer = userDataContainer;
    this.userNameTextView = userNameTextView;
    this.userPhoneTextView = userPhoneTextView;
    this.userProfileRecycler = userProfileRecycler;
    this.walletLayout = walletLayout;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // root, so the root's layout_ attributes take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies the root's layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but a null parent combined with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after the block can still read
    // the ID of the lookup that failed.
    int id;
    // Any lookup that returns null breaks out of this block, and the block otherwise ends in a
    // return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.appVersionTV;
      // Lookups run in field order; if several views are absent, only the first one reached is
      // reported.
      TextView appVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTV == null) {
        break missingId;
      }

      id = R.id.dialogLoginFirst;
      View dialogLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginFirst == null) {
        break missingId;
      }
      // The included layout's root view is handed to its own binding's bind, which resolves the
      // views inside that layout.
      DialogLoginFirstBinding binding_dialogLoginFirst = DialogLoginFirstBinding.bind(dialogLoginFirst);

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.layoutLoginFirst;
      LinearLayout layoutLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginFirst == null) {
        break missingId;
      }

      id = R.id.settingsIb;
      ImageButton settingsIb = ViewBindings.findChildViewById(rootView, id);
      if (settingsIb == null) {
        break missingId;
      }

      id = R.id.tipTv1;
      TextView tipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv1 == null) {
        break missingId;
      }

      id = R.id.tipTv2;
      TextView tipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv2 == null) {
        break missingId;
      }

      id = R.id.tipTv3;
      TextView tipTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolTipLay;
      ConstraintLayout toolTipLay = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLay == null) {
        break missingId;
      }

      id = R.id.userDataContainer;
      ConstraintLayout userDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDataContainer == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userPhoneTextView;
      TextView userPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTextView == null) {
        break missingId;
      }

      id = R.id.userProfileRecycler;
      RecyclerView userProfileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userProfileRecycler == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      View walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }
      ProfileRecyclerHeaderBinding binding_walletLayout = ProfileRecyclerHeaderBinding.bind(walletLayout);

      id = R.id.welcomeTv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Reached only after every lookup has passed.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appVersionTV,
          binding_dialogLoginFirst, editImageView, layoutLoginFirst, settingsIb, tipTv1, tipTv2,
          tipTv3, title, toolTipLay, userDataContainer, userNameTextView, userPhoneTextView,
          userProfileRecycler, binding_walletLayout, welcomeTv);
    }
    // Converts the numeric ID into its full resource name for the message. For example, if tipTv2
    // is absent, id was last set to R.id.tipTv2, so the message names that view and not tipTv1 or
    // tipTv3.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so inflate passes it on to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
