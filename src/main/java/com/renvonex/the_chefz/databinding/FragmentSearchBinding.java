/*
 * Gives typed references to the views of the fragment_search layout: a title bar with a back
 * button and a query label, a results list, a progress indicator and an included empty-state
 * layout. Both inflate methods build the tree and then call bind. Bind finds each child by id in a
 * fixed order and wraps the empty-state container in its own binding. It returns a finished
 * binding only if every id is found; otherwise it throws at the first id that is missing.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowBackSearch;

  /**
   * Binding of the included empty-state layout instead of its root view, so the empty-state views
   * are reached through this object.
   */
  @NonNull
  public final EmptyViewBinding emptyViewContainer;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView searchQuery;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final ConstraintLayout titleContainerSearch;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowBackSearch, @NonNull EmptyViewBinding emptyViewContainer,
      @NonNull ProgressBar progressCircular, @NonNull TextView searchQuery,
      @NonNull RecyclerView searchRecycler, @NonNull ConstraintLayout titleContainerSearch) {
    this.rootView = rootView;
    this.arrowBackSearch = arrowBackSearch;
    this.emptyViewContainer = emptyViewContainer;
    this.progressCircular = progressCircular;
    this.searchQuery = searchQuery;
    this.searchRecycler = searchRecycler;
    this.titleContainerSearch = titleContainerSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received, for use as the fragment's content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the addView call below does the one attach, and root
    // is the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes to the exception, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.arrowBackSearch;
      ImageButton arrowBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackSearch == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      // Looked up as a plain View first, so the null check can stop bind before the included
      // layout is bound.
      View emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }
      // Wraps the container in its own binding, which runs that layout's own view lookups.
      EmptyViewBinding binding_emptyViewContainer = EmptyViewBinding.bind(emptyViewContainer);

      // The id uses the name progress_circular while the field is named progressCircular; the
      // lookup depends only on the id.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.searchQuery;
      TextView searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.titleContainerSearch;
      ConstraintLayout titleContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerSearch == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentSearchBinding((ConstraintLayout) rootView, arrowBackSearch,
          binding_emptyViewContainer, progressCircular, searchQuery, searchRecycler,
          titleContainerSearch);
    }
    // Turns the id that was not found into its resource name. For example, if searchRecycler is
    // absent, id equals R.id.searchRecycler and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
