/*
 * Gives typed access to nine views of fragment_edit_profile, among them two text inputs, two
 * buttons, a country code row and a progress bar. The inflate overloads inflate the layout's root
 * detached, optionally add it to a parent, and hand it to bind. bind looks up each child by id in
 * declaration order and leaves its labeled block at the first one missing, then throws with that
 * id's resource name; otherwise it builds the binding. mainView is not looked up but is the root
 * itself.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.renvonex.the_chefz.R;

/**
 * Holds the views of fragment_edit_profile. Every field is set once in the constructor and is never null,
 * because bind throws before building an instance with a missing view.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCont;

  @NonNull
  public final ImageView countryKeySpinner;

  @NonNull
  public final TextInputEditText editTextMobileNumber;

  @NonNull
  public final TextInputEditText editTextName;

  /**
   * Holds the same LinearLayout as rootView and getRoot, not a child found by id.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton arrowBack, @NonNull MaterialButton buttonSave, @NonNull TextView countryCode, @NonNull LinearLayout countryCont, @NonNull ImageView countryKeySpinner, @NonNull TextInputEditText editTextMobileNumber, @NonNull TextInputEditText editTextName, @NonNull LinearLayout mainView, @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.buttonSave = buttonSave;
    this.countryCode = countryCode;
    this.countryCont = countryCont;
    this.countryKeySpinner = countryKeySpinner;
    this.editTextMobileNumber = editTextMobileNumber;
    this.editTextName = editTextName;
    this.mainView = mainView;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind expects; parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view's ID is kept in id and reported after leaving the block.
    int id;
    // Each failed check breaks to the throw after this block; with both countryCode and
    // editTextName absent, id would hold R.id.countryCode, as it is checked first.
    missingId: {
      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryCont;
      // findChildViewById searches only the root's descendants, so countryCont is a nested
      // LinearLayout and never the root that mainView holds.
      LinearLayout countryCont = ViewBindings.findChildViewById(rootView, id);
      if (countryCont == null) {
        break missingId;
      }

      id = R.id.countryKeySpinner;
      ImageView countryKeySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryKeySpinner == null) {
        break missingId;
      }

      id = R.id.editTextMobileNumber;
      TextInputEditText editTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // before progressCircular is checked.
      LinearLayout mainView = (LinearLayout) rootView;

      // Checked last, so its id is reported only when all seven earlier lookups succeeded.
      id = R.id.progressCircular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // A layout root of another type fails here with ClassCastException.
      return new FragmentEditProfileBinding((LinearLayout) rootView, arrowBack, buttonSave, countryCode, countryCont, countryKeySpinner, editTextMobileNumber, editTextName, mainView, progressCircular);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message; an
    // id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
