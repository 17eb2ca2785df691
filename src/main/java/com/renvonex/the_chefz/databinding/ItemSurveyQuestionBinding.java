/*
 * Gives typed access to the item_survey_question layout, a LinearLayout root holding two TextViews
 * and an EditText placed inside a RelativeLayout. inflate creates the tree and hands it to bind.
 * bind resolves all four children in a fixed order and returns an instance only when each one is
 * found, otherwise it throws with the first missing ID.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemSurveyQuestionBinding implements ViewBinding {

   private final LinearLayout rootView;
   public final EditText etAnswer;
   public final RelativeLayout rlAnswer;
   public final TextView tvQuestion;
   public final TextView tvRequired;

   private ItemSurveyQuestionBinding(LinearLayout rootView, EditText etAnswer, RelativeLayout rlAnswer, TextView tvQuestion, TextView tvRequired) {
     this.rootView = rootView;
     this.etAnswer = etAnswer;
     this.rlAnswer = rlAnswer;
     this.tvQuestion = tvQuestion;
     this.tvRequired = tvRequired;
  }

  @Override
   public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemSurveyQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemSurveyQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so the returned object is the item root; a true
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemSurveyQuestionBinding bind(View view) {
    int id;
    // id tracks the view being searched, so a break reports the first gap. For example, if
    // etAnswer and rlAnswer are found but tvQuestion is not, the message names tvQuestion and
    // tvRequired is never searched.
    missingId: {
      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(view, R.id.etAnswer);
      if (etAnswer == null) {
        break missingId;
      }
      id = R.id.rlAnswer;
      RelativeLayout rlAnswer = ViewBindings.findChildViewById(view, R.id.rlAnswer);
      if (rlAnswer == null) {
        break missingId;
      }
      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(view, R.id.tvQuestion);
      if (tvQuestion == null) {
        break missingId;
      }
      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(view, R.id.tvRequired);
      if (tvRequired == null) {
        break missingId;
      }
      // The root is cast only after every lookup passes, so a non-LinearLayout root with all
      // children present fails here with ClassCastException.
      return new ItemSurveyQuestionBinding((LinearLayout) view, etAnswer, rlAnswer, tvQuestion, tvRequired);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
