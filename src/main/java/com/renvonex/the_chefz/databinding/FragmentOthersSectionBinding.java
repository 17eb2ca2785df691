/*
 * Binds the fragment_others_section layout, exposing its LinearLayout root, five child views and
 * one FrameLayout container as typed final fields. inflate builds the view tree and hands it to
 * bind. bind checks six child IDs in order, stops at the first one absent and reports it by
 * resource name. The root itself doubles as mainLayout, so that field and getRoot() refer to the
 * same object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentOthersSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText complaintEt;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Same object as rootView; it is not searched for among the children.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView sendComplaintTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout whatsappFragment;

  private FragmentOthersSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText complaintEt, @NonNull TextView descriptionTv,
      @NonNull LinearLayout mainLayout, @NonNull TextView sendComplaintTv,
      @NonNull TextView title, @NonNull FrameLayout whatsappFragment) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.complaintEt = complaintEt;
    this.descriptionTv = descriptionTv;
    this.mainLayout = mainLayout;
    this.sendComplaintTv = sendComplaintTv;
    this.title = title;
    this.whatsappFragment = whatsappFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take parent-derived LayoutParams without attaching
    // it. addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_others_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block. That skips the constructor
    // and falls through to the exception, with id still set to the failed lookup.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the root's descendants, not the root view itself.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.complaint_et;
      EditText complaintEt = ViewBindings.findChildViewById(rootView, id);
      if (complaintEt == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The root is reused rather than searched for. This cast runs before the later lookups, so a
      // root that is not a LinearLayout throws ClassCastException even if later views are also
      // absent.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.send_complaint_tv;
      TextView sendComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (sendComplaintTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsappFragment;
      FrameLayout whatsappFragment = ViewBindings.findChildViewById(rootView, id);
      if (whatsappFragment == null) {
        break missingId;
      }

      return new FragmentOthersSectionBinding((LinearLayout) rootView, btnSubmit, complaintEt,
          descriptionTv, mainLayout, sendComplaintTv, title, whatsappFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view. For example, without complaint_et the text
    // ends in id/complaint_et even if later views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
