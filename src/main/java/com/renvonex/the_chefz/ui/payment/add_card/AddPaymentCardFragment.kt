/*
 * Collects a new payment card's number, expiry, CVV and holder name, checks them as the user
 * types, and either hands the card back through an activity-shared view model or verifies it with
 * a payment backend. Text watchers and focus listeners call two validators, the shared view
 * model's card-type check and this screen's view model field check, to tint the save button and
 * place field errors. The save handler runs the same checks again and builds a PaymentCardItem
 * whose expiry is stored as "YY-MM". In verify mode the card goes either to PaymentSDK or to the
 * view model, and both paths end in transactionSuccess or transactionFailed. Card scanning and
 * other screens report back through activity-result launchers that are registered when the
 * fragment is constructed.
 */
package com.renvonex.the_chefz.ui.payment.add_card

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.LayoutAddCardBinding
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutRequest
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardViewModel.InputsValidation
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardSharedViewModel
import com.renvonex.the_chefz.utils.getPaymentCardTypeIcon
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.disableTextSelection
import com.renvonex.the_chefz.utils.extentions.fcmTokenOrEmpty
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.showError
import com.alvitix.thechefzpayment.core.entity.CardEntity
import com.alvitix.thechefzpayment.sdk.PaymentSDK
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own PaymentSDKCallback, so SDK card verification reports back through
 * transactionSuccess and transactionFailed below.
 */
class AddPaymentCardFragment: BaseFragment<LayoutAddCardBinding>(LayoutAddCardBinding::inflate), PaymentSDKCallback {

    companion object {
        fun newInstance(): AddPaymentCardFragment {
            return AddPaymentCardFragment()
        }

    }

