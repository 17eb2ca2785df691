/*
 * Holds typed references to the views of the fragment_my_date_time_picker layout: two
 * SingleDateAndTimePicker widgets, a CardView, a LinearLayout and six TextViews under a
 * FrameLayout root. inflate builds the view tree and passes its root to bind, and bind can also be
 * called on a tree that already exists. bind looks up all ten required ids in a fixed order. It
 * then either builds the instance or throws, naming the first id it could not find. Every field is
 * final and is set once by the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.renvonex.the_chefz.R;

public final class FragmentMyDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SingleDateAndTimePicker datePicker;

  @NonNull
  public final CardView layoutPayment;

  @NonNull
  public final TextView nearestTimeAlert;

  @NonNull
  public final TextView nearestTimeTv;

  @NonNull
  public final LinearLayout scheduledNearestTime;

  @NonNull
  public final TextView selectScheduledTitle;

  @NonNull
  public final SingleDateAndTimePicker timePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPreparationNote;

  /**
   * Private, so bind is the only way in; by the time it runs, bind has confirmed that every
   * argument is non-null.
   */
  private FragmentMyDateTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull SingleDateAndTimePicker datePicker, @NonNull CardView layoutPayment,
      @NonNull TextView nearestTimeAlert, @NonNull TextView nearestTimeTv,
      @NonNull LinearLayout scheduledNearestTime, @NonNull TextView selectScheduledTitle,
      @NonNull SingleDateAndTimePicker timePicker, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvPreparationNote) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.layoutPayment = layoutPayment;
    this.nearestTimeAlert = nearestTimeAlert;
    this.nearestTimeTv = nearestTimeTv;
    this.scheduledNearestTime = scheduledNearestTime;
    this.selectScheduledTitle = selectScheduledTitle;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPreparationNote = tvPreparationNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is forced to false, so layout params come from the
    // parent while adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_my_date_time_picker, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDateTimePickerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // while a full pass returns from inside it; with several views absent, only the first in this
    // order is reported.
    missingId: {
      id = R.id.datePicker;
      SingleDateAndTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      CardView layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.nearest_time_alert;
      TextView nearestTimeAlert = ViewBindings.findChildViewById(rootView, id);
      if (nearestTimeAlert == null) {
        break missingId;
      }

      id = R.id.nearest_time_tv;
      TextView nearestTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nearestTimeTv == null) {
        break missingId;
      }

      id = R.id.scheduled_nearest_time;
      LinearLayout scheduledNearestTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledNearestTime == null) {
        break missingId;
      }

      id = R.id.select_scheduled_title;
      TextView selectScheduledTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectScheduledTitle == null) {
        break missingId;
      }

      id = R.id.timePicker;
      SingleDateAndTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPreparationNote;
      TextView tvPreparationNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparationNote == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMyDateTimePickerBinding((FrameLayout) rootView, datePicker, layoutPayment,
          nearestTimeAlert, nearestTimeTv, scheduledNearestTime, selectScheduledTitle, timePicker,
          tvCancel, tvConfirm, tvPreparationNote);
    }
    // The name is package-qualified, for example "com.renvonex.the_chefz:id/tvConfirm" when
    // tvConfirm is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so a layout lacking any of the ten ids fails at bind time rather
    // than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
