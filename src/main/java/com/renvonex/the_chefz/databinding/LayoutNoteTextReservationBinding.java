/*
 * Binds layout_note_text_reservation, a LinearLayout root with one required TextView, tvNote. The
 * inflate overloads inflate the layout unattached, attach it on request and delegate to bind. bind
 * builds the binding when tvNote is found below the root; otherwise it throws a
 * NullPointerException naming that id.
 */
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

public final class LayoutNoteTextReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up among the root's descendants, not the root, so it must be a child view in the
   * layout.
   */
  @NonNull
  public final TextView tvNote;

  private LayoutNoteTextReservationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteTextReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteTextReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_note_text_reservation, parent, false);
    // Attaching is done here instead of by the inflater, so the root, not the parent, is handed to
    // bind; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteTextReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      // The id is captured in the argument so the failure path can name it.
      TextView tvNote = ViewBindings.findChildViewById(rootView, id = R.id.tvNote);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when tvNote exists; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutNoteTextReservationBinding((LinearLayout) rootView, tvNote);
    }
    // id can only be R.id.tvNote here, turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
