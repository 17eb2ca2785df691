/*
 * Binds the fragment_order_cancel layout. inflate creates the LinearLayout-rooted tree, and bind
 * resolves the child views by id. bind also wraps the included progress layout in a
 * LayoutProgressBinding and then builds this binding. A missing child stops bind at the first
 * absent id, with a NullPointerException that names it.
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

public final class FragmentOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelOrderTV;

  @NonNull
  public final TextView cancelReasonTV;

  /**
   * The binding for the included layout found under R.id.containerPB, not the view itself; that
   * layout's views are reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding containerPB;

  @NonNull
  public final TextView issueTitle;

  /**
   * The same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView tooLateTV;

  @NonNull
  public final FrameLayout whatsappChatFragment;

  private FragmentOrderCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelOrderTV, @NonNull TextView cancelReasonTV,
      @NonNull LayoutProgressBinding containerPB, @NonNull TextView issueTitle,
      @NonNull LinearLayout mainLay, @NonNull TextView tooLateTV,
      @NonNull FrameLayout whatsappChatFragment) {
    this.rootView = rootView;
    this.cancelOrderTV = cancelOrderTV;
    this.cancelReasonTV = cancelReasonTV;
    this.containerPB = containerPB;
    this.issueTitle = issueTitle;
    this.mainLay = mainLay;
    this.tooLateTV = tooLateTV;
    this.whatsappChatFragment = whatsappChatFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so bind always receives the layout's root. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelOrderTV;
      TextView cancelOrderTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTV == null) {
        break missingId;
      }

      id = R.id.cancelReasonTV;
      TextView cancelReasonTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonTV == null) {
        break missingId;
      }

      id = R.id.containerPB;
      // Looked up as a plain View because only its nested binding is kept.
      // LayoutProgressBinding.bind then checks the included layout's own children and throws from
      // there if one is absent.
      View containerPB = ViewBindings.findChildViewById(rootView, id);
      if (containerPB == null) {
        break missingId;
      }
      LayoutProgressBinding binding_containerPB = LayoutProgressBinding.bind(containerPB);

      id = R.id.issue_title;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      // The root is not searched for by id. A root that is not a LinearLayout fails this cast with
      // ClassCastException before the later lookups run.
      LinearLayout mainLay = (LinearLayout) rootView;

      id = R.id.tooLateTV;
      TextView tooLateTV = ViewBindings.findChildViewById(rootView, id);
      if (tooLateTV == null) {
        break missingId;
      }

      id = R.id.whatsappChatFragment;
      FrameLayout whatsappChatFragment = ViewBindings.findChildViewById(rootView, id);
      if (whatsappChatFragment == null) {
        break missingId;
      }

      return new FragmentOrderCancelBinding((LinearLayout) rootView, cancelOrderTV, cancelReasonTV,
          binding_containerPB, issueTitle, mainLay, tooLateTV, whatsappChatFragment);
    }
    // Reached only by a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
