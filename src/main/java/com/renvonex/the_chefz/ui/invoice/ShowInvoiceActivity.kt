/*
 * The activity reads the order number and invoice link from the extras that createIntent puts in.
 * Loading and error state go through ShowInvoiceViewModel LiveData, which its own observers turn
 * into the progress bar and toasts. Loading is set to true before the WebView starts and back to
 * false in onPageFinished; a blank link skips the load and only shows the error.
 */
package com.renvonex.the_chefz.ui.invoice

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityShowInvoiceBinding
import com.renvonex.the_chefz.ui.home.orders.details.ShowInvoiceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows an order's invoice from its link in a WebView. The download button saves the same link
 * to the public Downloads folder through the system DownloadManager; back closes the screen.
 */
class ShowInvoiceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShowInvoiceBinding
    private val viewModel: ShowInvoiceViewModel by viewModel()

    /**
     * Read lazily, once the activity has its intent; a missing extra gives 0, which names the file
     * invoice_0.pdf.
     */
    private val orderNumber: Int by lazy { intent.getIntExtra(ORDER_NUMBER, 0) }
    private val invoiceLink: String? by lazy { intent.getStringExtra(INVOICE_LINK) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.loading.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.errorMsg.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        binding.backBTN.setOnClickListener { finish() }
        binding.downloadBTN.setOnClickListener { downloadInvoice() }

        binding.webView.settings.javaScriptEnabled = true
        // onPageFinished is the only place loading goes back to false, so a page that never
        // finishes leaves the spinner showing.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.loading.value = false
            }
        }

        val link = invoiceLink
        if (link.isNullOrBlank()) {
            viewModel.errorMsg.value = getString(R.string.something_wrong)
        } else {
            viewModel.loading.value = true
            binding.webView.loadUrl(link)
        }
    }

    private fun downloadInvoice() {
        val link = invoiceLink
        // The same check as in onCreate, because the download button can be tapped even when there
        // is no link.
        if (link.isNullOrBlank()) {
            viewModel.errorMsg.value = getString(R.string.something_wrong)
            return
        }
        try {
            // The title fills order_id_format with the number, and the file lands in Downloads as
            // invoice_<orderNumber>.pdf, e.g. invoice_1542.pdf; enqueue returns at once and the
            // system notification appears when the download completes.
            val request = DownloadManager.Request(Uri.parse(link))
                .setTitle(getString(R.string.order_id_format, orderNumber.toString()))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "invoice_$orderNumber.pdf"
                )
            (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        } catch (e: Exception) {
            // DownloadManager.Request rejects links that are not http or https, and
            // setDestinationInExternalPublicDir can throw when the folder can't be used, so any
            // failure here becomes the generic error toast.
            e.printStackTrace()
            viewModel.errorMsg.value = getString(R.string.something_wrong)
        }
    }

    companion object {
        private const val ORDER_NUMBER = "orderNumber"
        private const val ORDER_ID = "orderId"
        private const val INVOICE_LINK = "invoiceLink"

        /**
         * context is nullable so a fragment can pass its own context directly; the extras carry
         * the number, id and link under the keys above.
         */
        fun createIntent(context: Context?, orderNumber: Int, orderId: Int, link: String?): Intent =
            Intent(context, ShowInvoiceActivity::class.java).apply {
                putExtra(ORDER_NUMBER, orderNumber)
                putExtra(ORDER_ID, orderId)
                putExtra(INVOICE_LINK, link)
            }
    }
}
