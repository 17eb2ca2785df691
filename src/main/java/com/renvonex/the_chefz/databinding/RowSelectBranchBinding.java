/*
 * Gives typed access to the views of the row_select_branch layout, whose root is a CardView
 * holding seven required children, among them a RadioButton and two ImageViews. inflate builds the
 * tree and delegates to bind. bind resolves each id and stops at the first one not found, throwing
 * with its resource name. Otherwise it wraps the views in a new instance whose fields never
 * change.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class RowSelectBranchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView branchAddressTV;

  @NonNull
  public final TextView branchDistanceTV;

  @NonNull
  public final ImageView branchIV;

  @NonNull
  public final RadioButton branchRB;

  @NonNull
  public final TextView branchStatusTV;

  @NonNull
  public final TextView dishNotAvailableTV;

  @NonNull
  public final ImageView openBranchIV;

  /**
   * Takes views that bind has already verified as non-null; the fields it sets are final, so a
   * binding always refers to the views of one inflated tree.
   */
  private RowSelectBranchBinding(@NonNull CardView rootView, @NonNull TextView branchAddressTV,
      @NonNull TextView branchDistanceTV, @NonNull ImageView branchIV,
      @NonNull RadioButton branchRB, @NonNull TextView branchStatusTV,
      @NonNull TextView dishNotAvailableTV, @NonNull ImageView openBranchIV) {
    this.rootView = rootView;
    this.branchAddressTV = branchAddressTV;
    this.branchDistanceTV = branchDistanceTV;
    this.branchIV = branchIV;
    this.branchRB = branchRB;
    this.branchStatusTV = branchStatusTV;
    this.dishNotAvailableTV = dishNotAvailableTV;
    this.openBranchIV = openBranchIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the layout are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is done separately below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.row_select_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectBranchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Ids are checked in this order and the block exits at the first miss, so if branchIV and
      // openBranchIV are both absent, only branchIV is reported.
      id = R.id.branchAddressTV;
      TextView branchAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressTV == null) {
        break missingId;
      }

      id = R.id.branchDistanceTV;
      TextView branchDistanceTV = ViewBindings.findChildViewById(rootView, id);
      if (branchDistanceTV == null) {
        break missingId;
      }

      id = R.id.branchIV;
      ImageView branchIV = ViewBindings.findChildViewById(rootView, id);
      if (branchIV == null) {
        break missingId;
      }

      id = R.id.branchRB;
      RadioButton branchRB = ViewBindings.findChildViewById(rootView, id);
      if (branchRB == null) {
        break missingId;
      }

      id = R.id.branchStatusTV;
      TextView branchStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (branchStatusTV == null) {
        break missingId;
      }

      id = R.id.dishNotAvailableTV;
      TextView dishNotAvailableTV = ViewBindings.findChildViewById(rootView, id);
      if (dishNotAvailableTV == null) {
        break missingId;
      }

      id = R.id.openBranchIV;
      ImageView openBranchIV = ViewBindings.findChildViewById(rootView, id);
      if (openBranchIV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; otherwise this throws
      // ClassCastException even though every child was found.
      return new RowSelectBranchBinding((CardView) rootView, branchAddressTV, branchDistanceTV,
          branchIV, branchRB, branchStatusTV, dishNotAvailableTV, openBranchIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
