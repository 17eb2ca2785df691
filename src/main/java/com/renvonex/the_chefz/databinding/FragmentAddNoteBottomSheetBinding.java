/*
 * Declares the data-binding class for fragment_add_note_bottom_sheet, which holds its title, the
 * note EditText and the save and cancel TextViews. All static inflate and bind methods delegate to
 * ViewDataBinding with this layout id. The overloads without a component fill in DataBindingUtil's
 * default component. FragmentAddNoteBottomSheetBindingImpl extends this class and passes the four
 * views to the protected constructor.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.R;

public abstract class FragmentAddNoteBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelNote;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final TextView saveNote;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields; the subclass shown passes 0.
   */
  protected FragmentAddNoteBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelNote, EditText noteEt, TextView saveNote,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelNote = cancelNote;
    this.noteEt = noteEt;
    this.saveNote = saveNote;
    this.title = title;
  }

  @NonNull
  public static FragmentAddNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then defers to the deprecated overload, so both routes
    // share a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNoteBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_note_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNoteBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_note_bottom_sheet, null, false, component);
  }

  public static FragmentAddNoteBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNoteBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, and the cast
    // narrows it to this class.
    return (FragmentAddNoteBottomSheetBinding)bind(component, view, R.layout.fragment_add_note_bottom_sheet);
  }
}
