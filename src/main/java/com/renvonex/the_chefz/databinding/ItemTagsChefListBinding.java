package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonex.the_chefz.R;

/**
 * The layout root is the RecyclerView itself, so rootView and rvTags always hold the same object.
 */
public final class ItemTagsChefListBinding implements ViewBinding {

   private final RecyclerView rootView;
   public final RecyclerView rvTags;

   private ItemTagsChefListBinding(RecyclerView rootView, RecyclerView rvTags) {
     this.rootView = rootView;
     this.rvTags = rvTags;
  }

  @Override
   public RecyclerView getRoot() {
    return rootView;
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagsChefListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout with the provided {@link LayoutInflater}. */
   public static ItemTagsChefListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tags_chef_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the provided {@code View} with a new instance of this class. */
  public static ItemTagsChefListBinding bind(View view) {
    // Casting null succeeds without error, so this check keeps a null root from yielding a binding
    // with null fields.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView rvTags = (RecyclerView) view;
    return new ItemTagsChefListBinding(rvTags, rvTags);
  }
}
