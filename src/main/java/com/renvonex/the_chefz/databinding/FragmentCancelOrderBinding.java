/*
 * Inflates fragment_cancel_order, which has a ConstraintLayout root, and exposes its back button,
 * cancel TextView, free-text EditText, four radio buttons with their RadioGroup, a LinearLayout
 * with id progressbar and the title views. inflate builds the tree and bind then looks up all
 * twelve children in a fixed order. The private constructor runs only when every lookup found its
 * view. Otherwise bind throws a NullPointerException whose message carries the resource name of
 * the first missing id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final EditText editOtherReason;

  /**
   * Typed LinearLayout, so the layout's view with this id must be a LinearLayout or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  /**
   * Looked up separately from the radio buttons; bind does not check that radio1 to radio4 are its
   * children.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textCancelOrder;

  @NonNull
  public final TextView title;

  /**
   * A second ConstraintLayout besides the root, found by id and not taken from rootView.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Stores the views as given; bind is the only caller and has already checked each one for null.
   */
  private FragmentCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton arrowBack, @NonNull TextView buttonCancel,
      @NonNull EditText editOtherReason, @NonNull LinearLayout progressbar,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull RadioGroup radioGroup,
      @NonNull TextView textCancelOrder, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.buttonCancel = buttonCancel;
    this.editOtherReason = editOtherReason;
    this.progressbar = progressbar;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroup = radioGroup;
    this.textCancelOrder = textCancelOrder;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can apply its layout params; attachToParent true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both arrowBack and title were absent,
      // the exception would name arrowBack.
      id = R.id.arrowBack;
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.editOtherReason;
      EditText editOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (editOtherReason == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Each radio button is required separately, so removing any of the four from the layout
      // makes bind throw.
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textCancelOrder;
      TextView textCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (textCancelOrder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The generic lookup result is cast to ConstraintLayout on assignment, so a titleContainer
      // of another type fails here.
      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed, so a root of
      // the wrong type surfaces as ClassCastException, not as the missing-view error.
      return new FragmentCancelOrderBinding((ConstraintLayout) rootView, arrowBack, buttonCancel,
          editOtherReason, progressbar, radio1, radio2, radio3, radio4, radioGroup, textCancelOrder,
          title, titleContainer);
    }
    // Resolves the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
