/*
 * Binds the fragment_my_order_late layout to final typed fields: a LinearLayout root, which is
 * also exposed as llMain, plus a second LinearLayout, five TextViews and a FrameLayout. inflate
 * builds the tree and hands its root to bind. bind checks each required child id in order and
 * either builds the binding or throws a NullPointerException naming the first absent id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentMyOrderLateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvCallDriver;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrackOrder;

  @NonNull
  public final TextView tvTrackOrder1;

  @NonNull
  public final FrameLayout whatsappChatFragment;

  /**
   * bind passes the same object as rootView and llMain, so getRoot and llMain refer to one view.
   */
  private FragmentMyOrderLateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llOptions,
      @NonNull TextView tvCallDriver, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTrackOrder, @NonNull TextView tvTrackOrder1,
      @NonNull FrameLayout whatsappChatFragment) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llOptions = llOptions;
    this.tvCallDriver = tvCallDriver;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTrackOrder = tvTrackOrder;
    this.tvTrackOrder1 = tvTrackOrder1;
    this.whatsappChatFragment = whatsappChatFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderLateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached; the three-argument form applies a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is added below only when attachToParent is true,
    // and a null parent then throws from addView.
    View root = inflater.inflate(R.layout.fragment_my_order_late, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderLateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // llMain is the root itself, so it is taken by cast rather than by a child lookup; a root
      // that is not a LinearLayout throws ClassCastException before any id is checked, and no id
      // is ever reported for llMain.
      LinearLayout llMain = (LinearLayout) rootView;

      // From here on, the first id whose lookup returns null is the one named in the exception, so
      // llOptions is reported ahead of any later missing view.
      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tvCallDriver;
      TextView tvCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDriver == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrackOrder;
      TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      id = R.id.tvTrackOrder1;
      TextView tvTrackOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder1 == null) {
        break missingId;
      }

      id = R.id.whatsappChatFragment;
      FrameLayout whatsappChatFragment = ViewBindings.findChildViewById(rootView, id);
      if (whatsappChatFragment == null) {
        break missingId;
      }

      // Reaching this line means all seven child lookups succeeded.
      return new FragmentMyOrderLateBinding((LinearLayout) rootView, llMain, llOptions,
          tvCallDriver, tvSubTitle, tvTitle, tvTrackOrder, tvTrackOrder1, whatsappChatFragment);
    }
    // For example, "com.renvonex.the_chefz:id/tvTrackOrder1" when tvTrackOrder1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
