/*
 * Binds the fragment_location_and_time layout, whose root is a LinearLayoutCompat, to nine typed
 * view fields: a card, toolbar frame, two images, a progress bar and four text views. The inflate
 * overloads build the tree and hand it to bind. bind looks up every child by id in a fixed order
 * and builds the object only when all are found. Otherwise it reports the first absent id through
 * a NullPointerException. Fields are final and set once, so a binding stays tied to the tree it
 * was built from.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentLocationAndTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ProgressBar progressLayout;

  @NonNull
  public final AppCompatTextView tvAddressDetais;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final AppCompatTextView tvDeliveryType;

  private FragmentLocationAndTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvContainer, @NonNull FrameLayout flToolbar,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMap,
      @NonNull ProgressBar progressLayout, @NonNull AppCompatTextView tvAddressDetais,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull TextView tvApply,
      @NonNull AppCompatTextView tvDeliveryType) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.flToolbar = flToolbar;
    this.ivClose = ivClose;
    this.ivMap = ivMap;
    this.progressLayout = progressLayout;
    this.tvAddressDetais = tvAddressDetais;
    this.tvAddressTitle = tvAddressTitle;
    this.tvApply = tvApply;
    this.tvDeliveryType = tvDeliveryType;
  }

  /**
   * Narrows ViewBinding.getRoot, which returns View, to LinearLayoutCompat so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach: the root gets no layout parameters from a container, and the
    // caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root is sized for it; addView then attaches
    // only on request, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_location_and_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationAndTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run from cvContainer to tvDeliveryType; when several views are missing, this order
      // decides which id is reported.
      id = R.id.cvContainer;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the break path.
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressBar progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvAddressDetais;
      AppCompatTextView tvAddressDetais = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetais == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvDeliveryType;
      AppCompatTextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException only when every child exists.
      return new FragmentLocationAndTimeBinding((LinearLayoutCompat) rootView, cvContainer,
          flToolbar, ivClose, ivMap, progressLayout, tvAddressDetais, tvAddressTitle, tvApply,
          tvDeliveryType);
    }
    // Example: with cvContainer, flToolbar, ivClose and ivMap present but progressLayout absent,
    // the break leaves id at R.id.progressLayout, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
