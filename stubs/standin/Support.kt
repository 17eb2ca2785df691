/*
 * Part of the backend stand-in (see ApiStandIn): contact us — the complaints and questions a user sends (kept in
 * contactRequests, so the history shows them), their photos, the scenario check of a free text, the orders a complaint
 * can be about (from the data set's orders), the late check and the cancel check of an order.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.ApiStandIn.Answer
import standin.ApiStandIn.Call
import standin.ApiStandIn.Companion.failure
import standin.ApiStandIn.Companion.ok
import java.text.SimpleDateFormat
import java.util.Date

class Support(private val api: ApiStandIn) {
    private val requests get() = api.list("contactRequests")

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(Date())

    /** The caller's order with this id, or null. */
    private fun order(call: Call, id: String?): JsonObject? = api.list("orders").map { it.asJsonObject }
        .firstOrNull { it.text("id") == id && it.text("userId") == call.user?.text("userId") }

    /** Orders that are over: cancelled, declined, delivered, gifts declined (as the orders lists count them). */
    private fun isPast(order: JsonObject) = order.get("statusCode")?.asInt in setOf(2, 4, 7, 9)

    /** An order as the app's OrderDataItem names its fields. */
    private fun summary(order: JsonObject): JsonObject = order.deepCopy().apply {
        addProperty("orderId", order.get("id").asInt)
        addProperty("orderNumber", order.text("number"))
        addProperty("orderStatus", order.text("status"))
        addProperty("orderStatusCode", order.text("statusCode"))
        addProperty("deliveryType", order.text("deliveryMethodCode"))
        addProperty("totalPrice", order.text("total"))
    }

    /** Late: the promised delivery time has passed and the order has not been delivered. */
    private fun isLate(order: JsonObject): Boolean {
        if (order.text("status") == "delivered") return false
        val promised = SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).parse("${order.text("deliveryDate")} ${order.text("deliveryTime")}")
        return promised.before(Date())
    }

    private fun unauthorised() = Answer(401, failure("log in first", 401))

    fun register() {
        api.route("POST", "user/contact-us") { call ->
            val user = call.user ?: return@route unauthorised()
            val body = call.body
            val orderId = body.text("orderId")
            if (orderId != null && order(call, orderId) == null) return@route Answer(200, failure("no such order", 404))
            if (body.text("contactDetail").isNullOrBlank() && body.getAsJsonArray("attachments")?.size() ?: 0 == 0
                && body.getAsJsonArray("missingItems")?.size() ?: 0 == 0 && orderId == null && body.text("contactType") == null)
                return@route Answer(200, failure("contactDetail is required", 422))
            val request = JsonObject().apply {
                addProperty("id", (requests.maxOfOrNull { it.asJsonObject.get("id").asInt } ?: 7000) + 1)
                addProperty("userId", user.get("userId").asInt)
                addProperty("contactType", body.get("contactType")?.asInt)
                addProperty("contactDetail", body.text("contactDetail"))
                addProperty("createdDate", now())
                listOf("type", "orderId", "reservationId", "reservationType").forEach { addProperty(it, body.text(it)) }
                listOf("missingItems", "attachments", "user-info").forEach { name -> body.get(name)?.let { add(name, it) } }
            }
            requests.add(request)
            Answer(200, ok(JsonObject().apply { addProperty("id", request.get("id").asInt) }))
        }
        api.route("POST", "user/contact-us/photo") { call ->
            call.user ?: return@route unauthorised()
            val photos = api.list("contactPhotos")
            val name = "contact-us-${photos.size() + 1}.jpg"
            val photo = JsonObject().apply {
                addProperty("baseUrl", api.baseUrl)
                addProperty("delete_url", "${api.baseUrl}user/contact-us/photo/$name")
                addProperty("name", name)
                addProperty("path", "contact-us/$name")
                addProperty("size", call.body.text("size")?.toIntOrNull() ?: 0)
                addProperty("type", "image/jpeg")
                addProperty("url", "${api.baseUrl}contact-us/$name")
            }
            photos.add(photo)
            Answer(200, ok(JsonArray().apply { add(photo) }))
        }
        api.route("GET", "customer/contact-us") { call ->
            val user = call.user ?: return@route unauthorised()
            val mine = requests.map { it.asJsonObject }.filter { it.text("userId") == user.text("userId") }
                .sortedByDescending { it.get("id").asInt }
            Answer(200, ok(JsonArray().apply { mine.forEach { add(it) } }))
        }
        api.route("POST", "user/check-contact-scenario") { call ->
            call.user ?: return@route unauthorised()
            val text = call.body.text("contactDetail").orEmpty().lowercase()
            val scenario = api.list("contactScenarios").map { it.asJsonObject }
                .firstOrNull { s -> s.getAsJsonArray("keywords").any { text.contains(it.asString.lowercase()) } }
            // No scenario fits: the answer names none.
            Answer(200, ok(JsonObject().apply {
                addProperty("scenarioName", scenario?.text("scenarioName"))
                scenario?.let { addProperty("scenarioId", it.get("scenarioId").asInt) }
            }))
        }
        api.route("GET", "orders/contact-past-orders") { call ->
            call.user ?: return@route unauthorised()
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val past = api.list("orders").map { it.asJsonObject }
                .filter { it.text("userId") == call.user.text("userId") && isPast(it) }
            Answer(200, ok(JsonArray().apply { past.drop((page - 1) * 25).take(25).forEach { add(summary(it)) } }))
        }
        api.route("GET", "order/{id}/validate-scenario/is-late") { call ->
            val order = order(call, call.query["id"]) ?: return@route Answer(200, failure("no such order", 404))
            Answer(200, ok(JsonObject().apply { addProperty("isLate", isLate(order)) }))
        }
        api.route("POST", "order/check-cancel") { call ->
            val order = order(call, call.body.text("id")) ?: return@route Answer(200, failure("no such order", 404))
            if (order.text("canCancel") == "true") Answer(200, ok(JsonObject().apply { addProperty("canCancel", true) }))
            else Answer(200, failure("The chef has already accepted this order", 1421))
        }
    }
}
