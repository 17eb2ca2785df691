/*
 * Part of the backend stand-in (see ApiStandIn): the orders endpoints — the upcoming/past lists, an order's details,
 * the invoice link, pickup arrival and pick-up, rating, re-order, cancel, paying from the wallet and the not-seen
 * orders — over the data set's "orders". Each stored order is kept in the shape of the app's OrderDetail (Gson
 * names: id, number, statusCode, status, deliveryMethodCode, dishes, chef, customer, vat, total ...) plus "userId",
 * and the list fields of OrderDataItem that OrderDetail lacks (canPay, timeToCancel, pickupCancelBuffer ...).
 * The lists answer OrderDataItem entries made from it.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import standin.ApiStandIn.Answer
import standin.ApiStandIn.Call
import standin.ApiStandIn.Companion.failure
import standin.ApiStandIn.Companion.isArabic
import standin.ApiStandIn.Companion.ok
import standin.ApiStandIn.Companion.paymentName
import standin.ApiStandIn.Companion.vatTitle

/** An order the app may still pay (pay-now): not paid, and its canPay "true". */
internal fun JsonObject.payable() = get("isPaid")?.asBoolean != true && text("canPay") == "true"

/** How an order is paid, as checkout stores it and pay-now's wallet changes it: the app's payment type and its key. */
internal fun JsonObject.paidBy(type: Int) {
    add("paymentMethod", JsonObject().apply {
        addProperty("paymentType", type); addProperty("paymentTypeKey", when (type) { 7 -> "wallet"; 11, 12 -> "tamara"; else -> "card" })
    })
    addProperty("paymentType", type.toString())
}

class Orders(private val api: ApiStandIn) {
    private val orders get() = api.list("orders").map { it.asJsonObject }

    private fun mine(call: Call) = orders.filter { call.user != null && it.text("userId") == call.user.text("userId") }

    private fun order(call: Call, key: String = "id"): JsonObject? = mine(call).firstOrNull { it.text("id") == call.query[key] }

    private fun statusCode(order: JsonObject) = order.get("statusCode")?.asInt ?: 1

    /** Cancelled, declined, delivered and gifts the recipient declined are past; the rest is upcoming. */
    private fun isPast(order: JsonObject) = statusCode(order) in setOf(2, 4, 7, 9)

    private fun setStatus(order: JsonObject, code: Int, text: String) {
        order.addProperty("statusCode", code)
        order.addProperty("status", text)
    }

    /** The user's wallet in the data set's "wallets" (kept by the profile area); none means an empty wallet. */
    private fun wallet(userId: String?) = api.list("wallets").map { it.asJsonObject }.firstOrNull { it.text("userId") == userId }
    private fun balance(userId: String?) = wallet(userId)?.text("credit")?.toDoubleOrNull() ?: 0.0

    /** An order's row in the lists, as OrderDataItem reads it. */
    private fun listItem(order: JsonObject) = JsonObject().apply {
        val copy = listOf("id", "number", "chefName", "deliveryDate", "deliveryTime", "total", "netTotal", "isPaid", "canPay",
            "canReorder", "readyAt", "notifyPickupArrived", "timeToCancel", "timeToDecline", "pickupCancelBuffer", "paymentType",
            "walletStatus", "walletBalance", "remainingPrice", "remainingPriceAfterSplit", "isSplitPayment",
            "isSplitPaymentEnabled", "showSplitPayment", "showTamaraPayment", "showTamaraPaymentAfterSplit")
        copy.forEach { name -> order.get(name)?.let { add(name, it) } }
        add("orderId", order.get("id"))
        add("chefID", order.get("chefId"))
        addProperty("orderNumber", order.text("number"))
        addProperty("totalPrice", order.text("total"))
        addProperty("orderStatus", order.text("status"))
        addProperty("orderStatusCode", statusCode(order).toString())
        addProperty("deliveryType", order.text("deliveryMethodCode") ?: "1")
        addProperty("profilePicture", order.getAsJsonObject("chef")?.text("profilePicture"))
        addWallet(order)
    }

