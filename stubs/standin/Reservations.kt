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
import standin.ApiStandIn.Companion.promoNotValid

class Reservations(private val api: ApiStandIn) {
    private val historyPageSize = 10

    private fun page(call: Call) = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1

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
        wallet(user).addProperty("credit", money(credit(user) + amount))
    }

    // ---------------------------------------------------------------- loyalty points

    private val loyalty get() = api.state.getAsJsonObject("loyalty")

    /** The user's points: the one counter that the profile, the points screen, redeeming and surveys read and write. */
    fun account(user: JsonObject): JsonObject = loyalty.getAsJsonArray("accounts").objects().firstOrNull { it.text("userId") == user.text("userId") }
        ?: JsonObject().apply {
            add("userId", user.get("userId"))
            addProperty("balance", 0)
            add("history", JsonArray())
            loyalty.getAsJsonArray("accounts").add(this)
        }

    private fun balance(account: JsonObject) = account.get("balance").asInt

    private fun points(n: Int) = "%,d".format(java.util.Locale.US, n)

    private fun JsonObject.balanceFields(account: JsonObject) {
        addProperty("currentBalance", points(balance(account)))
        addProperty("expirationPoints", account.text("expirationPoints") ?: "0")
        addProperty("expirationDate", account.text("expirationDate") ?: "")
    }

    private fun redeemOption(id: String?) = loyalty.getAsJsonArray("redeemOptions").objects().firstOrNull { it.text("id") == id }

    private fun registerPoints() {
        api.user("GET", "loyalty/points") { _, user ->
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
        api.user("GET", "loyalty/points-history") { call, user ->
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
        api.user("GET", "loyalty/redeem/{id}") { call, user ->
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
        api.user("POST", "loyalty/redeem/{id}") { call, user ->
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
        registerBooking()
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

    /** The user's booking [id] while it waits for its payment (pending or confirmed, unpaid): wallet or card pays it. */
    fun unpaid(user: JsonObject, id: String?) = booking(user, id)?.takeIf { it.get("isPaid")?.asBoolean != true && it.text("statusCode") in setOf("1", "2") }

    /** A booking paid in full, from the wallet or by card (Cart.markPaid): confirmed. */
    fun markPaid(booking: JsonObject) {
        booking.addProperty("isPaid", true)
        booking.addProperty("statusCode", "2")
    }

    private val statusNames = mapOf("1" to "Pending", "2" to "Confirmed", "3" to "Cancelled", "4" to "Attended")

    /** The day of a booking is past when it lies before today. */
    private fun isPast(booking: JsonObject) = booking.text("date")!! < java.time.LocalDate.now().toString()

    private fun price(booking: JsonObject) = booking.text("price")?.toDoubleOrNull() ?: 0.0

    private fun money(amount: Double) = if (amount % 1.0 == 0.0) amount.toLong().toString() else "%.2f".format(java.util.Locale.US, amount)

    /** A booking as a row of my reservations (the app's ReservationItem). */
    private fun listItem(booking: JsonObject, user: JsonObject) = JsonObject().apply {
        val status = booking.text("statusCode") ?: "1"
        val venue = venue(booking.text("venueId"))
        addProperty("id", booking.text("id"))
        addProperty("restaurantName", venue?.text("name"))
        addProperty("restaurantImage", venue?.text("profilePicture"))
        addProperty("date", appDate(booking.text("date")!!, "dd-MM-yyyy"))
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

    /** The venues of [among] (all that take bookings: the search from the reservation home) named like the query q, paged. */
    fun search(call: Call, among: List<JsonObject> = venues().filter { !it.has("members") }): Answer {
        val found = among.filter { it.text("name")!!.contains(call.query["q"].orEmpty(), ignoreCase = true) }
        val page = page(call)
        return Answer(200, ok(arrayOf(found.drop((page - 1) * venuePageSize).take(venuePageSize).map { restaurant(it) })))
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
            val members = group.getAsJsonArray("members").map { it.asString }
            search(call, venues().filter { it.text("id") in members })
        }
        // status coming | past | all; newest first for the past, soonest first for what is coming.
        api.user("GET", "reservation/listing") { call, user ->
            val mine = bookings(user).filter { call.query["include_events"] == "1" || it.text("type") != "event" }
            val rows = when (call.query["status"]) {
                "coming" -> mine.filter { !isPast(it) }.sortedBy { it.text("date") }
                "past" -> mine.filter { isPast(it) }.sortedByDescending { it.text("date") }
                else -> mine.sortedByDescending { it.text("date") }
            }
            val page = page(call)
            Answer(200, ok(arrayOf(rows.drop((page - 1) * venuePageSize).take(venuePageSize).map { listItem(it, user) })))
        }
        api.user("GET", "reservation/{id}") { call, user ->
            val booking = booking(user, call.query["id"]) ?: return@user Answer(200, failure("no such reservation", 404))
            Answer(200, ok(details(booking, user)))
        }
        // Cancelling returns what was paid to the wallet.
        api.user("POST", "reservation/{id}/cancel") { call, user ->
            val booking = booking(user, call.query["id"]) ?: return@user Answer(200, failure("no such reservation", 404))
            if (booking.text("statusCode") !in setOf("1", "2") || isPast(booking)) return@user Answer(200, failure("this reservation can no longer be cancelled", 1701))
            booking.addProperty("statusCode", "3")
            val refund = if (booking.get("isPaid")?.asBoolean == true) price(booking) else 0.0
            if (refund > 0) addCredit(user, refund)
            Answer(200, ok(JsonObject().apply { addProperty("refundedAmount", money(refund)) }))
        }
        // The valet brings the car of a past visit at a venue that offers it.
        api.user("POST", "reservation/{id}/parking") { call, user ->
            val booking = booking(user, call.query["id"]) ?: return@user Answer(200, failure("no such reservation", 404))
            if (venue(booking.text("venueId"))?.get("valet")?.asBoolean != true) return@user Answer(200, failure("no valet at this venue", 1702))
            booking.addProperty("carCalled", true)
            Answer(200, ok(JsonObject()))
        }
    }

    // ---------------------------------------------------------------- booking (slots, promo codes, book, edit, waiting list)

    private fun JsonObject.money(name: String) = text(name)?.toDoubleOrNull() ?: 0.0

    /** A slot's price for the chairs: adults at the per-person price, kids at the kids' price (or the per-person one). */
    private fun slotPrice(slot: JsonObject, adults: Int, kids: Int) =
        adults * slot.money("pricePerPerson") + kids * (slot.text("pricePerKid")?.toDoubleOrNull() ?: slot.money("pricePerPerson"))

    /** Chairs already taken in a slot on a day by live bookings (pending or confirmed), leaving out [except]. */
    private fun taken(venueId: String, date: String, slotId: String, except: String?) = reservation.getAsJsonArray("bookings").objects()
        .filter { it.text("venueId") == venueId && it.text("date") == date && it.text("slotId") == slotId && it.text("id") != except && it.text("statusCode") in setOf("1", "2") }
        .sumOf { it.text("guests")?.toIntOrNull() ?: 0 }

    private fun isFull(venue: JsonObject, slot: JsonObject, date: String, chairs: Int, except: String?) =
        taken(venue.text("id")!!, date, slot.text("id")!!, except) + chairs > (slot.get("capacity")?.asInt ?: Int.MAX_VALUE)

    /** What was paid for a booking, counted against the new price when it is edited. */
    private fun paid(booking: JsonObject?) = if (booking?.get("isPaid")?.asBoolean == true) price(booking) else 0.0

    private fun vat(amount: Double) = Math.round((amount - amount / 1.15) * 100) / 100.0

    private fun promoCodes(kind: String?) = reservation.getAsJsonArray("promoCodes").objects().filter { kind == null || it.text("reservationType") == kind }

    /** The codes applied one after another on [total]: each code with its discount, or the first unknown code. */
    private fun discounts(codes: List<String>, total: Double, kind: String?): Pair<List<Pair<JsonObject, Double>>, String?> {
        var left = total
        val applied = mutableListOf<Pair<JsonObject, Double>>()
        for (code in codes) {
            val promo = promoCodes(kind).firstOrNull { it.text("code").equals(code, ignoreCase = true) } ?: return applied to code
            val off = if (promo.text("type") == "2") left * promo.money("benefit") / 100 else minOf(left, promo.money("benefit"))
            left -= off
            applied.add(promo to off)
        }
        return applied to null
    }

    /** A failure carrying a field's error list, as ResApiResponse.errors reads it. */
    private fun fieldError(field: String, message: String, code: Int) = failure(message, code).apply {
        add("errors", JsonObject().apply { add(field, JsonArray().apply { add(message) }) })
    }

    private fun JsonObject.int(name: String) = text(name)?.toDoubleOrNull()?.toInt()

    private fun JsonObject.codes() = get("promocode")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

    /** The adults and children a booking asks for, and the refusal when together they are outside the venue's range. */
    private data class Guests(val adults: Int, val kids: Int, val refusal: Answer?)

    private fun guests(venue: JsonObject, body: JsonObject): Guests {
        val kids = body.int("kids_chairs") ?: 0
        val adults = body.int("regular_chairs") ?: ((body.int("chairs") ?: 0) - kids)
        val min = venue.text("minGuests")!!.toInt()
        val max = venue.text("maxGuests")!!.toInt()
        val refusal = if (adults + kids !in min..max) Answer(200, fieldError("chairs", "Guests must be between $min and $max", 1803)) else null
        return Guests(adults, kids, refusal)
    }

    /** A venue with its slots for a day and a number of chairs, as the app's RestaurantItem reads it. */
    private fun venueInfo(venue: JsonObject, user: JsonObject?, date: String, adults: Int, kids: Int, old: JsonObject?, event: Boolean) = JsonObject().apply {
        listOf("id", "name", "about", "coverPicture", "profilePicture", "notes", "media", "reservationType", "eventType", "termsAndCondition",
            "showMessage", "message", "implementPricesSegments", "isGuestNotesEnabled").forEach { name -> venue.get(name)?.let { add(name, it) } }
        addProperty("type", venue.text("type") ?: "4")
        addProperty("implementLines", "false")
        add("userProfile", JsonObject().apply { addProperty("profilePicture", venue.text("profilePicture") ?: "") })
        add("location", JsonObject().apply { addProperty("latitude", venue.text("lat")); addProperty("longitude", venue.text("long")) })
        addProperty("min_guest_number", venue.text("minGuests"))
        addProperty("max_guest_number", venue.text("maxGuests"))
        addProperty("current_guest_number", venue.text("minGuests"))
        addProperty("support_multi_promo_code", venue.text("multiPromoCodes") ?: "false")
        addProperty("max_applied_promo_codes", venue.text("maxPromoCodes") ?: "1")
        val credit = user?.let { credit(it) } ?: 0.0
        addProperty("walletBalance", money(credit))
        val slots = arrayOf(venue.getAsJsonArray("slots").objects().map { slot ->
            val price = if (event) slot.money("price") else slotPrice(slot, adults, kids)
            val remaining = price - paid(old)
            JsonObject().apply {
                add("id", slot.get("id"))
                addProperty("name", slot.text("time"))
                addProperty("price", money(price))
                addProperty("remaining_price", money(remaining))
                addProperty("price_per_person", slot.text("pricePerPerson") ?: slot.text("price"))
                slot.text("pricePerKid")?.let { addProperty("price_per_kid", it) }
                addProperty("vat", money(vat(price)))
                addProperty("walletStatus", if (user != null && credit >= (if (old != null) remaining else price)) "2" else "1")
                addProperty("booked", isFull(venue, slot, date, if (event) 1 else adults + kids, old?.text("id")))
            }
        })
        if (event) add("availabilities", slots) else add("availabilities", JsonObject().apply { add("slots", slots) })
    }

    /** The answer to a booking or an edit (the app's ReservationResponse). */
    private fun booked(booking: JsonObject) = JsonObject().apply {
        addProperty("id", booking.text("id"))
        addProperty("total_price", money(price(booking)))
        addProperty("reservation_date", booking.text("date"))
        addProperty("chef_split_daily_time_slot", booking.text("time"))
        addProperty("number_of_guest", booking.text("guests"))
    }

    /** Takes the price from the wallet when it pays (7); free bookings count as paid. Null when the wallet is short. */
    private fun settle(user: JsonObject, booking: JsonObject, due: Double, paymentType: Int?): Boolean {
        if (due > 0 && paymentType == 7) {
            if (credit(user) < due) return false
            addCredit(user, -due)
        }
        val paid = due <= 0 || paymentType == 7
        booking.addProperty("isPaid", paid)
        booking.addProperty("statusCode", if (paid) "2" else "1")
        return true
    }

    private fun newBooking(user: JsonObject, venue: JsonObject, slot: JsonObject, type: String, date: String, adults: Int, kids: Int, price: Double, body: JsonObject) =
        JsonObject().apply {
            val id = (reservation.getAsJsonArray("bookings").objects().maxOf { it.text("id")!!.toInt() } + 1).toString()
            addProperty("id", id)
            add("userId", user.get("userId"))
            addProperty("venueId", venue.text("id"))
            addProperty("type", type)
            addProperty("number", "R-$id")
            addProperty("date", date)
            addProperty("time", slot.text("time"))
            addProperty("slotId", slot.text("id"))
            addProperty("guests", (adults + kids).toString())
            addProperty("adults", adults.toString())
            addProperty("kids", kids.toString())
            addProperty("price", money(price))
            addProperty("email", body.text("email"))
            addProperty("note", body.text("note_about_guest"))
            add("promoCodes", arrayOf(body.codes().map { com.google.gson.JsonPrimitive(it) }))
        }

    private fun registerBooking() {
        // The slots of a venue for a day; prices follow the chairs asked for, and an edited booking's payment counts.
        api.route("GET", "reservation/availabilities") { call ->
            val venue = venue(call.query["chef_id"]) ?: return@route Answer(200, failure("no such restaurant", 404))
            val kids = call.query["kids_chairs"]?.toIntOrNull() ?: 0
            // No chairs asked for yet (the screen's first load): priced for the venue's own guest number.
            val adults = (call.query["regular_chairs"]?.toIntOrNull() ?: ((call.query["chairs"]?.toIntOrNull() ?: 0) - kids))
                .takeIf { it + kids > 0 } ?: venue.text("minGuests")!!.toInt()
            val old = call.user?.let { booking(it, call.query["old_reservation_id"]) }
            Answer(200, ok(venueInfo(venue, call.user, call.query["date"].orEmpty(), adults, kids, old, event = false)))
        }
        api.route("GET", "reservation/event/availabilities") { call ->
            val venue = venue(call.query["chef_id"])?.takeIf { it.text("type") == "5" } ?: return@route Answer(200, failure("no such event", 404))
            Answer(200, ok(venueInfo(venue, call.user, call.query["date"].orEmpty(), 1, 0, null, event = true)))
        }
        api.route("GET", "reservation/restaurant/{id}/availability") { call ->
            val venue = venue(call.query["id"]) ?: return@route Answer(200, failure("no such restaurant", 404))
            Answer(200, ok(venue.get("workingHours") ?: JsonArray()))
        }
        api.route("GET", "reservation/promocodes") { call ->
            Answer(200, ok(arrayOf(promoCodes(call.query["reservation_type"]).map { promoCodeView(it).apply { remove("reservationType") } })))
        }
        // Every code applied again on the slot's price; an unknown code refuses the whole list.
        api.route("POST", "reservation/apply-promocode") { call ->
            val total = call.body.money("totalPrice")
            val codes = call.body.get("code")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
            val (applied, unknown) = discounts(codes, total, null)
            if (unknown != null) return@route Answer(200, failure(promoNotValid(call, unknown), 1801))
            val off = applied.sumOf { it.second }
            Answer(200, ok(JsonObject().apply {
                addProperty("oldPrice", money(total))
                addProperty("priceAfterUsingPromoCode", money(total - off))
                addProperty("total_discount", money(off))
                addProperty("vat_after_promocode", money(vat(total - off)))
                addProperty("isCashback", false)
                add("promocodes", arrayOf(applied.map { (promo, value) ->
                    JsonObject().apply {
                        addProperty("promoCodeValue", promo.text("code"))
                        addProperty("promoCodeType", promo.text("type"))
                        addProperty("promoCodeDiscountValue", money(value))
                    }
                }))
            }))
        }
        api.user("POST", "reservation/make-reservation") { call, user ->
            val body = call.body
            val venue = venue(body.text("restaurant_id")) ?: return@user Answer(200, failure("no such restaurant", 404))
            val slot = venue.getAsJsonArray("slots").objects().firstOrNull { it.text("id") == body.int("slot_id")?.toString() }
                ?: return@user Answer(200, fieldError("slot_id", "Please choose a time", 1802))
            val (adults, kids, refusal) = guests(venue, body)
            if (refusal != null) return@user refusal
            val date = body.text("date").orEmpty()
            if (isFull(venue, slot, date, adults + kids, null)) return@user Answer(200, fieldError("slot_id", "This time is fully booked", 1804))
            val (applied, unknown) = discounts(body.codes(), slotPrice(slot, adults, kids), "restaurant")
            if (unknown != null) return@user Answer(200, fieldError("promocode", promoNotValid(call, unknown), 1801))
            val price = slotPrice(slot, adults, kids) - applied.sumOf { it.second }
            val booking = newBooking(user, venue, slot, "chef", date, adults, kids, price, body)
            if (!settle(user, booking, price, body.int("paymentType"))) return@user Answer(200, failure("Your wallet balance is not enough", 1805))
            reservation.getAsJsonArray("bookings").add(booking)
            Answer(200, ok(booked(booking)))
        }
        // An event books one of its entities (a tent, a table) for the day.
        api.user("POST", "reservation/event/make-reservation") { call, user ->
            val body = call.body
            val venue = venue(body.text("event_id"))?.takeIf { it.text("type") == "5" } ?: return@user Answer(200, failure("no such event", 404))
            val slot = venue.getAsJsonArray("slots").objects().firstOrNull { it.text("id") == body.int("event_entity_id")?.toString() }
                ?: return@user Answer(200, fieldError("event_entity_id", "Please choose a place", 1802))
            val date = body.text("date").orEmpty()
            if (isFull(venue, slot, date, 1, null)) return@user Answer(200, fieldError("event_entity_id", "This place is fully booked", 1804))
            val (applied, unknown) = discounts(body.codes(), slot.money("price"), "event")
            if (unknown != null) return@user Answer(200, fieldError("promocode", promoNotValid(call, unknown), 1801))
            val price = slot.money("price") - applied.sumOf { it.second }
            val booking = newBooking(user, venue, slot, "event", date, 1, 0, price, body)
            if (!settle(user, booking, price, body.int("paymentType"))) return@user Answer(200, failure("Your wallet balance is not enough", 1805))
            reservation.getAsJsonArray("bookings").add(booking)
            Answer(200, ok(booked(booking)))
        }
        // An edit moves the booking; what is due beyond the payment is taken from the wallet (7), a lower price is refunded.
        api.user("PUT", "reservation/{id}") { call, user ->
            val booking = booking(user, call.query["id"])?.takeIf { it.text("statusCode") == "2" && !isPast(it) }
                ?: return@user Answer(200, failure("this reservation can no longer be changed", 1806))
            val body = call.body
            val venue = venue(booking.text("venueId"))!!
            val slot = venue.getAsJsonArray("slots").objects().firstOrNull { it.text("id") == body.text("slot_id") }
                ?: return@user Answer(200, fieldError("slot_id", "Please choose a time", 1802))
            val (adults, kids, refusal) = guests(venue, body)
            if (refusal != null) return@user refusal
            val date = body.text("date").orEmpty()
            if (isFull(venue, slot, date, adults + kids, booking.text("id"))) return@user Answer(200, fieldError("slot_id", "This time is fully booked", 1804))
            val price = slotPrice(slot, adults, kids)
            val due = price - paid(booking)
            if (due > 0 && body.int("paymentType") == 7) {
                if (credit(user) < due) return@user Answer(200, failure("Your wallet balance is not enough", 1805))
                addCredit(user, -due)
            } else if (due < 0) addCredit(user, -due)
            booking.addProperty("isPaid", due <= 0 || body.int("paymentType") == 7 || booking.get("isPaid")?.asBoolean == true)
            listOf("date" to date, "time" to slot.text("time"), "slotId" to slot.text("id"), "guests" to (adults + kids).toString(),
                "adults" to adults.toString(), "kids" to kids.toString(), "price" to money(price)).forEach { (k, v) -> booking.addProperty(k, v) }
            Answer(200, ok(booked(booking)))
        }
        api.user("POST", "reservation/add-waiting-list") { call, user ->
            val body = call.body
            val venue = venue(body.text("restaurant_id")) ?: return@user Answer(200, failure("no such restaurant", 404))
            if (body.text("date").isNullOrEmpty()) return@user Answer(200, fieldError("date", "Please choose a date", 1807))
            if ((body.int("chairs") ?: 0) < 1) return@user Answer(200, fieldError("chairs", "Please choose the guests", 1803))
            reservation.getAsJsonArray("waitingList").add(JsonObject().apply {
                add("userId", user.get("userId"))
                addProperty("venueId", venue.text("id"))
                listOf("email", "date", "slot_id", "chairs", "kids_chairs", "regular_chairs").forEach { name -> body.get(name)?.let { add(name, it) } }
            })
            Answer(200, ok(JsonObject()))
        }
        // Paying a booking that waits for its payment, from the wallet.
        api.user("POST", "reservation/{id}/pay/wallet") { call, user ->
            val booking = unpaid(user, call.query["id"])
                ?: return@user Answer(200, failure("nothing to pay for this reservation", 1808))
            if (credit(user) < price(booking)) return@user Answer(200, failure("Your wallet balance is not enough", 1805))
            addCredit(user, -price(booking))
            markPaid(booking)
            Answer(200, ok(JsonObject()))
        }
        // Leaving the payment sheet unpaid drops the pending booking.
        api.user("POST", "reservation/{id}/cancel-pending-payment") { call, user ->
            val booking = booking(user, call.query["id"])?.takeIf { it.get("isPaid")?.asBoolean != true && it.text("statusCode") == "1" }
                ?: return@user Answer(200, failure("nothing pending for this reservation", 1809))
            booking.addProperty("statusCode", "3")
            Answer(200, ok(JsonObject()))
        }
    }
}
