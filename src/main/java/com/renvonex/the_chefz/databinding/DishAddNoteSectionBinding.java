/*
 * Binds the dish_add_note_section layout, rooted at a ConstraintLayout, to typed fields for the
 * root and four TextViews. Either inflate overload inflates without attaching, optionally adds the
 * root to parent, then calls bind. bind resolves each id in turn and throws naming the first one
 * absent.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class DishAddNoteSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNoteTittle;

  @NonNull
  public final TextView optional;

  /**
   * Typed as TextView, so whatever widget in the layout carries this id must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView textNoteToChef;

  @NonNull
  public final TextView tvNoteCounter;

  private DishAddNoteSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNoteTittle, @NonNull TextView optional,
      @NonNull TextView textNoteToChef, @NonNull TextView tvNoteCounter) {
    this.rootView = rootView;
    this.addNoteTittle = addNoteTittle;
    this.optional = optional;
    this.textNoteToChef = textNoteToChef;
    this.tvNoteCounter = tvNoteCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishAddNoteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishAddNoteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // the addView below is the single attach point.
    View root = inflater.inflate(R.layout.dish_add_note_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishAddNoteSectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Ids keep the layout's spelling, as in add_note_tittle, while fields use camelCase.
      id = R.id.add_note_tittle;
      TextView addNoteTittle = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTittle == null) {
        break missingId;
      }

      id = R.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.textNoteToChef;
      TextView textNoteToChef = ViewBindings.findChildViewById(rootView, id);
      if (textNoteToChef == null) {
        break missingId;
      }

      id = R.id.tvNoteCounter;
      TextView tvNoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCounter == null) {
        break missingId;
      }

      // Only reached once all four lookups returned non-null, so every field is set.
      return new DishAddNoteSectionBinding((ConstraintLayout) rootView, addNoteTittle, optional,
          textNoteToChef, tvNoteCounter);
    }
    // Example: with tvNoteCounter absent, the three earlier lookups pass and the message names the
    // tvNoteCounter id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
