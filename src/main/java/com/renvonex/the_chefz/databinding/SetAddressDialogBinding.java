/*
 * Wraps the inflated set_address_dialog layout, whose root is a LinearLayout, and exposes its
 * eight named child views as final fields so callers skip repeated lookups. Both inflate overloads
 * lead into bind. Bind looks up each required child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. The first absent child stops the lookups and
 * becomes a NullPointerException naming that id's resource. The fields never change, so each one
 * refers to the same view for the binding's whole lifetime.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Instances come only from bind, so every field is non-null once construction returns.
 */
public final class SetAddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvHomeTag;

  @NonNull
  public final TextView tvNameRequired;

  @NonNull
  public final TextView tvNoteRequired;

  @NonNull
  public final TextView tvWorkTag;

  private SetAddressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull EditText etName, @NonNull EditText etNote, @NonNull LinearLayout llTags,
      @NonNull TextView tvHomeTag, @NonNull TextView tvNameRequired,
      @NonNull TextView tvNoteRequired, @NonNull TextView tvWorkTag) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etName = etName;
    this.etNote = etNote;
    this.llTags = llTags;
    this.tvHomeTag = tvHomeTag;
    this.tvNameRequired = tvNameRequired;
    this.tvNoteRequired = tvNoteRequired;
    this.tvWorkTag = tvWorkTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is the view bind needs. The parent is still passed so the root's layout
    // params are resolved against it.
    View root = inflater.inflate(R.layout.set_address_dialog, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAddressDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in declaration order, btnAction first, then etName, and so on. When several
    // children are missing, only the first one is reported.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tvHomeTag;
      TextView tvHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTag == null) {
        break missingId;
      }

      id = R.id.tvNameRequired;
      TextView tvNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRequired == null) {
        break missingId;
      }

      id = R.id.tvNoteRequired;
      TextView tvNoteRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteRequired == null) {
        break missingId;
      }

      id = R.id.tvWorkTag;
      TextView tvWorkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new SetAddressDialogBinding((LinearLayout) rootView, btnAction, etName, etNote, llTags,
          tvHomeTag, tvNameRequired, tvNoteRequired, tvWorkTag);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view. An id the resources don't know makes this throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
