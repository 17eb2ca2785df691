/*
 * Binds a dialog card layout with an icon, a message TextView, three button TextViews, two
 * LinearLayouts named as button rows, and two line views. inflate creates the tree under an
 * optional parent and passes it to bind. bind fetches the nine children by id in a fixed order and
 * constructs the binding only if every one is found; otherwise it throws, naming the first missing
 * id. The binding only holds references and sets no text, visibility or listeners.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class BaseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttons1Layout;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Typed as plain View, so any view class with this id is accepted and no narrower cast can fail.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positive1Btn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView tvMessage;

  /**
   * Plain View as well, accepted whatever its class.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Stores references only; the parameter order matches the order in which bind looks the views
   * up.
   */
  private BaseDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout buttons1Layout,
      @NonNull LinearLayout buttonsLayout, @NonNull View horizontalLine,
      @NonNull ImageView ivIcon, @NonNull TextView negativeBtn, @NonNull TextView positive1Btn,
      @NonNull TextView positiveBtn, @NonNull TextView tvMessage, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.buttons1Layout = buttons1Layout;
    this.buttonsLayout = buttonsLayout;
    this.horizontalLine = horizontalLine;
    this.ivIcon = ivIcon;
    this.negativeBtn = negativeBtn;
    this.positive1Btn = positive1Btn;
    this.positiveBtn = positiveBtn;
    this.tvMessage = tvMessage;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root here; whether the root is attached is
    // decided by the branch below.
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is set before each search, so when a layout lacks both negativeBtn and tvMessage, the
    // break happens at negativeBtn and only that earlier id is reported.
    missingId: {
      id = R.id.buttons1Layout;
      LinearLayout buttons1Layout = ViewBindings.findChildViewById(rootView, id);
      if (buttons1Layout == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The generic lookup casts to ImageView on assignment, so a view of another class with this
      // id throws ClassCastException, not the missing-view error.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive1Btn;
      TextView positive1Btn = ViewBindings.findChildViewById(rootView, id);
      if (positive1Btn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all children are found, so a wrong root
      // class surfaces as ClassCastException rather than as the missing-view message.
      return new BaseDialogBinding((CardView) rootView, buttons1Layout, buttonsLayout,
          horizontalLine, ivIcon, negativeBtn, positive1Btn, positiveBtn, tvMessage, verticalLine);
    }
    // Runs only after a break; the numeric id is converted to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
