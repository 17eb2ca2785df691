/*
 * Binds the fragment_missing_items layout, rooted in a NestedScrollView, to a photos frame, a
 * RecyclerView and two text views. The inflate overloads build the tree and call bind. bind finds
 * each child by id before calling the private constructor. The first child bind cannot find ends
 * the call with a NullPointerException naming its resource.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentMissingItemsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flPhotos;

  @NonNull
  public final RecyclerView missingItemsRV;

  @NonNull
  public final TextView sendComplaintTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private FragmentMissingItemsBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flPhotos, @NonNull RecyclerView missingItemsRV,
      @NonNull TextView sendComplaintTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.flPhotos = flPhotos;
    this.missingItemsRV = missingItemsRV;
    this.sendComplaintTv = sendComplaintTv;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root is sized for it; addView attaches only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_missing_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.flPhotos;
      FrameLayout flPhotos = ViewBindings.findChildViewById(rootView, id);
      if (flPhotos == null) {
        break missingId;
      }

      // Layout id is missingItems_RV; the field drops the underscore and becomes missingItemsRV.
      id = R.id.missingItems_RV;
      RecyclerView missingItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (missingItemsRV == null) {
        break missingId;
      }

      // Layout id send_complaint_tv maps to the camel-cased field sendComplaintTv.
      id = R.id.send_complaint_tv;
      TextView sendComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (sendComplaintTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type fails with
      // ClassCastException only then.
      return new FragmentMissingItemsBinding((NestedScrollView) rootView, flPhotos, missingItemsRV,
          sendComplaintTv, title);
    }
    // Example: flPhotos present but missingItems_RV absent leaves id at R.id.missingItems_RV, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
