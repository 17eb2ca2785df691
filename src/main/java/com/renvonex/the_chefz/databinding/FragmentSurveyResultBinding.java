/*
 * Binds the six required child views of the fragment_survey_result layout, rooted in a
 * FrameLayout, to public final fields. inflate builds the tree and passes its root to bind. bind
 * looks each child up by id in declaration order, then either constructs the binding with all of
 * them or throws a NullPointerException naming the first id not found.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentSurveyResultBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final AppCompatImageButton ibArrowBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentSurveyResultBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDone,
      @NonNull AppCompatImageButton ibArrowBack, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ibArrowBack = ibArrowBack;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller places getRoot in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so inflate yields the layout's FrameLayout root rather
    // than parent, which is the root bind expects.
    View root = inflater.inflate(R.layout.fragment_survey_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyResultBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to that lookup's id. For example, a missing ivImage
    // leaves id = R.id.ivImage, and tvDescription, tvTitle and tvToolbarTitle are never searched.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ibArrowBack;
      AppCompatImageButton ibArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ibArrowBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root cast is checked only here, after all lookups, so a root that is not a FrameLayout
      // but has all six children throws ClassCastException instead of the missing-view error.
      return new FragmentSurveyResultBinding((FrameLayout) rootView, btnDone, ibArrowBack, ivImage,
          tvDescription, tvTitle, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
