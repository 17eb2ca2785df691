/*
 * Binds the fragment_payment_complaint layout, whose root is a NestedScrollView, to typed
 * references for eight text views, two linear layouts and one FrameLayout container. Callers use
 * inflate to create the view tree or bind for an existing one. bind looks up eleven IDs one after
 * another and builds the instance only when every one is found. Lookup stops at the first absent
 * ID, which a NullPointerException reports by its resource name.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentPaymentComplaintBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView extraSolution;

  @NonNull
  public final TextView fixTitle;

  @NonNull
  public final TextView issueTitle;

  @NonNull
  public final LinearLayout sol4Lay;

  @NonNull
  public final TextView solution1;

  @NonNull
  public final TextView solution2;

  @NonNull
  public final TextView solution3;

  @NonNull
  public final TextView solution4;

  @NonNull
  public final LinearLayout solutionsLayout;

  @NonNull
  public final FrameLayout whatsappChatFragment;

  private FragmentPaymentComplaintBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView descriptionTv, @NonNull TextView extraSolution, @NonNull TextView fixTitle,
      @NonNull TextView issueTitle, @NonNull LinearLayout sol4Lay, @NonNull TextView solution1,
      @NonNull TextView solution2, @NonNull TextView solution3, @NonNull TextView solution4,
      @NonNull LinearLayout solutionsLayout, @NonNull FrameLayout whatsappChatFragment) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.extraSolution = extraSolution;
    this.fixTitle = fixTitle;
    this.issueTitle = issueTitle;
    this.sol4Lay = sol4Lay;
    this.solution1 = solution1;
    this.solution2 = solution2;
    this.solution3 = solution3;
    this.solution4 = solution4;
    this.solutionsLayout = solutionsLayout;
    this.whatsappChatFragment = whatsappChatFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies the parent's LayoutParams to the root
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_payment_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentComplaintBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.description_tv;
      // Searches only below the root. If the ID occurs more than once, the first match in
      // traversal order is returned.
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.extra_solution;
      TextView extraSolution = ViewBindings.findChildViewById(rootView, id);
      if (extraSolution == null) {
        break missingId;
      }

      id = R.id.fixTitle;
      TextView fixTitle = ViewBindings.findChildViewById(rootView, id);
      if (fixTitle == null) {
        break missingId;
      }

      id = R.id.issue_title;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      id = R.id.sol_4_lay;
      LinearLayout sol4Lay = ViewBindings.findChildViewById(rootView, id);
      if (sol4Lay == null) {
        break missingId;
      }

      id = R.id.solution_1;
      TextView solution1 = ViewBindings.findChildViewById(rootView, id);
      if (solution1 == null) {
        break missingId;
      }

      id = R.id.solution_2;
      TextView solution2 = ViewBindings.findChildViewById(rootView, id);
      if (solution2 == null) {
        break missingId;
      }

      id = R.id.solution_3;
      TextView solution3 = ViewBindings.findChildViewById(rootView, id);
      if (solution3 == null) {
        break missingId;
      }

      id = R.id.solution_4;
      TextView solution4 = ViewBindings.findChildViewById(rootView, id);
      if (solution4 == null) {
        break missingId;
      }

      id = R.id.solutions_layout;
      LinearLayout solutionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionsLayout == null) {
        break missingId;
      }

      id = R.id.whatsappChatFragment;
      FrameLayout whatsappChatFragment = ViewBindings.findChildViewById(rootView, id);
      if (whatsappChatFragment == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. A root that is not a NestedScrollView makes
      // the cast throw.
      return new FragmentPaymentComplaintBinding((NestedScrollView) rootView, descriptionTv,
          extraSolution, fixTitle, issueTitle, sol4Lay, solution1, solution2, solution3, solution4,
          solutionsLayout, whatsappChatFragment);
    }
    // For example, if solutions_layout is absent, id still holds that ID and the message ends in
    // id/solutions_layout. The views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
