package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of item_feedback. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFeedbackDate;

  @NonNull
  public final TextView textFeedbackDescription;

  @NonNull
  public final TextView textFeedbackTitle;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView textFeedbackDate, @NonNull TextView textFeedbackDescription, @NonNull TextView textFeedbackTitle) {
    this.rootView = rootView;
    this.textFeedbackDate = textFeedbackDate;
    this.textFeedbackDescription = textFeedbackDescription;
    this.textFeedbackTitle = textFeedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind expects; parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.textFeedbackDate;
      TextView textFeedbackDate = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackDate == null) {
        break missingId;
      }

      id = R.id.textFeedbackDescription;
      TextView textFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.textFeedbackTitle;
      TextView textFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackTitle == null) {
        break missingId;
      }

      // A layout root of another type fails here with ClassCastException.
      return new ItemFeedbackBinding((LinearLayout) rootView, textFeedbackDate, textFeedbackDescription, textFeedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
