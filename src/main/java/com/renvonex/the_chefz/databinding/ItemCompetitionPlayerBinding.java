/*
 * Wraps a competition entry row: a ConstraintLayout root holding a radio button, an image, a name
 * container, three text views and a seek bar. inflate builds the tree and hands it to bind, which
 * resolves all seven children by ID in a fixed sequence and throws on the first one that is
 * absent. The returned instance exposes each child as a final field, so later code reads them
 * without repeated lookups. The constructor is private, so inflate and bind are the ways to obtain
 * an instance.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemCompetitionPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton itemCheckIc;

  @NonNull
  public final ImageView ivPlayerImg;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView refNumber;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView votesPercent;

  /**
   * A SeekBar, so it accepts user dragging by default; any read-only use relies on code outside
   * this class.
   */
  @NonNull
  public final SeekBar votesProgress;

  private ItemCompetitionPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton itemCheckIc, @NonNull ImageView ivPlayerImg,
      @NonNull RelativeLayout nameLayout, @NonNull TextView refNumber,
      @NonNull TextView tvItemName, @NonNull TextView votesPercent,
      @NonNull SeekBar votesProgress) {
    this.rootView = rootView;
    this.itemCheckIc = itemCheckIc;
    this.ivPlayerImg = ivPlayerImg;
    this.nameLayout = nameLayout;
    this.refNumber = refNumber;
    this.tvItemName = tvItemName;
    this.votesPercent = votesPercent;
    this.votesProgress = votesProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params match it, but the view is added only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_competition_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path. id is overwritten
    // before every search, so it always holds the ID that failed.
    missingId: {
      // Lookups run itemCheckIc, ivPlayerImg, nameLayout, refNumber, tvItemName, votesPercent,
      // votesProgress. For example, if refNumber and votesProgress are both missing, the fourth
      // check breaks first and the message names refNumber.
      id = R.id.itemCheckIc;
      RadioButton itemCheckIc = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckIc == null) {
        break missingId;
      }

      id = R.id.ivPlayerImg;
      // findChildViewById returns a generic type, so a view with this ID but the wrong class
      // throws ClassCastException on assignment instead of reaching the null check.
      ImageView ivPlayerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerImg == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.refNumber;
      TextView refNumber = ViewBindings.findChildViewById(rootView, id);
      if (refNumber == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.votesPercent;
      TextView votesPercent = ViewBindings.findChildViewById(rootView, id);
      if (votesPercent == null) {
        break missingId;
      }

      id = R.id.votesProgress;
      SeekBar votesProgress = ViewBindings.findChildViewById(rootView, id);
      if (votesProgress == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so missing children are reported before a
      // wrong root type would be.
      return new ItemCompetitionPlayerBinding((ConstraintLayout) rootView, itemCheckIc, ivPlayerImg,
          nameLayout, refNumber, tvItemName, votesPercent, votesProgress);
    }
    // Reached only via a break; getResourceName maps the failing id to its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
