/*
 * Binds the item_terms_condition layout, a ConstraintLayout root with a single TextView, to typed
 * fields. inflate creates the tree and hands it to bind. bind finds the TextView by ID and throws
 * a NullPointerException naming that ID when the TextView is absent.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemTermsConditionBinding implements ViewBinding {

   private final ConstraintLayout rootView;
   public final TextView descriptionTv;

   private ItemTermsConditionBinding(ConstraintLayout rootView, TextView descriptionTv) {
     this.rootView = rootView;
     this.descriptionTv = descriptionTv;
  }

  @Override
   public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTermsConditionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTermsConditionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the item root; a true
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemTermsConditionBinding bind(View view) {
    String missingId;
    int id = R.id.descriptionTv;
    TextView descriptionTv = ViewBindings.findChildViewById(view, R.id.descriptionTv);
    if (descriptionTv == null) {
      missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the lookup succeeds, so a root of another type with the TextView
    // present fails here with ClassCastException.
    return new ItemTermsConditionBinding((ConstraintLayout) view, descriptionTv);
  }
}