    /** The wallet may pay: "2" when it holds money, "1" when it is empty (the list rows and the details carry it). */
    private fun JsonObject.addWallet(order: JsonObject) {
        val credit = balance(order.text("userId"))
        addProperty("walletStatus", if (credit > 0) "2" else "1")
        addProperty("walletBalance", String.format(java.util.Locale.US, "%.2f", credit))
    }

    /** The order as OrderDetail reads it: what the stored order lacks gets the empty value of its type. */
    private fun detail(call: Call, order: JsonObject) = order.deepCopy().apply {
        listOf("number", "deliveryMethod", "status", "statusComment", "reason", "dishTotal", "totalInsurancePrice", "netTotal",
            "total", "returnDeliveryFee", "totalDeliveryFee", "pickupTrackingLink").forEach { if (!has(it)) addProperty(it, "") }
        if (!has("deliveryMethodCode")) addProperty("deliveryMethodCode", 1)
        if (!has("dishes")) add("dishes", JsonArray())
        if (!has("customer")) add("customer", JsonObject())
        if (!has("chef")) add("chef", JsonObject())
        if (!has("vat")) add("vat", JsonObject().apply { addProperty("percentage", 0); addProperty("label", ""); addProperty("value", "0"); addProperty("title", "") })
        else getAsJsonObject("vat").apply { addProperty("title", vatTitle(call, get("percentage").asDouble)) }
        if (!has("paymentMethod")) add("paymentMethod", JsonObject().apply { addProperty("paymentType", 1); addProperty("paymentTypeKey", "") })
        getAsJsonObject("paymentMethod").apply { addProperty("paymentTypeKey", paymentName(call, text("paymentTypeKey"))) }
        if (!has("chefType")) add("chefType", JsonObject().apply { addProperty("text", ""); addProperty("value", 1) })
        if (!has("earlier")) add("earlier", JsonObject().apply {
            add("contact", JsonObject()); add("qty", JsonArray()); addProperty("deliveryDate", ""); addProperty("deliveryTime", "")
        })
        listOf("isAutoPickupEnabled", "isOrderNow", "isPaid").forEach { if (!has(it)) addProperty(it, false) }
        addWallet(order)
    }

