/*
 * Part of the backend stand-in (see ApiStandIn): the cart, promo codes, checkout, saved cards and card payments, over
 * the data set's "carts", "promoCodes", "cards", "cartSettings" and "transactions" (and the catalogue's "chefs" and
 * "dishes", the "wallets" of the profile; checkout appends to "orders").
 *
 * A cart is one entry of "carts": {userId, cartId, chefId, items: [...], deliveryMethod, promoCode, gift, ...}. An item
 * is the add-to-cart request as the app sends it ({dishId, qty, noteToChef, variety{optionVarietyId},
 * addons[{addonId}], customerOptions[{customerOptionId, qty}], preparationOptions[{optionPreparationId}]}) with an
 * "itemId" of its own: see [addItem].
 * A transaction of "transactions" is {reference, userId, status, amount, and orderId, reservationId or donationId}, with
 * "wallet" the wallet's part of a split payment: status "1" pending until a test marks it paid ([markPaid]): then "3",
 * and what it pays is paid; a closed one is "4". Checkout opens one for its new order, pay-now's payment requests
 * ([registerPaymentRequests]) for an unpaid order, reservation or donation.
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
import standin.ApiStandIn.Companion.isArabic
import standin.ApiStandIn.Companion.vatTitle
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

class Cart(private val api: ApiStandIn) {
    private fun JsonObject.num(name: String): Double = text(name)?.toDoubleOrNull() ?: 0.0
    private fun money(value: Double) = String.format(Locale.US, "%.2f", value)
    private fun userId(user: JsonObject) = user.get("userId").asString

    private val settings get() = api.state.getAsJsonObject("cartSettings") ?: JsonObject()
    private fun chef(id: String?) = api.list("chefs").map { it.asJsonObject }.firstOrNull { it.text("id") == id }
    private fun dish(id: String?) = api.list("dishes").map { it.asJsonObject }.firstOrNull { it.text("id") == id }

    fun cartOf(user: JsonObject): JsonObject? = api.list("carts").map { it.asJsonObject }.firstOrNull { it.text("userId") == userId(user) }

    /** Puts a dish into the user's cart (a new cart for the dish's chef if the user has none), as add-to-cart does. */
    fun addItem(user: JsonObject, request: JsonObject): JsonObject {
        val chefId = dish(request.text("dishId"))?.text("chefId")
        val cart = cartOf(user)?.takeIf { it.text("chefId") == chefId } ?: JsonObject().apply {
            api.list("carts").remove(cartOf(user))
            addProperty("userId", userId(user).toInt())
            addProperty("cartId", nextId("cartId"))
            addProperty("chefId", chefId?.toInt())
            add("items", JsonArray())
            addProperty("deliveryMethod", "1")
            api.list("carts").add(this)
        }
        val item = request.deepCopy().apply { addProperty("itemId", nextId("itemId")) }
        cart.getAsJsonArray("items").add(item)
        return cart
    }

    private fun nextId(name: String): Int {
        val counter = api.state.getAsJsonObject("cartCounters") ?: JsonObject().also { api.state.add("cartCounters", it) }
        val next = (counter.get(name)?.asInt ?: 1000) + 1
        counter.addProperty(name, next)
        return next
    }

    private fun items(cart: JsonObject) = cart.getAsJsonArray("items").map { it.asJsonObject }

    /** One item as the app's DishesItem: names and prices from the catalogue's dish, the chosen options priced. */
    private fun itemView(item: JsonObject): Pair<JsonObject, Double> {
        val dish = dish(item.text("dishId")) ?: JsonObject()
        val variety = dish.getAsJsonObject("variety")?.getAsJsonArray("items")?.map { it.asJsonObject }
            ?.firstOrNull { it.text("optionVarietyId") == item.getAsJsonObject("variety")?.text("optionVarietyId") }
        val base = variety?.num("price") ?: dish.num("price")
        var unit = base
        val addons = JsonArray()
        item.getAsJsonArray("addons")?.map { it.asJsonObject }?.forEach { chosen ->
            dish.getAsJsonArray("addons")?.map { it.asJsonObject }?.firstOrNull { it.text("id") == chosen.text("addonId") }?.let {
                unit += it.num("price"); addons.add(it)
            }
        }
        val options = JsonArray()
        val groups = dish.getAsJsonArray("customerOptionsGroup")?.flatMap { it.asJsonObject.getAsJsonArray("options").map { o -> o.asJsonObject } }.orEmpty()
        item.getAsJsonArray("customerOptions")?.map { it.asJsonObject }?.forEach { chosen ->
            // A quantity option comes with its count, 0 when not chosen; the others without one count once.
            val qty = chosen.text("qty")?.toIntOrNull() ?: 1
            groups.firstOrNull { it.text("customerOptionId") == chosen.text("customerOptionId") }?.takeIf { qty > 0 }?.let {
                unit += it.num("price") * qty
                options.add(JsonObject().apply {
                    add("customerOptionId", it.get("customerOptionId")); add("name", it.get("name"))
                    addProperty("qty", qty); add("price", it.get("price"))
                })
            }
        }
        val preparation = JsonArray()
        val preparations = dish.getAsJsonArray("preparationOptions")?.flatMap { it.asJsonObject.getAsJsonArray("items").map { o -> o.asJsonObject } }.orEmpty()
        item.getAsJsonArray("preparationOptions")?.map { it.asJsonObject }?.forEach { chosen ->
            preparations.firstOrNull { it.text("optionPreparationId") == chosen.text("optionPreparationId") }?.let {
                preparation.add(JsonObject().apply { add("preparationOptionId", it.get("optionPreparationId")); add("name", it.get("name")) })
            }
        }
        val qty = item.text("qty")?.toIntOrNull() ?: 1
        return JsonObject().apply {
            add("itemId", item.get("itemId"))
            add("dishId", item.get("dishId"))
            addProperty("dishName", dish.text("name") + (variety?.let { " - " + it.text("name") } ?: ""))
            addProperty("qty", qty)
            addProperty("noteToChef", item.text("noteToChef") ?: "")
            addProperty("minQty", dish.text("minQty")?.toIntOrNull() ?: 1)
            addProperty("minPrepareTime", dish.text("minPrepTime"))
            add("dishImage", dish.getAsJsonArray("photos") ?: JsonArray())
            // The app adds the add-ons and options to the dish's own price itself.
            addProperty("pricePerDish", money(base))
            addProperty("itemTotal", money(unit * qty))
            add("addons", addons)
            add("customerOptions", options)
            add("preparationOptions", preparation)
        } to unit * qty
    }

    private fun promo(code: String?) = api.list("promoCodes").map { it.asJsonObject }.firstOrNull { it.text("code").equals(code, true) }

    private fun wallet(userId: String?) = api.list("wallets").map { it.asJsonObject }.firstOrNull { it.text("userId") == userId }

    private fun walletCredit(user: JsonObject) = wallet(userId(user))?.num("credit") ?: 0.0

    /** The totals of a cart, as the app's cart Data names them. */
    fun totals(call: Call, cart: JsonObject, user: JsonObject): JsonObject {
        val views = items(cart).map { itemView(it) }
        val dishTotal = views.sumOf { it.second }
        val pickup = cart.text("deliveryMethod") == "2"
        val freeAbove = settings.num("freeDeliveryAbove")
        val fee = if (pickup || (freeAbove > 0 && dishTotal >= freeAbove)) 0.0 else settings.num("deliveryFee")
        val serviceFee = settings.num("serviceFee")
        val code = promo(cart.text("promoCode"))
        // As the promo list reads the types: 1 a fixed amount, 2 a percentage, 3 free delivery.
        val deliveryFee = if (code?.text("type") == "3") 0.0 else fee
        val discount = when (code?.text("type")) {
            "1" -> minOf(code.num("benefit"), dishTotal)
            "2" -> dishTotal * code.num("benefit") / 100
            else -> 0.0
        }
        val vatPercent = settings.num("vatPercentage")
        val beforeVat = dishTotal - discount + deliveryFee + serviceFee
        val vat = beforeVat * vatPercent / 100
        val net = beforeVat + vat
        return JsonObject().apply {
            add("dishes", JsonArray().apply { views.forEach { add(it.first) } })
            addProperty("dishTotal", money(dishTotal))
            addProperty("deliveryFee", money(deliveryFee))
            addProperty("totalDeliveryFee", money(deliveryFee))
            addProperty("serviceFee", money(serviceFee))
            add("vat", JsonObject().apply {
                addProperty("percentage", vatPercent); addProperty("label", "VAT ${vatPercent.toInt()}%")
                addProperty("value", money(vat)); addProperty("title", vatTitle(call, vatPercent))
            })
            if (serviceFee > 0) add("ServiceFeeSetting", JsonObject().apply {
                addProperty("isEnabled", "true"); addProperty("title", if (isArabic(call)) "رسوم الخدمة" else "Service fee")
                addProperty("description", if (isArabic(call)) "رسوم ثابتة على كل طلب تُبقي الخدمة قائمة."
                    else "A fixed fee on each order that keeps the service running.")
            })
            addProperty("totalPrice", money(net))
            addProperty("netTotal", money(net))
            if (code != null) add("discount", JsonObject().apply {
                addProperty("promoCodeType", code.text("type")); addProperty("promoCodeValue", code.text("code"))
                // The net total before the promo (checkout shows it again once the promo is removed).
                addProperty("oldPrice", money((beforeVat + discount + fee - deliveryFee) * (100 + vatPercent) / 100)); addProperty("priceAfterUsingPromoCode", money(net))
                addProperty("promoCodeDiscountValue", money(discount))
            })
            if (freeAbove > 0 && !pickup) add("promotion_encourage_messages", JsonObject().apply {
                val remaining = maxOf(0.0, freeAbove - dishTotal)
                addProperty("remaining_amount", money(remaining))
                addProperty("message_percentage_for_promotion_cart", "${minOf(100.0, dishTotal * 100 / freeAbove).toInt()}%")
                addProperty("message_amount_to_get_delivery_discount",
                    if (isArabic(call)) (if (remaining > 0) "أضف أطباقًا للتوصيل المجاني، المتبقي" else "حصلت على توصيل مجاني!")
                    else if (remaining > 0) "Add more dishes for free delivery, remaining" else "You got free delivery!")
            })
            val credit = walletCredit(user)
            addProperty("walletBalance", money(credit))
            addProperty("walletStatus", if (credit >= net) "2" else "1")
        }
    }

    private fun chefView(chef: JsonObject): JsonObject = JsonObject().apply {
        add("chefId", chef.get("id"))
        add("name", chef.get("name"))
        addProperty("latitude", chef.text("lat"))
        addProperty("longitude", chef.text("long"))
        addProperty("address", chef.text("address") ?: chef.text("city"))
        addProperty("minimumOrderValue", chef.text("minimumOrderValue") ?: settings.text("minimumOrderValue"))
        addProperty("isGiftAllowed", chef.get("isGiftAllowed")?.asBoolean ?: true)
        addProperty("enableCarDetails", chef.get("enableCarDetails")?.asBoolean ?: true)
        addProperty("isPickupAllowed", chef.text("isPickupAllowed") ?: "true")
        addProperty("isDeliveryAllowed", chef.text("isDeliveryAllowed") ?: "true")
        add("availabilityAlert", availabilityAlert(chef))
    }

    /** Open from an hour ago until eleven hours on, and scheduling allowed, unless the chef is closed. */
    fun availabilityAlert(chef: JsonObject): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val open = chef.text("isOpened") != "0"
        return JsonObject().apply {
            addProperty("opensAt", (if (open) now - 3600 else now + 3600).toString())
            addProperty("closesAt", (now + 11 * 3600).toString())
            addProperty("enableSchedule", true)
            addProperty("showMessage", if (open) "0" else "1")
        }
    }

    /** A branch's opening period today in Riyadh (epoch seconds), from its schedule; with none today it reads closed. */
    private fun branchAvailability(branch: JsonObject) = JsonObject().apply {
        val zone = ZoneId.of("Asia/Riyadh")
        val today = LocalDate.now(zone)
        val day = today.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        val now = System.currentTimeMillis() / 1000
        val periods = branch.getAsJsonArray("schedule")?.map { it.asJsonObject }.orEmpty().filter { it.text("day") == day }
            .map { p -> listOf("from", "to").map { today.atTime(LocalTime.parse(p.text(it))).atZone(zone).toEpochSecond() } }
        val (opens, closes) = periods.firstOrNull { (from, to) -> now in from until to } ?: periods.firstOrNull() ?: listOf(now, now)
        addProperty("opensAt", opens); addProperty("closesAt", closes)
        addProperty("message", ""); addProperty("showMessage", false); addProperty("enableSchedule", true)
    }

    /** The longest preparation of the cart's dishes, in minutes. */
    private fun prep(cart: JsonObject) = items(cart).maxOfOrNull { dish(it.text("dishId"))?.text("minPrepTime")?.toIntOrNull() ?: 0 } ?: 0

    /** The earliest the cart's order can arrive: its longest preparation, then 30 minutes on the way. */
    private fun fastest(cart: JsonObject) = Date(System.currentTimeMillis() + (prep(cart) + 30) * 60_000L)

    private fun format(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.US).format(date)

    /** The whole cart as the app's MyCartResponse data. */
    fun cartView(call: Call, cart: JsonObject, user: JsonObject): JsonObject {
        val chef = chef(cart.text("chefId")) ?: JsonObject()
        val prep = prep(cart)
        return totals(call, cart, user).apply {
            add("cartId", cart.get("cartId"))
            add("chefId", cart.get("chefId"))
            add("chefName", chef.get("name"))
            add("chef", chefView(chef))
            addProperty("deliveryMethod", cart.text("deliveryMethod") ?: "1")
            listOf("deliveryTime", "deliveryDate", "isOrderNow", "customerCarDetail", "gift", "enableDriverCalls").forEach { name ->
                cart.get(name)?.let { add(name, it) }
            }
            addProperty("hideDriverCalls", false)
            addProperty("cookingDurationFormatted", "$prep min")
            addProperty("cookingTimeFormatted", "$prep min")
            addProperty("totalCookingTime", prep.toString())
            // As the app's time picker reads it (DateFormat.CART_DATE_FORMAT).
            addProperty("fastestTimeWithBuffer", format("dd-MM-yyyy hh:mm a", fastest(cart)))
            add("giftSetting", settings.getAsJsonObject("giftSetting") ?: JsonObject())
            addProperty("isSplitPaymentEnabled", false)
            addProperty("showTamaraPayment", settings.text("showTamaraPayment") ?: "false")
            cards(user).firstOrNull { it.text("is_default") == "1" }?.let { add("defaultCard", it) }
        }
    }

    private fun cards(user: JsonObject) = api.list("cards").map { it.asJsonObject }.filter { it.text("userId") == userId(user) }

    /** What the apply- and remove-coupon answers repeat of the cart: the totals, the wallet, split and Tamara. */
    private val promoAnswerFields = listOf("walletBalance", "walletStatus", "netTotal", "totalPrice", "isSplitPaymentEnabled", "showTamaraPayment")

    private fun cartOr1044(user: JsonObject, then: (JsonObject) -> Answer): Answer =
        cartOf(user)?.let(then) ?: Answer(200, failure("your cart is empty", 1044))

    fun register() {
        api.user("GET", "my-cart") { call, user ->
            val cart = cartOf(user) ?: return@user Answer(200, ok(JsonObject()))
            // The gateway the app pays through: "2" the payment SDK (Checkout.com), else Payfort.
            Answer(200, ok(cartView(call, cart, user)) { add("meta", JsonObject().apply { add("defaultPaymentGateway", settings.get("defaultPaymentGateway")) }) })
        }
        api.user("DELETE", "my-cart") { _, user ->
            api.list("carts").remove(cartOf(user))
            Answer(200, ok(null))
        }
        api.user("POST", "add-to-cart") { call, user ->
            if (dish(call.body.text("dishId")) == null) return@user Answer(200, failure("no such dish", 404))
            // A cart of another chef is not replaced silently: 1204 asks the app to delete it first.
            if (cartOf(user)?.let { items(it).isNotEmpty() && it.text("chefId") != dish(call.body.text("dishId"))?.text("chefId") } == true)
                return@user Answer(200, failure("your cart holds another chef's dishes: delete it first", 1204))
            val cart = addItem(user, call.body.deepCopy().apply { remove("isDeliveryPaymentRequired") })
            Answer(200, ok(JsonObject().apply { addProperty("success", true); addProperty("count", items(cart).size) }))
        }
        api.user("GET", "cart-item") { _, user ->
            Answer(200, ok(JsonObject().apply { addProperty("count", cartOf(user)?.let { items(it).size } ?: 0) }))
        }
        api.user("POST", "cart-item/{itemId}") { call, user ->
            cartOr1044(user) { cart ->
                val item = items(cart).firstOrNull { it.text("itemId") == call.query["itemId"] }
                    ?: return@cartOr1044 Answer(200, failure("no such item", 404))
                call.body.get("qty")?.let { item.add("qty", it) }
                call.body.get("noteToChef")?.let { item.add("noteToChef", it) }
                Answer(200, ok(JsonObject().apply { totals(call, cart, user).get("promotion_encourage_messages")?.let { add("promotion_encourage_messages", it) } }))
            }
        }
        api.user("DELETE", "cart") { call, user ->
            cartOr1044(user) { cart ->
                val item = items(cart).firstOrNull { it.text("itemId") == call.body.text("itemId") }
                    ?: return@cartOr1044 Answer(200, failure("no such item", 404))
                cart.getAsJsonArray("items").remove(item)
                if (items(cart).isEmpty()) api.list("carts").remove(cart)
                Answer(200, ok(JsonObject().apply { add("deleted_Item", item) }))
            }
        }
        api.user("POST", "cart") { call, user ->
            cartOr1044(user) { cart ->
                val chef = chef(cart.text("chefId")) ?: JsonObject()
                val dishTotal = totals(call, cart, user).num("dishTotal")
                val minimum = (chef.text("minimumOrderValue") ?: settings.text("minimumOrderValue"))?.toDoubleOrNull() ?: 0.0
                when {
                    chef.text("isOpened") == "0" && call.body.get("isOrderNow")?.asBoolean == true ->
                        return@cartOr1044 Answer(200, failure("${chef.text("name")} is closed now", 1027))
                    // The app reads 1028 as "pickup unavailable" and 1033 as an order-total error with the message.
                    call.body.text("deliveryMethod") == "2" && chef.text("isPickupAllowed") == "false" ->
                        return@cartOr1044 Answer(200, failure("Pickup is not available", 1028))
                    dishTotal < minimum ->
                        return@cartOr1044 Answer(200, failure(": the minimum order is ${money(minimum)}", 1033))
                }
                call.body.getAsJsonArray("items")?.map { it.asJsonObject }?.forEach { sent ->
                    items(cart).firstOrNull { it.text("itemId") == sent.text("itemId") }?.let { item ->
                        sent.get("qty")?.let { item.add("qty", it) }
                        sent.get("noteToChef")?.let { item.add("noteToChef", it) }
                    }
                }
                listOf("address", "deliveryTime", "deliveryDate", "isOrderNow", "gift").forEach { name -> call.body.get(name)?.let { cart.add(name, it) } }
                call.body.text("deliveryMethod")?.let { cart.addProperty("deliveryMethod", it) }
                call.body.get("customer_car_detail")?.let { cart.add("customerCarDetail", it) }
                call.body.get("enable_driver_calls")?.let { cart.add("enableDriverCalls", it) }
                Answer(200, ok(cartView(call, cart, user)))
            }
        }
        api.user("POST", "cart/{cartID}/pre-estimate") { call, user ->
            cartOr1044(user) { cart ->
                val view = cartView(call, cart, user)
                val fastest = fastest(cart)
                val prep = prep(cart)
                Answer(200, ok(JsonObject().apply {
                    addProperty("currentTime", format("yyyy-MM-dd HH:mm:ss", Date()))
                    add("fastestTimeWithBuffer", view.get("fastestTimeWithBuffer"))
                    add("estimatedArrivalDateTime", view.get("fastestTimeWithBuffer"))
                    // As the cart's estimate reads them: the day, and the half hour the order arrives in.
                    addProperty("estimatedArrivalDate", format("dd-MM-yyyy", fastest))
                    addProperty("estimatedArrivalTime", format("HH:mm", fastest))
                    add("estimatedArrivalDetails", JsonObject().apply {
                        addProperty("fromTime", format("HH:mm", fastest)); addProperty("toTime", format("HH:mm", Date(fastest.time + 30 * 60_000L)))
                    })
                    add("cookingTimeFormatted", view.get("cookingTimeFormatted"))
                    add("cookingDurationFormatted", view.get("cookingDurationFormatted"))
                    addProperty("cookingDuration", String.format(Locale.US, "%02d:%02d", prep / 60, prep % 60))
                }))
            }
        }
        api.user("GET", "promocodes") { _, _ ->
            Answer(200, ok(JsonArray().apply { api.list("promoCodes").forEach { add(promoCodeView(it.asJsonObject)) } }))
        }
        api.user("POST", "cart/{cartID}/apply-coupon") { call, user ->
            cartOr1044(user) { cart ->
                val code = promo(call.body.text("promoCodeValue"))
                    ?: return@cartOr1044 Answer(200, failure(promoNotValid(call, call.body.text("promoCodeValue")), 1060))
                cart.addProperty("promoCode", code.text("code"))
                val view = cartView(call, cart, user)
                Answer(200, ok(view.getAsJsonObject("discount").deepCopy().apply { promoAnswerFields.forEach { add(it, view.get(it)) } }))
            }
        }
        api.user("POST", "cart/{cartID}/remove-coupon") { call, user ->
            cartOr1044(user) { cart ->
                if (cart.text("promoCode") == null) return@cartOr1044 Answer(200, failure("No promo code is applied", 1061))
                cart.remove("promoCode")
                val view = cartView(call, cart, user)
                Answer(200, ok(JsonObject().apply { promoAnswerFields.forEach { add(it, view.get(it)) } }))
            }
        }
        api.user("POST", "cart/{id}/cancel-gift") { call, user ->
            cartOr1044(user) { cart ->
                if (cart.text("cartId") != call.query["id"]) return@cartOr1044 Answer(200, failure("no such cart", 404))
                cart.remove("gift"); Answer(200, ok(null))
            }
        }
        api.user("GET", "cart/branches") { call, user ->
            cartOr1044(user) { cart ->
                val name = chef(cart.text("chefId"))?.text("name")
                val q = call.query["q"].orEmpty()
                val branches = api.list("chefs").map { it.asJsonObject }
                    .filter { it.text("name") == name || it.text("id") == cart.text("chefId") }
                    .filter { q.isBlank() || it.text("name").orEmpty().contains(q, true) || it.text("city").orEmpty().contains(q, true) }
                Answer(200, ok(JsonArray().apply { branches.forEach { b -> add(JsonObject().apply {
                    add("id", b.get("id")); add("name", b.get("name")); addProperty("address", b.text("address") ?: b.text("city"))
                    addProperty("city", b.text("city")); addProperty("location", "${b.text("lat")},${b.text("long")}")
                    addProperty("distance", "0"); addProperty("isOutOfStock", false); add("availability", branchAvailability(b))
                }) } }))
            }
        }
        api.user("POST", "cart/chef") { call, user ->
            cartOr1044(user) { cart ->
                val branch = chef(call.body.text("chefId")) ?: return@cartOr1044 Answer(200, failure("no such branch", 404))
                cart.add("chefId", branch.get("id"))
                Answer(200, ok(cartView(call, cart, user)))
            }
        }
        api.user("POST", "cart/checkout") { call, user -> checkout(call, user) }
        registerCards()
        registerPayments()
        registerPaymentRequests()
    }

    /**
     * Places the cart's order. Wallet (7) pays from the wallet at once; card types (3, 5, 8, 9) and Tamara (11, 12)
     * open a pending transaction that the payment pages and the SDK poll. Cash (1) the app never sends.
     */
    private fun checkout(call: Call, user: JsonObject): Answer = cartOr1044(user) { cart ->
        if (items(cart).isEmpty()) return@cartOr1044 Answer(200, failure("your cart is empty", 1044))
        val view = cartView(call, cart, user)
        val total = view.num("netTotal")
        val type = call.body.text("cardId")?.toIntOrNull() ?: 0
        val wallet = wallet(userId(user))
        if (type == 7 && (wallet == null || wallet.num("credit") < total))
            return@cartOr1044 Answer(200, failure("Your wallet balance is not enough", 1355))
        val orderId = (api.list("orders").mapNotNull { it.asJsonObject.text("id")?.toIntOrNull() }.maxOrNull() ?: 100) + 1
        val chef = view.getAsJsonObject("chef")
        val pickup = view.text("deliveryMethod") == "2"
        val order = JsonObject().apply {
            addProperty("id", orderId); addProperty("number", (100000 + orderId).toString())
            add("userId", user.get("userId")); add("chefId", cart.get("chefId")); add("chefName", chef.get("name"))
            addProperty("status", "pending"); addProperty("statusCode", 3)
            addProperty("deliveryMethod", if (pickup) "pickup" else "delivery"); addProperty("deliveryMethodCode", if (pickup) 2 else 1)
            addProperty("isPaid", type == 7); addProperty("canPay", if (type == 7) "false" else "true")
            addProperty("canCancel", "true"); addProperty("canReorder", "false")
            addProperty("deliveryDate", cart.text("deliveryDate") ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
            addProperty("deliveryTime", cart.text("deliveryTime") ?: format("HH:mm", fastest(cart)))
            listOf("dishTotal", "deliveryFee", "totalDeliveryFee", "serviceFee", "ServiceFeeSetting", "netTotal", "vat").forEach { add(it, view.get(it)) }
            addProperty("total", view.text("netTotal")); addProperty("returnDeliveryFee", "0.00"); addProperty("totalInsurancePrice", "0.00")
            paidBy(type)
            add("dishes", JsonArray().apply { view.getAsJsonArray("dishes").map { it.asJsonObject }.forEach { d -> add(JsonObject().apply {
                add("id", d.get("dishId")); add("itemId", d.get("itemId")); add("name", d.get("dishName")); add("qty", d.get("qty"))
                add("pricePerQty", d.get("pricePerDish")); add("itemTotal", d.get("itemTotal")); add("photos", d.get("dishImage")); addProperty("variety", "")
            }) } })
            cart.get("address")?.let { add("address", it) }
            cart.get("gift")?.let { add("gift", it) }
            add("chef", JsonObject().apply { add("name", chef.get("name")); add("latitude", chef.get("latitude")); add("longitude", chef.get("longitude")); add("address", chef.get("address")) })
        }
        api.list("orders").add(order)
        api.list("carts").remove(cart)
        if (type == 7) {
            wallet!!.addProperty("credit", money(wallet.num("credit") - total))
            return@cartOr1044 Answer(200, ok(JsonObject().apply { addProperty("orderId", orderId); addProperty("amount", money(total)); addProperty("currency", "SAR") }))
        }
        val reference = openTransaction(user, total, "orderId", order.get("id"))
        Answer(200, ok(JsonObject().apply {
            addProperty("orderId", 0); addProperty("id", reference.toInt()); addProperty("amount", money(total)); addProperty("currency", "SAR")
            if (type == 11 || type == 12) addProperty("tamara_redirect_url", api.baseUrl + "payment/tamara/$reference")
        }))
    }

    /**
     * A pending transaction of [user] for [amount], for what it pays ([what] names its id: orderId, reservationId, donationId);
     * a pay-now request keeps its [paymentType], which [markPaid] gives the order.
     */
    private fun openTransaction(user: JsonObject, amount: Double, what: String, id: JsonElement, wallet: Double = 0.0, paymentType: String? = null): String {
        val reference = nextId("reference").toString()
        api.list("transactions").add(JsonObject().apply {
            addProperty("reference", reference); add("userId", user.get("userId")); add(what, id)
            addProperty("status", "1"); addProperty("amount", money(amount))
            if (wallet > 0) addProperty("wallet", money(wallet))
            paymentType?.let { addProperty("paymentType", it) }
        })
        return reference
    }

    /**
     * A test's own call: the gateway reports the transaction paid, and its order, reservation or donation is paid; the
     * wallet's part of a split payment is taken from the wallet now.
     */
    fun markPaid(reference: String) {
        val tx = api.list("transactions").map { it.asJsonObject }.first { it.text("reference") == reference }
        tx.addProperty("status", "3")
        api.list("orders").map { it.asJsonObject }.firstOrNull { it.text("id") == tx.text("orderId") }?.apply {
            addProperty("isPaid", true); addProperty("canPay", "false")
            tx.text("paymentType")?.toIntOrNull()?.let { paidBy(it) }
        }
        tx.text("wallet")?.let { part -> wallet(tx.text("userId"))?.apply { addProperty("credit", money(num("credit") - part.toDouble())) } }
        val user = api.list("users").map { it.asJsonObject }.firstOrNull { it.text("userId") == tx.text("userId") } ?: JsonObject()
        tx.text("reservationId")?.let { id -> with(Reservations(api)) { unpaid(user, id)?.let { markPaid(it) } } }
        tx.text("donationId")?.let { id -> with(Extras(api)) { pending(user, id)?.let { markPaid(it) } } }
        // A verified new card (the SDK's add-card flow) joins the user's saved cards, as the gateway described it.
        val card = com.checkout.android_sdk.CheckoutAPIClient.cardOf(tx.text("token"))
        if (tx.get("verifyCard")?.asBoolean == true && card != null) {
            val isDefault = tx.get("isDefault")?.asBoolean == true
            if (isDefault) api.list("cards").map { it.asJsonObject }.filter { it.text("userId") == tx.text("userId") }.forEach { it.addProperty("is_default", 0) }
            val number = card.number.orEmpty()
            api.list("cards").add(JsonObject().apply {
                add("userId", tx.get("userId")); addProperty("id", nextId("cardId").toString())
                addProperty("card_number", number.take(6) + "*".repeat(maxOf(0, number.length - 10)) + number.takeLast(4))
                addProperty("expiry_date", "${card.expiryMonth}/${card.expiryYear.takeLast(2)}")
                addProperty("is_default", if (isDefault) 1 else 0)
                addProperty("card_type", when (number.firstOrNull()) { '4' -> "visa"; '5' -> "master"; '3' -> "amex"; else -> "mada" })
                addProperty("show_hide", "1"); addProperty("name", card.name)
            })
        }
    }

    private fun transaction(reference: String?) = api.list("transactions").map { it.asJsonObject }.firstOrNull { it.text("reference") == reference }

    private fun statusOf(tx: JsonObject) = JsonObject().apply {
        add("status", tx.get("status")); add("order_id", tx.get("orderId")); addProperty("success", tx.text("status") == "3")
        addProperty("message", when (tx.text("status")) { "3" -> "paid"; "4" -> "The payment was not completed"; else -> "pending" })
    }

    private fun registerPayments() {
        api.user("GET", "online-payment/transaction/{transactionId}") { call, _ ->
            val tx = transaction(call.query["transactionId"]) ?: return@user Answer(200, failure("no such transaction", 404))
            Answer(200, ok(statusOf(tx)))
        }
        api.user("PUT", "online-payment/transaction/close/{transactionId}") { call, _ ->
            val tx = transaction(call.query["transactionId"]) ?: return@user Answer(200, failure("no such transaction", 404))
            if (tx.text("status") != "3") tx.addProperty("status", "4")
            Answer(200, ok(statusOf(tx)))
        }
        // The payment SDK (com.alvitix.thechefzpayment): pay with a Checkout.com token or a saved card id.
        api.user("POST", "payment/checkout/payments") { call, user ->
            val source = call.body.getAsJsonObject("source") ?: JsonObject()
            if (source.text("type") == "card_id" && cards(user).none { it.text("id") == source.text("card_id") })
                return@user Answer(200, failure("no such card", 404).apply { addProperty("success", "false") })
            val reference = call.body.text("reference") ?: nextId("reference").toString().also { ref ->
                // Adding a card: a verification transaction of its own.
                api.list("transactions").add(JsonObject().apply { addProperty("reference", ref); add("userId", user.get("userId")); addProperty("status", "1") })
            }
            val tx = transaction(reference) ?: return@user Answer(200, failure("no such transaction", 404))
            if (source.text("type") == "token") tx.addProperty("token", source.text("token"))
            if (source.text("type") == "card_id") tx.addProperty("cardId", source.text("card_id"))
            if (call.body.get("verifyCard")?.asBoolean == true) tx.addProperty("verifyCard", true)
            call.body.get("is_default")?.let { tx.add("isDefault", it) }
            Answer(200, ok(JsonObject().apply {
                addProperty("merchant_reference", reference)
                addProperty("3ds_url", api.baseUrl + "payment/checkout/3ds/$reference")
            }))
        }
        api.user("GET", "payment/checkout/close-transaction-by-id") { call, _ ->
            transaction(call.query["id"])?.takeIf { it.text("status") != "3" }?.addProperty("status", "4")
            // The SDK reads the data as the text it reports to the app.
            Answer(200, ok(com.google.gson.JsonPrimitive("The payment was not completed")))
        }
    }

    /**
     * Pay-now's payment requests for the user's unpaid order, reservation or donation, by card (payment_gateway=checkout)
     * or Tamara (payment_gateway=tamara): a pending transaction for its amount, answered as the app's PaymentUserInfo.
     * A split payment (8, 9 by card, 12 by Tamara) pays what the wallet leaves; [markPaid] takes the wallet's part.
     */
    private fun registerPaymentRequests() {
        api.user("POST", "online-payment/payment-request") { call, user ->
            val order = api.list("orders").map { it.asJsonObject }
                .firstOrNull { it.text("id") == call.body.text("orderId") && it.text("userId") == userId(user) }
                ?.takeIf { it.payable() }
                ?: return@user Answer(200, failure(if (isArabic(call)) "لا يمكن دفع هذا الطلب" else "this order can't be paid", 422))
            val total = order.num("total")
            val wallet = if (call.body.text("paymentType") in setOf("8", "9", "12")) minOf(walletCredit(user), total) else 0.0
            paymentRequest(call, user, total - wallet, "orderId", order.get("id"), wallet)
        }
        api.user("POST", "online-payment/payment-request-reservation") { call, user ->
            val booking = Reservations(api).unpaid(user, call.body.text("orderId"))
                ?: return@user Answer(200, failure(if (isArabic(call)) "لا شيء مستحق الدفع لهذا الحجز" else "nothing to pay for this reservation", 1808))
            paymentRequest(call, user, booking.num("price"), "reservationId", booking.get("id"))
        }
        api.user("POST", "online-payment/payment-request-donation") { call, user ->
            val donation = Extras(api).pending(user, call.body.text("donationId"))
                ?: return@user Answer(200, failure(if (isArabic(call)) "لا يمكن دفع هذا التبرع" else "this donation can't be paid", 422))
            paymentRequest(call, user, donation.num("amount"), "donationId", donation.get("id"))
        }
    }

    /**
     * Opens the payment's transaction; Tamara's answer adds its page, as checkout's does. A card request (checkout) with no
     * paymentType is a card payment (1).
     */
    private fun paymentRequest(call: Call, user: JsonObject, amount: Double, what: String, id: JsonElement, wallet: Double = 0.0): Answer {
        val type = call.body.text("paymentType")?.takeIf { it.isNotEmpty() } ?: "1".takeIf { call.query["payment_gateway"] == "checkout" }
        val reference = openTransaction(user, amount, what, id, wallet, type)
        return Answer(200, ok(JsonObject().apply {
            addProperty("merchant_reference", reference); addProperty("amount", money(amount))
            if (call.query["payment_gateway"] == "tamara") addProperty("tamara_redirect_url", api.baseUrl + "payment/tamara/$reference")
        }))
    }

    private fun registerCards() {
        api.user("GET", "customer-payment-card/list") { _, user ->
            Answer(200, ok(JsonArray().apply { cards(user).forEach { add(it) } }).apply {
                add("meta", JsonObject().apply { add("defaultPaymentGateway", settings.get("defaultPaymentGateway")) })
            })
        }
        api.user("POST", "customer-payment-card/default/{id}") { call, user ->
            val card = cards(user).firstOrNull { it.text("id") == call.query["id"] } ?: return@user Answer(200, failure("no such card", 404))
            cards(user).forEach { it.addProperty("is_default", if (it === card) 1 else 0) }
            Answer(200, ok(null))
        }
        api.user("DELETE", "customer-payment-card/delete/{id}") { call, user ->
            val card = cards(user).firstOrNull { it.text("id") == call.query["id"] } ?: return@user Answer(200, failure("no such card", 404))
            api.list("cards").remove(card)
            Answer(200, ok(null))
        }
    }
}
