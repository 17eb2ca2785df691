/*
 * Holds typed references to the views of the fragment_survey_details layout so that callers need
 * not look them up by id. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root they already have. bind
 * looks up thirteen required child views in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. When all are found, it passes them to the
 * private constructor, which stores them in final fields. The instance holds no other state, and
 * getRoot returns the ScrollView at the top of the tree.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentSurveyDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; it is private and reached only through getRoot,
   * typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is non-null once construction succeeds, because bind builds nothing if
   * any lookup returns null. Field names are camelCase forms of the ids; for example,
   * R.id.bubble_view becomes bubbleView.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final View bubbleView;

  @NonNull
  public final ConstraintLayout constraintProgress;

  @NonNull
  public final View fixedView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View progressView;

  @NonNull
  public final ConstraintLayout progressbarLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNoQuestion;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that bind is the only way in, which means every argument was found in the tree
   * before it is stored here.
   */
  private FragmentSurveyDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView btnDone,
      @NonNull View bubbleView, @NonNull ConstraintLayout constraintProgress,
      @NonNull View fixedView, @NonNull ProgressBar progressLoading,
      @NonNull TextView progressText, @NonNull View progressView,
      @NonNull ConstraintLayout progressbarLayout, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar, @NonNull TextView tvExit, @NonNull TextView tvNoQuestion,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.bubbleView = bubbleView;
    this.constraintProgress = constraintProgress;
    this.fixedView = fixedView;
    this.progressLoading = progressLoading;
    this.progressText = progressText;
    this.progressView = progressView;
    this.progressbarLayout = progressbarLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvExit = tvExit;
    this.tvNoQuestion = tvNoQuestion;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container, and the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach: parent is still supplied so the root
    // gets layout parameters that suit it, and attaching is done by hand below so that the
    // returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_survey_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry the required ids, but rootView itself must be a
   * ScrollView or the cast on the success path throws ClassCastException.
   */
  @NonNull
  public static FragmentSurveyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a successful run returns from inside it, while each failed lookup breaks out
    // to the error path below with id still holding the id that was not found.
    missingId: {
      // id is set before each lookup so that the error path can name the culprit. For example, if
      // btnDone is found but bubble_view is not, the break leaves id = R.id.bubble_view, and the
      // eleven later views are never searched.
      id = R.id.btnDone;
      // findChildViewById searches the children of rootView, and its result is cast to the
      // declared type on assignment, so a view of an unrelated class under this id would throw
      // ClassCastException.
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.bubble_view;
      View bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.constraintProgress;
      ConstraintLayout constraintProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintProgress == null) {
        break missingId;
      }

      id = R.id.fixed_view;
      View fixedView = ViewBindings.findChildViewById(rootView, id);
      if (fixedView == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progressbarLayout;
      ConstraintLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvNoQuestion;
      TextView tvNoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuestion == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null.
      return new FragmentSurveyDetailsBinding((ScrollView) rootView, btnDone, bubbleView,
          constraintProgress, fixedView, progressLoading, progressText, progressView,
          progressbarLayout, recycler, toolbar, tvExit, tvNoQuestion, tvToolbarTitle);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.renvonex.the_chefz:id/recycler" when recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the checks stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
