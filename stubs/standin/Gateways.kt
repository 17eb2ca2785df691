/*
 * Part of the backend stand-in (see ApiStandIn): the Payfort card gateway calls the app makes besides the transaction
 * status and close of Cart.kt: charging a saved card by its id, and signing the card form that the app's hidden
 * WebView posts to Payfort's payment page. Like the card SDK's stand-in (CheckoutAPIClient.setApproveCards), neither
 * pays anything: the transaction of "transactions" stays pending ("1") until a test's own call marks it paid
 * (Cart.markPaid), and polling then closes it unpaid ("4").
 */
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import standin.ApiStandIn.Answer
import standin.ApiStandIn.Companion.failure
import standin.ApiStandIn.Companion.ok
import java.security.MessageDigest

class Gateways(private val api: ApiStandIn) {

    /** The caller's own transaction with this merchant reference. */
    private fun transaction(user: JsonObject, reference: String?) = api.list("transactions").map { it.asJsonObject }
        .firstOrNull { it.text("reference") == reference && it.text("userId") == user.text("userId") }

    fun register() {
        // Charge a saved card for the transaction: the gateway takes it, the status polling tells the outcome.
        api.user("POST", "online-payment/pay-token") { call, user ->
            val tx = transaction(user, call.body.text("merchant_reference"))
                ?: return@user Answer(200, failure("no such transaction", 404))
            val card = api.list("cards").map { it.asJsonObject }
                .firstOrNull { it.text("id") == call.body.text("card_id") && it.text("userId") == user.text("userId") }
                ?: return@user Answer(200, failure("no such card", 404))
            tx.addProperty("cardId", card.text("id"))
            Answer(200, ok(null))
        }
        // Signs the card form for Payfort's page (SHA-256 over the sorted fields, as Payfort's request phrase is).
        api.user("POST", "online-payment/generate-request-signature") { call, user ->
            val tx = transaction(user, call.body.text("merchant_reference"))
                ?: return@user Answer(200, failure("no such transaction", 404))
            val phrase = call.body.entrySet().filter { !it.value.isJsonNull && it.key != "signature" }.sortedBy { it.key }
                .joinToString("") { "${it.key}=${it.value.asString}" }
            val signature = MessageDigest.getInstance("SHA-256").digest(phrase.toByteArray()).joinToString("") { "%02x".format(java.util.Locale.US, it) }
            tx.addProperty("card", "****" + call.body.text("card_number").orEmpty().takeLast(4))
            tx.addProperty("signature", signature)
            Answer(200, ok(JsonPrimitive(signature)))
        }
    }
}
