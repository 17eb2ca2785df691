/*
 * Part of the backend stand-in (see ApiStandIn): table and event reservations (venues, slots, booking, my reservations)
 * and loyalty points (balance, history, redeeming), over the data set's "reservation" and "loyalty" entries (and the
 * catalogue's "chefs" for venue names, the profile's "wallets" for paying and crediting).
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import standin.ApiStandIn.Answer
import standin.ApiStandIn.Call
import standin.ApiStandIn.Companion.failure
import standin.ApiStandIn.Companion.ok

class Reservations(private val api: ApiStandIn) {
    private val historyPageSize = 10

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun page(call: Call) = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1

    /** A guarded route: the caller must be logged in. */
    private fun user(method: String, path: String, handler: (Call, JsonObject) -> Answer) =
        api.route(method, path) { call -> call.user?.let { handler(call, it) } ?: Answer(401, failure("log in first", 401)) }

    private fun JsonArray.objects() = map { it.asJsonObject }

    private fun arrayOf(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    // ---------------------------------------------------------------- wallet (the profile's "wallets")

    private fun wallet(user: JsonObject): JsonObject = api.list("wallets").objects().firstOrNull { it.text("userId") == user.text("userId") }
        ?: JsonObject().apply {
            add("userId", user.get("userId"))
            addProperty("credit", "0")
            add("transactions", JsonArray())
            api.list("wallets").add(this)
        }

    private fun credit(user: JsonObject) = wallet(user).text("credit")?.toDoubleOrNull() ?: 0.0

    private fun addCredit(user: JsonObject, amount: Double) {
        val money = credit(user) + amount
        wallet(user).addProperty("credit", if (money % 1.0 == 0.0) money.toLong().toString() else "%.2f".format(money))
    }

    // ---------------------------------------------------------------- loyalty points

    private val loyalty get() = api.state.getAsJsonObject("loyalty")

    private fun account(user: JsonObject): JsonObject = loyalty.getAsJsonArray("accounts").objects().firstOrNull { it.text("userId") == user.text("userId") }
        ?: JsonObject().apply {
            add("userId", user.get("userId"))
            addProperty("balance", 0)
            add("history", JsonArray())
            loyalty.getAsJsonArray("accounts").add(this)
        }

    private fun balance(account: JsonObject) = account.get("balance").asInt

    private fun points(n: Int) = "%,d".format(n)

    private fun JsonObject.balanceFields(account: JsonObject) {
        addProperty("currentBalance", points(balance(account)))
        addProperty("expirationPoints", account.text("expirationPoints") ?: "0")
        addProperty("expirationDate", account.text("expirationDate") ?: "")
    }

    private fun redeemOption(id: String?) = loyalty.getAsJsonArray("redeemOptions").objects().firstOrNull { it.text("id") == id }

    private fun registerPoints() {
        user("GET", "loyalty/points") { _, user ->
            val account = account(user)
            Answer(200, ok(JsonObject().apply {
                balanceFields(account)
                add("howItWorks", loyalty.get("howItWorks"))
                add("redeemOptions", arrayOf(loyalty.getAsJsonArray("redeemOptions").objects().map { option ->
                    JsonObject().apply {
                        add("id", option.get("id"))
                        add("redeemValue", option.get("value"))
                        add("reduiredPoints", option.get("requiredPoints"))
                        add("color", option.get("color"))
                    }
                }))
            }))
        }
        // type 1 = earned (deposits), 2 = redeemed (withdrawals), none = all; newest first, paged.
        user("GET", "loyalty/points-history") { call, user ->
            val account = account(user)
            val wanted = when (call.query["type"]) { "1" -> "deposit"; "2" -> "withdraw"; else -> null }
            val rows = account.getAsJsonArray("history").objects().reversed().filter { wanted == null || it.text("transactionType") == wanted }
            val page = page(call)
            Answer(200, ok(JsonObject().apply {
                balanceFields(account)
                add("history", arrayOf(rows.drop((page - 1) * historyPageSize).take(historyPageSize)))
                addProperty("more", rows.size > page * historyPageSize)
            }))
        }
        user("GET", "loyalty/redeem/{id}") { call, user ->
            val option = redeemOption(call.query["id"]) ?: return@user Answer(200, failure("no such reward", 404))
            val have = balance(account(user))
            val need = option.get("requiredPoints").asInt
            Answer(200, ok(JsonObject().apply {
                add("id", option.get("id"))
                addProperty("value", option.text("value"))
                addProperty("requiredPoints", points(need))
                addProperty("totalPoints", points(have))
                addProperty("neededPointsToRedeem", points((need - have).coerceAtLeast(0)))
                add("termsAndConditions", arrayOf(option.getAsJsonArray("terms")?.map { term ->
                    JsonObject().apply { add("point", term) }
                }.orEmpty()))
            }))
        }
        user("POST", "loyalty/redeem/{id}") { call, user ->
            val option = redeemOption(call.query["id"]) ?: return@user Answer(200, failure("no such reward", 404))
            val account = account(user)
            val need = option.get("requiredPoints").asInt
            if (balance(account) < need) return@user Answer(200, failure("not enough points", 1601))
            account.addProperty("balance", balance(account) - need)
            account.getAsJsonArray("history").add(JsonObject().apply {
                addProperty("date", java.time.LocalDate.now().toString())
                addProperty("point", points(need))
                addProperty("type", "Redeemed for ${option.text("value")} SR")
                addProperty("transactionType", "withdraw")
            })
            addCredit(user, option.text("value")!!.toDouble())
            Answer(200, ok(JsonObject().apply { addProperty("value", option.text("value")) }))
        }
    }

    fun register() {
        registerPoints()
        registerReservations()
    }

    // ---------------------------------------------------------------- reservations

    private val reservation get() = api.state.getAsJsonObject("reservation")
    private val venuePageSize = 10

    private fun venues() = reservation.getAsJsonArray("venues").objects()

    private fun venue(id: String?) = venues().firstOrNull { it.text("id") == id }

    /** A venue as the app's Restaurant model reads it. */
    private fun restaurant(venue: JsonObject) = JsonObject().apply {
        listOf("id", "name", "about", "coverPicture", "profilePicture", "reservationType", "eventType").forEach { name -> venue.get(name)?.let { add(name, it) } }
        addProperty("type", venue.text("type") ?: "4")
        addProperty("isGroup", if (venue.has("members")) "true" else "false")
    }

    private fun bookings(user: JsonObject) = reservation.getAsJsonArray("bookings").objects().filter { it.text("userId") == user.text("userId") }

    private fun booking(user: JsonObject, id: String?) = bookings(user).firstOrNull { it.text("id") == id }

    private val statusNames = mapOf("1" to "Pending", "2" to "Confirmed", "3" to "Cancelled", "4" to "Attended")

    /** The day of a booking is past when it lies before today. */
    private fun isPast(booking: JsonObject) = booking.text("date")!! < java.time.LocalDate.now().toString()

    private fun price(booking: JsonObject) = booking.text("price")?.toDoubleOrNull() ?: 0.0

    private fun money(amount: Double) = if (amount % 1.0 == 0.0) amount.toLong().toString() else "%.2f".format(amount)

    /** A booking as a row of my reservations (the app's ReservationItem). */
    private fun listItem(booking: JsonObject, user: JsonObject) = JsonObject().apply {
        val status = booking.text("statusCode") ?: "1"
        val venue = venue(booking.text("venueId"))
        addProperty("id", booking.text("id"))
        addProperty("restaurantName", venue?.text("name"))
        addProperty("restaurantImage", venue?.text("profilePicture"))
        addProperty("date", booking.text("date"))
        addProperty("attendance", booking.text("time"))
        addProperty("guests", booking.text("guests"))
        addProperty("amount", money(price(booking)))
        addProperty("status", statusNames[status])
        addProperty("statuscode", status)
        addProperty("canCancel", status == "1" || status == "2")
        addProperty("canEdit", status == "2" && !isPast(booking))
        addProperty("isPaid", booking.get("isPaid")?.asBoolean ?: false)
        addProperty("remainingPrice", if (booking.get("isPaid")?.asBoolean == true) "0" else money(price(booking)))
        addProperty("walletStatus", if (credit(user) >= price(booking)) "2" else "1")
        addProperty("walletBalance", money(credit(user)))
        addProperty("canPark", (isPast(booking) && venue?.get("valet")?.asBoolean == true).toString())
        addProperty("type", booking.text("type"))
        addProperty("event_type", venue?.text("eventType"))
    }

    /** A booking in full (the app's ReservationDetailsModel). */
    private fun details(booking: JsonObject, user: JsonObject) = JsonObject().apply {
        val venue = venue(booking.text("venueId"))
        val status = booking.text("statusCode") ?: "1"
        addProperty("date", booking.text("date"))
        addProperty("time", booking.text("time"))
        addProperty("persons", booking.text("guests"))
        addProperty("guest_normal", booking.text("adults") ?: booking.text("guests"))
        addProperty("guest_kids", booking.text("kids") ?: "0")
        addProperty("price", money(price(booking)))
        addProperty("reservation_number", booking.text("number"))
        addProperty("restaurant_name", venue?.text("name"))
        addProperty("restaurant_id", venue?.text("id"))
        addProperty("restaurant_profile_image_url", venue?.text("profilePicture"))
        addProperty("restaurant_cover_image_url", venue?.text("coverPicture"))
        venue?.get("lat")?.let { add("latitude", it) }
        venue?.get("long")?.let { add("longitude", it) }
        addProperty("status", statusNames[status])
        addProperty("status_code", status)
        addProperty("slot_id", booking.text("slotId"))
        addProperty("email", booking.text("email"))
        addProperty("user_note", booking.text("note"))
        addProperty("min_guest_number", venue?.text("minGuests"))
        addProperty("max_guest_number", venue?.text("maxGuests"))
        addProperty("canCancel", (status == "1" || status == "2") && !isPast(booking))
        addProperty("canEdit", status == "2" && !isPast(booking) && booking.text("type") != "event")
    }

    private fun registerReservations() {
        api.route("GET", "reservation/slider") { Answer(200, ok(reservation.get("sliders"))) }
        api.route("GET", "reservation/zones") { Answer(200, ok(reservation.get("zones"))) }
        api.route("GET", "reservation/promotion") { Answer(200, ok(reservation.get("promotion"))) }
        // All venues that take bookings, filtered by a tag, paged; "offset" says whether another page follows.
        api.route("GET", "reservation/all-restaurants") { call ->
            val tag = call.query["cn_tag"].orEmpty()
            val all = venues().filter { !it.has("members") && (tag.isEmpty() || it.getAsJsonArray("tags")?.any { t -> t.asString == tag } == true) }
            val page = page(call)
            Answer(200, ok(JsonObject().apply {
                add("tags", arrayOf(reservation.getAsJsonArray("tags").objects().map { t ->
                    t.deepCopy().apply { addProperty("selected", t.text("id") == tag) }
                }))
                add("chefs", arrayOf(all.drop((page - 1) * venuePageSize).take(venuePageSize).map { restaurant(it) }))
                addProperty("offset", all.size > page * venuePageSize)
            }))
        }
        // The venues of a group or zone, searched by name (q), paged.
        api.route("GET", "reservation/{id}/restaurants") { call ->
            val group = venue(call.query["id"]) ?: return@route Answer(200, failure("no such group", 404))
            val q = call.query["q"].orEmpty()
            val members = group.getAsJsonArray("members").map { it.asString }
            val found = venues().filter { it.text("id") in members && it.text("name")!!.contains(q, ignoreCase = true) }
            val page = page(call)
            Answer(200, ok(arrayOf(found.drop((page - 1) * venuePageSize).take(venuePageSize).map { restaurant(it) })))
        }
        // status coming | past | all; newest first for the past, soonest first for what is coming.
        user("GET", "reservation/listing") { call, user ->
            val mine = bookings(user).filter { call.query["include_events"] == "1" || it.text("type") != "event" }
            val rows = when (call.query["status"]) {
                "coming" -> mine.filter { !isPast(it) }.sortedBy { it.text("date") }
                "past" -> mine.filter { isPast(it) }.sortedByDescending { it.text("date") }
                else -> mine.sortedByDescending { it.text("date") }
            }
            val page = page(call)
            Answer(200, ok(arrayOf(rows.drop((page - 1) * venuePageSize).take(venuePageSize).map { listItem(it, user) })))
        }
        user("GET", "reservation/{id}") { call, user ->
            val booking = booking(user, call.query["id"]) ?: return@user Answer(200, failure("no such reservation", 404))
            Answer(200, ok(details(booking, user)))
        }
        // Cancelling returns what was paid to the wallet.
        user("POST", "reservation/{id}/cancel") { call, user ->
            val booking = booking(user, call.query["id"]) ?: return@user Answer(200, failure("no such reservation", 404))
            if (booking.text("statusCode") !in setOf("1", "2") || isPast(booking)) return@user Answer(200, failure("this reservation can no longer be cancelled", 1701))
            booking.addProperty("statusCode", "3")
            val refund = if (booking.get("isPaid")?.asBoolean == true) price(booking) else 0.0
            if (refund > 0) addCredit(user, refund)
            Answer(200, ok(JsonObject().apply { addProperty("refundedAmount", money(refund)) }))
        }
        // The valet brings the car of a past visit at a venue that offers it.
        user("POST", "reservation/{id}/parking") { call, user ->
            val booking = booking(user, call.query["id"]) ?: return@user Answer(200, failure("no such reservation", 404))
            if (venue(booking.text("venueId"))?.get("valet")?.asBoolean != true) return@user Answer(200, failure("no valet at this venue", 1702))
            booking.addProperty("carCalled", true)
            Answer(200, ok(JsonObject()))
        }
    }
}
