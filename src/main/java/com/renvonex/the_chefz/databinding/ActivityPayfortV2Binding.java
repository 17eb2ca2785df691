/*
 * Gives typed access to the fifteen views of activity_payfort_v2 under a FrameLayout root: a back
 * button and price text, card entry fields with a remember switch and pay button, progress bars, a
 * verification layout, a WebView container and two WebViews. inflate builds the tree and passes
 * its root to bind. bind looks up each view by ID in a fixed order and throws on the first one
 * missing, so a returned object always has all fifteen. The class only exposes views; it sets no
 * text, listeners or WebView settings.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of activity_payfort_v2. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ActivityPayfortV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etCardholderName;

  /**
   * Only the expiry field has its TextInputLayout bound as well as its edit text; the other card
   * fields expose just the edit text.
   */
  @NonNull
  public final TextInputLayout tilExpiryDate;

  @NonNull
  public final TextInputEditText etExpiryDate;

  @NonNull
  public final TextInputEditText etCvv;

  @NonNull
  public final SwitchCompat swIsRemember;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout linearVerification;

  @NonNull
  public final RelativeLayout relativeWebView;

  @NonNull
  public final ProgressBar progressWebView;

  @NonNull
  public final WebView web3DSecure;

  @NonNull
  public final WebView webViewHidden;

  /**
   * Takes all fifteen views in the same order bind finds them; only bind calls it, so no argument
   * is checked again.
   */
  private ActivityPayfortV2Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull TextView tvPrice, @NonNull TextInputEditText etCardNumber, @NonNull TextInputEditText etCardholderName, @NonNull TextInputLayout tilExpiryDate, @NonNull TextInputEditText etExpiryDate, @NonNull TextInputEditText etCvv, @NonNull SwitchCompat swIsRemember, @NonNull MaterialButton btnPay, @NonNull ProgressBar progressbar, @NonNull LinearLayout linearVerification, @NonNull RelativeLayout relativeWebView, @NonNull ProgressBar progressWebView, @NonNull WebView web3DSecure, @NonNull WebView webViewHidden) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPrice = tvPrice;
    this.etCardNumber = etCardNumber;
    this.etCardholderName = etCardholderName;
    this.tilExpiryDate = tilExpiryDate;
    this.etExpiryDate = etExpiryDate;
    this.etCvv = etCvv;
    this.swIsRemember = swIsRemember;
    this.btnPay = btnPay;
    this.progressbar = progressbar;
    this.linearVerification = linearVerification;
    this.relativeWebView = relativeWebView;
    this.progressWebView = progressWebView;
    this.web3DSecure = web3DSecure;
    this.webViewHidden = webViewHidden;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayfortV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means LayoutInflater builds no layout params for the root, so its XML width and
    // height are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayfortV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root instead of parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_payfort_v2, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayfortV2Binding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    // Fifteen lookups run top to bottom; with etCvv and btnPay both missing, the six before etCvv
    // succeed and the exception names etCvv.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etCardholderName;
      TextInputEditText etCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (etCardholderName == null) {
        break missingId;
      }

      id = R.id.tilExpiryDate;
      // The layout and its edit text are looked up separately; a view with this ID that is not a
      // TextInputLayout throws ClassCastException here.
      TextInputLayout tilExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tilExpiryDate == null) {
        break missingId;
      }

      id = R.id.etExpiryDate;
      TextInputEditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.etCvv;
      TextInputEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.swIsRemember;
      SwitchCompat swIsRemember = ViewBindings.findChildViewById(rootView, id);
      if (swIsRemember == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.linearVerification;
      LinearLayout linearVerification = ViewBindings.findChildViewById(rootView, id);
      if (linearVerification == null) {
        break missingId;
      }

      id = R.id.relativeWebView;
      RelativeLayout relativeWebView = ViewBindings.findChildViewById(rootView, id);
      if (relativeWebView == null) {
        break missingId;
      }

      id = R.id.progressWebView;
      ProgressBar progressWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressWebView == null) {
        break missingId;
      }

      id = R.id.web3DSecure;
      // Both WebViews are found by ID only, so the lookup succeeds whether or not the view is
      // visible.
      WebView web3DSecure = ViewBindings.findChildViewById(rootView, id);
      if (web3DSecure == null) {
        break missingId;
      }

      id = R.id.webViewHidden;
      // The last lookup; if it alone fails, all fourteen earlier views were found and are
      // discarded with the exception.
      WebView webViewHidden = ViewBindings.findChildViewById(rootView, id);
      if (webViewHidden == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ActivityPayfortV2Binding((FrameLayout) rootView, ivBack, tvPrice, etCardNumber, etCardholderName, tilExpiryDate, etExpiryDate, etCvv, swIsRemember, btnPay, progressbar, linearVerification, relativeWebView, progressWebView, web3DSecure, webViewHidden);
    }
    // id keeps the failed lookup's ID, turned into a name such as
    // com.renvonex.the_chefz:id/webViewHidden for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
