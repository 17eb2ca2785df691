/*
 * Binds the views of the layout_add_card layout to typed final fields, so callers reach the card
 * inputs, the card-type images, the totals and the save button without their own lookups. Both
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and then pass
 * the root to bind. bind resolves 29 child ids in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException that names the first missing id.
 * Each reference is assigned once in the private constructor and never changes.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

/**
 * Each public field is a descendant of rootView, checked non-null by bind before the instance
 * exists, so callers can use every field without null checks.
 */
public final class LayoutAddCardBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, under which every public field was found; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowBackCard;

  @NonNull
  public final CardView cardViewAddCard;

  @NonNull
  public final LinearLayout containerIcons;

  @NonNull
  public final LinearLayout containerInputNumber;

  @NonNull
  public final CardView containerTotalOrder;

  @NonNull
  public final LinearLayout containerVerifyCard;

  @NonNull
  public final EditText etCVV;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etExp;

  @NonNull
  public final EditText etNameOnCard;

  @NonNull
  public final ImageView icViseMaster;

  @NonNull
  public final ImageView ivCameraBtn;

  @NonNull
  public final ImageView ivChooseCardAmex;

  @NonNull
  public final ImageView ivChooseCardMada;

  @NonNull
  public final ImageView ivChooseCardMasterCard;

  @NonNull
  public final ImageView ivChooseCardVisa;

  @NonNull
  public final TextView labelSecure;

  @NonNull
  public final TextView madaCardErrorTV;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final RelativeLayout rlInputNumber;

  @NonNull
  public final MaterialButton saveCardBtn;

  /**
   * Looked up under the id subCardLayout_, so the field name lacks the trailing underscore that
   * the layout id has.
   */
  @NonNull
  public final LinearLayout subCardLayout;

  @NonNull
  public final Switch switchMakeDefault;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalOrderPriceTV;

  /**
   * This field and the two below are also looked up under ids ending in an underscore:
   * tvCardNumberTitle_, tvExpDate_ and tvNameTitle_.
   */
  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Private, so instances come only from bind after every view has passed its null check; it
   * stores each argument in the field of the same name and does nothing else.
   */
  private LayoutAddCardBinding(@NonNull LinearLayout rootView, @NonNull ImageButton arrowBackCard,
      @NonNull CardView cardViewAddCard, @NonNull LinearLayout containerIcons,
      @NonNull LinearLayout containerInputNumber, @NonNull CardView containerTotalOrder,
      @NonNull LinearLayout containerVerifyCard, @NonNull EditText etCVV,
      @NonNull EditText etCardNumber, @NonNull EditText etExp, @NonNull EditText etNameOnCard,
      @NonNull ImageView icViseMaster, @NonNull ImageView ivCameraBtn,
      @NonNull ImageView ivChooseCardAmex, @NonNull ImageView ivChooseCardMada,
      @NonNull ImageView ivChooseCardMasterCard, @NonNull ImageView ivChooseCardVisa,
      @NonNull TextView labelSecure, @NonNull TextView madaCardErrorTV,
      @NonNull LinearLayout progressLayout, @NonNull TextView refundLabel,
      @NonNull RelativeLayout rlInputNumber, @NonNull MaterialButton saveCardBtn,
      @NonNull LinearLayout subCardLayout, @NonNull Switch switchMakeDefault,
      @NonNull TextView title, @NonNull TextView totalOrderPriceTV,
      @NonNull TextView tvCardNumberTitle, @NonNull TextView tvExpDate,
      @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.arrowBackCard = arrowBackCard;
    this.cardViewAddCard = cardViewAddCard;
    this.containerIcons = containerIcons;
    this.containerInputNumber = containerInputNumber;
    this.containerTotalOrder = containerTotalOrder;
    this.containerVerifyCard = containerVerifyCard;
    this.etCVV = etCVV;
    this.etCardNumber = etCardNumber;
    this.etExp = etExp;
    this.etNameOnCard = etNameOnCard;
    this.icViseMaster = icViseMaster;
    this.ivCameraBtn = ivCameraBtn;
    this.ivChooseCardAmex = ivChooseCardAmex;
    this.ivChooseCardMada = ivChooseCardMada;
    this.ivChooseCardMasterCard = ivChooseCardMasterCard;
    this.ivChooseCardVisa = ivChooseCardVisa;
    this.labelSecure = labelSecure;
    this.madaCardErrorTV = madaCardErrorTV;
    this.progressLayout = progressLayout;
    this.refundLabel = refundLabel;
    this.rlInputNumber = rlInputNumber;
    this.saveCardBtn = saveCardBtn;
    this.subCardLayout = subCardLayout;
    this.switchMakeDefault = switchMakeDefault;
    this.title = title;
    this.totalOrderPriceTV = totalOrderPriceTV;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvExpDate = tvExpDate;
    this.tvNameTitle = tvNameTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers that need layout
   * methods on the root need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so nothing is added to a container and the root's own
   * layout_* attributes are not resolved against one.
   */
  @NonNull
  public static LayoutAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, the addView call below
   * needs a real ViewGroup.
   */
  @NonNull
  public static LayoutAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent then only supplies layout parameters for the
    // root, and the returned View is the layout root itself, not the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.layout_add_card, parent, false);
    if (attachToParent) {
      // Appends the root after the parent's existing children; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of layout_add_card and a LinearLayout. A missing child gives a
   * NullPointerException, while a root of another type gives a ClassCastException only at the
   * final cast, after all lookups have succeeded.
   */
  @NonNull
  public static LayoutAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, with id still
    // holding the failing id, and the return inside the block skips that path.
    missingId: {
      // The lookups run in field order, so when several views are absent the earliest is reported;
      // with etCVV and title both missing, the message names etCVV.
      id = R.id.arrowBackCard;
      ImageButton arrowBackCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackCard == null) {
        break missingId;
      }

      id = R.id.cardViewAddCard;
      CardView cardViewAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddCard == null) {
        break missingId;
      }

      id = R.id.containerIcons;
      LinearLayout containerIcons = ViewBindings.findChildViewById(rootView, id);
      if (containerIcons == null) {
        break missingId;
      }

      id = R.id.containerInputNumber;
      LinearLayout containerInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerInputNumber == null) {
        break missingId;
      }

      id = R.id.containerTotalOrder;
      CardView containerTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalOrder == null) {
        break missingId;
      }

      id = R.id.containerVerifyCard;
      LinearLayout containerVerifyCard = ViewBindings.findChildViewById(rootView, id);
      if (containerVerifyCard == null) {
        break missingId;
      }

      id = R.id.etCVV;
      EditText etCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCVV == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etExp;
      EditText etExp = ViewBindings.findChildViewById(rootView, id);
      if (etExp == null) {
        break missingId;
      }

      id = R.id.etNameOnCard;
      EditText etNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (etNameOnCard == null) {
        break missingId;
      }

      id = R.id.icViseMaster;
      ImageView icViseMaster = ViewBindings.findChildViewById(rootView, id);
      if (icViseMaster == null) {
        break missingId;
      }

      id = R.id.ivCameraBtn;
      ImageView ivCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBtn == null) {
        break missingId;
      }

      id = R.id.ivChooseCardAmex;
      ImageView ivChooseCardAmex = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCardAmex == null) {
        break missingId;
      }

      id = R.id.ivChooseCardMada;
      ImageView ivChooseCardMada = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCardMada == null) {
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

      id = R.id.labelSecure;
      TextView labelSecure = ViewBindings.findChildViewById(rootView, id);
      if (labelSecure == null) {
        break missingId;
      }

      id = R.id.madaCardErrorTV;
      TextView madaCardErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (madaCardErrorTV == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.refundLabel;
      TextView refundLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundLabel == null) {
        break missingId;
      }

      id = R.id.rlInputNumber;
      RelativeLayout rlInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlInputNumber == null) {
        break missingId;
      }

      id = R.id.saveCardBtn;
      MaterialButton saveCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCardBtn == null) {
        break missingId;
      }

      // The layout id carries a trailing underscore that the field lacks, so renaming the id in
      // the layout means changing this reference too.
      id = R.id.subCardLayout_;
      LinearLayout subCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCardLayout == null) {
        break missingId;
      }

      id = R.id.switchMakeDefault;
      Switch switchMakeDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchMakeDefault == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalOrderPriceTV;
      TextView totalOrderPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderPriceTV == null) {
        break missingId;
      }

      // Like subCardLayout_, this id and the next two end in an underscore, unlike their fields.
      id = R.id.tvCardNumberTitle_;
      TextView tvCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvExpDate_;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tvNameTitle_;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned views; the cast of rootView to LinearLayout is
      // the last check that can fail.
      return new LayoutAddCardBinding((LinearLayout) rootView, arrowBackCard, cardViewAddCard,
          containerIcons, containerInputNumber, containerTotalOrder, containerVerifyCard, etCVV,
          etCardNumber, etExp, etNameOnCard, icViseMaster, ivCameraBtn, ivChooseCardAmex,
          ivChooseCardMada, ivChooseCardMasterCard, ivChooseCardVisa, labelSecure, madaCardErrorTV,
          progressLayout, refundLabel, rlInputNumber, saveCardBtn, subCardLayout, switchMakeDefault,
          title, totalOrderPriceTV, tvCardNumberTitle, tvExpDate, tvNameTitle);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so a missing etCVV
    // yields a message ending in id/etCVV instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
