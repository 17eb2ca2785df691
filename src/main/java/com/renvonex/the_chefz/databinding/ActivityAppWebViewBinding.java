package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of activity_app_web_view. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ActivityAppWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibBackWhiteMode;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webViewTitle;

  private ActivityAppWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack, @NonNull ImageButton ibBackWhiteMode, @NonNull ProgressBar progressbar, @NonNull Toolbar toolbar, @NonNull WebView webView, @NonNull TextView webViewTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibBackWhiteMode = ibBackWhiteMode;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewTitle = webViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind expects; parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_app_web_view, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWebViewBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibBackWhiteMode;
      ImageButton ibBackWhiteMode = ViewBindings.findChildViewById(rootView, id);
      if (ibBackWhiteMode == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewTitle;
      TextView webViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitle == null) {
        break missingId;
      }

      // A layout root of another type fails here with ClassCastException.
      return new ActivityAppWebViewBinding((LinearLayout) rootView, ibBack, ibBackWhiteMode, progressbar, toolbar, webView, webViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
