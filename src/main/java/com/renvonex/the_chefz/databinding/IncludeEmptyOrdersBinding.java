/*
 * Wraps the empty-orders placeholder, a LinearLayout root with a label child. bind casts the root
 * into emptyOrdersView, so that field and getRoot return the same object. It then looks up
 * empty_state_label and throws if it is absent. Both inflate overloads end in bind.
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

public final class IncludeEmptyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyOrdersView;

  @NonNull
  public final TextView emptyStateLabel;

  private IncludeEmptyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyOrdersView, @NonNull TextView emptyStateLabel) {
    this.rootView = rootView;
    this.emptyOrdersView = emptyOrdersView;
    this.emptyStateLabel = emptyStateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below performs any
    // attaching.
    View root = inflater.inflate(R.layout.include_empty_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing label could be reported.
      LinearLayout emptyOrdersView = (LinearLayout) rootView;

      id = R.id.empty_state_label;
      // The label is searched for under the root; a null result jumps past the return to the
      // exception below, with id still set to the label's ID.
      TextView emptyStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLabel == null) {
        break missingId;
      }

      return new IncludeEmptyOrdersBinding((LinearLayout) rootView, emptyOrdersView,
          emptyStateLabel);
    }
    // For a layout without the label, the message ends with the label's full resource name, as
    // produced by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
