/*
 * Holds typed references to the views of the fragment_contact_us layout, so callers reach them
 * without repeated lookups. Callers get an instance through inflate, which inflates the layout and
 * hands the root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by id and only then calls the private constructor, so every public
 * field is non-null once an instance exists. A missing child makes bind throw instead of returning
 * a partial binding.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageButton imageButtonAdd;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Private so that bind is the only way to create an instance; it stores, as given, the
   * references that bind has already checked.
   */
  private FragmentContactUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton arrowBack, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageButton imageButtonAdd, @NonNull ImageView imageView2,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView recyclerFeedback,
      @NonNull TextView textView2, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.emptyLayout = emptyLayout;
    this.imageButtonAdd = imageButtonAdd;
    this.imageView2 = imageView2;
    this.progressCircular = progressCircular;
    this.recyclerFeedback = recyclerFeedback;
    this.textView2 = textView2;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the missing view so the error can name it.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id. Lookups run in field order, so the first absent view
    // is the one reported.
    missingId: {
      id = R.id.arrowBack;
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imageButtonAdd;
      ImageButton imageButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAdd == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerFeedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed in is a CoordinatorLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentContactUsBinding((CoordinatorLayout) rootView, arrowBack, emptyLayout,
          imageButtonAdd, imageView2, progressCircular, recyclerFeedback, textView2, title,
          titleContainer);
    }
    // getResourceName turns the numeric id into a name of the form package:id/arrowBack, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
