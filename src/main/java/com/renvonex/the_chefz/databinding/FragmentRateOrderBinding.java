/*
 * Ties the views of the fragment_rate_order layout to typed, public, non-null fields, so callers
 * never search the tree themselves. An instance comes from inflate, which builds the view tree and
 * then hands it to bind, or from bind on a tree that already exists. bind looks up each required
 * child by id. It either returns a binding with every field filled or throws, naming the first id
 * it could not find. The root ConstraintLayout is held twice: privately for getRoot and publicly
 * as contentHolder. The included loading layout is exposed as its own nested binding.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renvonex.the_chefz.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, which only bind calls after checking each view.
 */
public final class FragmentRateOrderBinding implements ViewBinding {
  /**
   * Refers to the same object as contentHolder, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton arrowBack;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final ConstraintLayout contentHolder;

  @NonNull
  public final CardView cvProfilePic;

  @NonNull
  public final TextInputEditText editTextReview;

  @NonNull
  public final NestedScrollView itemsView;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final CardView layoutChefRating;

  @NonNull
  public final CardView layoutDishRating;

  /**
   * A nested binding rather than a raw view, so children of the included loading layout are
   * reached through this field's own members.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final CardView orderCard;

  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvDishRating;

  @NonNull
  public final TextInputLayout textInputLayoutChef;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvChefName;

  @NonNull
  public final TextView tvChefRating;

  @NonNull
  public final TextView tvDishRating;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRateTheChef;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the null checks in bind cannot be bypassed; each argument is already known to be
   * non-null when it arrives here.
   */
  private FragmentRateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton arrowBack, @NonNull MaterialButton buttonSave,
      @NonNull ConstraintLayout contentHolder, @NonNull CardView cvProfilePic,
      @NonNull TextInputEditText editTextReview, @NonNull NestedScrollView itemsView,
      @NonNull RoundedImageView ivProfilePic, @NonNull CardView layoutChefRating,
      @NonNull CardView layoutDishRating, @NonNull IncludeLoadingBinding loading,
      @NonNull CardView orderCard, @NonNull LinearLayout progressbar,
      @NonNull MaterialRatingBar ratingBar, @NonNull RecyclerView rvDishRating,
      @NonNull TextInputLayout textInputLayoutChef, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView tvChefName, @NonNull TextView tvChefRating, @NonNull TextView tvDishRating,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvRateTheChef, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.buttonSave = buttonSave;
    this.contentHolder = contentHolder;
    this.cvProfilePic = cvProfilePic;
    this.editTextReview = editTextReview;
    this.itemsView = itemsView;
    this.ivProfilePic = ivProfilePic;
    this.layoutChefRating = layoutChefRating;
    this.layoutDishRating = layoutDishRating;
    this.loading = loading;
    this.orderCard = orderCard;
    this.progressbar = progressbar;
    this.ratingBar = ratingBar;
    this.rvDishRating = rvDishRating;
    this.textInputLayoutChef = textInputLayoutChef;
    this.titleContainer = titleContainer;
    this.tvChefName = tvChefName;
    this.tvChefRating = tvChefRating;
    this.tvDishRating = tvDishRating;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRateTheChef = tvRateTheChef;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns the
    // layout's own root, which bind needs, instead of the parent. The parent still supplies layout
    // params. If attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that
    // failed. The success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.arrowBack;
      // findChildViewById is generic, and the declared variable type decides the cast. A view of
      // another class under this id therefore fails with ClassCastException rather than being
      // reported as missing.
      AppCompatImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root itself stands in for contentHolder, with no lookup. Because the cast happens
      // here, a root that is not a ConstraintLayout fails with ClassCastException once the
      // arrowBack and buttonSave lookups have passed, before the later views are checked.
      ConstraintLayout contentHolder = (ConstraintLayout) rootView;

      id = R.id.cvProfilePic;
      CardView cvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePic == null) {
        break missingId;
      }

      id = R.id.editTextReview;
      TextInputEditText editTextReview = ViewBindings.findChildViewById(rootView, id);
      if (editTextReview == null) {
        break missingId;
      }

      id = R.id.itemsView;
      NestedScrollView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.layoutChefRating;
      CardView layoutChefRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutChefRating == null) {
        break missingId;
      }

      id = R.id.layoutDishRating;
      CardView layoutDishRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutDishRating == null) {
        break missingId;
      }

      id = R.id.loading;
      // Typed as a plain View because only its presence is checked here.
      // IncludeLoadingBinding.bind then checks the included layout's own children and may throw on
      // its own.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      id = R.id.orderCard;
      CardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvDishRating;
      RecyclerView rvDishRating = ViewBindings.findChildViewById(rootView, id);
      if (rvDishRating == null) {
        break missingId;
      }

      id = R.id.textInputLayoutChef;
      TextInputLayout textInputLayoutChef = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutChef == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvChefName;
      TextView tvChefName = ViewBindings.findChildViewById(rootView, id);
      if (tvChefName == null) {
        break missingId;
      }

      id = R.id.tvChefRating;
      TextView tvChefRating = ViewBindings.findChildViewById(rootView, id);
      if (tvChefRating == null) {
        break missingId;
      }

      id = R.id.tvDishRating;
      TextView tvDishRating = ViewBindings.findChildViewById(rootView, id);
      if (tvDishRating == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRateTheChef;
      TextView tvRateTheChef = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTheChef == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are TextViews, so swapping
      // two of them still compiles but wires the wrong views to the fields.
      return new FragmentRateOrderBinding((ConstraintLayout) rootView, arrowBack, buttonSave,
          contentHolder, cvProfilePic, editTextReview, itemsView, ivProfilePic, layoutChefRating,
          layoutDishRating, binding_loading, orderCard, progressbar, ratingBar, rvDishRating,
          textInputLayoutChef, titleContainer, tvChefName, tvChefRating, tvDishRating, tvOrderDate,
          tvOrderNo, tvOrderNumber, tvRateTheChef, tvStatus, tvTitle);
    }
    // Turns the failing id into a readable name. For example, if tvOrderDate is absent, id still
    // holds R.id.tvOrderDate, getResourceName yields a name of the form package:id/tvOrderDate,
    // and the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
