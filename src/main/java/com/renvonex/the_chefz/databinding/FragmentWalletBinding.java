/*
 * Holds typed references to the wallet layout's views: an app bar, a back button, a profile icon,
 * a transaction list and several balance and payment labels, all under a CoordinatorLayout root.
 * Callers get an instance through inflate, which inflates R.layout.fragment_wallet and hands the
 * tree to bind, or by calling bind on a tree that is already inflated. bind looks up each required
 * child by id in a fixed order and builds the binding only when every one is present, so every
 * public field is non-null once an instance exists. The instance holds nothing but the view
 * references it was given.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renvonex.the_chefz.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view passed in,
   * so the layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton arrowBackCard;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final AppCompatTextView transactionHistory;

  @NonNull
  public final TextView tvCancelPayments;

  @NonNull
  public final TextView tvEditPayments;

  @NonNull
  public final TextView walletTitleInWalletScreen;

  @NonNull
  public final AppCompatTextView walletValue;

  @NonNull
  public final AppCompatTextView yourBalanceTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentWalletBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
                                @NonNull ImageButton arrowBackCard, @NonNull ImageView profileIcon,
                                @NonNull RecyclerView rvTransaction,
                                @NonNull AppCompatTextView transactionHistory,
                                @NonNull TextView tvCancelPayments, @NonNull TextView tvEditPayments,
                                @NonNull TextView walletTitleInWalletScreen,
                                @NonNull AppCompatTextView walletValue,
                                @NonNull AppCompatTextView yourBalanceTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrowBackCard = arrowBackCard;
    this.profileIcon = profileIcon;
    this.rvTransaction = rvTransaction;
    this.transactionHistory = transactionHistory;
    this.tvCancelPayments = tvCancelPayments;
    this.tvEditPayments = tvEditPayments;
    this.walletTitleInWalletScreen = walletTitleInWalletScreen;
    this.walletValue = walletValue;
    this.yourBalanceTitle = yourBalanceTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; parent is passed only
    // so the root's layout params are built for it, and attaching is done by hand below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails here with the
    // exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // Lookups run in field order and id always holds the id last tried, so when two views are
    // missing only the first in this order is named. Example: if the layout lacks tvEditPayments,
    // the first six lookups succeed, the break leaves id equal to R.id.tvEditPayments, and the
    // message reads Missing required view with ID: com.renvonex.the_chefz:id/tvEditPayments.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.arrowBackCard;
      ImageButton arrowBackCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackCard == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.transactionHistory;
      AppCompatTextView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.tvCancelPayments;
      TextView tvCancelPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPayments == null) {
        break missingId;
      }

      id = R.id.tvEditPayments;
      TextView tvEditPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPayments == null) {
        break missingId;
      }

      id = R.id.walletTitleInWalletScreen;
      TextView walletTitleInWalletScreen = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleInWalletScreen == null) {
        break missingId;
      }

      id = R.id.walletValue;
      AppCompatTextView walletValue = ViewBindings.findChildViewById(rootView, id);
      if (walletValue == null) {
        break missingId;
      }

      id = R.id.yourBalanceTitle;
      AppCompatTextView yourBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourBalanceTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root passed to bind to
      // be a CoordinatorLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, appbar, arrowBackCard,
          profileIcon, rvTransaction, transactionHistory, tvCancelPayments, tvEditPayments,
          walletTitleInWalletScreen, walletValue, yourBalanceTitle);
    }
    // Reached only through a break, so id names a view that was not found; getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
