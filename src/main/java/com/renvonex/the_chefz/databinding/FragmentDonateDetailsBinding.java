/*
 * Binds the fragment_donate_details layout, whose root is a ScrollView, to typed references for
 * its 29 named views. inflate builds the tree from that layout and passes the root to bind. bind
 * finds each child by ID in a fixed order, throws on the first one missing, and otherwise hands
 * every reference positionally to the private constructor. The resulting object is immutable;
 * callers read the public fields and use getRoot for the top-level view.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentDonateDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as the public scroll field, because
   * bind passes the root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBTN;

  /**
   * Barrier and Guideline are ConstraintLayout helper views, so they are looked up and
   * null-checked like any widget and must exist in the layout.
   */
  @NonNull
  public final Barrier barrierBottomAppBar;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currentPriceTV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ConstraintLayout donateAmountLay;

  @NonNull
  public final TextView donateBtn;

  @NonNull
  public final ConstraintLayout donateLay;

  @NonNull
  public final TextView donateTv;

  @NonNull
  public final Guideline endGuide;

  /**
   * The amount input; the binding only holds the reference, and reading or checking its text is
   * left to the caller.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView goalPriceTV;

  @NonNull
  public final TextView goalTitleTV;

  @NonNull
  public final ProgressBar horizontalPB;

  @NonNull
  public final AppCompatImageView ibShare;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout payWithLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressDonate;

  @NonNull
  public final TextView raisedTV;

  @NonNull
  public final RadioButton rbMada;

  @NonNull
  public final RadioButton rbVisa;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final RadioGroup rgPaymentOptions;

  /**
   * Not looked up as a child: bind fills it by casting the root itself, so it always equals
   * rootView.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tvPayWith;

  @NonNull
  public final AppCompatImageView verifyIV;

  /**
   * Parameter order must match the argument order in bind's constructor call exactly; many
   * parameters share the TextView type, so swapping two of them would still build but bind the
   * wrong views to the fields.
   */
  private FragmentDonateDetailsBinding(@NonNull ScrollView rootView, @NonNull ImageView backBTN,
      @NonNull Barrier barrierBottomAppBar, @NonNull TextView currency,
      @NonNull TextView currentPriceTV, @NonNull TextView descriptionTV,
      @NonNull ConstraintLayout donateAmountLay, @NonNull TextView donateBtn,
      @NonNull ConstraintLayout donateLay, @NonNull TextView donateTv, @NonNull Guideline endGuide,
      @NonNull EditText etAmount, @NonNull TextView goalPriceTV, @NonNull TextView goalTitleTV,
      @NonNull ProgressBar horizontalPB, @NonNull AppCompatImageView ibShare,
      @NonNull ImageView image, @NonNull LinearLayout payWithLayout, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressDonate, @NonNull TextView raisedTV, @NonNull RadioButton rbMada,
      @NonNull RadioButton rbVisa, @NonNull RadioButton rbWallet,
      @NonNull RadioGroup rgPaymentOptions, @NonNull ScrollView scroll,
      @NonNull Guideline startGuide, @NonNull TextView titleTV, @NonNull TextView tvPayWith,
      @NonNull AppCompatImageView verifyIV) {
    this.rootView = rootView;
    this.backBTN = backBTN;
    this.barrierBottomAppBar = barrierBottomAppBar;
    this.currency = currency;
    this.currentPriceTV = currentPriceTV;
    this.descriptionTV = descriptionTV;
    this.donateAmountLay = donateAmountLay;
    this.donateBtn = donateBtn;
    this.donateLay = donateLay;
    this.donateTv = donateTv;
    this.endGuide = endGuide;
    this.etAmount = etAmount;
    this.goalPriceTV = goalPriceTV;
    this.goalTitleTV = goalTitleTV;
    this.horizontalPB = horizontalPB;
    this.ibShare = ibShare;
    this.image = image;
    this.payWithLayout = payWithLayout;
    this.progress = progress;
    this.progressDonate = progressDonate;
    this.raisedTV = raisedTV;
    this.rbMada = rbMada;
    this.rbVisa = rbVisa;
    this.rbWallet = rbWallet;
    this.rgPaymentOptions = rgPaymentOptions;
    this.scroll = scroll;
    this.startGuide = startGuide;
    this.titleTV = titleTV;
    this.tvPayWith = tvPayWith;
    this.verifyIV = verifyIV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // because attachToParent is false, no parent is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params;
    // adding to the parent is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_donate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonateDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so after a break, id names the first
    // missing view; later views are not searched. Example: if everything up to currency exists but
    // currentPriceTV is missing, the exception reports R.id.currentPriceTV.
    missingId: {
      id = R.id.backBTN;
      ImageView backBTN = ViewBindings.findChildViewById(rootView, id);
      if (backBTN == null) {
        break missingId;
      }

      id = R.id.barrierBottomAppBar;
      Barrier barrierBottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomAppBar == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currentPriceTV;
      TextView currentPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      // The layout ID uses underscores while the field is camelCase; changing the ID in the layout
      // means changing this R.id reference too.
      id = R.id.donate_amount_lay;
      ConstraintLayout donateAmountLay = ViewBindings.findChildViewById(rootView, id);
      if (donateAmountLay == null) {
        break missingId;
      }

      id = R.id.donateBtn;
      TextView donateBtn = ViewBindings.findChildViewById(rootView, id);
      if (donateBtn == null) {
        break missingId;
      }

      id = R.id.donate_lay;
      ConstraintLayout donateLay = ViewBindings.findChildViewById(rootView, id);
      if (donateLay == null) {
        break missingId;
      }

      id = R.id.donate_tv;
      TextView donateTv = ViewBindings.findChildViewById(rootView, id);
      if (donateTv == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.goalPriceTV;
      TextView goalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (goalPriceTV == null) {
        break missingId;
      }

      id = R.id.goalTitleTV;
      TextView goalTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (goalTitleTV == null) {
        break missingId;
      }

      id = R.id.horizontalPB;
      // The generic lookup returns the type of the variable it is assigned to, so a view with this
      // ID but a class other than ProgressBar fails with ClassCastException here instead of
      // returning null.
      ProgressBar horizontalPB = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPB == null) {
        break missingId;
      }

      id = R.id.ibShare;
      AppCompatImageView ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.payWithLayout;
      LinearLayout payWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWithLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressDonate;
      ProgressBar progressDonate = ViewBindings.findChildViewById(rootView, id);
      if (progressDonate == null) {
        break missingId;
      }

      id = R.id.raisedTV;
      TextView raisedTV = ViewBindings.findChildViewById(rootView, id);
      if (raisedTV == null) {
        break missingId;
      }

      id = R.id.rbMada;
      RadioButton rbMada = ViewBindings.findChildViewById(rootView, id);
      if (rbMada == null) {
        break missingId;
      }

      id = R.id.rbVisa;
      RadioButton rbVisa = ViewBindings.findChildViewById(rootView, id);
      if (rbVisa == null) {
        break missingId;
      }

      id = R.id.rbWallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.rgPaymentOptions;
      RadioGroup rgPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentOptions == null) {
        break missingId;
      }

      // The root view is cast instead of searched for, with no null check, and id is not updated,
      // so a failure at the next lookup still reports the ID of startGuide.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvPayWith;
      TextView tvPayWith = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWith == null) {
        break missingId;
      }

      id = R.id.verifyIV;
      AppCompatImageView verifyIV = ViewBindings.findChildViewById(rootView, id);
      if (verifyIV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView; rootView is
      // passed twice, once as the root and once as scroll.
      return new FragmentDonateDetailsBinding((ScrollView) rootView, backBTN, barrierBottomAppBar,
          currency, currentPriceTV, descriptionTV, donateAmountLay, donateBtn, donateLay, donateTv,
          endGuide, etAmount, goalPriceTV, goalTitleTV, horizontalPB, ibShare, image, payWithLayout,
          progress, progressDonate, raisedTV, rbMada, rbVisa, rbWallet, rgPaymentOptions, scroll,
          startGuide, titleTV, tvPayWith, verifyIV);
    }
    // getResourceName turns the recorded numeric ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
