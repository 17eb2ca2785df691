/*
 * Shows a web page inside the app, with an optional title and a light toolbar mode. Callers go
 * through openUrl, which opens the external browser when no WebView is available and otherwise
 * starts this screen with the URL, title and mode as intent extras. onCreate sets up the page
 * client and back buttons before it reads those extras and loads the URL, and the page finishing
 * hides the progress bar.
 */
package com.renvonex.the_chefz.ui.web_view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityAppWebViewBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.utils.extentions.isWebViewAvailable
import com.renvonex.the_chefz.utils.extentions.openLinkInWebBrowser
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

class AppWebViewActivity : BaseActivity<ActivityAppWebViewBinding>(ActivityAppWebViewBinding::inflate) {
    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_IS_WHITE_TOP = "isWhiteTop"

        /**
         * When WebView exists, a null, blank or malformed URL must fail one of the three checks
         * and then nothing opens, with no error shown.
         */
        fun openUrl(activity: Activity, url: String?, title: String? = null, isWhiteTop: Boolean = false) {
            if (activity.isWebViewAvailable().not()) {
                activity.openLinkInWebBrowser(url)
            } else if (!url.isNullOrBlank() && URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
                activity.startActivity(Intent(activity, AppWebViewActivity::class.java).also {
                    it.putExtra(KEY_URL, url)
                    it.putExtra(KEY_TITLE, title)
                    it.putExtra(KEY_IS_WHITE_TOP, isWhiteTop)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initWebView()

        listener()

        // Passing a title also turns the toolbar title text white.
        intent.getStringExtra(KEY_TITLE)?.let {
            binding.webViewTitle.text = it
            binding.toolbar.setTitleTextColor(resources.getColor(R.color.white, null))
        }

        // This runs after the title block, so in white mode the title colour set there is
        // replaced, and the white-mode back button takes the place of the normal one.
        if (intent.getBooleanExtra(KEY_IS_WHITE_TOP, false)) {
            binding.toolbar.setTitleTextColor(resources.getColor(R.color.twilightlavender, null))
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.white, null))
            binding.ibBackWhiteMode.show()
            binding.ibBack.hide()
        }

        // Without a URL there is nothing to show, so leave the screen
        intent.getStringExtra(KEY_URL)?.let {
            binding.webView.loadUrl(it)
        } ?: onBackPressedDispatcher.onBackPressed()
    }

    override fun setUp() {}

    override fun onAvailableNetwork() {
    }

    override fun onUnavailableNetwork() {}

    override fun listeners() {}

    override fun onBackPress() {}

    /**
     * The WebView is destroyed before the base teardown, while the binding is still reachable.
     */
    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * Both back buttons send the same back event, so either one leaves the screen in the same way
     * as the system back action.
     */
    private fun listener() {
        binding.ibBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.ibBackWhiteMode.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
        }

        // Once the first page finishes, the progress bar stays hidden, because nothing here shows
        // it again for later navigations.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressbar.hide()
            }
        }
    }
}
