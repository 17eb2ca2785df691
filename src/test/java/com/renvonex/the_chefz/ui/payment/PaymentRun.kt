package com.renvonex.the_chefz.ui.payment

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.alvitix.thechefzpayment.presentation.view.PaymentActivity
import com.alvitix.thechefzpayment.sdk.PaymentSDK
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.cart.CartRun
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.home.profile.PaymentCardsFragment
import com.renvonex.the_chefz.ui.payfortV2.PayfortV2Activity
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardFragment
import org.robolectric.Shadows.shadowOf
import standin.Cart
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

    /** The SDK's screen, launched from the intent the SDK started (run.next() passes over permission requests). */
    fun payment(run: AppRun): PaymentActivity = run.next() as PaymentActivity

    /** Waits for [done] while main-thread timers (the SDK's 250 ms hand-back) run. */
    fun waitForResult(run: AppRun, what: String, done: () -> Boolean) =
        run.waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Pay now with the card pay-now offers (Sara's default, master 502): its payment request, handed back to [host] the
     * way the app's launcher receives it, then the payment SDK charges the card by its id and the gateway approves.
     */
    fun payNowBySavedCard(run: AppRun, host: Activity, payNow: PayNowFragment) {
        run.waitUntil("the default card") { payNow.binding.payWithLayout.defaultCardRadio.isChecked }
        payNow.binding.payBtn.performClick()
        val request = run.next() as PayfortV2Activity
        run.waitUntil("the payment request") { request.isFinishing }
        shadowOf(host).receiveResult(request.intent, shadowOf(request).resultCode, shadowOf(request).resultIntent)
        val (pay, reference) = threeDs(run)
        redirect(run, pay, "success", reference)
        Cart(run.api).markPaid(reference)
    }

    /** Sara logged in, on her profile's payment cards (as the profile's "payment cards" row opens them), both listed. */
    fun openProfileCards(run: AppRun): Pair<HomeActivity, PaymentCardsFragment> {
        CartRun.logIn(run)
        val home = run.launch(HomeActivity::class.java)
        val cards = PaymentCardsFragment()
        home.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, cards).commit()
        run.waitUntil("the cards") { cards.view != null && cards.binding.rvPaymentMethods.childCount == 2 }
        return home to cards
    }

    /** The profile cards' "add new card": the add-card form, once it shows. */
    fun openAddCardForm(run: AppRun, home: HomeActivity, cards: PaymentCardsFragment): AddPaymentCardFragment {
        cards.binding.tvAddNewCard.performClick()
        var add: AddPaymentCardFragment? = null
        run.waitUntil("the add-card form") {
            add = home.supportFragmentManager.fragments.filterIsInstance<AddPaymentCardFragment>().firstOrNull()
            add?.view != null
        }
        return add!!
    }
}

/** Types a card into the add-card form: number, expiry, CVV, name on the card. */
fun AddPaymentCardFragment.fill(number: String, exp: String, cvv: String, name: String) {
    binding.etCardNumber.setText(number)
    binding.etExp.setText(exp)
    binding.etCVV.setText(cvv)
    binding.etNameOnCard.setText(name)
}
