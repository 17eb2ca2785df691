/*
 * Binds the fragment_dishes layout to typed view references. inflate builds the view tree and
 * hands it to bind, which looks up each required child by ID and returns one instance holding the
 * root and eight children, or throws if any child is absent. The layout root must be a
 * ConstraintLayout because bind casts it to one. All fields are final and set once in the private
 * constructor, so callers read views straight from the public fields after a successful bind.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentDishesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final RecyclerView dishesRecyclerView;

  @NonNull
  public final RelativeLayout emptyViewContainer;

  @NonNull
  public final ImageView ibShare;

  /**
   * Filled from the progress_circular ID; its declared type is RelativeLayout, so any view under
   * that ID must be a RelativeLayout or the lookup's assignment fails.
   */
  @NonNull
  public final RelativeLayout progressCircular;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  private FragmentDishesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton arrowBack,
      @NonNull RecyclerView dishesRecyclerView, @NonNull RelativeLayout emptyViewContainer,
      @NonNull ImageView ibShare, @NonNull RelativeLayout progressCircular,
      @NonNull RecyclerView rvTags, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.dishesRecyclerView = dishesRecyclerView;
    this.emptyViewContainer = emptyViewContainer;
    this.ibShare = ibShare;
    this.progressCircular = progressCircular;
    this.rvTags = rvTags;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is false, so it can build layout params that
    // suit the parent without adding the view; attaching happens on the next lines. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view that was not found; lookups run top to bottom and stop at the first miss. Example: if
    // arrowBack is found but dishesRecyclerView is not, id holds R.id.dishesRecyclerView when
    // control reaches the throw.
    missingId: {
      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.dishesRecyclerView;
      RecyclerView dishesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dishesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      RelativeLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageView ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      RelativeLayout progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDishesBinding((ConstraintLayout) rootView, arrowBack, dishesRecyclerView,
          emptyViewContainer, ibShare, progressCircular, rvTags, titleContainer, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
