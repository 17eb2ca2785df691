/*
 * Binds the fragment_chefs layout: two RecyclerViews, a swipe-to-refresh container, a text input,
 * image buttons, several text labels and a nested login-first dialog, all under a ConstraintLayout
 * root. Callers either inflate it through the inflate overloads or call bind on an existing tree,
 * and in both cases bind resolves every field before building the object. The root is stored
 * twice, once as the private rootView and once as the public ChefsFragment field. The dialog
 * section is wrapped in its own DialogLoginFirstBinding. Any missing view stops binding with a
 * NullPointerException naming its ID.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.renvonex.the_chefz.R;

public final class FragmentChefsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot. bind assigns the root view here directly rather than
   * looking up a child, so no missing-ID failure can come from this field.
   */
  @NonNull
  public final ConstraintLayout ChefsFragment;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView categories;

  /**
   * A nested binding, not a view, built by DialogLoginFirstBinding.bind on the child view with ID
   * dialogLoginFirst.
   */
  @NonNull
  public final DialogLoginFirstBinding dialogLoginFirst;

  @NonNull
  public final LinearLayout errorChefzList;

  @NonNull
  public final ImageButton filterBtn;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final LinearLayout layoutLoginFirst;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout loadingRecyclerview;

  @NonNull
  public final TextView moreCategoryTextView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvChefs;

  @NonNull
  public final TextView searchBTN;

  @NonNull
  public final TextInputEditText searchKeyWord;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvCurrentCityLoggedUser;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null and that
   * ChefsFragment is the root itself.
   */
  private FragmentChefsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ChefsFragment, @NonNull AppBarLayout appBar,
      @NonNull TextView categories, @NonNull DialogLoginFirstBinding dialogLoginFirst,
      @NonNull LinearLayout errorChefzList, @NonNull ImageButton filterBtn,
      @NonNull ImageButton ivSearch, @NonNull LinearLayout layoutLoginFirst,
      @NonNull LinearLayout linear, @NonNull LinearLayout loadingRecyclerview,
      @NonNull TextView moreCategoryTextView, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvChefs, @NonNull TextView searchBTN,
      @NonNull TextInputEditText searchKeyWord, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvCurrentCityLoggedUser,
      @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.ChefsFragment = ChefsFragment;
    this.appBar = appBar;
    this.categories = categories;
    this.dialogLoginFirst = dialogLoginFirst;
    this.errorChefzList = errorChefzList;
    this.filterBtn = filterBtn;
    this.ivSearch = ivSearch;
    this.layoutLoginFirst = layoutLoginFirst;
    this.linear = linear;
    this.loadingRecyclerview = loadingRecyclerview;
    this.moreCategoryTextView = moreCategoryTextView;
    this.rvCategories = rvCategories;
    this.rvChefs = rvChefs;
    this.searchBTN = searchBTN;
    this.searchKeyWord = searchKeyWord;
    this.swipeToRefresh = swipeToRefresh;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentCityLoggedUser = tvCurrentCityLoggedUser;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the view given to bind is the layout root and
    // never the parent. Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException at
      // once instead of a missing-ID error. The later cast in the constructor call repeats it on
      // the same object.
      ConstraintLayout ChefsFragment = (ConstraintLayout) rootView;

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.dialogLoginFirst;
      View dialogLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginFirst == null) {
        break missingId;
      }
      // The nested dialog is bound in the middle of the sequence. Anything it throws surfaces
      // before the remaining lookups here, starting with errorChefzList, are tried.
      DialogLoginFirstBinding binding_dialogLoginFirst = DialogLoginFirstBinding.bind(dialogLoginFirst);

      id = R.id.errorChefzList;
      LinearLayout errorChefzList = ViewBindings.findChildViewById(rootView, id);
      if (errorChefzList == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      ImageButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutLoginFirst;
      LinearLayout layoutLoginFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginFirst == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.loadingRecyclerview;
      LinearLayout loadingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerview == null) {
        break missingId;
      }

      id = R.id.moreCategoryTextView;
      TextView moreCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreCategoryTextView == null) {
        break missingId;
      }

      // bind only locates the two RecyclerViews; it sets no adapter or layout manager on them.
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvChefs;
      RecyclerView rvChefs = ViewBindings.findChildViewById(rootView, id);
      if (rvChefs == null) {
        break missingId;
      }

      id = R.id.searchBTN;
      TextView searchBTN = ViewBindings.findChildViewById(rootView, id);
      if (searchBTN == null) {
        break missingId;
      }

      id = R.id.searchKeyWord;
      TextInputEditText searchKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyWord == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvCurrentCity;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tvCurrentCityLoggedUser;
      TextView tvCurrentCityLoggedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCityLoggedUser == null) {
        break missingId;
      }

      id = R.id.tvSelectCity;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // Arguments are matched to the constructor only by position. Neighbours such as
      // tvCurrentCity, tvCurrentCityLoggedUser and tvSelectCity share a type, so reordering them
      // here would still compile but would swap the fields.
      return new FragmentChefsBinding((ConstraintLayout) rootView, ChefsFragment, appBar,
          categories, binding_dialogLoginFirst, errorChefzList, filterBtn, ivSearch,
          layoutLoginFirst, linear, loadingRecyclerview, moreCategoryTextView, rvCategories, rvChefs,
          searchBTN, searchKeyWord, swipeToRefresh, tvCurrentCity, tvCurrentCityLoggedUser,
          tvSelectCity);
    }
    // id holds whichever lookup last set it before the jump. For example, an absent searchKeyWord
    // gives a message ending in that ID's resource name, and the views found earlier are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
