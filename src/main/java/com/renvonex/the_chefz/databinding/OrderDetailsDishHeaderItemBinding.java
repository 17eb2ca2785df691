/*
 * Binds order_details_dish_header_item: a ConstraintLayout with a section title, a chef image and
 * name, and a plain View. inflate builds the tree and passes it to bind, which requires all four
 * children by id and throws on the first one it cannot find.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class OrderDetailsDishHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dishTitleSectionTv;

  @NonNull
  public final ImageView ivChefImage;

  @NonNull
  public final TextView tvChefName;

  /**
   * Plain View type, so any widget declared under the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private OrderDetailsDishHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dishTitleSectionTv, @NonNull ImageView ivChefImage,
      @NonNull TextView tvChefName, @NonNull View view) {
    this.rootView = rootView;
    this.dishTitleSectionTv = dishTitleSectionTv;
    this.ivChefImage = ivChefImage;
    this.tvChefName = tvChefName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsDishHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsDishHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only via addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_details_dish_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsDishHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so it still names the absent view when a break exits this
    // block.
    missingId: {
      id = R.id.dish_title_section_tv;
      TextView dishTitleSectionTv = ViewBindings.findChildViewById(rootView, id);
      if (dishTitleSectionTv == null) {
        break missingId;
      }

      id = R.id.ivChefImage;
      ImageView ivChefImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChefImage == null) {
        break missingId;
      }

      id = R.id.tvChefName;
      TextView tvChefName = ViewBindings.findChildViewById(rootView, id);
      if (tvChefName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new OrderDetailsDishHeaderItemBinding((ConstraintLayout) rootView, dishTitleSectionTv,
          ivChefImage, tvChefName, view);
    }
    // If both tvChefName and view are absent, only tvChefName is reported, because it is searched
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
