/*
 * Concrete binding for the reservation list layout, which declares no binding variables or
 * expressions. The static table maps each view id to a slot in the array that mapBindings fills
 * from the inflated tree, and the private constructor casts those slots into the typed fields of
 * the parent class. The dirty-flag methods share one synchronized long: invalidateAll marks work
 * and requests a rebind, and executeBindings only clears the flag, because there is nothing to
 * write to the views.
 */
package com.renvonex.the_chefz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.R;

public class FragmentReservationListHomBindingImpl extends FragmentReservationListHomBinding {
  /**
   * Null because includes are resolved as id-tagged views in the slot table and then wrapped by
   * ItemTagsChefListBinding in the constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slot indexes in the bindings array. Slots 0 and 1 are missing because the
   * root refresh layout and the app bar are found by their tags, not by id. For example mainRv
   * maps to 21, so bindings[21] becomes the mainRv field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rvTagsInclude, 2);
    sViewsWithIds.put(R.id.collapsing_toolbar, 3);
    sViewsWithIds.put(R.id.sliderView, 4);
    sViewsWithIds.put(R.id.llContainer, 5);
    sViewsWithIds.put(R.id.zones_layout, 6);
    sViewsWithIds.put(R.id.tv_zone, 7);
    sViewsWithIds.put(R.id.rv_zone, 8);
    sViewsWithIds.put(R.id.trending_now_layout, 9);
    sViewsWithIds.put(R.id.title_trending_now, 10);
    sViewsWithIds.put(R.id.rv_trending_now, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.backLayout, 13);
    sViewsWithIds.put(R.id.bg_toolbar_view, 14);
    sViewsWithIds.put(R.id.ibBack, 15);
    sViewsWithIds.put(R.id.ibShare, 16);
    sViewsWithIds.put(R.id.ibSearch, 17);
    sViewsWithIds.put(R.id.header_title, 18);
    sViewsWithIds.put(R.id.title_all_restaurants, 19);
    sViewsWithIds.put(R.id.pageData, 20);
    sViewsWithIds.put(R.id.mainRv, 21);
    sViewsWithIds.put(R.id.progress_circular, 22);
  }

  public FragmentReservationListHomBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 23 is the slot count, indexes 0 through 22, which must cover the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentReservationListHomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. The tags slot is wrapped in its own binding
    // only when a view was found; otherwise the field receives null.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.view.View) bindings[14]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ProgressBar) bindings[22]
        , bindings[2] != null ? ItemTagsChefListBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.smarteist.autoimageslider.SliderView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        );
    // Removes the tags that mapBindings used to find these two views, so they can carry ordinary
    // tags afterwards.
    this.appbar.setTag(null);
    this.swipeToRefresh.setTag(null);
    // Stores this binding on the root view so that later bind calls for the same view return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag this layout uses; setting it makes hasPendingBindings return true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that writers use, so a flag set by invalidateAll on another
      // thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so the value is ignored for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there are no changes to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the dirty flag; there are no expressions whose results would be written to
        // the views.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 1 before any
   * binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
