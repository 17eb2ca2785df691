/*
 * Holds typed references to the views of the fragment_dish_profile layout, including a nested
 * binding for the included dialogLoginFirst layout. inflate inflates the layout and passes the
 * root to bind. bind looks up each required child in a fixed order and delegates the included
 * layout to DialogLoginFirstBinding.bind. Only when every lookup succeeds does it call the private
 * constructor that stores the references, so an instance never holds a null field. The first
 * missing view in lookup order stops binding with an exception that names it.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;
import com.renvonex.the_chefz.ui.custom.TextViewWithStrike;

public final class FragmentDishProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the incoming root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the layout ids used in bind, including the capitalised ItemRcData and
   * MinquantityValue. bind finds views by R.id, so the field name itself plays no part in locating
   * the view.
   */
  @NonNull
  public final RecyclerView ItemRcData;

  @NonNull
  public final TextView MinquantityValue;

  @NonNull
  public final TextView addToCartBtn;

  /**
   * The Barrier and the two Guideline fields are ConstraintLayout helpers, but bind still requires
   * them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView chefName;

  @NonNull
  public final ConstraintLayout customToolBar;

  @NonNull
  public final CardView cvItemRcData;

  @NonNull
  public final ImageButton decreaseBtn;

  @NonNull
  public final TextView deliveryTimeLabel;

  @NonNull
  public final TextView deliveryTimeValue;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView descriptionValue;

  @NonNull
  public final CardView descriptionValueContainer;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. bind finds the
   * included layout's root by id and wraps it with DialogLoginFirstBinding.bind, so the included
   * layout's children are reached through this field.
   */
  @NonNull
  public final DialogLoginFirstBinding dialogLoginFirst;

  @NonNull
  public final LinearLayout dishDataContainer;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final ImageButton ibFavourite;

  @NonNull
  public final AppCompatImageView ibShare;

  @NonNull
  public final ImageButton increaseBtn;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ConstraintLayout layoutAddToCart;

  @NonNull
  public final MotionLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutLoginFirst;

  @NonNull
  public final TextView minQuantityLabel;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Uses the app's own TextViewWithStrike class. The view declared under this id must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewWithStrike oldPrice;

  @NonNull
  public final CardView optionCard;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView price;

  /**
   * Despite its name, this is typed as LinearLayout; the ProgressBar is held in pbProgress.
   */
  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final CardView quantityContainer;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView serveLabel;

  @NonNull
  public final TextView serveValue;

  @NonNull
  public final EditText textNoteToChef;

  @NonNull
  public final TextView textRateTotal;

  @NonNull
  public final ConstraintLayout titleCard;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final ImageView toolbarImageShadow;

  @NonNull
  public final TextView tvItemUnavaliableAlert;

  @NonNull
  public final TextView tvNoteCounter;

  @NonNull
  public final TextView tvRateAverage;

  @NonNull
  public final TextView tvRateCount;

  /**
   * Private so that only bind creates instances. The parameter order matches the argument list at
   * the end of bind, and the references are stored as given.
   */
  private FragmentDishProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ItemRcData, @NonNull TextView MinquantityValue,
      @NonNull TextView addToCartBtn, @NonNull Barrier barrier1, @NonNull TextView chefName,
      @NonNull ConstraintLayout customToolBar, @NonNull CardView cvItemRcData,
      @NonNull ImageButton decreaseBtn, @NonNull TextView deliveryTimeLabel,
      @NonNull TextView deliveryTimeValue, @NonNull TextView descriptionLabel,
      @NonNull TextView descriptionValue, @NonNull CardView descriptionValueContainer,
      @NonNull DialogLoginFirstBinding dialogLoginFirst, @NonNull LinearLayout dishDataContainer,
      @NonNull TextView dishName, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ibBack, @NonNull ImageButton ibFavourite,
      @NonNull AppCompatImageView ibShare, @NonNull ImageButton increaseBtn,
      @NonNull AppCompatImageView ivProfilePic, @NonNull ImageView ivRate,
      @NonNull ConstraintLayout layoutAddToCart, @NonNull MotionLayout layoutContainer,
      @NonNull LinearLayout layoutLoginFirst, @NonNull TextView minQuantityLabel,
      @NonNull NestedScrollView nestedScroll, @NonNull TextViewWithStrike oldPrice,
      @NonNull CardView optionCard, @NonNull ProgressBar pbProgress, @NonNull TextView price,
      @NonNull LinearLayout progressbar, @NonNull TextView quantity,
      @NonNull CardView quantityContainer, @NonNull TextView quantityLabel,
      @NonNull TextView quantityValue, @NonNull TextView serveLabel, @NonNull TextView serveValue,
      @NonNull EditText textNoteToChef, @NonNull TextView textRateTotal,
      @NonNull ConstraintLayout titleCard, @NonNull ImageView toolbarImage,
      @NonNull ImageView toolbarImageShadow, @NonNull TextView tvItemUnavaliableAlert,
      @NonNull TextView tvNoteCounter, @NonNull TextView tvRateAverage,
      @NonNull TextView tvRateCount) {
    this.rootView = rootView;
    this.ItemRcData = ItemRcData;
    this.MinquantityValue = MinquantityValue;
    this.addToCartBtn = addToCartBtn;
    this.barrier1 = barrier1;
    this.chefName = chefName;
    this.customToolBar = customToolBar;
    this.cvItemRcData = cvItemRcData;
    this.decreaseBtn = decreaseBtn;
    this.deliveryTimeLabel = deliveryTimeLabel;
    this.deliveryTimeValue = deliveryTimeValue;
    this.descriptionLabel = descriptionLabel;
    this.descriptionValue = descriptionValue;
    this.descriptionValueContainer = descriptionValueContainer;
    this.dialogLoginFirst = dialogLoginFirst;
    this.dishDataContainer = dishDataContainer;
    this.dishName = dishName;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ibBack = ibBack;
    this.ibFavourite = ibFavourite;
    this.ibShare = ibShare;
    this.increaseBtn = increaseBtn;
    this.ivProfilePic = ivProfilePic;
    this.ivRate = ivRate;
    this.layoutAddToCart = layoutAddToCart;
    this.layoutContainer = layoutContainer;
    this.layoutLoginFirst = layoutLoginFirst;
    this.minQuantityLabel = minQuantityLabel;
    this.nestedScroll = nestedScroll;
    this.oldPrice = oldPrice;
    this.optionCard = optionCard;
    this.pbProgress = pbProgress;
    this.price = price;
    this.progressbar = progressbar;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.serveLabel = serveLabel;
    this.serveValue = serveValue;
    this.textNoteToChef = textNoteToChef;
    this.textRateTotal = textRateTotal;
    this.titleCard = titleCard;
    this.toolbarImage = toolbarImage;
    this.toolbarImageShadow = toolbarImageShadow;
    this.tvItemUnavaliableAlert = tvItemUnavaliableAlert;
    this.tvNoteCounter = tvNoteCounter;
    this.tvRateAverage = tvRateAverage;
    this.tvRateCount = tvRateCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDishProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added
    // explicitly, which requires a non-null parent, and binding runs after the root is attached.
    View root = inflater.inflate(R.layout.fragment_dish_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the missing view so the error can name it.
    int id;
    // id is set before every lookup, so when a null result breaks out of this labeled block, id
    // still holds the id of the view that was not found, and the code after the block reports it.
    missingId: {
      // Lookups run in field order. If both ItemRcData and tvRateCount were absent, only
      // ItemRcData would be reported, because the first null result breaks out immediately.
      id = R.id.ItemRcData;
      // findChildViewById searches the views below rootView for the id. The result is assigned to
      // the declared type, so a view of an incompatible class throws ClassCastException rather
      // than returning null.
      RecyclerView ItemRcData = ViewBindings.findChildViewById(rootView, id);
      if (ItemRcData == null) {
        break missingId;
      }

      id = R.id.MinquantityValue;
      TextView MinquantityValue = ViewBindings.findChildViewById(rootView, id);
      if (MinquantityValue == null) {
        break missingId;
      }

      id = R.id.addToCartBtn;
      TextView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.chefName;
      TextView chefName = ViewBindings.findChildViewById(rootView, id);
      if (chefName == null) {
        break missingId;
      }

      id = R.id.customToolBar;
      ConstraintLayout customToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customToolBar == null) {
        break missingId;
      }

      id = R.id.cvItemRcData;
      CardView cvItemRcData = ViewBindings.findChildViewById(rootView, id);
      if (cvItemRcData == null) {
        break missingId;
      }

      id = R.id.decreaseBtn;
      ImageButton decreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseBtn == null) {
        break missingId;
      }

      id = R.id.deliveryTimeLabel;
      TextView deliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.deliveryTimeValue;
      TextView deliveryTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeValue == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.descriptionValue;
      TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      id = R.id.descriptionValueContainer;
      CardView descriptionValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValueContainer == null) {
        break missingId;
      }

      id = R.id.dialogLoginFirst;
      // The included layout's root is fetched as a plain View because its own binding class
      // handles its contents; only its presence is checked here.
      View dialogLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginFirst == null) {
        break missingId;
      }
      // The included layout is bound inside the block, before dishDataContainer is looked up. If
      // that nested bind throws, the exception leaves this method directly and the remaining
      // lookups are skipped.
      DialogLoginFirstBinding binding_dialogLoginFirst = DialogLoginFirstBinding.bind(dialogLoginFirst);

      id = R.id.dishDataContainer;
      LinearLayout dishDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dishDataContainer == null) {
        break missingId;
      }

      id = R.id.dishName;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibFavourite;
      ImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      id = R.id.ibShare;
      AppCompatImageView ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.increaseBtn;
      ImageButton increaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseBtn == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.layoutAddToCart;
      ConstraintLayout layoutAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToCart == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      MotionLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutLoginFirst;
      LinearLayout layoutLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginFirst == null) {
        break missingId;
      }

      id = R.id.minQuantityLabel;
      TextView minQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (minQuantityLabel == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextViewWithStrike oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.optionCard;
      CardView optionCard = ViewBindings.findChildViewById(rootView, id);
      if (optionCard == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityContainer;
      CardView quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantityValue;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.serveLabel;
      TextView serveLabel = ViewBindings.findChildViewById(rootView, id);
      if (serveLabel == null) {
        break missingId;
      }

      id = R.id.serveValue;
      TextView serveValue = ViewBindings.findChildViewById(rootView, id);
      if (serveValue == null) {
        break missingId;
      }

      id = R.id.textNoteToChef;
      EditText textNoteToChef = ViewBindings.findChildViewById(rootView, id);
      if (textNoteToChef == null) {
        break missingId;
      }

      id = R.id.textRateTotal;
      TextView textRateTotal = ViewBindings.findChildViewById(rootView, id);
      if (textRateTotal == null) {
        break missingId;
      }

      id = R.id.titleCard;
      ConstraintLayout titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbarImageShadow;
      ImageView toolbarImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageShadow == null) {
        break missingId;
      }

      id = R.id.tvItemUnavaliableAlert;
      TextView tvItemUnavaliableAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnavaliableAlert == null) {
        break missingId;
      }

      id = R.id.tvNoteCounter;
      TextView tvNoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCounter == null) {
        break missingId;
      }

      id = R.id.tvRateAverage;
      TextView tvRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAverage == null) {
        break missingId;
      }

      id = R.id.tvRateCount;
      TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      // Reached only after all 49 lookups succeed. The nested binding is passed in place of the
      // raw included view, and the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentDishProfileBinding((ConstraintLayout) rootView, ItemRcData,
          MinquantityValue, addToCartBtn, barrier1, chefName, customToolBar, cvItemRcData,
          decreaseBtn, deliveryTimeLabel, deliveryTimeValue, descriptionLabel, descriptionValue,
          descriptionValueContainer, binding_dialogLoginFirst, dishDataContainer, dishName,
          guideline, guideline2, ibBack, ibFavourite, ibShare, increaseBtn, ivProfilePic, ivRate,
          layoutAddToCart, layoutContainer, layoutLoginFirst, minQuantityLabel, nestedScroll,
          oldPrice, optionCard, pbProgress, price, progressbar, quantity, quantityContainer,
          quantityLabel, quantityValue, serveLabel, serveValue, textNoteToChef, textRateTotal,
          titleCard, toolbarImage, toolbarImageShadow, tvItemUnavaliableAlert, tvNoteCounter,
          tvRateAverage, tvRateCount);
    }
    // Worked case: if tvNoteCounter were missing, id would still be R.id.tvNoteCounter here.
    // getResourceName would then yield a name of the form package:id/tvNoteCounter, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partial
    // or null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
