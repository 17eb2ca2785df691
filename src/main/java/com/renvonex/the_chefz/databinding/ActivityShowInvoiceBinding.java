/*
 * Binds activity_show_invoice, a RelativeLayout root with five required children, to typed fields
 * through inflate, bind and the private constructor. bind looks up appBar, backBTN, downloadBTN,
 * progressBar and webView in that order. The first one missing makes it throw a
 * NullPointerException naming that id, so a built binding has no null field.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ActivityShowInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final AppCompatImageView backBTN;

  @NonNull
  public final AppCompatImageView downloadBTN;

  /**
   * Typed RelativeLayout, not ProgressBar, so only View and ViewGroup methods such as
   * setVisibility apply to it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final WebView webView;

  private ActivityShowInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull AppCompatImageView backBTN,
      @NonNull AppCompatImageView downloadBTN, @NonNull RelativeLayout progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBTN = backBTN;
    this.downloadBTN = downloadBTN;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent without
    // attaching it; the addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowInvoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.appBar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBTN;
      AppCompatImageView backBTN = ViewBindings.findChildViewById(rootView, id);
      if (backBTN == null) {
        break missingId;
      }

      id = R.id.downloadBTN;
      AppCompatImageView downloadBTN = ViewBindings.findChildViewById(rootView, id);
      if (downloadBTN == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityShowInvoiceBinding((RelativeLayout) rootView, appBar, backBTN,
          downloadBTN, progressBar, webView);
    }
    // The message reads like "Missing required view with ID: com.renvonex.the_chefz:id/webView" when
    // the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
