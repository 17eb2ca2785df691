/*
 * Binds the views of the activity_reservation layout to typed, final fields, so callers can reach
 * each widget without looking it up by id themselves. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or from bind directly on a view
 * tree they already hold. bind looks up every required id below the root in a fixed sequence. It
 * calls the private constructor only once every lookup has returned a view; the first id that
 * resolves to nothing aborts the whole binding with a NullPointerException naming that id. An
 * instance holds no state beyond the references it was built with, and getRoot hands back the same
 * root view that bind received.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.google.android.material.button.MaterialButton;
import com.renvonex.the_chefz.R;

import io.github.florent37.shapeofview.shapes.ArcView;

/**
 * Every public field is final and assigned once in the constructor. That constructor is private
 * and is reached only from bind after all the null checks pass, so no instance ever exists with a
 * null field. The class does not manage the views' lifetime: the references stay tied to whichever
 * tree was bound, and nothing here detaches, clears or rebinds them.
 */
public final class ActivityReservationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the layout root typed as FrameLayout.
   * bind casts its argument to that type, so the root element of activity_reservation must be a
   * FrameLayout, or binding fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The capitalized field name matches the id R.id.ExpansionHeaderInventory character for
   * character. The pairing is written out in bind, so renaming the id in the layout alone leaves
   * that lookup pointing at an id that no longer exists.
   */
  @NonNull
  public final ExpansionHeader ExpansionHeaderInventory;

  /**
   * Typed as ArcView from the shapeofview package. The layout must declare that class, or a
   * subclass of it, under arView; a different view class under the same id makes the typed lookup
   * in bind throw a ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ArcView arView;

  /**
   * The id is written available_time_slots while the field is availableTimeSlots. The pairing is
   * fixed in bind, so renaming only one side leaves the two out of step.
   */
  @NonNull
  public final TextView availableTimeSlots;

  @NonNull
  public final MaterialButton btnWaiting;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final TextView chooseTablePlace;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countAdults;

  @NonNull
  public final TextView countKids;

  @NonNull
  public final TextView date;

  /**
   * Distinct from date: this field comes from id date_and_time and the other from id date. Both
   * views must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView dateAndTime;

  @NonNull
  public final RecyclerView datesRv;

  @NonNull
  public final EditText email;

  /**
   * Held at the FrameLayout type, so only FrameLayout methods are available through this field
   * without a cast. Its id is expansionLayout_inventory, which mixes camelCase with an underscore
   * and is paired with this field name only in bind.
   */
  @NonNull
  public final FrameLayout expansionLayoutInventory;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final FrameLayout flPaymentModel;

  @NonNull
  public final FrameLayout frameDiscountAmount;

  @NonNull
  public final FrameLayout framePrice;

  @NonNull
  public final FrameLayout framePriceBeforeVat;

  @NonNull
  public final FrameLayout framePriceKidsBeforeVat;

  @NonNull
  public final FrameLayout framePriceVat;

  @NonNull
  public final FrameLayout framePromoCodeInput;

  @NonNull
  public final FrameLayout frameRemainingPrice;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ibshare;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final AppCompatImageView ivRemovePromoCode;

  @NonNull
  public final AppCompatImageView ivScanPromoCode;

  /**
   * Despite its prefix this field is an AppCompatTextView, and bind looks it up at that type. The
   * layout element under ivTamaraRadioIma must therefore be a text view, and ImageView methods
   * will not compile against this field.
   */
  @NonNull
  public final AppCompatTextView ivTamaraRadioIma;

  /**
   * A separate AppCompatImageView under its own id ivTamra. It is looked up independently of
   * ivTamaraRadioIma, and both must be present in the layout.
   */
  @NonNull
  public final AppCompatImageView ivTamra;

  @NonNull
  public final CardView layoutPromocode;

  /**
   * Typed as plain View, so the layout may use any view class under this id. Only the base View
   * methods are available through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearTerms;

  @NonNull
  public final RecyclerView linesRv;

  @NonNull
  public final LinearLayout llLines;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPayWith;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final LinearLayout llRegular;

  @NonNull
  public final LinearLayout llWorkingHour;

  /**
   * loading is a FrameLayout and progressBar is a separate ProgressBar, each under its own id.
   * Both are required by bind, so removing either from the layout makes binding fail even if no
   * caller reads that field any more.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView minusAdults;

  @NonNull
  public final TextView minusKids;

  @NonNull
  public final EditText notes;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView plusAdults;

  @NonNull
  public final TextView plusKids;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBeforeVat;

  @NonNull
  public final TextView priceBeforeVatTitleTV;

  @NonNull
  public final TextView priceDiscountAmount;

  @NonNull
  public final TextView priceKidsBeforeVat;

  @NonNull
  public final TextView priceVat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText promoCodeInput;

  @NonNull
  public final RadioButton rbMada;

  /**
   * Although named like the radio buttons beside it, this is a LinearLayout, not a RadioButton. It
   * has no checked state of its own and cannot be cast to RadioButton.
   */
  @NonNull
  public final LinearLayout rbTamara;

  @NonNull
  public final RadioButton rbVisa;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final MaterialButton recive;

  @NonNull
  public final RecyclerView recyclerImgs;

  @NonNull
  public final RecyclerView recyclerNotes;

  @NonNull
  public final RecyclerView recyclerPromoCodeApplied;

  @NonNull
  public final RecyclerView recyclerPromocode;

  /**
   * bind finds this group independently of the radio buttons. It does not check that rbMada,
   * rbVisa, rbWallet or tamaraRadio sit inside the group, only that each id exists somewhere below
   * the root.
   */
  @NonNull
  public final RadioGroup rgPaymentOptions;

  @NonNull
  public final RelativeLayout rlAdults;

  /**
   * Named with an rl prefix but typed as LinearLayout, while rlAdults and rlKids are
   * RelativeLayouts. The types here follow what bind looks up, not the prefixes.
   */
  @NonNull
  public final LinearLayout rlGuestSection;

  @NonNull
  public final RelativeLayout rlKids;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Unlike rbTamara, this field is a RadioButton and so does carry a checked state.
   */
  @NonNull
  public final RadioButton tamaraRadio;

  @NonNull
  public final TextView textViewPromocode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCountAlert;

  @NonNull
  public final AppCompatTextView tvInvalidPromoCode;

  @NonNull
  public final TextView tvLblDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNumberOfGuests;

  @NonNull
  public final TextView tvPayWith;

  @NonNull
  public final TextView tvRemainingPriceTitle;

  @NonNull
  public final TextView tvRemainingPriceValue;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTermsConditionValidation;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Plain View, like line. Its id is spelled viewSeperated, and bind looks it up by that exact
   * spelling, so changing the spelling in only the layout or only here breaks the lookup.
   */
  @NonNull
  public final View viewSeperated;

  @NonNull
  public final TextView workingHours;

  /**
   * Takes every view positionally, and only bind calls it, after checking each argument for null.
   * Many parameters share a type, TextView above all, so swapping two arguments in the call from
   * bind still compiles and silently binds the wrong widget to a field. Keep the parameter order
   * identical to the argument list in bind.
   */
  private ActivityReservationBinding(@NonNull FrameLayout rootView,
      @NonNull ExpansionHeader ExpansionHeaderInventory, @NonNull ArcView arView,
      @NonNull TextView availableTimeSlots, @NonNull MaterialButton btnWaiting,
      @NonNull MaterialButton buttonApply, @NonNull CheckBox checkTerms,
      @NonNull TextView chooseTablePlace, @NonNull TextView count, @NonNull TextView countAdults,
      @NonNull TextView countKids, @NonNull TextView date, @NonNull TextView dateAndTime,
      @NonNull RecyclerView datesRv, @NonNull EditText email,
      @NonNull FrameLayout expansionLayoutInventory, @NonNull FrameLayout flInfo,
      @NonNull FrameLayout flPaymentModel, @NonNull FrameLayout frameDiscountAmount,
      @NonNull FrameLayout framePrice, @NonNull FrameLayout framePriceBeforeVat,
      @NonNull FrameLayout framePriceKidsBeforeVat, @NonNull FrameLayout framePriceVat,
      @NonNull FrameLayout framePromoCodeInput, @NonNull FrameLayout frameRemainingPrice,
      @NonNull AppCompatImageView ibBack, @NonNull AppCompatImageView ibshare,
      @NonNull ImageView ivLocation, @NonNull AppCompatImageView ivProfilePic,
      @NonNull AppCompatImageView ivRemovePromoCode, @NonNull AppCompatImageView ivScanPromoCode,
      @NonNull AppCompatTextView ivTamaraRadioIma, @NonNull AppCompatImageView ivTamra,
      @NonNull CardView layoutPromocode, @NonNull View line, @NonNull LinearLayout linearTerms,
      @NonNull RecyclerView linesRv, @NonNull LinearLayout llLines, @NonNull LinearLayout llNotes,
      @NonNull LinearLayout llPayWith, @NonNull LinearLayout llPrices,
      @NonNull LinearLayout llRegular, @NonNull LinearLayout llWorkingHour,
      @NonNull FrameLayout loading, @NonNull AppCompatTextView mTitle, @NonNull TextView minus,
      @NonNull TextView minusAdults, @NonNull TextView minusKids, @NonNull EditText notes,
      @NonNull TextView plus, @NonNull TextView plusAdults, @NonNull TextView plusKids,
      @NonNull TextView price, @NonNull TextView priceBeforeVat,
      @NonNull TextView priceBeforeVatTitleTV, @NonNull TextView priceDiscountAmount,
      @NonNull TextView priceKidsBeforeVat, @NonNull TextView priceVat,
      @NonNull ProgressBar progressBar, @NonNull AppCompatEditText promoCodeInput,
      @NonNull RadioButton rbMada, @NonNull LinearLayout rbTamara, @NonNull RadioButton rbVisa,
      @NonNull RadioButton rbWallet, @NonNull MaterialButton recive,
      @NonNull RecyclerView recyclerImgs, @NonNull RecyclerView recyclerNotes,
      @NonNull RecyclerView recyclerPromoCodeApplied, @NonNull RecyclerView recyclerPromocode,
      @NonNull RadioGroup rgPaymentOptions, @NonNull RelativeLayout rlAdults,
      @NonNull LinearLayout rlGuestSection, @NonNull RelativeLayout rlKids,
      @NonNull NestedScrollView scroll, @NonNull SwitchCompat switchCompat,
      @NonNull RadioButton tamaraRadio, @NonNull TextView textViewPromocode,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImage, @NonNull TextView tvCategories,
      @NonNull TextView tvCountAlert, @NonNull AppCompatTextView tvInvalidPromoCode,
      @NonNull TextView tvLblDate, @NonNull TextView tvNote, @NonNull TextView tvNumberOfGuests,
      @NonNull TextView tvPayWith, @NonNull TextView tvRemainingPriceTitle,
      @NonNull TextView tvRemainingPriceValue, @NonNull TextView tvTermsCondition,
      @NonNull TextView tvTermsConditionValidation, @NonNull TextView tvToolbarTitle,
      @NonNull View viewSeperated, @NonNull TextView workingHours) {
    // Already typed FrameLayout here; the narrowing cast from View happens in bind just before
    // this constructor is called.
    this.rootView = rootView;
    this.ExpansionHeaderInventory = ExpansionHeaderInventory;
    this.arView = arView;
    this.availableTimeSlots = availableTimeSlots;
    this.btnWaiting = btnWaiting;
    this.buttonApply = buttonApply;
    this.checkTerms = checkTerms;
    this.chooseTablePlace = chooseTablePlace;
    this.count = count;
    this.countAdults = countAdults;
    this.countKids = countKids;
    this.date = date;
    this.dateAndTime = dateAndTime;
    this.datesRv = datesRv;
    this.email = email;
    this.expansionLayoutInventory = expansionLayoutInventory;
    this.flInfo = flInfo;
    this.flPaymentModel = flPaymentModel;
    this.frameDiscountAmount = frameDiscountAmount;
    this.framePrice = framePrice;
    this.framePriceBeforeVat = framePriceBeforeVat;
    this.framePriceKidsBeforeVat = framePriceKidsBeforeVat;
    this.framePriceVat = framePriceVat;
    this.framePromoCodeInput = framePromoCodeInput;
    this.frameRemainingPrice = frameRemainingPrice;
    this.ibBack = ibBack;
    this.ibshare = ibshare;
    this.ivLocation = ivLocation;
    this.ivProfilePic = ivProfilePic;
    this.ivRemovePromoCode = ivRemovePromoCode;
    this.ivScanPromoCode = ivScanPromoCode;
    this.ivTamaraRadioIma = ivTamaraRadioIma;
    this.ivTamra = ivTamra;
    this.layoutPromocode = layoutPromocode;
    this.line = line;
    this.linearTerms = linearTerms;
    this.linesRv = linesRv;
    this.llLines = llLines;
    this.llNotes = llNotes;
    this.llPayWith = llPayWith;
    this.llPrices = llPrices;
    this.llRegular = llRegular;
    this.llWorkingHour = llWorkingHour;
    this.loading = loading;
    this.mTitle = mTitle;
    this.minus = minus;
    this.minusAdults = minusAdults;
    this.minusKids = minusKids;
    this.notes = notes;
    this.plus = plus;
    this.plusAdults = plusAdults;
    this.plusKids = plusKids;
    this.price = price;
    this.priceBeforeVat = priceBeforeVat;
    this.priceBeforeVatTitleTV = priceBeforeVatTitleTV;
    this.priceDiscountAmount = priceDiscountAmount;
    this.priceKidsBeforeVat = priceKidsBeforeVat;
    this.priceVat = priceVat;
    this.progressBar = progressBar;
    this.promoCodeInput = promoCodeInput;
    this.rbMada = rbMada;
    this.rbTamara = rbTamara;
    this.rbVisa = rbVisa;
    this.rbWallet = rbWallet;
    this.recive = recive;
    this.recyclerImgs = recyclerImgs;
    this.recyclerNotes = recyclerNotes;
    this.recyclerPromoCodeApplied = recyclerPromoCodeApplied;
    this.recyclerPromocode = recyclerPromocode;
    this.rgPaymentOptions = rgPaymentOptions;
    this.rlAdults = rlAdults;
    this.rlGuestSection = rlGuestSection;
    this.rlKids = rlKids;
    this.scroll = scroll;
    this.switchCompat = switchCompat;
    this.tamaraRadio = tamaraRadio;
    this.textViewPromocode = textViewPromocode;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.tvCategories = tvCategories;
    this.tvCountAlert = tvCountAlert;
    this.tvInvalidPromoCode = tvInvalidPromoCode;
    this.tvLblDate = tvLblDate;
    this.tvNote = tvNote;
    this.tvNumberOfGuests = tvNumberOfGuests;
    this.tvPayWith = tvPayWith;
    this.tvRemainingPriceTitle = tvRemainingPriceTitle;
    this.tvRemainingPriceValue = tvRemainingPriceValue;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTermsConditionValidation = tvTermsConditionValidation;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewSeperated = viewSeperated;
    this.workingHours = workingHours;
  }

  /**
   * Returns the very view that bind received, not a copy or a child. When the binding came from
   * inflate, this is the freshly inflated layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The inflated root then has no parent against which
   * its layout_ attributes can be resolved, and it stays outside any view hierarchy until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, so LayoutInflater
    // returns the layout's own root instead of parent. parent is still passed so that the root's
    // layout_ attributes become layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    // Attaching by hand afterwards keeps the inflated root, rather than parent, as the value
    // handed to bind. Passing parent to bind would search the wrong tree and fail the FrameLayout
    // cast unless parent happened to be a FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the full lookup on the new root. If an id is missing, the exception reaches the caller
    // of inflate; with attachToParent true, root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Precondition: rootView is a FrameLayout with every required id somewhere below it, as the
   * activity_reservation layout provides. ViewBindings.findChildViewById searches the root's
   * children and their descendants, not the root view itself, so a required id carried only by
   * rootView is not found. If an id appears more than once, the match in the first child subtree
   * that contains it wins.
   */
  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Any failed lookup leaves this labeled block through a break, skipping the constructor call
    // and landing on the error path below with id still holding the failed value. On success the
    // block ends in a return, so control never falls through to the error path.
    missingId: {
      // Setting id before each lookup lets the error path name the right view. If this first
      // lookup fails, the message names ExpansionHeaderInventory; if it succeeds and the next one
      // fails, id has already moved on to arView.
      id = R.id.ExpansionHeaderInventory;
      // The lookup is generic and returns whatever type the assignment asks for. A view found
      // under this id but of an unrelated class throws a ClassCastException here; only an absent
      // id returns null and takes the break.
      ExpansionHeader ExpansionHeaderInventory = ViewBindings.findChildViewById(rootView, id);
      if (ExpansionHeaderInventory == null) {
        break missingId;
      }

      id = R.id.arView;
      ArcView arView = ViewBindings.findChildViewById(rootView, id);
      if (arView == null) {
        break missingId;
      }

      id = R.id.available_time_slots;
      TextView availableTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeSlots == null) {
        break missingId;
      }

      id = R.id.btnWaiting;
      MaterialButton btnWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnWaiting == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.chooseTablePlace;
      TextView chooseTablePlace = ViewBindings.findChildViewById(rootView, id);
      if (chooseTablePlace == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countAdults;
      TextView countAdults = ViewBindings.findChildViewById(rootView, id);
      if (countAdults == null) {
        break missingId;
      }

      id = R.id.countKids;
      TextView countKids = ViewBindings.findChildViewById(rootView, id);
      if (countKids == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_and_time;
      TextView dateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTime == null) {
        break missingId;
      }

      id = R.id.datesRv;
      RecyclerView datesRv = ViewBindings.findChildViewById(rootView, id);
      if (datesRv == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first miss. If both email and notes were absent,
      // only email would be reported, and notes would surface on the next run once email exists.
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.expansionLayout_inventory;
      FrameLayout expansionLayoutInventory = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayoutInventory == null) {
        break missingId;
      }

      id = R.id.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.flPaymentModel;
      FrameLayout flPaymentModel = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentModel == null) {
        break missingId;
      }

      id = R.id.frameDiscountAmount;
      FrameLayout frameDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (frameDiscountAmount == null) {
        break missingId;
      }

      id = R.id.framePrice;
      FrameLayout framePrice = ViewBindings.findChildViewById(rootView, id);
      if (framePrice == null) {
        break missingId;
      }

      id = R.id.framePriceBeforeVat;
      FrameLayout framePriceBeforeVat = ViewBindings.findChildViewById(rootView, id);
      if (framePriceBeforeVat == null) {
        break missingId;
      }

      id = R.id.framePriceKidsBeforeVat;
      FrameLayout framePriceKidsBeforeVat = ViewBindings.findChildViewById(rootView, id);
      if (framePriceKidsBeforeVat == null) {
        break missingId;
      }

      id = R.id.framePriceVat;
      FrameLayout framePriceVat = ViewBindings.findChildViewById(rootView, id);
      if (framePriceVat == null) {
        break missingId;
      }

      id = R.id.framePromoCodeInput;
      FrameLayout framePromoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (framePromoCodeInput == null) {
        break missingId;
      }

      id = R.id.frameRemainingPrice;
      FrameLayout frameRemainingPrice = ViewBindings.findChildViewById(rootView, id);
      if (frameRemainingPrice == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibshare;
      AppCompatImageView ibshare = ViewBindings.findChildViewById(rootView, id);
      if (ibshare == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivRemovePromoCode;
      AppCompatImageView ivRemovePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovePromoCode == null) {
        break missingId;
      }

      id = R.id.ivScanPromoCode;
      AppCompatImageView ivScanPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanPromoCode == null) {
        break missingId;
      }

      // Looked up as AppCompatTextView. If the layout puts an image view under ivTamaraRadioIma,
      // this assignment throws a ClassCastException rather than taking the missing-id path.
      id = R.id.ivTamaraRadioIma;
      AppCompatTextView ivTamaraRadioIma = ViewBindings.findChildViewById(rootView, id);
      if (ivTamaraRadioIma == null) {
        break missingId;
      }

      id = R.id.ivTamra;
      AppCompatImageView ivTamra = ViewBindings.findChildViewById(rootView, id);
      if (ivTamra == null) {
        break missingId;
      }

      id = R.id.layoutPromocode;
      CardView layoutPromocode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromocode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearTerms;
      LinearLayout linearTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearTerms == null) {
        break missingId;
      }

      id = R.id.linesRv;
      RecyclerView linesRv = ViewBindings.findChildViewById(rootView, id);
      if (linesRv == null) {
        break missingId;
      }

      id = R.id.llLines;
      LinearLayout llLines = ViewBindings.findChildViewById(rootView, id);
      if (llLines == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llPayWith;
      LinearLayout llPayWith = ViewBindings.findChildViewById(rootView, id);
      if (llPayWith == null) {
        break missingId;
      }

      id = R.id.llPrices;
      LinearLayout llPrices = ViewBindings.findChildViewById(rootView, id);
      if (llPrices == null) {
        break missingId;
      }

      id = R.id.llRegular;
      LinearLayout llRegular = ViewBindings.findChildViewById(rootView, id);
      if (llRegular == null) {
        break missingId;
      }

      id = R.id.llWorkingHour;
      LinearLayout llWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (llWorkingHour == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.minusAdults;
      TextView minusAdults = ViewBindings.findChildViewById(rootView, id);
      if (minusAdults == null) {
        break missingId;
      }

      id = R.id.minusKids;
      TextView minusKids = ViewBindings.findChildViewById(rootView, id);
      if (minusKids == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.plusAdults;
      TextView plusAdults = ViewBindings.findChildViewById(rootView, id);
      if (plusAdults == null) {
        break missingId;
      }

      id = R.id.plusKids;
      TextView plusKids = ViewBindings.findChildViewById(rootView, id);
      if (plusKids == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceBeforeVat;
      TextView priceBeforeVat = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeVat == null) {
        break missingId;
      }

      id = R.id.priceBeforeVatTitleTV;
      TextView priceBeforeVatTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeVatTitleTV == null) {
        break missingId;
      }

      id = R.id.priceDiscountAmount;
      TextView priceDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountAmount == null) {
        break missingId;
      }

      id = R.id.priceKidsBeforeVat;
      TextView priceKidsBeforeVat = ViewBindings.findChildViewById(rootView, id);
      if (priceKidsBeforeVat == null) {
        break missingId;
      }

      id = R.id.priceVat;
      TextView priceVat = ViewBindings.findChildViewById(rootView, id);
      if (priceVat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoCodeInput;
      AppCompatEditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.rbMada;
      RadioButton rbMada = ViewBindings.findChildViewById(rootView, id);
      if (rbMada == null) {
        break missingId;
      }

      // Requires a LinearLayout under rbTamara. A RadioButton under this id would fail the cast
      // here, since RadioButton is not a LinearLayout.
      id = R.id.rbTamara;
      LinearLayout rbTamara = ViewBindings.findChildViewById(rootView, id);
      if (rbTamara == null) {
        break missingId;
      }

      id = R.id.rbVisa;
      RadioButton rbVisa = ViewBindings.findChildViewById(rootView, id);
      if (rbVisa == null) {
        break missingId;
      }

      id = R.id.rbWallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.recive;
      MaterialButton recive = ViewBindings.findChildViewById(rootView, id);
      if (recive == null) {
        break missingId;
      }

      id = R.id.recyclerImgs;
      RecyclerView recyclerImgs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImgs == null) {
        break missingId;
      }

      id = R.id.recyclerNotes;
      RecyclerView recyclerNotes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotes == null) {
        break missingId;
      }

      id = R.id.recyclerPromoCodeApplied;
      RecyclerView recyclerPromoCodeApplied = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromoCodeApplied == null) {
        break missingId;
      }

      id = R.id.recyclerPromocode;
      RecyclerView recyclerPromocode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromocode == null) {
        break missingId;
      }

      id = R.id.rgPaymentOptions;
      RadioGroup rgPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentOptions == null) {
        break missingId;
      }

      id = R.id.rlAdults;
      RelativeLayout rlAdults = ViewBindings.findChildViewById(rootView, id);
      if (rlAdults == null) {
        break missingId;
      }

      id = R.id.rlGuestSection;
      LinearLayout rlGuestSection = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestSection == null) {
        break missingId;
      }

      id = R.id.rlKids;
      RelativeLayout rlKids = ViewBindings.findChildViewById(rootView, id);
      if (rlKids == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tamaraRadio;
      RadioButton tamaraRadio = ViewBindings.findChildViewById(rootView, id);
      if (tamaraRadio == null) {
        break missingId;
      }

      id = R.id.textViewPromocode;
      TextView textViewPromocode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromocode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCountAlert;
      TextView tvCountAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAlert == null) {
        break missingId;
      }

      id = R.id.tvInvalidPromoCode;
      AppCompatTextView tvInvalidPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPromoCode == null) {
        break missingId;
      }

      id = R.id.tvLblDate;
      TextView tvLblDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDate == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNumberOfGuests;
      TextView tvNumberOfGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfGuests == null) {
        break missingId;
      }

      id = R.id.tvPayWith;
      TextView tvPayWith = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWith == null) {
        break missingId;
      }

      id = R.id.tvRemainingPriceTitle;
      TextView tvRemainingPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingPriceValue;
      TextView tvRemainingPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPriceValue == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionValidation;
      TextView tvTermsConditionValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionValidation == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewSeperated;
      View viewSeperated = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperated == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the next statement means every local above is
      // non-null, which is what makes the @NonNull annotations on the fields hold.
      id = R.id.workingHours;
      TextView workingHours = ViewBindings.findChildViewById(rootView, id);
      if (workingHours == null) {
        break missingId;
      }

      // This cast is the only check on rootView's own type, and it runs after all the lookups. A
      // wrong root type therefore surfaces as a ClassCastException, not as the missing-view error.
      // The arguments must stay in the constructor's parameter order.
      return new ActivityReservationBinding((FrameLayout) rootView, ExpansionHeaderInventory, arView,
          availableTimeSlots, btnWaiting, buttonApply, checkTerms, chooseTablePlace, count,
          countAdults, countKids, date, dateAndTime, datesRv, email, expansionLayoutInventory,
          flInfo, flPaymentModel, frameDiscountAmount, framePrice, framePriceBeforeVat,
          framePriceKidsBeforeVat, framePriceVat, framePromoCodeInput, frameRemainingPrice, ibBack,
          ibshare, ivLocation, ivProfilePic, ivRemovePromoCode, ivScanPromoCode, ivTamaraRadioIma,
          ivTamra, layoutPromocode, line, linearTerms, linesRv, llLines, llNotes, llPayWith,
          llPrices, llRegular, llWorkingHour, loading, mTitle, minus, minusAdults, minusKids, notes,
          plus, plusAdults, plusKids, price, priceBeforeVat, priceBeforeVatTitleTV,
          priceDiscountAmount, priceKidsBeforeVat, priceVat, progressBar, promoCodeInput, rbMada,
          rbTamara, rbVisa, rbWallet, recive, recyclerImgs, recyclerNotes, recyclerPromoCodeApplied,
          recyclerPromocode, rgPaymentOptions, rlAdults, rlGuestSection, rlKids, scroll,
          switchCompat, tamaraRadio, textViewPromocode, toolbar, toolbarImage, tvCategories,
          tvCountAlert, tvInvalidPromoCode, tvLblDate, tvNote, tvNumberOfGuests, tvPayWith,
          tvRemainingPriceTitle, tvRemainingPriceValue, tvTermsCondition, tvTermsConditionValidation,
          tvToolbarTitle, viewSeperated, workingHours);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the full package:type/entry form, so a missing email view yields a name ending in
    // id/email.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and both inflate overloads are not
    // forced to handle it. The message is the fixed prefix joined with the full resource name, for
    // example one ending in id/workingHours when only the final lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
