/*
 * Holds typed references for the contact history screen layout, which is rooted in a FrameLayout.
 * inflate builds the tree and passes its root to bind. bind finds each required child in turn and
 * wraps the included progress container in its own LayoutProgressBinding before constructing the
 * instance. If a child is missing, bind stops at the first gap and throws a NullPointerException
 * naming that id, so a returned binding has all four public members set.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ContactHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutProgressBinding containerPB;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvPastHistory;

  private ContactHistoryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutProgressBinding containerPB, @NonNull RecyclerView historyRV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvPastHistory) {
    this.rootView = rootView;
    this.containerPB = containerPB;
    this.historyRV = historyRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPastHistory = tvPastHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; attachToParent true then
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.contact_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.containerPB;
      // Typed as a plain View because it holds another layout's root; LayoutProgressBinding.bind
      // resolves the children inside it, not this method.
      View containerPB = ViewBindings.findChildViewById(rootView, id);
      if (containerPB == null) {
        break missingId;
      }
      LayoutProgressBinding binding_containerPB = LayoutProgressBinding.bind(containerPB);

      id = R.id.historyRV;
      RecyclerView historyRV = ViewBindings.findChildViewById(rootView, id);
      if (historyRV == null) {
        break missingId;
      }

      id = R.id.swipe_Refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvPastHistory;
      TextView tvPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPastHistory == null) {
        break missingId;
      }

      return new ContactHistoryFragmentBinding((FrameLayout) rootView, binding_containerPB,
          historyRV, swipeRefreshLayout, tvPastHistory);
    }
    // id holds the last id tried, so the message names the first missing child; for example, it
    // names R.id.historyRV if the list is absent even though containerPB was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
