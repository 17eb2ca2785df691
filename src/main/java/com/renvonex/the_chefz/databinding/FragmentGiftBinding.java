/*
 * Binds the fragment_gift layout to typed, final fields so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind searches for each required id in a fixed order. It either hands every found view
 * to the private constructor or stops at the first id with no view and throws. The root itself
 * must be a ConstraintLayout because bind casts it. A binding holds the views of one tree only, so
 * a newly inflated tree needs a new bind call.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the layout's top view
 * through getRoot.
 */
public final class FragmentGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names and types follow the layout ids and view classes as they stand, so btnCancle is a
   * TextView while btnNext is a MaterialButton. Code that clicks or styles these must use the
   * declared type.
   */
  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView btnSelectLocation;

  @NonNull
  public final LinearLayoutCompat country;

  @NonNull
  public final AppCompatImageView countryKeySpinner;

  @NonNull
  public final ImageView deletLocation;

  /**
   * The five error fields hold TextViews for the ids prefixed error_. Nothing here sets their text
   * or visibility; that is left to the code using the binding.
   */
  @NonNull
  public final TextView errorLocationName;

  @NonNull
  public final TextView errorPhoneName;

  @NonNull
  public final TextView errorRecepentName;

  @NonNull
  public final TextView errorSName;

  @NonNull
  public final TextView errorShowName;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views. It is looked up like any
   * view, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView h;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout howItWorks;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final TextView location;

  @NonNull
  public final AppCompatCheckBox locationCheckBox;

  @NonNull
  public final TextView locationCheckBoxDesc;

  @NonNull
  public final TextView locationDes;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final LinearLayoutCompat nameCont;

  @NonNull
  public final EditText noteTodriver;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final LinearLayout phoneCont;

  @NonNull
  public final TextView phoneContHint;

  @NonNull
  public final AppCompatCheckBox phoneNumberCheckBox;

  @NonNull
  public final TextView phoneNumberCheckBoxDesc;

  @NonNull
  public final LinearLayout progressbar;

  /**
   * radioNo and radioYes are stored apart from rdGroup, so callers can read a button directly or
   * ask the group which button is checked.
   */
  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final AppCompatEditText recipentName;

  @NonNull
  public final AppCompatEditText recipentPhone;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final TextView selectLocationText;

  @NonNull
  public final AppCompatEditText senderName;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final CardView totalCard;

  @NonNull
  public final AppCompatTextView tvAddNewItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order matches bind's lookup order and its constructor call.
   */
  private FragmentGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancle,
      @NonNull MaterialButton btnNext, @NonNull TextView btnSelectLocation,
      @NonNull LinearLayoutCompat country, @NonNull AppCompatImageView countryKeySpinner,
      @NonNull ImageView deletLocation, @NonNull TextView errorLocationName,
      @NonNull TextView errorPhoneName, @NonNull TextView errorRecepentName,
      @NonNull TextView errorSName, @NonNull TextView errorShowName, @NonNull Guideline guideline,
      @NonNull TextView h, @NonNull ConstraintLayout header, @NonNull ConstraintLayout howItWorks,
      @NonNull ImageView icLocation, @NonNull ImageView icon, @NonNull AppCompatImageView ivContact,
      @NonNull TextView location, @NonNull AppCompatCheckBox locationCheckBox,
      @NonNull TextView locationCheckBoxDesc, @NonNull TextView locationDes,
      @NonNull ScrollView mainScrollView, @NonNull LinearLayoutCompat nameCont,
      @NonNull EditText noteTodriver, @NonNull TextView phoneCode, @NonNull LinearLayout phoneCont,
      @NonNull TextView phoneContHint, @NonNull AppCompatCheckBox phoneNumberCheckBox,
      @NonNull TextView phoneNumberCheckBoxDesc, @NonNull LinearLayout progressbar,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes, @NonNull RadioGroup rdGroup,
      @NonNull AppCompatEditText recipentName, @NonNull AppCompatEditText recipentPhone,
      @NonNull RecyclerView rvCartItems, @NonNull TextView selectLocationText,
      @NonNull AppCompatEditText senderName, @NonNull TextView subTotal,
      @NonNull CardView totalCard, @NonNull AppCompatTextView tvAddNewItems,
      @NonNull TextView tvTitle) {
    // Each assignment only stores a reference and no view is changed, so creating a binding has no
    // effect on what is shown.
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnNext = btnNext;
    this.btnSelectLocation = btnSelectLocation;
    this.country = country;
    this.countryKeySpinner = countryKeySpinner;
    this.deletLocation = deletLocation;
    this.errorLocationName = errorLocationName;
    this.errorPhoneName = errorPhoneName;
    this.errorRecepentName = errorRecepentName;
    this.errorSName = errorSName;
    this.errorShowName = errorShowName;
    this.guideline = guideline;
    this.h = h;
    this.header = header;
    this.howItWorks = howItWorks;
    this.icLocation = icLocation;
    this.icon = icon;
    this.ivContact = ivContact;
    this.location = location;
    this.locationCheckBox = locationCheckBox;
    this.locationCheckBoxDesc = locationCheckBoxDesc;
    this.locationDes = locationDes;
    this.mainScrollView = mainScrollView;
    this.nameCont = nameCont;
    this.noteTodriver = noteTodriver;
    this.phoneCode = phoneCode;
    this.phoneCont = phoneCont;
    this.phoneContHint = phoneContHint;
    this.phoneNumberCheckBox = phoneNumberCheckBox;
    this.phoneNumberCheckBoxDesc = phoneNumberCheckBoxDesc;
    this.progressbar = progressbar;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rdGroup = rdGroup;
    this.recipentName = recipentName;
    this.recipentPhone = recipentPhone;
    this.rvCartItems = rvCartItems;
    this.selectLocationText = selectLocationText;
    this.senderName = senderName;
    this.subTotal = subTotal;
    this.totalCard = totalCard;
    this.tvAddNewItems = tvAddNewItems;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top view of the inflated layout, the view to hand to whatever hosts this layout;
   * it is the same ConstraintLayout on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent the inflater has no
   * container to build layout parameters for, so the root's own layout_width and layout_height are
   * not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root instead of the
    // parent. A non-null parent still lets it build matching layout parameters, and attaching, if
    // asked, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    // With attachToParent true, the root is added as the last child of parent before bind runs.
    // bind searches from the root, so attaching does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and returns a full binding, or throws if any one is
   * absent; there is no partial result and no null return.
   */
  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Every failed check breaks out of this labelled block, skipping the constructor call and
    // landing on the throw below. The lookups run in the listed order and stop at the first miss.
    missingId: {
      id = R.id.btnCancle;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches. The result is cast to the declared type, so a view of another
      // class with this id fails with ClassCastException.
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSelectLocation;
      TextView btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.country;
      LinearLayoutCompat country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryKeySpinner;
      AppCompatImageView countryKeySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryKeySpinner == null) {
        break missingId;
      }

      id = R.id.deletLocation;
      ImageView deletLocation = ViewBindings.findChildViewById(rootView, id);
      if (deletLocation == null) {
        break missingId;
      }

      id = R.id.error_location_name;
      TextView errorLocationName = ViewBindings.findChildViewById(rootView, id);
      if (errorLocationName == null) {
        break missingId;
      }

      id = R.id.error_phone_name;
      TextView errorPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (errorPhoneName == null) {
        break missingId;
      }

      id = R.id.error_recepent_name;
      TextView errorRecepentName = ViewBindings.findChildViewById(rootView, id);
      if (errorRecepentName == null) {
        break missingId;
      }

      id = R.id.error_sName;
      TextView errorSName = ViewBindings.findChildViewById(rootView, id);
      if (errorSName == null) {
        break missingId;
      }

      id = R.id.error_show_name;
      TextView errorShowName = ViewBindings.findChildViewById(rootView, id);
      if (errorShowName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // h is found by R.id.h like the others and is just as required, so a layout without it fails
      // bind.
      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.howItWorks;
      ConstraintLayout howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.ic_location;
      ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivContact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationCheckBox;
      AppCompatCheckBox locationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (locationCheckBox == null) {
        break missingId;
      }

      id = R.id.locationCheckBoxDesc;
      TextView locationCheckBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationCheckBoxDesc == null) {
        break missingId;
      }

      id = R.id.locationDes;
      TextView locationDes = ViewBindings.findChildViewById(rootView, id);
      if (locationDes == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.nameCont;
      LinearLayoutCompat nameCont = ViewBindings.findChildViewById(rootView, id);
      if (nameCont == null) {
        break missingId;
      }

      id = R.id.noteTodriver;
      EditText noteTodriver = ViewBindings.findChildViewById(rootView, id);
      if (noteTodriver == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phoneCont;
      LinearLayout phoneCont = ViewBindings.findChildViewById(rootView, id);
      if (phoneCont == null) {
        break missingId;
      }

      id = R.id.phoneContHint;
      TextView phoneContHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneContHint == null) {
        break missingId;
      }

      id = R.id.phoneNumberCheckBox;
      AppCompatCheckBox phoneNumberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCheckBox == null) {
        break missingId;
      }

      id = R.id.phoneNumberCheckBoxDesc;
      TextView phoneNumberCheckBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCheckBoxDesc == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.rdGroup;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.recipentName;
      AppCompatEditText recipentName = ViewBindings.findChildViewById(rootView, id);
      if (recipentName == null) {
        break missingId;
      }

      id = R.id.recipentPhone;
      AppCompatEditText recipentPhone = ViewBindings.findChildViewById(rootView, id);
      if (recipentPhone == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.selectLocationText;
      TextView selectLocationText = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationText == null) {
        break missingId;
      }

      id = R.id.senderName;
      AppCompatEditText senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.totalCard;
      CardView totalCard = ViewBindings.findChildViewById(rootView, id);
      if (totalCard == null) {
        break missingId;
      }

      id = R.id.tvAddNewItems;
      AppCompatTextView tvAddNewItems = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every one of the 43 lookups found its view. rootView itself is not
      // looked up but cast, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentGiftBinding((ConstraintLayout) rootView, btnCancle, btnNext,
          btnSelectLocation, country, countryKeySpinner, deletLocation, errorLocationName,
          errorPhoneName, errorRecepentName, errorSName, errorShowName, guideline, h, header,
          howItWorks, icLocation, icon, ivContact, location, locationCheckBox, locationCheckBoxDesc,
          locationDes, mainScrollView, nameCont, noteTodriver, phoneCode, phoneCont, phoneContHint,
          phoneNumberCheckBox, phoneNumberCheckBoxDesc, progressbar, radioNo, radioYes, rdGroup,
          recipentName, recipentPhone, rvCartItems, selectLocationText, senderName, subTotal,
          totalCard, tvAddNewItems, tvTitle);
    }
    // getResourceName turns the stored id into its full name of the form package:type/entry. For
    // example, if the radioYes lookup was the first to fail, id still holds R.id.radioYes and the
    // message ends with a name whose type is id and entry is radioYes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps every public field non-null in any binding that exists;
    // the exception type is NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