    /**
     * Scoped to this fragment, unlike sharedViewModel, which is shared through the activity and
     * carries the verify-mode flag, the order total, the selected card and the card-type rule.
     */
    private val viewModel by viewModel<AddPaymentCardViewModel>()
    override fun setUp() {
    }
    private val sharedViewModel by sharedViewModel<PaymentCardSharedViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers use viewLifecycleOwner, so they must be attached after super.onViewCreated
        // has created the view.
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setTotalOrderPrice()
        // The button starts in the disabled tint and is tinted as enabled only after every field
        // passes validation.
        enableDisableSaveCardBTN(false)
        // The verify-card container and the refund label are shown only when the shared view model
        // is in verify mode.
        binding.containerVerifyCard.isVisible = sharedViewModel.isVerifyCard
        binding.refundLabel.visibility = if(!sharedViewModel.isVerifyCard) View.GONE else View.VISIBLE
        binding.etExp.disableTextSelection()
    }

    private fun setTotalOrderPrice() {
        // A null total hides the whole total row and returns early; a blank total after trimming
        // is still shown.
        val totalPrice = sharedViewModel.totalPrice?.trim() ?: run {
            binding.containerTotalOrder.isVisible = false
            return
        }
        binding.totalOrderPriceTV.text = getString(R.string.riyal_sr, totalPrice)
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Maps each validation result from the view model to an inline error on the matching
        // field; VALID and any other value show nothing.
        viewModel.validationErrorLiveData.observe(viewLifecycleOwner) {
            when (it) {
                InputsValidation.ERROR_CARD_NUMBER -> {
                    binding.etCardNumber.showError(getString(R.string.add_card_error_number))
                }

                InputsValidation.ERROR_EXPIRY_DATE -> {
                    binding.etExp.showError(getString(R.string.add_card_error_cvv_date))
                }

                InputsValidation.ERROR_CVV -> {
                    binding.etCVV.showError(getString(R.string.add_card_error_cvv_date))
                }

                InputsValidation.ERROR_CARD_NAME -> {
                    binding.etNameOnCard.showError(getString(R.string.add_card_error_name))
                }

                else -> {}
            }
        }
        // Shows the progress overlay while the view model reports that loading is in progress, for
        // example during card verification.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) binding.progressLayout.show() else binding.progressLayout.hide()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun listeners() {

        // Starts the card scanner and requires an expiry date; the result comes back in
        // scanLauncher.
        binding.ivCameraBtn.setOnClickListener {
            val intent = Intent(activity, CardIOActivity::class.java)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
            scanLauncher.launch(intent)
        }

        binding.saveCardBtn.setOnClickListener {
            // Field errors are checked first; if any check fails, the handler stops before the
            // card-type dialog.
            if (!checkAndShowFieldErrorIfFound()) return@setOnClickListener
            val validCardTypePair = sharedViewModel.validateCartType(binding.etCardNumber.text.toString())
            if (!validCardTypePair.first) {
                // A failed card-type check with no message resource ends the click silently.
                val message = validCardTypePair.second ?: return@setOnClickListener
                this.context?.let { context ->
                    MyDialogHelper(context).apply {
                        this.message = getString(message)
                        confirmText = R.string.ok
                    }.create()
                }?.show()
            } else {
                // This second check goes through the view model, which can publish errors on
                // validationErrorLiveData that the observer above shows.
                if (viewModel.validCard(
                        name = binding.etNameOnCard.text.toString(),
                        cardNumber = binding.etCardNumber.text.toString(),
                        date = binding.etExp.text.toString(),
                        cvv = binding.etCVV.text.toString(),
                        makeDefault = binding.switchMakeDefault.isChecked
                    )
                ) {
                     val entity = PaymentCardItem(
                         cardNumber = binding.etCardNumber.text.toString(),
                         date = reverseExpireDateFormat(binding.etExp.text),
                         isDefault = if (binding.switchMakeDefault.isChecked) 1 else 0,
                         cvv = binding.etCVV.text.toString(),
                         name = binding.etNameOnCard.text.toString(),
                     )
                    sendAddCardAnalytics(entity.cardNumber.orEmpty())
                    // Outside verify mode, the card is only handed back through the shared view
                    // model and the activity closes; no network call is made here.
                    if (!sharedViewModel.isVerifyCard) {
                        sharedViewModel.cardSelected = entity
                        activity?.finish()
                    } else {
                        verifyNewCard(entity)
                    }
                }
            }
        }

        // Each field has its own watcher, and expiry, CVV and name also recheck all fields when
        // they gain focus.
        binding.etCardNumber.addTextChangedListener(cardNumberWatcher)
        binding.etExp.addTextChangedListener(fieldWatcherExpDate)
        binding.etExp.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Passing this field's id keeps the field that just gained focus from being
                // flagged while the user is about to edit it.
                checkAndShowFieldErrorIfFound(binding.etExp.id)
            }
        }
        binding.etCVV.addTextChangedListener(fieldWatcher)
        binding.etCVV.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                checkAndShowFieldErrorIfFound(binding.etCVV.id)
            }
        }
        binding.etNameOnCard.addTextChangedListener(fieldWatcher)
        binding.etNameOnCard.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                checkAndShowFieldErrorIfFound(binding.etNameOnCard.id)
            }
        }

        binding.arrowBackCard.setOnClickListener {
            activity?.onBackPressed()
        }

    }

    /**
     * Returns true only when the card type and all four fields pass. viewId names a field whose
     * own error is suppressed; null reports every field. A card-type failure returns before the
     * field checks run, so at most one kind of error is shown per call.
     */
    private fun checkAndShowFieldErrorIfFound(viewId: Int? = null): Boolean {
        val cardNumber = binding.etCardNumber.text?.toString().orEmpty()
        val validCardTypePair = sharedViewModel.validateCartType(cardNumber)
        if (!validCardTypePair.first) {
            // An empty number gets the blank-field message; a non-empty but rejected number gets
            // the card-type label instead.
            if (cardNumber.isEmpty()) {
                binding.etCardNumber.showError(getString(R.string.field_can_not_be_blank))
            } else {
                showCardTypeError(validCardTypePair)
            }
            return false
        }
        val validationResult = viewModel.validateCardInfo(
            binding.etNameOnCard.text.toString(),
            cardNumber,
            binding.etExp.text.toString(),
            binding.etCVV.text.toString(),
        )
        when (validationResult) {
            InputsValidation.ERROR_CARD_NUMBER -> showCardError()
            InputsValidation.ERROR_EXPIRY_DATE -> showExpiryDateError(viewId)
            InputsValidation.ERROR_CVV -> showCvvCardError(viewId)
            InputsValidation.ERROR_CARD_NAME ->  showCardNameError(viewId)
            else -> {}
        }
        // validCardTypePair.first is always true here, because a false value returned earlier.
        return validationResult == InputsValidation.VALID && validCardTypePair.first
    }

    private fun showCardNameError(viewId: Int?) {
        // The error is skipped only when viewId is this field; the same rule is used in the CVV
        // and expiry helpers.
        if (viewId == null || viewId != binding.etNameOnCard.id) {
            if (binding.etNameOnCard.text?.trim().isNullOrEmpty()) {
                binding.etNameOnCard.showError(getString(R.string.field_can_not_be_blank))
            } else {
                binding.etNameOnCard.showError(getString(R.string.add_card_error_name))
            }
        }
    }

    private fun showCvvCardError(viewId: Int?) {
        if (viewId == null || viewId != binding.etCVV.id) {
            if (binding.etCVV.text?.trim().isNullOrEmpty()) {
                binding.etCVV.showError(getString(R.string.field_can_not_be_blank))
            } else {
                binding.etCVV.showError(getString(R.string.add_card_error_cvv_date))
            }
        }
    }

    private fun showExpiryDateError(viewId: Int?) {
        if (viewId == null || viewId != binding.etExp.id) {
            if (binding.etExp.text?.trim().isNullOrEmpty()) {
                binding.etExp.showError(getString(R.string.field_can_not_be_blank))
            } else {
                binding.etExp.showError(getString(R.string.add_card_error_cvv_date))
            }
        }
    }

    /**
     * A non-empty invalid number is reported in the shared card-type label, not as an inline
     * error, and focus moves back to the number field.
     */
    private fun showCardError() {
        if (binding.etCardNumber.text?.trim().isNullOrEmpty()) {
            binding.etCardNumber.showError(getString(R.string.field_can_not_be_blank))
        } else {
            binding.madaCardErrorTV.text = getString(R.string.add_card_error_number)
            binding.madaCardErrorTV.isVisible = true
            binding.etCardNumber.requestFocus()
        }
    }

    /**
     * Turns the message resource chosen by validateCartType into the hint shown on screen. Any
     * other resource leaves the label's previous text but still makes it visible.
     */
    private fun showCardTypeError(validCardTypePair: Pair<Boolean, Int?>) {
        binding.madaCardErrorTV.isVisible = true
        when (validCardTypePair.second) {
            R.string.only_mada_allowed_error -> {
                binding.madaCardErrorTV.text = getString(R.string.credit_card_unacceptable_error_hint)
            }

            R.string.mada_not_allowed_error -> {
                binding.madaCardErrorTV.text = getString(R.string.mada_unacceptable_error_hint)
            }

            R.string.add_card_error_number -> {
                binding.madaCardErrorTV.text = getString(R.string.add_card_error_number)
            }

        }
        binding.etCardNumber.requestFocus()
    }

    private fun sendAddCardAnalytics(number: String) {
        // The brand comes from the icon resource picked for the number, and only the three listed
        // icons send an event; any other result sends nothing.
        when(getPaymentCardTypeIcon(number, "-1")) {
            R.drawable.ic_mada_card -> {
                googleAnalyticsManager.sendEvent(AnalyticsEvent.ADD_PAYMENT_INFO, "MADA")
            }
            R.drawable.ic_master_card -> {
                googleAnalyticsManager.sendEvent(AnalyticsEvent.ADD_PAYMENT_INFO, "MASTERCARD")
            }
            R.drawable.ic_visa -> {
                googleAnalyticsManager.sendEvent(AnalyticsEvent.ADD_PAYMENT_INFO, "VISA")
            }
        }
    }

    private fun validateWhenTextChange() {
        // Re-runs the full validation on every keystroke, but it only affects the button tint.
        validateWhenTextChange { enableDisableSaveCardBTN(it) }
    }

    private fun enableDisableSaveCardBTN(isEnable: Boolean) {
        // Only the background tint changes; the button keeps receiving clicks, which is why the
        // save handler validates again.
        binding.saveCardBtn.background.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(requireActivity(),
                if (isEnable) R.color.twilightlavender else R.color.colorPurpleLightA9))
        }
    }

    private fun reverseExpireDateFormat(et: Editable) : String{
        // Takes the last two and the first two characters, so a five-character "MM/YY" becomes
        // "YY-MM"; shorter text yields overlapping or partial pieces.
        return et.toString().takeLast(2) + "-" + et.toString().take(2)
    }

    /**
     * Reports true only when the view model returns VALID and the shared card-type check also
     * passes for the current number.
     */
    private fun validateWhenTextChange(result: (Boolean) -> Unit) {
        result(
            viewModel.validateCardInfo(
                binding.etNameOnCard.text.toString(),
                binding.etCardNumber.text.toString(),
                binding.etExp.text.toString(),
                binding.etCVV.text.toString(),
            ) == InputsValidation.VALID && sharedViewModel.validateCartType(binding.etCardNumber.text.toString()).first
        )
    }

    private val cardNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Updates the brand icon on each change and makes it invisible, keeping its space,
            // when no brand matches.
            val cardRes = getPaymentCardTypeIcon(s.toString(), "-1")
            if (cardRes != null) {
                binding.icViseMaster.show()
                binding.icViseMaster.setImageResource(cardRes)
            } else {
                binding.icViseMaster.invisible()
            }
            // Typing in the number field clears any card-type or number label from an earlier
            // check.
            binding.madaCardErrorTV.isVisible = false
            validateWhenTextChange()
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    /**
     * Shared by the CVV and name fields, which need no formatting and only trigger revalidation.
     */
    private val fieldWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            validateWhenTextChange()
        }

        override fun afterTextChanged(p0: Editable?) {}

    }

    var previousLength = 0
    private val fieldWatcherExpDate = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            previousLength = binding.etExp.text.toString().length
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            validateWhenTextChange()
            val currentLength = binding.etExp.text.toString().length
            // before is the count of replaced characters, so this branch runs for lengths of 1 or
            // 2 after typing or a short deletion. The setText calls below fire this watcher again
            // with length 3 or with a length below before, so they do not loop.
            if (currentLength in before..2) {
                val firstNumberExpiryDate = binding.etExp.text.toString().toIntOrNull()
                // A first digit of 2 to 9 cannot start a two-digit month, so typing "3" becomes
                // "03/" with the cursor after the slash; "0" and "1" are left to wait for a second
                // digit.
                if (currentLength == 1 && firstNumberExpiryDate != null && firstNumberExpiryDate >= 2) {
                    binding.etExp.setText("0$firstNumberExpiryDate/")
                    binding.etExp.setSelection(3)
                } else if (
                    currentLength == 2 &&
                    firstNumberExpiryDate != null &&
                    firstNumberExpiryDate <= 12
                ) {
                    // count of zero means characters were only removed. For example, deleting the
                    // slash from "12/" leaves "12" and this shortens it to "1".
                    if (count == 0) {
                        //delete happen
                        binding.etExp.setText(s.first().toString())
                        binding.etExp.setSelection(1)
                        return
                    }
                    // A two-digit month up to 12, such as "11", gets the slash appended, and the
                    // cursor moves to index 3.
                    binding.etExp.setText("${binding.etExp.text}/")
                    binding.etExp.setSelection(3)
                } else if (currentLength == 2 && firstNumberExpiryDate != null && firstNumberExpiryDate > 12) {
                    // A two-digit value above 12, such as "13", is reset to "1" so the user can
                    // type the month again.
                    binding.etExp.setText("1")
                    binding.etExp.setSelection(1)
                }
            } else if (currentLength == 5) {
                // A full "MM/YY" moves focus to the CVV field.
                binding.etCVV.requestFocus()
            }
        }

        override fun afterTextChanged(p0: Editable?) {}

    }

    private fun verifyNewCard(paymentCardItem: PaymentCardItem) {
        if (Constants.ENABLE_CHECKOUT) {
            // The stored date is "YY-MM", so index 0 is the year and index 1 the month; a date
            // without a dash makes get(1) throw.
            val expiryDate = paymentCardItem.date?.split("-")
            val month = expiryDate?.get(1).orEmpty()
            val year = expiryDate?.get(0).orEmpty()

            // The SDK builder takes the card, the user's access token and language, then starts
            // adding the card and reports to this fragment's callback methods.
            PaymentSDK.cardEntity(
                CardEntity(
                    cardNumber = paymentCardItem.cardNumber.orEmpty(),
                    cardName = paymentCardItem.name.orEmpty(),
                    cardMonth = month,
                    cardYear = year,
                    cardCvv = paymentCardItem.cvv.orEmpty(),
                    isDefault = paymentCardItem.isDefault == 1
                )
            )
                .userToken(prefsDao.accessToken.orEmpty())
                .userLan(prefsDao.getCurrentLanguage())
                .addNewCard(requireContext(), this)
        } else {
            // The backend path does not send the card fields; it sends a request with registration
            // turned on and the push token, which may be empty.
            fcmTokenOrEmpty(prefsDao) { fcmToken ->
                viewModel.verifyNewCard(
                    CheckoutRequest(withRegistration = true, fcmToken = fcmToken),
                    onSuccess = { response -> transactionSuccess(response.status_message) },
                    onError = { response, message -> transactionFailed(message ?: response?.status_message.orEmpty()) }
                )
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    var paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results other than RESULT_OK, or without data, are ignored. The "msg" extra decides
            // the outcome: "permission" opens a dialog leading to the app's settings, no extra
            // counts as success, and any other text is shown as an error.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    when (val errMsg = data.getStringExtra("msg")) {
                        "permission" -> {
                            this.context?.let { context ->
                                MyDialogHelper(context).apply {
                                    message = getString(R.string.need_permossion)
                                    cancelText = R.string.ok
                                    confirmText = R.string.setting
                                    confirmClickListener {
                                        startActivity(
                                            Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", context.packageName, null)
                                            )
                                        )
                                    }
                                }.create()
                            }?.show()
                        }

                        null -> {
                            googleAnalyticsManager.sendEvent(AnalyticsEvent.PURCHASE)
                            // Success pops this fragment off the activity's back stack instead of
                            // finishing the activity.
                            activity?.supportFragmentManager?.popBackStack()
                        }

                        else -> {
                            this.context?.let { context ->
                                MyDialogHelper(context).apply {
                                    message = errMsg
                                    cancelText = R.string.ok
                                }.create()
                            }?.show()
                        }
                    }
                }
            }
        }

    var scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a card-info result that carries a scan result is applied; a cancelled scan
            // changes nothing.
            if (it.resultCode == CardIOActivity.RESULT_CARD_INFO && it.data != null
                && it.data!!.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)
            ) {
                val scanResult: CreditCard? = it.data!!.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
                binding.etCardNumber.setText(scanResult?.cardNumber)
                if (scanResult?.isExpiryValid == true) {
                    // The month is padded to two digits and the four-digit year loses its first
                    // two, giving MM/YY; setting this text also runs the expiry watcher.
                    binding.etExp.setText("${scanResult.expiryMonth.toString().padStart(2, '0')}/${scanResult.expiryYear.toString().drop(2)}")
                }
            }
        }


    /**
     * Shared by the SDK callback and the view model path; shows the message in a dialog with a
     * single OK button.
     */
    override fun transactionFailed(msg: String) {
        context?.let { context ->
            MyDialogHelper(context).apply {
                message = msg
                confirmText = R.string.ok
            }.create()
        }?.show()
    }

    /**
     * Both verification paths arrive here; the id is not used.
     */
    override fun transactionSuccess(id: String?) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.PURCHASE)
        try {
            activity?.supportFragmentManager?.popBackStack()
        } catch (e: IllegalStateException) {
            // If popping the back stack throws IllegalStateException, the activity's back-press
            // dispatcher is used to leave the screen instead.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onAvailableNetwork() {
    }

    // No instance state is saved for this screen.
    override fun onSaveInstanceState(outState: Bundle) {
    }
}
