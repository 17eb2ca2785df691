/*
 * Part of the backend stand-in (see ApiStandIn): browsing food — the home feed (sliders, category tiles, cuisines,
 * popular brands, promotion highlights, nearest chefs), chefs of a cuisine or promotion, dish lists, a chef's profile
 * (menu by category, opening hours), a dish's details, reviews, and search of chefs and dishes — over the data set's
 * catalogue: "cuisines", "chefs", "dishes", "chefTags", "dishTags", "homeCategories", "sliders",
 * "promotionHighlights", "dishLists", "popularSearches", "reviews", and the users' "favorites" (type 1 dish, 2 chef).
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import standin.ApiStandIn.Answer
import standin.ApiStandIn.Call
import standin.ApiStandIn.Companion.failure
import standin.ApiStandIn.Companion.ok
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Browse(private val api: ApiStandIn) {
    private fun all(name: String) = api.list(name).map { it.asJsonObject }
    private val chefs get() = all("chefs")
    private val dishes get() = all("dishes")
    private val cuisines get() = all("cuisines")

    private fun JsonObject.ints(name: String): List<Int> = getAsJsonArray(name)?.map { it.asInt }.orEmpty()
    private fun JsonObject.flag(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asBoolean == true
    private fun JsonObject.id() = get("id").asInt
    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    private fun chef(id: Int?) = chefs.firstOrNull { it.id() == id }
    private fun page(call: Call) = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    private fun <T> List<T>.pageOf(call: Call, size: Int) = drop((page(call) - 1) * size).take(size)

    private fun favourite(user: JsonObject?, type: Int, id: Int) = user != null && all("favorites").any {
        it.get("userId") == user.get("userId") && it.get("type").asInt == type && it.get("id").asInt == id
    }

    /** The caller's place: lat/long (in the query, or the headers the app sends on every call), or "lat,lng" in location; null when not sent. */
    private fun place(call: Call): Pair<Double, Double>? {
        fun sent(name: String) = (call.query[name] ?: call.headers.getFirst(name))?.toDoubleOrNull()
        val lat = sent("lat") ?: call.query["location"]?.substringBefore(',')?.toDoubleOrNull()
        val lng = sent("long") ?: call.query["location"]?.substringAfter(',')?.toDoubleOrNull()
        return if (lat == null || lng == null || (lat == 0.0 && lng == 0.0)) null else lat to lng
    }

    /** Great-circle distance from the caller to the chef, in km; null when the caller sent no place. */
    private fun km(call: Call, chef: JsonObject): Double? = place(call)?.let { (lat, lng) ->
        val la1 = Math.toRadians(lat); val la2 = Math.toRadians(chef.get("lat").asDouble)
        val dLa = la2 - la1; val dLo = Math.toRadians(chef.get("long").asDouble - lng)
        2 * 6371 * asin(sqrt(sin(dLa / 2).pow(2) + cos(la1) * cos(la2) * sin(dLo / 2).pow(2)))
    }

    private fun distanceText(call: Call, chef: JsonObject) = km(call, chef)?.let { String.format(java.util.Locale.US, "%.1f", it) }

    /** The filter and sort that home and search send: cuisine, tag, rating, distance (km, "0.1" for 100 m), sort. */
    private fun filtered(call: Call, list: List<JsonObject>): List<JsonObject> {
        val cuisines = call.query["cuisines_ids[]"]?.split(',')?.mapNotNull { it.toIntOrNull() }?.takeIf { it.isNotEmpty() }
        val tag = call.query["tag"]?.toIntOrNull()?.takeIf { it != 1 }
        val rating = call.query["ratingPlus"]?.toDoubleOrNull() ?: 0.0
        val distance = call.query["distance"]?.toDoubleOrNull()
        val kept = list.filter { chef ->
            (cuisines == null || chef.ints("cuisineIds").any { it in cuisines }) &&
                (tag == null || tag in chef.ints("tags")) &&
                (chef.text("avgReview")?.toDoubleOrNull() ?: 0.0) >= rating &&
                (distance == null || (km(call, chef) ?: 0.0) <= distance)
        }
        return when (call.query["sort"]) {
            "popular" -> kept.sortedByDescending { it.text("reviewCount")?.toIntOrNull() ?: 0 }
            "rating" -> kept.sortedByDescending { it.text("avgReview")?.toDoubleOrNull() ?: 0.0 }
            "location" -> kept.sortedBy { km(call, it) ?: 0.0 }
            else -> kept
        }
    }

    private fun cuisineRefs(chef: JsonObject, idName: String) = array(chef.ints("cuisineIds").mapNotNull { id ->
        cuisines.firstOrNull { it.id() == id && it.flag("isCuisine") }?.let { c ->
            JsonObject().apply { addProperty(idName, id); add("name", c.get("name")) }
        }
    })

    /** A chef's cuisines, as the home list and the favourite chefs carry them: the catalogue's cuisines of its cuisineIds. */
    internal fun cuisinesOf(chef: JsonObject) = array(chef.ints("cuisineIds").mapNotNull { id -> cuisines.firstOrNull { it.id() == id && it.flag("isCuisine") } })

    /** A chef as the home list, the cuisine lists and search show it. */
    private fun chefCard(call: Call, chef: JsonObject) = JsonObject().apply {
        listOf("id", "name", "profilePicture", "coverPicture", "city", "reviewCount", "avgReview", "promotion").forEach { n ->
            chef.get(n)?.let { add(n, it) }
        }
        addProperty("storeType", chef.get("storeType").asInt)
        addProperty("isFavorite", favourite(call.user, 2, chef.id()))
        addProperty("favoriteChef", favourite(call.user, 2, chef.id()))
        addProperty("distance", distanceText(call, chef))
        addProperty("within", (km(call, chef) ?: 0.0) <= 50)
    }

    /** A dish as the dish lists and search show it. */
    private fun dishCard(call: Call, dish: JsonObject) = JsonObject().apply {
        listOf("id", "name", "photos", "ratingCount").forEach { n -> dish.get(n)?.let { add(n, it) } }
        add("avgRating", dish.get("rating"))
        addProperty("price", dish.text("price")?.toDouble())
        addProperty("hasOffer", if (dish.flag("offer_enabled")) 1 else 0)
        addProperty("isFavorite", favourite(call.user, 1, dish.id()))
        val chefName = chef(dish.get("chefId").asInt)?.get("name")
        add("chefName", chefName)
        add("category", JsonObject().apply { add("chef", chefName) })
    }

    /** A dish as a chef's menu shows it. */
    private fun menuDish(call: Call, dish: JsonObject) = JsonObject().apply {
        listOf("id", "name", "price", "old_price", "offer_enabled", "rating", "photos").forEach { n -> dish.get(n)?.let { add(n, it) } }
        add("reviews", dish.get("ratingCount"))
        addProperty("isFavorite", favourite(call.user, 1, dish.id()))
    }

    private fun near(call: Call) = chefs.filter { (km(call, it) ?: 0.0) <= 50 }

    private fun tagList(name: String) = array(all(name).map { t ->
        JsonObject().apply {
            add("id", t.get("id")); add("name", t.get("name") ?: t.get("en"))
            add("en", t.get("en") ?: t.get("name")); add("ar", t.get("ar"))
        }
    })

    /** A chef's profile: its info, categories, most popular dishes, and the caller's favourite state. */
    private fun profile(call: Call, chef: JsonObject): JsonObject {
        val menu = dishes.filter { it.get("chefId").asInt == chef.id() }
        val carts = Cart(api)
        return JsonObject().apply {
            listOf("id", "name", "about", "city", "profilePicture", "coverPicture", "isOpened", "availabilityStatus",
                "workingHours", "branch_id", "promotion").forEach { n -> chef.get(n)?.let { add(n, it) } }
            add("rating", chef.get("avgReview"))
            add("reviews", chef.get("reviewCount"))
            // The promotion card and its details sheet.
            chef.text("promotion")?.let { promotion ->
                addProperty("promotion_message", promotion)
                add("promotion_details", JsonObject().apply { addProperty("title", promotion) })
            }
            add("availabilityAlert", carts.availabilityAlert(chef))
            addProperty("distance", distanceText(call, chef))
            add("cuisine", cuisineRefs(chef, "id"))
            add("chefCategories", array(chef.getAsJsonArray("categories").map { c ->
                val id = c.asJsonObject.id()
                JsonObject().apply {
                    addProperty("id", id); add("name", c.asJsonObject.get("name"))
                    addProperty("itemCount", menu.count { it.get("categoryId").asInt == id })
                }
            }))
            add("mostPopular", array(menu.filter { it.flag("popular") }.map { menuDish(call, it) }))
            val favoured = favourite(call.user, 2, chef.id())
            addProperty("favoriteChef", favoured)
            addProperty("isFavorite", favoured)
            addProperty("favoriteChefId", chef.id())
            // The cart bar: the total and free-delivery message of the caller's cart, as the cart's totals give them.
            val cart = call.user?.let { user -> carts.cartOf(user)?.takeIf { it.getAsJsonArray("items").size() > 0 }?.let { carts.totals(call, it, user) } }
            cart?.let { add("cart_total", it.get("dishTotal")); add("promotion_encourage_messages", it.get("promotion_encourage_messages")) }
        }
    }

    /** A dish's details, with its options, as the dish screen reads them. */
    private fun details(call: Call, dish: JsonObject) = JsonObject().apply {
        val chef = chef(dish.get("chefId").asInt)
        listOf("name", "about", "old_price", "offer_enabled", "minQty", "minPrepTime", "numberOfServes", "ratingCount",
            "variety", "preparationOptions", "addons", "customerOptionsGroup").forEach { n -> dish.get(n)?.let { add(n, it.deepCopy()) } }
        // The dish and each variety, add-on and option strike an old price that differs from the price: without an offer, the price.
        if (text("old_price").isNullOrBlank()) add("old_price", dish.get("price"))
        val options = getAsJsonObject("variety")?.getAsJsonArray("items")?.toList().orEmpty() + getAsJsonArray("addons")?.toList().orEmpty() +
            getAsJsonArray("customerOptionsGroup")?.flatMap { it.asJsonObject.getAsJsonArray("options") }.orEmpty()
        options.map { it.asJsonObject }.forEach { if (it.text("old_price").isNullOrBlank()) it.add("old_price", it.get("price")) }
        addProperty("id", dish.text("id"))
        addProperty("chefId", dish.text("chefId"))
        add("chefName", chef?.get("name"))
        add("pricePerQty", dish.get("price"))
        add("avgRating", dish.get("rating"))
        add("photos", array(dish.getAsJsonArray("photos")?.map { JsonObject().apply { add("url", it) } }.orEmpty()))
        addProperty("enabled", true)
        addProperty("isCustomerOptionsEnabled", dish.has("customerOptionsGroup"))
        addProperty("favoriteDish", favourite(call.user, 1, dish.id()))
    }

    private fun reviews(call: Call, of: (JsonObject) -> Boolean): Answer {
        val list = all("reviews").filter(of)
        val size = 12
        val shown = list.pageOf(call, size)
        return Answer(200, JsonObject().apply {
            addProperty("success", true)
            add("data", JsonObject().apply {
                addProperty("haveMoreData", page(call) * size < list.size)
                addProperty("avgReview", if (list.isEmpty()) "0" else String.format(java.util.Locale.US, "%.1f", list.map { it.get("rating").asDouble }.average()))
                addProperty("reviewCount", list.size.toString())
                add("reviews", array(shown.map { r ->
                    JsonObject().apply {
                        addProperty("reviewId", r.id()); addProperty("date", appDate(r.text("date")!!, "dd/MMM/yyyy")); add("comment", r.get("comment"))
                        addProperty("rating", r.text("rating"))
                        add("customer", JsonObject().apply { add("name", r.get("userName")) })
                    }
                }))
            })
        })
    }

    /** The plain dish-list envelope (DishSearchResponse / FilterDishResponse): data and tags at the top. */
    private fun dishList(call: Call, list: List<JsonObject>, size: Int, tags: JsonArray? = null) = Answer(200, JsonObject().apply {
        addProperty("success", true)
        addProperty("offset", page(call) * size < list.size)
        add("data", array(list.pageOf(call, size).map { dishCard(call, it) }))
        tags?.let { add("tags", it) }
    })

    private fun matches(query: String?, vararg texts: String?) =
        query.isNullOrBlank() || texts.any { it?.contains(query.trim(), ignoreCase = true) == true }

    fun register() {
        // The home feed.
        api.route("GET", "home/slider") { Answer(200, ok(api.list("sliders"))) }
        api.route("GET", "home/n/services") { Answer(200, ok(api.list("homeCategories"))) }
        api.route("GET", "home/services") { Answer(200, ok(JsonArray())) }
        api.route("GET", "n/cuisines") {
            val shown = cuisines.filter { !it.flag("is_pinned") }
            Answer(200, ok(JsonObject().apply { add("homeCuisines", array(shown)); add("allCuisines", array(cuisines)) }))
        }
        api.route("GET", "home/popular-brands") { call ->
            Answer(200, ok(array(near(call).filter { it.flag("popularBrand") }.map { c ->
                JsonObject().apply { add("id", c.get("id")); add("chefId", c.get("id")); add("name", c.get("name")); add("profilePicture", c.get("profilePicture")) }
            })))
        }
        api.route("GET", "home/promotion-highlights") { Answer(200, ok(api.list("promotionHighlights"))) }
        api.route("GET", "home/nearest-home-chefs") { call ->
            val list = filtered(call, near(call))
            Answer(200, ok(JsonObject().apply {
                add("chefs", array(list.pageOf(call, 10).map { chef ->
                    chefCard(call, chef).apply {
                        add("cuisine", cuisinesOf(chef))
                    }
                }))
                add("tags", tagList("chefTags"))
            }))
        }

        // Chefs of a cuisine, or of a promotion (type 2); dishes of a promotion (type 1).
        fun cuisineChefs(call: Call, list: List<JsonObject>, size: Int) = Answer(200, ok(JsonObject().apply {
            val tag = call.query["cn_tag"]?.toIntOrNull()
            val shown = list.filter { (tag == null || tag in it.ints("tags")) && matches(call.query["q"], it.text("name")) }
            addProperty("offset", page(call) * size < shown.size)
            add("chefs", array(shown.pageOf(call, size).map { chef -> chefCard(call, chef).apply { add("cuisine", cuisineRefs(chef, "cuisineId")) } }))
            add("tags", tagList("chefTags"))
            add("sliders", JsonArray())
        }))
        cuisines.filter { it.flag("isCuisine") }.forEach { cuisine ->
            val id = cuisine.id()
            api.route("GET", "cuisine/$id/chefs") { call -> cuisineChefs(call, near(call).filter { id in it.ints("cuisineIds") }, 25) }
            api.route("GET", "cuisine/$id/popular-brands") { _ ->
                Answer(200, ok(array(chefs.filter { id in it.ints("cuisineIds") && it.flag("popularBrand") }.map { c ->
                    JsonObject().apply { add("id", c.get("id")); add("chefId", c.get("id")); add("name", c.get("name")); add("profilePicture", c.get("profilePicture")) }
                })))
            }
        }
        all("promotionHighlights").forEach { promotion ->
            val id = promotion.id()
            api.route("GET", "home/promotion-highlights/$id") { call ->
                if (promotion.get("type").asInt == 2)
                    cuisineChefs(call, near(call).filter { promotion.get("itemId").asInt in it.ints("cuisineIds") }, 10)
                else dishList(call, dishes.filter { id in it.ints("promotionIds") }, call.query["limit"]?.toIntOrNull() ?: 20)
            }
        }

        // Dish lists.
        api.route("GET", "dish/most-popular") { call -> dishList(call, dishes.filter { it.flag("popular") }, 100) }
        api.route("GET", "dish/top-rated") { call -> dishList(call, dishes.filter { it.flag("topRated") }.sortedByDescending { it.text("rating")?.toDouble() }, 100) }
        api.route("GET", "offer-dishes") { call ->
            val tag = call.query["tag_id"]?.toIntOrNull()?.takeIf { it > 0 }
            dishList(call, dishes.filter { it.flag("offer_enabled") && (tag == null || tag in it.ints("offerTagIds")) },
                call.query["limit"]?.toIntOrNull() ?: 20)
        }
        api.route("GET", "dish-tags") { Answer(200, JsonObject().apply { addProperty("success", true); add("data", tagList("dishTags")) }) }
        all("dishLists").forEach { list ->
            api.route("GET", "dish-list/${list.id()}") { call ->
                val tag = call.query["tag_id"]?.toIntOrNull()
                val shown = list.ints("dishIds").mapNotNull { id -> dishes.firstOrNull { it.id() == id } }
                    .filter { tag == null || tag in it.ints("offerTagIds") }
                Answer(200, ok(JsonObject().apply {
                    add("name", list.get("name"))
                    add("tags", list.get("tags"))
                    add("dishes", array(shown.pageOf(call, 20).map { d ->
                        JsonObject().apply {
                            addProperty("id", d.text("id")); add("name", d.get("name")); add("price", d.get("price")); add("photos", d.get("photos"))
                            add("avgRating", d.get("rating")); add("ratingCount", d.get("ratingCount")); addProperty("isFavorite", favourite(call.user, 1, d.id()))
                        }
                    }))
                }))
            }
        }

        // A chef's profile, menu and opening hours.
        chefs.forEach { chef ->
            val id = chef.id()
            api.route("GET", "chef-details/$id") { call ->
                Answer(200, JsonObject().apply { addProperty("success", true); addProperty("status_code", 200); add("data", profile(call, chef)) })
            }
            api.route("GET", "chef/$id/category") { _ ->
                Answer(200, ok(JsonObject().apply {
                    addProperty("chefId", id); add("branchId", chef.get("branch_id"))
                    add("category", array(chef.getAsJsonArray("categories").map { c ->
                        val categoryId = c.asJsonObject.id()
                        JsonObject().apply {
                            addProperty("id", categoryId); add("name", c.asJsonObject.get("name"))
                            addProperty("itemsCount", dishes.count { it.get("categoryId").asInt == categoryId })
                        }
                    }))
                }))
            }
            api.route("GET", "chef/$id/availability") { _ ->
                Answer(200, JsonObject().apply {
                    addProperty("success", true)
                    add("data", JsonObject().apply {
                        addProperty("onDuty", chef.get("isOpened").asInt == 1)
                        // The schedule's periods by day, under the day keys the app reads ("sun", "mon", ...).
                        add("availabilities", JsonArray().apply { add(JsonObject().apply {
                            addProperty("scheduleName", "Default")
                            chef.getAsJsonArray("schedule").map { it.asJsonObject }.groupBy { it.text("day")!!.take(3).lowercase() }.forEach { (day, periods) ->
                                add(day, array(periods.map { p -> JsonObject().apply { add("from", p.get("from")); add("to", p.get("to")) } }))
                            }
                        }) })
                    })
                })
            }
            api.route("GET", "chef/$id/review") { call -> reviews(call) { it.get("chefId").asInt == id } }
            chef.getAsJsonArray("categories").forEach { c ->
                val categoryId = c.asJsonObject.id()
                api.route("GET", "chef-category/$categoryId") { call ->
                    Answer(200, ok(JsonObject().apply {
                        add("dishes", array(dishes.filter { it.get("categoryId").asInt == categoryId }.pageOf(call, 20).map { menuDish(call, it) }))
                    }))
                }
            }
        }

        // A dish's details and reviews.
        dishes.forEach { dish ->
            val id = dish.id()
            api.route("GET", "dish/$id") { call -> Answer(200, ok(details(call, dish))) }
            api.route("GET", "dish/$id/reviews") { call -> reviews(call) { it.get("dishId")?.asInt == id } }
        }

        // Search.
        api.route("GET", "popular-search") {
            Answer(200, ok(JsonObject().apply { add("items", array(api.list("popularSearches").map { JsonObject().apply { add("text", it) } })) }))
        }
        api.route("GET", "search/chefs") { call ->
            // The reservation tab's search (isPickup 2) looks for the venues that take bookings.
            if (call.query["isPickup"] == "2") return@route Reservations(api).search(call)
            val q = call.query["q"]
            if (q.isNullOrBlank()) return@route Answer(200, failure("empty search", 422))
            val found = filtered(call, near(call)).filter { chef ->
                matches(q, chef.text("name")) || dishes.any { it.get("chefId").asInt == chef.id() && matches(q, it.text("name")) }
            }
            Answer(200, JsonObject().apply {
                addProperty("success", true)
                addProperty("offset", (page(call) * 20 < found.size).toString())
                add("data", array(found.pageOf(call, 20).map { chef ->
                    chefCard(call, chef).apply {
                        add("cuisine", cuisineRefs(chef, "id"))
                        add("dishes", array(dishes.filter { it.get("chefId").asInt == chef.id() }.map { d ->
                            JsonObject().apply { add("id", d.get("id")); add("images", d.get("photos")) }
                        }))
                    }
                }))
            })
        }
        api.route("GET", "n/dish-search") { call ->
            val q = call.query["q"]
            val branch = call.query["nearest_branch_id"]
            val from = if (branch != null) chefs.filter { it.text("branch_id") == branch } else filtered(call, near(call))
            val found = dishes.filter { d -> from.any { it.id() == d.get("chefId").asInt } && matches(q, d.text("name"), d.text("about")) }
            if (branch == null && q.isNullOrBlank()) Answer(200, failure("empty search", 422)) else dishList(call, found, 20)
        }
    }
}
