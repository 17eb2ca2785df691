/*
 * Inflates or wraps the item_home_tutorial layout and exposes its five FrameLayout panels, a close
 * image and five text views as final public fields. The no-parent inflate delegates to the
 * three-argument form, which inflates without attaching, optionally adds the view to the parent,
 * then hands it to bind. bind resolves all eleven children in declaration order and builds the
 * instance only when every one exists; the first absent id ends the lookup and is reported by
 * resource name in a NullPointerException. getRoot gives back the ConstraintLayout that bind
 * received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class ItemHomeTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tutorialBgBottom;

  @NonNull
  public final FrameLayout tutorialBgLeft;

  @NonNull
  public final FrameLayout tutorialBgMiddle;

  @NonNull
  public final FrameLayout tutorialBgRightBottom;

  @NonNull
  public final FrameLayout tutorialBgRightTop;

  @NonNull
  public final ImageView tutorialClose;

  @NonNull
  public final TextView tutorialNext;

  @NonNull
  public final TextView tutorialSubtitleFirst;

  @NonNull
  public final TextView tutorialSubtitleSecond;

  @NonNull
  public final TextView tutorialSubtitleThird;

  @NonNull
  public final TextView tutorialTitle;

  private ItemHomeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tutorialBgBottom, @NonNull FrameLayout tutorialBgLeft,
      @NonNull FrameLayout tutorialBgMiddle, @NonNull FrameLayout tutorialBgRightBottom,
      @NonNull FrameLayout tutorialBgRightTop, @NonNull ImageView tutorialClose,
      @NonNull TextView tutorialNext, @NonNull TextView tutorialSubtitleFirst,
      @NonNull TextView tutorialSubtitleSecond, @NonNull TextView tutorialSubtitleThird,
      @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialBgBottom = tutorialBgBottom;
    this.tutorialBgLeft = tutorialBgLeft;
    this.tutorialBgMiddle = tutorialBgMiddle;
    this.tutorialBgRightBottom = tutorialBgRightBottom;
    this.tutorialBgRightTop = tutorialBgRightTop;
    this.tutorialClose = tutorialClose;
    this.tutorialNext = tutorialNext;
    this.tutorialSubtitleFirst = tutorialSubtitleFirst;
    this.tutorialSubtitleSecond = tutorialSubtitleSecond;
    this.tutorialSubtitleThird = tutorialSubtitleThird;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the inflated view gets no layout
    // params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here so the add is done by this method; the parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.item_home_tutorial, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a parent, since the view is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor parameters; on the first null the block is
    // left early and the last value written to id names the culprit, so a layout lacking
    // tutorial_next fails on the seventh lookup (five backgrounds, close, then next) and reports
    // tutorial_next.
    missingId: {
      id = R.id.tutorial_bg_bottom;
      FrameLayout tutorialBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBgBottom == null) {
        break missingId;
      }

      id = R.id.tutorial_bg_left;
      FrameLayout tutorialBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBgLeft == null) {
        break missingId;
      }

      id = R.id.tutorial_bg_middle;
      FrameLayout tutorialBgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBgMiddle == null) {
        break missingId;
      }

      id = R.id.tutorial_bg_right_bottom;
      FrameLayout tutorialBgRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBgRightBottom == null) {
        break missingId;
      }

      id = R.id.tutorial_bg_right_top;
      FrameLayout tutorialBgRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBgRightTop == null) {
        break missingId;
      }

      id = R.id.tutorial_close;
      ImageView tutorialClose = ViewBindings.findChildViewById(rootView, id);
      if (tutorialClose == null) {
        break missingId;
      }

      id = R.id.tutorial_next;
      TextView tutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNext == null) {
        break missingId;
      }

      id = R.id.tutorial_subtitle_first;
      TextView tutorialSubtitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSubtitleFirst == null) {
        break missingId;
      }

      id = R.id.tutorial_subtitle_second;
      TextView tutorialSubtitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSubtitleSecond == null) {
        break missingId;
      }

      id = R.id.tutorial_subtitle_third;
      TextView tutorialSubtitleThird = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSubtitleThird == null) {
        break missingId;
      }

      id = R.id.tutorial_title;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, so every field of the new binding is
      // non-null.
      return new ItemHomeTutorialBinding((ConstraintLayout) rootView, tutorialBgBottom,
          tutorialBgLeft, tutorialBgMiddle, tutorialBgRightBottom, tutorialBgRightTop, tutorialClose,
          tutorialNext, tutorialSubtitleFirst, tutorialSubtitleSecond, tutorialSubtitleThird,
          tutorialTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception text
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
