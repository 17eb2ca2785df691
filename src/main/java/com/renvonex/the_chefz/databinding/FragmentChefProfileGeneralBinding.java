/*
 * Binds the general chef profile layout: a ConstraintLayout root holding a barrier, a title, a
 * subtitle, a circular thumbnail, two RecyclerViews and an embedded info section. inflate builds
 * the tree and delegates to bind, which resolves each child by id in a fixed order. bind also
 * wraps the info section in its own FragmentChefProfileInfoBinding, so one call yields the whole
 * nested hierarchy. Any missing required view ends the call with a NullPointerException instead of
 * a partial object.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.renvonex.the_chefz.R;

public final class FragmentChefProfileGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final TextView chefSubtitle;

  @NonNull
  public final CircularImageView chefThumb;

  @NonNull
  public final TextView chefTitle;

  /**
   * Nested binding for the info section; its children are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final FragmentChefProfileInfoBinding info;

  @NonNull
  public final RecyclerView promotionDots;

  @NonNull
  public final RecyclerView promotions;

  private FragmentChefProfileGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull TextView chefSubtitle,
      @NonNull CircularImageView chefThumb, @NonNull TextView chefTitle,
      @NonNull FragmentChefProfileInfoBinding info, @NonNull RecyclerView promotionDots,
      @NonNull RecyclerView promotions) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.chefSubtitle = chefSubtitle;
    this.chefThumb = chefThumb;
    this.chefTitle = chefTitle;
    this.info = info;
    this.promotionDots = promotionDots;
    this.promotions = promotions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below alone decides attachment; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chef_profile_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileGeneralBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom, and id is reassigned before each one, so the first absent view is
    // the one reported. For example, if barrier_top and chef_subtitle exist but chef_thumb does
    // not, the message names chef_thumb.
    missingId: {
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.chef_subtitle;
      TextView chefSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (chefSubtitle == null) {
        break missingId;
      }

      id = R.id.chef_thumb;
      CircularImageView chefThumb = ViewBindings.findChildViewById(rootView, id);
      if (chefThumb == null) {
        break missingId;
      }

      id = R.id.chef_title;
      TextView chefTitle = ViewBindings.findChildViewById(rootView, id);
      if (chefTitle == null) {
        break missingId;
      }

      id = R.id.info;
      // Fetched as a plain View because the nested bind does the typed lookups for the info
      // section's own children.
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      // This call can throw its own NullPointerException naming a child missing inside the info
      // section. That exception passes straight out of this method, so the message then names the
      // inner id rather than one of this layout's ids.
      FragmentChefProfileInfoBinding binding_info = FragmentChefProfileInfoBinding.bind(info);

      id = R.id.promotion_dots;
      RecyclerView promotionDots = ViewBindings.findChildViewById(rootView, id);
      if (promotionDots == null) {
        break missingId;
      }

      id = R.id.promotions;
      RecyclerView promotions = ViewBindings.findChildViewById(rootView, id);
      if (promotions == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentChefProfileGeneralBinding((ConstraintLayout) rootView, barrierTop,
          chefSubtitle, chefThumb, chefTitle, binding_info, promotionDots, promotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