    fun register() {
        api.route("GET", "orders/{type}") { call ->
            if (call.user == null) return@route Answer(401, failure("log in first", 401))
            val past = when (call.query["type"]) {
                "past-orders" -> true
                "coming-orders" -> false
                else -> return@route Answer(404, failure("no such list", 404))
            }
            // Latest delivery first, 25 a page.
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val rows = mine(call).filter { isPast(it) == past }
                .sortedWith(compareByDescending<JsonObject> { it.text("deliveryDate") + " " + it.text("deliveryTime") }.thenByDescending { it.get("id").asInt })
                .drop((page - 1) * PAGE).take(PAGE).map { listItem(it) }
            Answer(200, ok(JsonArray().apply { rows.forEach { add(it) } }))
        }
        // The home's active-orders row: the upcoming orders, as OrderTrackingItem reads them.
        api.user("GET", "order-tracking") { call, _ ->
            Answer(200, ok(JsonArray().apply {
                mine(call).filter { !isPast(it) }.forEach { order ->
                    add(listItem(order).apply { listOf("status", "statusCode", "chef", "driver", "deliveryDetails").forEach { name -> order.get(name)?.let { add(name, it) } } })
                }
            }))
        }
        api.route("GET", "order/{id}") { call ->
            val order = order(call) ?: return@route Answer(200, failure("order not found", 404))
            order.addProperty("seen", true)
            Answer(200, ok(detail(call, order)))
        }
        api.route("GET", "order-invoice/get-link/{number}") { call ->
            // Delivered orders have an invoice, served by the stand-in itself.
            val order = mine(call).firstOrNull { it.text("number") == call.query["number"] }
            if (order == null || statusCode(order) != 7) Answer(200, failure("no invoice for this order", 404))
            else Answer(200, ok(JsonPrimitive(api.baseUrl + "order-invoice/view/" + order.text("number"))))
        }
        api.route("GET", "order-invoice/view/{number}") { call ->
            val order = orders.firstOrNull { it.text("number") == call.query["number"] && statusCode(it) == 7 }
                ?: return@route Answer(404, failure("no invoice", 404))
            Answer(200, JsonObject().apply {
                addProperty("invoice", order.text("number"))
                listOf("chefName", "deliveryDate", "dishTotal", "deliveryFee", "netTotal", "total").forEach { add(it, order.get(it)) }
                add("vat", order.get("vat"))
                add("dishes", order.get("dishes"))
            })
        }
        api.route("POST", "order/{id}/pickup-arrived") { call ->
            val order = order(call) ?: return@route Answer(200, failure("order not found", 404))
            if (order.text("deliveryMethodCode") != "2") return@route Answer(200, failure("not a pickup order", 422))
            // The chef is told; the app no longer offers "I've arrived".
            order.addProperty("notifyPickupArrived", "false")
            order.addProperty("pickupArrived", true)
            call.body.get("pickup_arrived_location")?.let { order.add("pickupArrivedLocation", it) }
            Answer(200, ok(JsonObject().apply { addProperty("message", "The chef knows you have arrived") }))
        }
        api.route("POST", "order-status") { call ->
            val order = orders.firstOrNull { call.user != null && it.text("userId") == call.user.text("userId") && it.text("id") == call.body.text("id") }
                ?: return@route Answer(200, failure("order not found", 404))
            // The customer may only mark a ready pickup order as picked up (status 7).
            if (call.body.text("status") != "7" || order.text("deliveryMethodCode") != "2" || isPast(order))
                return@route Answer(200, failure("status can't be changed", 422))
            setStatus(order, 7, "delivered")
            order.addProperty("canReorder", "true")
            Answer(200, ok(null))
        }
        api.route("GET", "order/{id}/rate-order") { call ->
            val order = order(call) ?: return@route Answer(200, failure("order not found", 404))
            val rating = order.getAsJsonObject("rating")
            val dishRatings = rating?.getAsJsonArray("dishRatings")?.map { it.asJsonObject } ?: emptyList()
            Answer(200, ok(JsonObject().apply {
                addProperty("chefName", order.text("chefName"))
                addProperty("chefProfilePic", order.getAsJsonObject("chef")?.text("profilePicture"))
                addProperty("chefRatting", rating?.getAsJsonObject("chefRating")?.text("ratings"))
                addProperty("chefRattingDetail", rating?.getAsJsonObject("chefRating")?.text("review_details") ?: "")
                add("dishes", JsonArray().apply {
                    order.getAsJsonArray("dishes")?.forEach { element ->
                        val dish = element.asJsonObject
                        val given = dishRatings.firstOrNull { it.text("foodID") == dish.text("id") }
                        add(JsonObject().apply {
                            add("dishId", dish.get("id"))
                            addProperty("dishName", dish.text("name"))
                            addProperty("variety", dish.text("variety") ?: "")
                            addProperty("dishRatting", given?.text("ratings"))
                            addProperty("dishRattingDetail", given?.text("review_details") ?: "")
                            add("photos", dish.get("photos") ?: JsonArray())
                        })
                    }
                })
            }))
        }
        api.route("POST", "order/{id}/rate-order") { call ->
            val order = order(call) ?: return@route Answer(200, failure("order not found", 404))
            val stars = call.body.getAsJsonObject("chefRating")?.text("ratings")?.toFloatOrNull() ?: 0f
            when {
                statusCode(order) != 7 -> Answer(200, failure("only delivered orders can be rated", 422))
                stars !in 1f..5f -> Answer(200, failure("rate the chef from 1 to 5 stars", 422))
                else -> {
                    order.add("rating", call.body.deepCopy())
                    Answer(200, ok(null))
                }
            }
        }
        api.route("POST", "reorder/{id}") { call ->
            val order = order(call) ?: return@route Answer(200, failure("order not found", 404))
            val cart = api.list("carts").map { it.asJsonObject }.firstOrNull { it.text("userId") == call.user!!.text("userId") }
            when {
                order.text("canReorder") != "true" -> Answer(200, failure("this order can't be ordered again", 422))
                (cart?.getAsJsonArray("items")?.size() ?: 0) > 0 -> Answer(200, failure("delete your cart first", 1204))
                else -> {
                    // The order's dishes become the user's cart (in the cart endpoints' shape).
                    cart?.let { api.list("carts").remove(it) }
                    api.list("carts").add(JsonObject().apply {
                        add("userId", call.user!!.get("userId"))
                        addProperty("cartId", System.nanoTime() % 1_000_000)
                        add("chefId", order.get("chefId"))
                        addProperty("deliveryMethod", order.text("deliveryMethodCode") ?: "1")
                        add("items", JsonArray().apply {
                            order.getAsJsonArray("dishes")?.forEachIndexed { index, element ->
                                val dish = element.asJsonObject
                                add(JsonObject().apply {
                                    addProperty("itemId", index + 1)
                                    add("dishId", dish.get("id"))
                                    add("qty", dish.get("qty"))
                                })
                            }
                        })
                    })
                    Answer(200, ok(null))
                }
            }
        }
        api.route("POST", "order/cancel") { call ->
            val order = orders.firstOrNull { call.user != null && it.text("userId") == call.user.text("userId") && it.text("id") == call.body.text("id") }
                ?: return@route Answer(200, failure("order not found", 404))
            val reason = call.body.getAsJsonArray("selectedOptions")?.firstOrNull()?.asJsonObject
            when {
                reason == null -> Answer(200, failure("choose a reason", 422))
                order.text("canCancel") != "true" ->
                    Answer(200, failure("The order is already accepted by the chef, contact us to cancel it", 1421))
                else -> {
                    setStatus(order, 2, "cancelled")
                    order.addProperty("canCancel", "false")
                    order.addProperty("canPay", "false")
                    order.addProperty("canReorder", "true")
                    order.add("cancelReason", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("id", 1)
                            add("order_id", order.get("id"))
                            addProperty("reason_id", reason.text("id")?.toIntOrNull() ?: 0)
                            addProperty("reason_text", reason.text("reason") ?: "")
                        })
                    })
                    Answer(200, ok(null))
                }
            }
        }
        api.route("POST", "order/{id}/pay/wallet") { call ->
            val order = order(call) ?: return@route Answer(200, failure("order not found", 404))
            val total = order.text("total")?.toDoubleOrNull() ?: 0.0
            val credit = balance(order.text("userId"))
            when {
                !order.payable() -> Answer(200, failure("this order can't be paid", 422))
                credit < total -> Answer(200, failure(if (isArabic(call)) "لا يكفي رصيد محفظتك" else "not enough money in your wallet", 422))
                else -> {
                    wallet(order.text("userId"))!!.addProperty("credit", String.format(java.util.Locale.US, "%.2f", credit - total))
                    order.addProperty("isPaid", true)
                    order.addProperty("canPay", "false")
                    order.paidBy(7)
                    order.remove("timeToCancel")
                    Answer(200, ok(null))
                }
            }
        }
        // The driver service (the setting chefz.tracking.url, outside /v9/): where the order's driver is (DriverInfo).
        api.route("GET", "/v1/order/{id}/location") { call ->
            val order = order(call) ?: return@route Answer(200, failure("order not found", 404))
            val driver = order.getAsJsonObject("driver") ?: return@route Answer(200, failure("no driver for this order yet", 422))
            Answer(200, ok(JsonObject().apply {
                listOf("driverId", "phone", "name", "latitude", "longitude", "vehicleType").forEach { add(it, driver.get(it)) }
            }))
        }
        api.route("GET", "not-seen-orders") { call ->
            val rows = mine(call).filter { it.get("seen")?.asBoolean == false }.map { order ->
                JsonObject().apply {
                    add("id", order.get("id"))
                    addProperty("order_status", statusCode(order))
                    addProperty("order_status_text", order.text("status"))
                    addProperty("chefName", order.text("chefName"))
                    addProperty("chefImageProfile", order.getAsJsonObject("chef")?.text("profilePicture") ?: "")
                    addProperty("message", order.text("statusComment") ?: "")
                    addProperty("isOpened", false)
                }
            }
            Answer(200, ok(JsonArray().apply { rows.forEach { add(it) } }))
        }
    }

    private companion object {
        const val PAGE = 25
    }
}
