/*
 * Inflates fragment_add_feedback, whose root is a ScrollView, and exposes its widgets as final
 * fields: the back button, seven reason radio buttons and their RadioGroup, the free-text
 * EditText, the save TextView and the title views. inflate creates the tree and passes it to bind.
 * bind looks up all fourteen children in a fixed order and stops at the first one that is missing.
 * Only after every lookup succeeds does it call the private constructor, so callers get either a
 * binding with no null field or a NullPointerException naming the first absent id.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

/**
 * Instances come only from bind because the constructor is private, and the fields are final, so
 * one binding stays tied to one view tree for its whole life.
 */
public final class FragmentAddFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final RadioButton btnContactReason1;

  @NonNull
  public final RadioButton btnContactReason2;

  @NonNull
  public final RadioButton btnContactReason3;

  @NonNull
  public final RadioButton btnContactReason4;

  @NonNull
  public final RadioButton btnContactReason5;

  @NonNull
  public final RadioButton btnContactReason6;

  @NonNull
  public final RadioButton btnContactReason7;

  @NonNull
  public final TextView buttonSave;

  /**
   * Typed EditText rather than TextView, so callers can read and change the text typed here.
   */
  @NonNull
  public final EditText editOtherReason;

  /**
   * Looked up by its own id like the buttons. bind does not check that the seven radio buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupReasons;

  @NonNull
  public final TextView title;

  /**
   * Must be a RelativeLayout in the layout, because the generic lookup result is cast to this type
   * when assigned.
   */
  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Stores the views without checking them, since bind is the only caller and has already rejected
   * nulls.
   */
  private FragmentAddFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton arrowBack, @NonNull RadioButton btnContactReason1,
      @NonNull RadioButton btnContactReason2, @NonNull RadioButton btnContactReason3,
      @NonNull RadioButton btnContactReason4, @NonNull RadioButton btnContactReason5,
      @NonNull RadioButton btnContactReason6, @NonNull RadioButton btnContactReason7,
      @NonNull TextView buttonSave, @NonNull EditText editOtherReason,
      @NonNull RadioGroup radioGroupReasons, @NonNull TextView title,
      @NonNull RelativeLayout titleContainer, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.btnContactReason1 = btnContactReason1;
    this.btnContactReason2 = btnContactReason2;
    this.btnContactReason3 = btnContactReason3;
    this.btnContactReason4 = btnContactReason4;
    this.btnContactReason5 = btnContactReason5;
    this.btnContactReason6 = btnContactReason6;
    this.btnContactReason7 = btnContactReason7;
    this.buttonSave = buttonSave;
    this.editOtherReason = editOtherReason;
    this.radioGroupReasons = radioGroupReasons;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is never asked to attach. addView below
    // does the attaching, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both arrowBack and buttonSave were absent, the error
      // would name arrowBack because it is checked first.
      id = R.id.arrowBack;
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // Each radio button is required on its own, so deleting any one of the seven from the layout
      // makes bind throw even if the group is still present.
      id = R.id.btnContactReason1;
      RadioButton btnContactReason1 = ViewBindings.findChildViewById(rootView, id);
      if (btnContactReason1 == null) {
        break missingId;
      }

      id = R.id.btnContactReason2;
      RadioButton btnContactReason2 = ViewBindings.findChildViewById(rootView, id);
      if (btnContactReason2 == null) {
        break missingId;
      }

      id = R.id.btnContactReason3;
      RadioButton btnContactReason3 = ViewBindings.findChildViewById(rootView, id);
      if (btnContactReason3 == null) {
        break missingId;
      }

      id = R.id.btnContactReason4;
      RadioButton btnContactReason4 = ViewBindings.findChildViewById(rootView, id);
      if (btnContactReason4 == null) {
        break missingId;
      }

      id = R.id.btnContactReason5;
      RadioButton btnContactReason5 = ViewBindings.findChildViewById(rootView, id);
      if (btnContactReason5 == null) {
        break missingId;
      }

      id = R.id.btnContactReason6;
      RadioButton btnContactReason6 = ViewBindings.findChildViewById(rootView, id);
      if (btnContactReason6 == null) {
        break missingId;
      }

      id = R.id.btnContactReason7;
      RadioButton btnContactReason7 = ViewBindings.findChildViewById(rootView, id);
      if (btnContactReason7 == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // A view with this id that is not an EditText raises ClassCastException on assignment
      // instead of the missing-view error below.
      id = R.id.editOtherReason;
      EditText editOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (editOtherReason == null) {
        break missingId;
      }

      id = R.id.radioGroupReasons;
      RadioGroup radioGroupReasons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReasons == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      // The implicit cast from the generic lookup happens here, so a titleContainer of another
      // layout type fails with ClassCastException.
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so changing the layout's top element to another type
      // breaks binding with ClassCastException.
      return new FragmentAddFeedbackBinding((ScrollView) rootView, arrowBack, btnContactReason1,
          btnContactReason2, btnContactReason3, btnContactReason4, btnContactReason5,
          btnContactReason6, btnContactReason7, buttonSave, editOtherReason, radioGroupReasons,
          title, titleContainer, tvSubTitle);
    }
    // Converts the id kept from the failed lookup into its resource name so the exception says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
