/*
 * Binds the pay_with_layout layout to typed fields; the layout is a CardView holding radio
 * buttons, a RadioGroup, a CheckBox, a ConstraintLayout Group, and image and text views. inflate
 * builds the tree and calls bind, which finds twenty-six required children by id in a fixed order.
 * bind throws a NullPointerException naming the first missing child; otherwise it passes all of
 * them, with the root, to the private constructor. One field, layoutPayment, is not looked up:
 * bind reuses the root for it, so that field and getRoot return the same CardView.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Every field is final and set once by the constructor: twenty-seven public child fields plus the
 * private root.
 */
public final class PayWithLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatRadioButton atmRadio;

  @NonNull
  public final AppCompatRadioButton cashRadio;

  @NonNull
  public final TextView changePaymentCardTV;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references, so changing this field's visibility shows or hides those views together. bind
   * finds it by id like any other child.
   */
  @NonNull
  public final Group checkBoxWalletGroup;

  @NonNull
  public final CheckBox checkboxWallet;

  @NonNull
  public final AppCompatRadioButton defaultCardRadio;

  @NonNull
  public final ImageView ivCardTypeIcon;

  @NonNull
  public final ImageView ivChooseCardAmex;

  @NonNull
  public final ImageView ivChooseCardMasterCard;

  @NonNull
  public final ImageView ivChooseCardVisa;

  /**
   * Typed as AppCompatTextView, so the layout must declare a text view under this id, and
   * ImageView methods are not available on it.
   */
  @NonNull
  public final AppCompatTextView ivTamaraRadioIma;

  @NonNull
  public final AppCompatImageView ivTamra;

  @NonNull
  public final LinearLayout layoutDefaultCard;

  /**
   * The same object as rootView: bind assigns the root here instead of searching for a child, so
   * this reference and getRoot are interchangeable.
   */
  @NonNull
  public final CardView layoutPayment;

  @NonNull
  public final LinearLayout llMadaOption;

  @NonNull
  public final LinearLayout llTamaraOption;

  @NonNull
  public final LinearLayout llVisaMasterOption;

  @NonNull
  public final ImageView madaIcon;

  @NonNull
  public final AppCompatRadioButton madaRadio;

  @NonNull
  public final AppCompatRadioButton onlineRadio;

  @NonNull
  public final ConstraintLayout paymentConstraintLay;

  @NonNull
  public final RadioGroup radioGroupPayment;

  @NonNull
  public final AppCompatRadioButton rbChooseCard;

  @NonNull
  public final AppCompatRadioButton rbWallet;

  @NonNull
  public final AppCompatRadioButton tamaraRadio;

  @NonNull
  public final TextView textViewPaywith;

  @NonNull
  public final View view;

  /**
   * Private; bind calls it only once every lookup has produced a non-null view, and it passes the
   * root twice, as rootView and as layoutPayment.
   */
  private PayWithLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatRadioButton atmRadio, @NonNull AppCompatRadioButton cashRadio,
      @NonNull TextView changePaymentCardTV, @NonNull Group checkBoxWalletGroup,
      @NonNull CheckBox checkboxWallet, @NonNull AppCompatRadioButton defaultCardRadio,
      @NonNull ImageView ivCardTypeIcon, @NonNull ImageView ivChooseCardAmex,
      @NonNull ImageView ivChooseCardMasterCard, @NonNull ImageView ivChooseCardVisa,
      @NonNull AppCompatTextView ivTamaraRadioIma, @NonNull AppCompatImageView ivTamra,
      @NonNull LinearLayout layoutDefaultCard, @NonNull CardView layoutPayment,
      @NonNull LinearLayout llMadaOption, @NonNull LinearLayout llTamaraOption,
      @NonNull LinearLayout llVisaMasterOption, @NonNull ImageView madaIcon,
      @NonNull AppCompatRadioButton madaRadio, @NonNull AppCompatRadioButton onlineRadio,
      @NonNull ConstraintLayout paymentConstraintLay, @NonNull RadioGroup radioGroupPayment,
      @NonNull AppCompatRadioButton rbChooseCard, @NonNull AppCompatRadioButton rbWallet,
      @NonNull AppCompatRadioButton tamaraRadio, @NonNull TextView textViewPaywith,
      @NonNull View view) {
    this.rootView = rootView;
    this.atmRadio = atmRadio;
    this.cashRadio = cashRadio;
    this.changePaymentCardTV = changePaymentCardTV;
    this.checkBoxWalletGroup = checkBoxWalletGroup;
    this.checkboxWallet = checkboxWallet;
    this.defaultCardRadio = defaultCardRadio;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.ivChooseCardAmex = ivChooseCardAmex;
    this.ivChooseCardMasterCard = ivChooseCardMasterCard;
    this.ivChooseCardVisa = ivChooseCardVisa;
    this.ivTamaraRadioIma = ivTamaraRadioIma;
    this.ivTamra = ivTamra;
    this.layoutDefaultCard = layoutDefaultCard;
    this.layoutPayment = layoutPayment;
    this.llMadaOption = llMadaOption;
    this.llTamaraOption = llTamaraOption;
    this.llVisaMasterOption = llVisaMasterOption;
    this.madaIcon = madaIcon;
    this.madaRadio = madaRadio;
    this.onlineRadio = onlineRadio;
    this.paymentConstraintLay = paymentConstraintLay;
    this.radioGroupPayment = radioGroupPayment;
    this.rbChooseCard = rbChooseCard;
    this.rbWallet = rbWallet;
    this.tamaraRadio = tamaraRadio;
    this.textViewPaywith = textViewPaywith;
    this.view = view;
  }

  /**
   * Returns the root typed as CardView, narrower than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; attachToParent then decides whether
    // addView runs, and addView throws a NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pay_with_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PayWithLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each null result breaks out of this labeled block with id holding the id just tried. Success
    // returns from inside the block, so the code after it only handles a missing view.
    missingId: {
      id = R.id.atmRadio;
      // findChildViewById's generic result is cast to the declared type on assignment, so a view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      AppCompatRadioButton atmRadio = ViewBindings.findChildViewById(rootView, id);
      if (atmRadio == null) {
        break missingId;
      }

      id = R.id.cashRadio;
      AppCompatRadioButton cashRadio = ViewBindings.findChildViewById(rootView, id);
      if (cashRadio == null) {
        break missingId;
      }

      id = R.id.changePaymentCardTV;
      TextView changePaymentCardTV = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentCardTV == null) {
        break missingId;
      }

      id = R.id.checkBoxWalletGroup;
      Group checkBoxWalletGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWalletGroup == null) {
        break missingId;
      }

      id = R.id.checkboxWallet;
      CheckBox checkboxWallet = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWallet == null) {
        break missingId;
      }

      id = R.id.defaultCardRadio;
      AppCompatRadioButton defaultCardRadio = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardRadio == null) {
        break missingId;
      }

      id = R.id.ivCardTypeIcon;
      ImageView ivCardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivChooseCardAmex;
      ImageView ivChooseCardAmex = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCardAmex == null) {
        break missingId;
      }

      id = R.id.ivChooseCardMasterCard;
      ImageView ivChooseCardMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCardMasterCard == null) {
        break missingId;
      }

      id = R.id.ivChooseCardVisa;
      ImageView ivChooseCardVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCardVisa == null) {
        break missingId;
      }

      id = R.id.ivTamaraRadioIma;
      AppCompatTextView ivTamaraRadioIma = ViewBindings.findChildViewById(rootView, id);
      if (ivTamaraRadioIma == null) {
        break missingId;
      }

      id = R.id.ivTamra;
      AppCompatImageView ivTamra = ViewBindings.findChildViewById(rootView, id);
      if (ivTamra == null) {
        break missingId;
      }

      id = R.id.layoutDefaultCard;
      LinearLayout layoutDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultCard == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused as layoutPayment. id still holds
      // layoutDefaultCard's value, but no break follows, so that value is never reported. A root
      // that is not a CardView throws ClassCastException at this cast, before the remaining
      // lookups run.
      CardView layoutPayment = (CardView) rootView;

      id = R.id.llMadaOption;
      LinearLayout llMadaOption = ViewBindings.findChildViewById(rootView, id);
      if (llMadaOption == null) {
        break missingId;
      }

      id = R.id.llTamaraOption;
      LinearLayout llTamaraOption = ViewBindings.findChildViewById(rootView, id);
      if (llTamaraOption == null) {
        break missingId;
      }

      id = R.id.llVisaMasterOption;
      LinearLayout llVisaMasterOption = ViewBindings.findChildViewById(rootView, id);
      if (llVisaMasterOption == null) {
        break missingId;
      }

      id = R.id.madaIcon;
      ImageView madaIcon = ViewBindings.findChildViewById(rootView, id);
      if (madaIcon == null) {
        break missingId;
      }

      id = R.id.madaRadio;
      AppCompatRadioButton madaRadio = ViewBindings.findChildViewById(rootView, id);
      if (madaRadio == null) {
        break missingId;
      }

      id = R.id.onlineRadio;
      AppCompatRadioButton onlineRadio = ViewBindings.findChildViewById(rootView, id);
      if (onlineRadio == null) {
        break missingId;
      }

      id = R.id.paymentConstraintLay;
      ConstraintLayout paymentConstraintLay = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintLay == null) {
        break missingId;
      }

      id = R.id.radioGroupPayment;
      RadioGroup radioGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPayment == null) {
        break missingId;
      }

      id = R.id.rbChooseCard;
      AppCompatRadioButton rbChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (rbChooseCard == null) {
        break missingId;
      }

      id = R.id.rbWallet;
      AppCompatRadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.tamaraRadio;
      AppCompatRadioButton tamaraRadio = ViewBindings.findChildViewById(rootView, id);
      if (tamaraRadio == null) {
        break missingId;
      }

      id = R.id.textViewPaywith;
      TextView textViewPaywith = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaywith == null) {
        break missingId;
      }

      // The layout id is plain view, matching the field name, and the field is typed only as View,
      // so any view class is accepted under this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the root a second time, as layoutPayment. Argument order must match the
      // constructor's parameters, because several of them share a type and a swapped pair would
      // still compile.
      return new PayWithLayoutBinding((CardView) rootView, atmRadio, cashRadio, changePaymentCardTV,
          checkBoxWalletGroup, checkboxWallet, defaultCardRadio, ivCardTypeIcon, ivChooseCardAmex,
          ivChooseCardMasterCard, ivChooseCardVisa, ivTamaraRadioIma, ivTamra, layoutDefaultCard,
          layoutPayment, llMadaOption, llTamaraOption, llVisaMasterOption, madaIcon, madaRadio,
          onlineRadio, paymentConstraintLay, radioGroupPayment, rbChooseCard, rbWallet, tamaraRadio,
          textViewPaywith, view);
    }
    // Resolves the failing id to its resource name; for example, a missing cashRadio yields
    // package:id/cashRadio. Lookups after the missing one never ran, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
