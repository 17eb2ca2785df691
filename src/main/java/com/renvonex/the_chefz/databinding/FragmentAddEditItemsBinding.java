/*
 * Inflates the fragment_add_edit_items layout and keeps typed references to its three text views,
 * its frame container and the root LinearLayout. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id, and the private constructor only
 * stores what bind found. If any of those ids is missing from the layout, bind throws, so a
 * binding that is returned has every field set.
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

public final class FragmentAddEditItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView trackBtn;

  @NonNull
  public final FrameLayout whatsappChatFragment;

  private FragmentAddEditItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout llMain, @NonNull TextView titleTv,
      @NonNull TextView trackBtn, @NonNull FrameLayout whatsappChatFragment) {
    this.rootView = rootView;
    this.description = description;
    this.llMain = llMain;
    this.titleTv = titleTv;
    this.trackBtn = trackBtn;
    this.whatsappChatFragment = whatsappChatFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater take layout params from the parent,
    // and the attaching is done by hand below. Calling with attachToParent true and a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_edit_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This cast runs after the description lookup and throws ClassCastException if the inflated
      // root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.track_btn;
      TextView trackBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackBtn == null) {
        break missingId;
      }

      id = R.id.whatsappChatFragment;
      FrameLayout whatsappChatFragment = ViewBindings.findChildViewById(rootView, id);
      if (whatsappChatFragment == null) {
        break missingId;
      }

      return new FragmentAddEditItemsBinding((LinearLayout) rootView, description, llMain, titleTv,
          trackBtn, whatsappChatFragment);
    }
    // Turns the numeric id into its full resource name in the "package:id/entry" form, for example
    // ending in id/title_tv, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
