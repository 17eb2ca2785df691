/*
 * Holds typed references to the views of the bottom_sheet_dialog_choose_payment_cards layout, so
 * callers avoid repeated id lookups. Both inflate overloads create the layout and pass its root to
 * bind. Callers that already have an inflated view call bind directly. bind finds every required
 * child by id, fails on the first one that is absent, and hands the full set to the private
 * constructor. The fields are final, so the references stay fixed for the object's lifetime, and
 * getRoot returns the RelativeLayout at the top of the layout.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class BottomSheetDialogChoosePaymentCardsBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts the passed view to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerAddNewCard;

  @NonNull
  public final LinearLayout containerCreditCard;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final ImageView ivChooseCardAmex;

  @NonNull
  public final ImageView ivChooseCardMada;

  @NonNull
  public final ImageView ivChooseCardMasterCard;

  @NonNull
  public final ImageView ivChooseCardVisa;

  @NonNull
  public final ImageView ivNewCard;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under the same root.
   */
  private BottomSheetDialogChoosePaymentCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerAddNewCard, @NonNull LinearLayout containerCreditCard,
      @NonNull LinearLayout dialogLayout, @NonNull ImageView ivChooseCardAmex,
      @NonNull ImageView ivChooseCardMada, @NonNull ImageView ivChooseCardMasterCard,
      @NonNull ImageView ivChooseCardVisa, @NonNull ImageView ivNewCard, @NonNull ImageView ivNext,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.containerAddNewCard = containerAddNewCard;
    this.containerCreditCard = containerCreditCard;
    this.dialogLayout = dialogLayout;
    this.ivChooseCardAmex = ivChooseCardAmex;
    this.ivChooseCardMada = ivChooseCardMada;
    this.ivChooseCardMasterCard = ivChooseCardMasterCard;
    this.ivChooseCardVisa = ivChooseCardVisa;
    this.ivNewCard = ivNewCard;
    this.ivNext = ivNext;
    this.nestedScroll = nestedScroll;
    this.progressLayout = progressLayout;
    this.rv = rv;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Returns the same view that was passed to bind, the ancestor under which every public field was
   * found.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root gets no layout params
   * from a container and is left detached.
   */
  @NonNull
  public static BottomSheetDialogChoosePaymentCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogChoosePaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is left false here. With true, LayoutInflater would return the parent rather than the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_choose_payment_cards, parent, false);
    // Although parent is marked nullable, it must be non-null when attachToParent is true; a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogChoosePaymentCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the single error path after it, while id
    // still holds the identifier being searched. Only a complete set of views reaches the return
    // inside it.
    missingId: {
      // id is set before each lookup so a miss reports exactly that view. For example, if
      // containerAddNewCard is found but containerCreditCard is not, the block exits with id equal
      // to R.id.containerCreditCard, and the later ids are never checked.
      id = R.id.containerAddNewCard;
      RelativeLayout containerAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (containerAddNewCard == null) {
        break missingId;
      }

      id = R.id.containerCreditCard;
      LinearLayout containerCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditCard == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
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

      id = R.id.ivNewCard;
      ImageView ivNewCard = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCard == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The cast of rootView happens only after all thirteen children are found, so a missing
      // child is reported before any wrong root type.
      return new BottomSheetDialogChoosePaymentCardsBinding((RelativeLayout) rootView,
          containerAddNewCard, containerCreditCard, dialogLayout, ivChooseCardAmex,
          ivChooseCardMada, ivChooseCardMasterCard, ivChooseCardVisa, ivNewCard, ivNext,
          nestedScroll, progressLayout, rv, tvCardNumber);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable. This is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that names only the first missing view, even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
