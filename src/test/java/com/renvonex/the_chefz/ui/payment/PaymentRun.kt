package com.renvonex.the_chefz.ui.payment

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.alvitix.thechefzpayment.presentation.view.PaymentActivity
import com.alvitix.thechefzpayment.sdk.PaymentSDK
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the payment SDK's screen (PaymentActivity) as the card gateway's 3-D Secure page would. */
object PaymentRun {
    /** The SDK polls the transaction every 300 ms instead of 3 s (its own builder call). */
    fun quickPolling() {
        PaymentSDK.cardEntity(300L)
    }

    /** The SDK screen the app started, once it shows the 3-D Secure page; the transaction's reference. */
    fun threeDs(run: AppRun): Pair<PaymentActivity, String> {
        val pay = payment(run)
        val web = pay.findViewById<WebView>(R.id.webView)!!
        run.waitUntil("the 3-D Secure page") { shadowOf(web).lastLoadedUrl != null }
        return pay to shadowOf(web).lastLoadedUrl.substringAfterLast('/')
    }

    /** The 3-D Secure page ends by redirecting to [outcome] ("success" or "failed"). */
    fun redirect(run: AppRun, pay: PaymentActivity, outcome: String, reference: String) {
        val web = pay.findViewById<WebView>(R.id.webView)!!
        shadowOf(web).webViewClient.onPageFinished(web, run.api.baseUrl + "payment/checkout/$outcome?cko-session-id=$reference")
    }

    /** The SDK's screen, launched from the intent the SDK started (other started intents, e.g. implicit ones, are passed over). */
    fun payment(run: AppRun): PaymentActivity {
        var intent: Intent? = null
        run.waitUntil("the payment screen") {
            intent = generateSequence { shadowOf(run.app).nextStartedActivity }.firstOrNull { it.component?.className == PaymentActivity::class.java.name }
            intent != null
        }
        return run.launch(PaymentActivity::class.java, intent!!)
    }

    /** Waits for [done] while main-thread timers (the SDK's 250 ms hand-back) run. */
    fun waitForResult(run: AppRun, what: String, done: () -> Boolean) =
        run.waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
}
