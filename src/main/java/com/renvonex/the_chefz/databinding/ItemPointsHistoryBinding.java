/*
 * Wraps the three TextViews of item_points_history (date and time, points and type) using view
 * binding. Both inflate overloads end in bind. bind looks up each view by ID and either returns a
 * binding with every field set or throws, naming the first missing ID.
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
 * Holds the views of item_points_history, one row of the points history. Every field is set once in the constructor and is
 * never null, because bind throws before building an instance with a missing view.
 */
public final class ItemPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView typeTv;

  private ItemPointsHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTimeTv, @NonNull TextView points, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.points = points;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so the value returned
    // here is always the new root that bind needs. Calling with attachToParent true and a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. When a lookup fails, break leaves the block with that ID still
    // set. The code after the block turns it into a resource name for the exception message.
    int id;
    missingId: {
      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemPointsHistoryBinding((LinearLayout) rootView, dateTimeTv, points, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
