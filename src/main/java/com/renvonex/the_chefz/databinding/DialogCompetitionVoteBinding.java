/*
 * Gives typed access to dialog_competition_vote, a LinearLayout root holding a done button, a
 * refNumber text view and a message text view. inflate builds the tree and bind looks up btnDone,
 * refNumber and tvMessage in that order. If one of them is absent, bind throws a
 * NullPointerException whose message carries that view's resource name; otherwise it wraps the
 * root and the three views.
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

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

public final class DialogCompetitionVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextView refNumber;

  @NonNull
  public final TextView tvMessage;

  private DialogCompetitionVoteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull TextView refNumber, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.refNumber = refNumber;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompetitionVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView attaches afterwards when
   * requested, and throws on a null parent.
   */
  @NonNull
  public static DialogCompetitionVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_competition_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup. If refNumber is absent, for example, btnDone has passed,
   * id holds R.id.refNumber, and the message names refNumber. The root is cast to LinearLayout
   * only after all three are found.
   */
  @NonNull
  public static DialogCompetitionVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.refNumber;
      TextView refNumber = ViewBindings.findChildViewById(rootView, id);
      if (refNumber == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogCompetitionVoteBinding((LinearLayout) rootView, btnDone, refNumber,
          tvMessage);
    }
    // The numeric id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
