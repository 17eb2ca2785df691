/*
 * Runs a card payment screen that sends card details to the Payfort payment page and hands the
 * outcome back to the screen that started it. onCreate copies the intent extras into
 * PayfortV2ViewModel and registers the observers. It then either starts a payment on its own or
 * waits for the pay button. The view model's LiveData drives everything after that: the loading
 * state, validation errors, a hidden WebView that posts the card form, and a visible WebView for
 * the 3-D Secure page. Both WebViews share one client that reports each page start and finish URL
 * back to the view model, which decides the next step.
 */
package com.renvonex.the_chefz.ui.payfortV2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityPayfortV2Binding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.hideKeyBoard
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.showError
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PayfortV2Activity : BaseActivity<ActivityPayfortV2Binding>(ActivityPayfortV2Binding::inflate) {

    /**
     * Points at whichever WebView was loaded last, either the hidden form WebView or the 3-D
     * Secure one.
     */
    var currentWebView: WebView? = null
    val viewModel by inject<PayfortV2ViewModel>()
    private val googleAnalyticsManager: GoogleAnalyticsManager by inject()

    override fun onAvailableNetwork() {

    }

    override fun onUnavailableNetwork() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.ORDER_PAY_NOW)
        // Int extras that are missing come through as 0, and the checks below read a 0 merchant
        // reference as "no automatic payment".
        viewModel.paymentType = intent.getStringExtra("paymentType")
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        viewModel.walletBalance = intent.getStringExtra("walletBalance")
        viewModel.price = intent.getStringExtra("price")
        viewModel.cardId = intent.getStringExtra("cardId")
        viewModel.card = intent.getParcelableExtra("card")
        viewModel.merchantRef = intent.getIntExtra("merchentReference", 0)
        viewModel.reservationType = intent.getIntExtra("reservationType", 0)
        viewModel.donationType = intent.getIntExtra("donationType", 0)
        viewModel.userCheckout = intent.getBooleanExtra("userCheckout", false)
        initObserver()
        initView()
        // The hint uses the current month in the same two-digit-year, dash, two-digit-month
        // pattern that getExpiryDateHint produces.
        binding.tilExpiryDate.placeholderText =
            getString(R.string.ex_expiry_date) + " " + getExpiryDateHint()
        // A saved card id with a non-zero merchant reference pays with the saved card. A card
        // passed in the intent with number, date and CVV all non-empty shows the full-screen
        // verification overlay and pays with no arguments. In every other case the screen waits
        // for the user to enter a card.
        if (viewModel.merchantRef != 0 && viewModel.cardId.isNullOrEmpty().not())
            viewModel.payWithSavedCard()
        else if (viewModel.merchantRef != 0 && viewModel.card?.cardNumber.isNullOrEmpty()
                .not() && viewModel.card?.date.isNullOrEmpty().not() && viewModel.card?.cvv.isNullOrEmpty()
                .not()
        ) {
            viewModel.showLoadingFullScreen.value = true
            viewModel.pay()
        }
    }

    override fun setUp() {}

    fun getExpiryDateHint(): String {
        // Locale.ENGLISH keeps Latin digits in the hint whatever the device locale is.
        return SimpleDateFormat("yy-MM", Locale.ENGLISH).format(Calendar.getInstance().time)
    }

    /**
     * Called by the loading observer so the card fields cannot be edited while a request is in
     * flight.
     */
    private fun enableOrDisableOptions(isEnable: Boolean) {
        binding.etCardNumber.isEnabled = isEnable
        binding.etExpiryDate.isEnabled = isEnable
        binding.etCvv.isEnabled = isEnable
        binding.etCardholderName.isEnabled = isEnable
    }

    private fun initObserver() = with(binding) {
        // Returns the merchant reference to the caller under "merchant_ref" and closes the screen.
        viewModel.returnMerchantRef.observe(this@PayfortV2Activity) {
            val returnIntent = Intent()
            returnIntent.putExtra("merchant_ref", it)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        viewModel.showLoadingFullScreen.observe(this@PayfortV2Activity) {
            binding.linearVerification.apply {
                if (it)
                    show()
                else
                    hide()
            }
        }

        // INVISIBLE keeps the button's layout space, so the progress bar appears in its place
        // without the form shifting.
        viewModel.loading.observe(this@PayfortV2Activity) {
            if (it) {
                hideKeyBoard()
                binding.btnPay.visibility = View.INVISIBLE
                binding.progressbar.visibility = View.VISIBLE
                enableOrDisableOptions(false)
            } else {
                binding.btnPay.visibility = View.VISIBLE
                binding.progressbar.visibility = View.GONE
                enableOrDisableOptions(true)
            }
        }

        viewModel.priceObser.observe(this@PayfortV2Activity) {
            if (it.isEmpty()) {
                binding.tvPrice.hide()
            } else {
                // The price is shown after the currency string; an empty price hides the label
                // instead.
                binding.tvPrice.text = getString(R.string.sr) + " " + it
                binding.tvPrice.show()
            }
        }
        viewModel.closeScreenWithError.observe(this@PayfortV2Activity) {
            val errorMsg = it
            val dialog = MyDialogHelper(this@PayfortV2Activity)
            // An empty error message falls back to the generic failure text, and pressing OK
            // leaves the screen.
            dialog.message = if (errorMsg.isEmpty()) getString(R.string.failure_error) else errorMsg
            dialog.confirmText = R.string.ok
            dialog.confirmClickListener {
                onBackPressed()
            }
            dialog.create().show()
        }
        viewModel.closeScreen.observe(this@PayfortV2Activity) {
            val returnIntent = Intent()
            // Returns the order id to the caller under "order_id".
            returnIntent.putExtra("order_id", it)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        viewModel.errorMsg.observe(this@PayfortV2Activity) {
            val errorMsg = it
            val dialog = MyDialogHelper(this@PayfortV2Activity)
            // Unlike closeScreenWithError, this dialog has only a dismiss button and keeps the
            // user on the screen so they can retry.
            dialog.message = errorMsg
            dialog.cancelText = R.string.ok
            dialog.create().show()
        }
        viewModel.show3DSecureLink.observe(this@PayfortV2Activity) {
            // A non-empty link shows and loads the 3-D Secure page. An empty one hides that page
            // and shows the verification overlay instead.
            if (it.isNotEmpty()) {
                binding.relativeWebView.visibility = View.VISIBLE
                currentWebView = binding.web3DSecure
                loadWebView(it)
            } else {
                binding.relativeWebView.visibility = View.GONE
                binding.linearVerification.show()
            }
        }

        viewModel.lunchWebViewForCallPayfort.observe(this@PayfortV2Activity) {
            // Only a true value starts the hidden form post; false is ignored.
            if (it){
                sendCardInfoByWebViewHidden()
            }
        }

        viewModel.errorInputValidation.observe(this@PayfortV2Activity) {
            // Each invalid field gets its own message; VALID does nothing because errors are
            // already cleared when pay is tapped.
            when (it) {
                PayfortV2ViewModel.InputsValidation.CREDIRCARD -> {
                    binding.etCardNumber.showError(getString(R.string.creditcard_validation))
                }
                PayfortV2ViewModel.InputsValidation.EXPIRYDATE -> {
                    binding.etExpiryDate.showError(getString(R.string.date_validation))
                }
                PayfortV2ViewModel.InputsValidation.CVV -> {
                    binding.etCvv.showError(getString(R.string.cvv_validation))
                }
                PayfortV2ViewModel.InputsValidation.VALID -> {}
            }
        }

        viewModel.showCardSaved.observe(this@PayfortV2Activity) {
            // Prefills a stored card's number, name and expiry; the CVV is left for the user to
            // type.
            binding.etCardNumber.setText(it.cardNumber)
            binding.etCardholderName.setText(it.cardName)
            binding.etExpiryDate.setText(it.expiryDate)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() = with(binding) {
        binding.web3DSecure.settings.builtInZoomControls = true
        binding.web3DSecure.settings.displayZoomControls = false

        // Clears the old field errors, then passes the raw text of each field and the
        // remember-card switch state to the view model, which does the validation.
        btnPay.setOnClickListener {
            etCardNumber.error = null
            etExpiryDate.error = null
            etCvv.error = null
            viewModel.pay(
                etCardNumber.text.toString(),
                etExpiryDate.text.toString(),
                etCardholderName.text.toString(),
                etCvv.text.toString(),
                swIsRemember.isChecked,
                false
            )
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.web3DSecure.settings.builtInZoomControls = true
        binding.web3DSecure.settings.displayZoomControls = false

        btnPay.setOnClickListener {
            etCardNumber.error = null
            etExpiryDate.error = null
            etCvv.error = null
            viewModel.pay(
                etCardNumber.text.toString(),
                etExpiryDate.text.toString(),
                etCardholderName.text.toString(),
                etCvv.text.toString(),
                swIsRemember.isChecked,
                false
            )
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Shows the page-load progress bar until the 3-D Secure page reports 100 percent.
        binding.web3DSecure.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100)
                    binding.progressWebView.hide()
                else
                    binding.progressWebView.show()
            }
        }
    }

    override fun onBackPress() {}

    override fun listeners() {}

    /**
     * Shared by the hidden and the 3-D Secure WebViews, so the view model sees every page URL from
     * both and works out whether the payment succeeded, failed or needs another step.
     */
    var myWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.takeActionDependOnPageFinished(url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.takeActionDependOnPageStarted(url)
        }
    }

    /**
     * The view model is released before the WebViews are destroyed, and super.onDestroy runs last.
     */
    override fun onDestroy() {
        viewModel.onDestroy()
        binding.webViewHidden.destroy()
        binding.web3DSecure.destroy()
        super.onDestroy()
    }

    /**
     * Posts the form body built by createParameterForJs to the Payfort payment page inside the
     * hidden WebView. Its redirects then reach the view model through myWebViewClient.
     */
    private fun sendCardInfoByWebViewHidden() {
        binding.webViewHidden.apply {
            currentWebView = this
            currentWebView?.apply {
                settings.apply {
                    javaScriptEnabled = true
                }
                webViewClient = myWebViewClient
                currentWebView?.postUrl("https://checkout.payfort.com/FortAPI/paymentPage", viewModel.createParameterForJs())
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(content: String) = currentWebView?.apply {
        settings.apply {
            javaScriptEnabled = true
        }
        webViewClient = myWebViewClient
        loadUrl(content)
    }
}
