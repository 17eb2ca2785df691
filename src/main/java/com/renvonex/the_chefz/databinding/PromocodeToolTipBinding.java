/*
 * Binds the promocode_tool_tip layout to a typed holder: inflate builds the view tree, adds it to
 * the parent only on request, and passes the root to bind. bind looks up the single required
 * TextView and either builds the holder or throws with the missing ID's name.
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

/**
 * Holds the views of promocode_tool_tip, one row of the promo code tips list.
 */
public final class PromocodeToolTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTip;

  private PromocodeToolTipBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTip) {
    this.rootView = rootView;
    this.infoTip = infoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind casts;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.promocode_tool_tip, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeToolTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoTip;
      TextView infoTip = ViewBindings.findChildViewById(rootView, id);
      if (infoTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new PromocodeToolTipBinding((LinearLayout) rootView, infoTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
