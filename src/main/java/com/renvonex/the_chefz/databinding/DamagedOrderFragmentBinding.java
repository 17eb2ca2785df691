/*
 * Binds damaged_order_fragment, a LinearLayout root carrying one FrameLayout exposed as
 * containerImageUploader. inflate builds the tree, bind finds the container or throws a
 * NullPointerException naming it, and getRoot returns the LinearLayout.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class DamagedOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerImageUploader;

  private DamagedOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerImageUploader) {
    this.rootView = rootView;
    this.containerImageUploader = containerImageUploader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DamagedOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params only; addView attaches when asked, and throws if
   * the parent is null.
   */
  @NonNull
  public static DamagedOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.damaged_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is a single lookup: if containerImageUploader is absent, id still holds its id and the
   * exception names it. Otherwise the root is cast to LinearLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static DamagedOrderFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerImageUploader;
      FrameLayout containerImageUploader = ViewBindings.findChildViewById(rootView, id);
      if (containerImageUploader == null) {
        break missingId;
      }

      return new DamagedOrderFragmentBinding((LinearLayout) rootView, containerImageUploader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
