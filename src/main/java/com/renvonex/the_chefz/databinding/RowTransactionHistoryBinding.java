/*
 * Gives typed access to the views of the row_transaction_history layout: a ConstraintLayout root
 * holding two Guidelines, four TextViews and a plain View. inflate builds the tree and calls bind.
 * bind looks up all seven ids in order and either returns a fully populated instance or throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class RowTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views too, so they are looked up and cast like any other child; a layout
   * without them fails bind.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionNo;

  @NonNull
  public final TextView transactionTypeTv;

  @NonNull
  public final TextView transactionValue;

  /**
   * Declared as View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View view;

  private RowTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull TextView transactionDate, @NonNull TextView transactionNo,
      @NonNull TextView transactionTypeTv, @NonNull TextView transactionValue,
      @NonNull View view) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.transactionDate = transactionDate;
    this.transactionNo = transactionNo;
    this.transactionTypeTv = transactionTypeTv;
    this.transactionValue = transactionValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root even when a parent is given;
    // the parent then only shapes its layout params.
    View root = inflater.inflate(R.layout.row_transaction_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // R.id.guide_end fills the field guideEnd and R.id.guide_start fills guideStart; an error
      // message would show the underscored name.
      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionNo;
      TextView transactionNo = ViewBindings.findChildViewById(rootView, id);
      if (transactionNo == null) {
        break missingId;
      }

      id = R.id.transactionTypeTv;
      TextView transactionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTv == null) {
        break missingId;
      }

      id = R.id.transactionValue;
      TextView transactionValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here after all seven views were found.
      return new RowTransactionHistoryBinding((ConstraintLayout) rootView, guideEnd, guideStart,
          transactionDate, transactionNo, transactionTypeTv, transactionValue, view);
    }
    // If transactionDate were the first absent view, id would still hold R.id.transactionDate here
    // and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
