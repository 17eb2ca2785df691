/*
 * Runs a Tamara payment page inside a WebView and returns the outcome to the caller. onCreate sets
 * up the WebView, hands the merchant reference to TamaraViewModel, loads the URL from the intent,
 * then subscribes to the view model's LiveData. Page-start events go to the view model, which
 * drives polling. Its loading flag swaps the progress bar and web view, closeScreen finishes with
 * RESULT_OK and an order_id extra, and closeScreenWithError shows a dialog. The activity's
 * back-press overrides are empty.
 */
package com.renvonex.the_chefz.tamara

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityTamaraBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.extentions.gone
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TamaraActivity : BaseActivity<ActivityTamaraBinding>(ActivityTamaraBinding::inflate) {

    companion object {
        private const val KEY_URL = "url"
        private const val MERCHANT_REF = "merchant_ref"
        /**
         * Builds the launch intent, and either extra may be null. A null url makes the screen
         * leave at once in setData, and the outcome comes back through setResult in observe.
         */
        fun openUrl(activity: Activity, url: String?,merchantRef: String? = null): Intent {
            val intent = Intent(activity, TamaraActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(MERCHANT_REF,merchantRef)
            return intent
        }
    }

    val vm by viewModel<TamaraViewModel>()
    val googleAnalyticsManager: GoogleAnalyticsManager by inject()

    override fun setUp() {

    }

    /**
     * The order matters: the WebViewClient and merchant reference are in place before loadUrl, so
     * the first onPageStarted can already start polling with the right reference.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWebView()
        initMerchantRef()
        setData()
        observe()
        listeners()
        googleAnalyticsManager.sendEvent(AnalyticsEvent.TAMARA_SELECT)
    }

    private fun initMerchantRef() {
        vm.setMerchantRef(intent.getStringExtra(MERCHANT_REF))
    }

    private fun observe() {
        // The progress bar and web view always receive opposite flags from the same loading value.
        vm.loading.observe(this) {
            binding.progressbar.gone(it)
            binding.webView.gone(!it)
        }
        this.vm.closeScreen.observe(this) {
            val intent = Intent().apply {
                putExtra("order_id",it)
            }
            // The caller reads the order id from the order_id extra of this RESULT_OK intent.
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        vm.closeScreenWithError.observe(this) {
            MyDialogHelper(this).apply {
                // A null or empty message from the view model falls back to the generic failure
                // text.
                this.message = if(it.isNullOrEmpty()) getString(R.string.failure_error) else it
                this.confirmText = R.string.ok
                this.confirmClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }.create().show()
        }
    }

    private fun setData() {
        val url = intent.getStringExtra(KEY_URL)
        if (url != null)
            binding.webView.loadUrl(url)
        else
            onBackPressedDispatcher.onBackPressed()

    }

    override fun listeners() {
        binding.progressbar.setOnClickListener {
            // to prevent clicks during loading
        }
    }

    override fun onBackPress() {
        // back presses are ignored
    }

    override fun onBackPressed() {
        // back presses are ignored
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onAvailableNetwork() {

    }

    override fun onUnavailableNetwork() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.apply {
            val webSettingsTmp = webView.settings
            webSettingsTmp.javaScriptEnabled = true
            webSettingsTmp.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Only a finish for exactly the starting URL clears loading. A redirect to
                    // another address finishes without changing it.
                    if (checkIfMainUrlLoaded(url))
                        vm.loading.value = false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A URL containing cancel only changes the progress bar. The load itself goes
                    // on because the default handling is still returned.
                    if(vm.isRedirectToCancelUrl(request?.url.toString())){
                        binding.progressbar.gone(true)
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    vm.takeActionDependOnPageStarted(url)
                }
            }
        }
    }

    /**
     * check if the main url loaded into webview
     */
    private fun checkIfMainUrlLoaded(url: String?): Boolean {
        return (intent.getStringExtra(KEY_URL).equals(url, false))
    }

}
