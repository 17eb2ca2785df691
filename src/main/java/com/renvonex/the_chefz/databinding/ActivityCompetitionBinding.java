/*
 * Gives typed access to the views of the activity_competition layout. inflate builds the view tree
 * from the layout, optionally adds it to a parent, then passes the root to bind. bind looks up
 * nine views by ID in a fixed order and builds the object only when every one is found. Callers
 * then reach each view through a final field instead of calling findViewById, and the root must be
 * a FrameLayout because bind casts to it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.renvonex.the_chefz.R;

/**
 * Holds the views of activity_competition. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class ActivityCompetitionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView competitionCover;

  @NonNull
  public final AppCompatImageView ivClubLogo;

  @NonNull
  public final TextView tvCompetitionTitle;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final RecyclerView rvCompetition;

  @NonNull
  public final MaterialButton btnVote;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so an instance only comes from bind, which has already found every argument; no
   * checks are repeated here.
   */
  private ActivityCompetitionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView competitionCover, @NonNull AppCompatImageView ivClubLogo, @NonNull TextView tvCompetitionTitle, @NonNull TextView tvAbout, @NonNull RecyclerView rvCompetition, @NonNull MaterialButton btnVote, @NonNull MaterialButton btnBackToHome, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.competitionCover = competitionCover;
    this.ivClubLogo = ivClubLogo;
    this.tvCompetitionTitle = tvCompetitionTitle;
    this.tvAbout = tvAbout;
    this.rvCompetition = rvCompetition;
    this.btnVote = btnVote;
    this.btnBackToHome = btnBackToHome;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's own size
   * attributes from the XML are not applied here.
   */
  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of parent, which is the view bind must
    // receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_competition, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view: with tvAbout and btnVote both absent, id ends as R.id.tvAbout
   * and only that name reaches the exception.
   */
  @NonNull
  public static ActivityCompetitionBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The generic result is cast to the declared type, so a view with this ID but another class
      // throws ClassCastException rather than returning null.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.competitionCover;
      AppCompatImageView competitionCover = ViewBindings.findChildViewById(rootView, id);
      if (competitionCover == null) {
        break missingId;
      }

      id = R.id.ivClubLogo;
      AppCompatImageView ivClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLogo == null) {
        break missingId;
      }

      id = R.id.tvCompetitionTitle;
      TextView tvCompetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.rvCompetition;
      RecyclerView rvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetition == null) {
        break missingId;
      }

      id = R.id.btnVote;
      MaterialButton btnVote = ViewBindings.findChildViewById(rootView, id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.btnBackToHome;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ActivityCompetitionBinding((FrameLayout) rootView, btnBack, competitionCover, ivClubLogo, tvCompetitionTitle, tvAbout, rvCompetition, btnVote, btnBackToHome, progress);
    }
    // getResourceName yields the package:type/entry form, e.g. com.renvonex.the_chefz:id/tvAbout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
