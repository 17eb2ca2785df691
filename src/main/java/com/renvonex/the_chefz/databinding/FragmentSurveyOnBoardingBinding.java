/*
 * Binds the views of the fragment_survey_on_boarding layout, whose root is a LinearLayout, to
 * typed final fields. The flow runs from inflate, where the shorter overload delegates to the
 * longer one with no parent, to bind. bind searches for fourteen required children in declaration
 * order and hands them to the private constructor only if none is missing. The first absent id
 * ends the search and becomes a NullPointerException naming that resource. No partly built
 * instance ever escapes, and nothing changes after construction.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentSurveyOnBoardingBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSurvey;

  /**
   * Declared as the AppCompat subclass, so the view under R.id.ibArrowBack must be an
   * AppCompatImageButton or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ibArrowBack;

  /**
   * Unlike ibArrowBack, this is an AppCompatImageView and not an image button; the field type
   * fixes which class the layout must supply under this id.
   */
  @NonNull
  public final AppCompatImageView ibShare;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSurveyDescription;

  @NonNull
  public final TextView tvSurveyTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the root and the fourteen views exactly as bind found them; nothing is checked again
   * here.
   */
  private FragmentSurveyOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSurvey, @NonNull AppCompatImageButton ibArrowBack,
      @NonNull AppCompatImageView ibShare, @NonNull ImageView ivLogo, @NonNull ImageView ivPoints,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivTime, @NonNull ProgressBar progress,
      @NonNull TextView tvPoints, @NonNull TextView tvQuestion,
      @NonNull TextView tvSurveyDescription, @NonNull TextView tvSurveyTitle,
      @NonNull TextView tvTime, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnSurvey = btnSurvey;
    this.ibArrowBack = ibArrowBack;
    this.ibShare = ibShare;
    this.ivLogo = ivLogo;
    this.ivPoints = ivPoints;
    this.ivQuestion = ivQuestion;
    this.ivTime = ivTime;
    this.progress = progress;
    this.tvPoints = tvPoints;
    this.tvQuestion = tvQuestion;
    this.tvSurveyDescription = tvSurveyDescription;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, no attachment, so layout parameters from a container are not
   * applied to the root.
   */
  @NonNull
  public static FragmentSurveyOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of the flag; attaching, if asked for, happens through
    // parent.addView below, so the view handed to bind is the layout's own LinearLayout and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_survey_on_boarding, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast on success to hold. The child lookups run first,
   * so a missing child is reported before a wrong root type would be.
   */
  @NonNull
  public static FragmentSurveyOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // On break, id names the lookup that failed, because it is reassigned just before each search.
    missingId: {
      // For example, if every view through ivTime is found but progress is not, the break leaves
      // id = R.id.progress, and the six lookups after it never run.
      id = R.id.btnSurvey;
      TextView btnSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSurvey == null) {
        break missingId;
      }

      id = R.id.ibArrowBack;
      AppCompatImageButton ibArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ibArrowBack == null) {
        break missingId;
      }

      id = R.id.ibShare;
      AppCompatImageView ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSurveyDescription;
      TextView tvSurveyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDescription == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many of them share the type
      // TextView or ImageView, so a swap would still compile and would bind the wrong views.
      return new FragmentSurveyOnBoardingBinding((LinearLayout) rootView, btnSurvey, ibArrowBack,
          ibShare, ivLogo, ivPoints, ivQuestion, ivTime, progress, tvPoints, tvQuestion,
          tvSurveyDescription, tvSurveyTitle, tvTime, tvToolbarTitle);
    }
    // getResourceName turns the numeric id back into package:type/entry form, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, e.g.
    // "com.renvonex.the_chefz:id/tvTime" when tvTime is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
