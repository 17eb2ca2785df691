/*
 * Holds typed references to the views of the fragment_select_arrival_time layout, so callers can
 * reach the date-time picker, the toolbar, the back icon, the radio group with its two buttons and
 * the confirm text without doing their own lookups. Both inflate overloads end in bind, and bind
 * is the one place where the references are resolved. bind can also be called on a view tree that
 * was inflated elsewhere. Every field is final and is set once in the private constructor, so the
 * only way to get an instance is through bind, which throws rather than return a partly filled
 * binding.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.renvonex.the_chefz.R;

public final class FragmentSelectArrivalTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SingleDateAndTimePicker dateTimePicker;

  @NonNull
  public final LinearLayoutCompat flToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbNow;

  @NonNull
  public final AppCompatRadioButton rbScheduleForLater;

  @NonNull
  public final TextView tvConfirm;

  private FragmentSelectArrivalTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SingleDateAndTimePicker dateTimePicker, @NonNull LinearLayoutCompat flToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton rbNow, @NonNull AppCompatRadioButton rbScheduleForLater,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rbNow = rbNow;
    this.rbScheduleForLater = rbScheduleForLater;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectArrivalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A given parent still supplies layout params for the root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_select_arrival_time, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectArrivalTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateTimePicker;
      // findChildViewById searches only below rootView, never rootView itself. Each step sets id
      // before it looks up the view, so the code after the block can name the view that was not
      // found.
      SingleDateAndTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      LinearLayoutCompat flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNow;
      AppCompatRadioButton rbNow = ViewBindings.findChildViewById(rootView, id);
      if (rbNow == null) {
        break missingId;
      }

      id = R.id.rbScheduleForLater;
      AppCompatRadioButton rbScheduleForLater = ViewBindings.findChildViewById(rootView, id);
      if (rbScheduleForLater == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentSelectArrivalTimeBinding((LinearLayoutCompat) rootView, dateTimePicker,
          flToolbar, ivBack, radioGroup, rbNow, rbScheduleForLater, tvConfirm);
    }
    // Reached only through a break. For example, if dateTimePicker and flToolbar are found but
    // ivBack is not, id still holds R.id.ivBack, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
