/*
 * Hosts the payment screen. It gets a PaymentViewModel, binds its LiveData to a progress bar, a
 * WebView and a title, and starts the payment only on a fresh start. The WebView passes each
 * finished page URL back to the view model, which detects the success or failure redirect of the
 * 3DS page.
 */
package com.alvitix.thechefzpayment.presentation.view

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alvitix.thechefzpayment.R
import com.alvitix.thechefzpayment.presentation.view_model.PaymentViewModel

class PaymentActivity : AppCompatActivity() {
    lateinit var viewModel: PaymentViewModel
    private var progressBar: ProgressBar? = null
    private var webView: WebView? = null
    private var tvTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        viewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // Views are bound before observe because every observer writes into these fields, and
        // LiveData delivers current values to observers once the activity is started.
        setViews()
        observe()
        // After a configuration change the same ViewModel is returned, so init and pay run once
        // for it and the new observers receive the values it already holds.
        if (savedInstanceState == null) {
            viewModel.init(this)
            viewModel.pay()
        }
    }

    private fun setViews() {
        progressBar = findViewById(R.id.progressBar)
        webView = findViewById(R.id.webView)
        tvTitle = findViewById(R.id.tvTitle)
        initWebView()
    }

    private fun observe() {
        viewModel.loading.observe(this) {
            progressBar?.isVisible = it
        }

        viewModel.showWebView.observe(this) {
            webView?.isVisible = it
        }

        viewModel.closeScreen.observe(this) {
            if (it) finish()
        }

        viewModel.openLinkInWebView.observe(this) {
            openLink(it)
        }

        viewModel.screenTitle.observe(this) {
            tvTitle?.text = it
        }
    }

    private fun initWebView() {
        val webSettings: WebSettings? = webView?.settings
        // JavaScript is switched on for the pages opened through openLinkInWebView.
        webSettings?.javaScriptEnabled = true
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Every page that finishes loading, including each redirect step, reports its URL
                // here.
                viewModel.checkUrlAfterRedirect(url)
            }
        }
    }

    private fun openLink(link: String?) {
        link?.let {
            webView?.loadUrl(link)
        }
    }

    override fun onDestroy() {
        webView?.destroy()
        // Applies the locale from PaymentSDK.userLan to these Resources as the screen goes away.
        viewModel.initLocale(resources)
        super.onDestroy()
    }
}
