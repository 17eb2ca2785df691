/*
 * Part of the backend stand-in (see ApiStandIn): profile and settings, wallet, favourites and saved addresses, over the
 * data set's users, "wallets", "favorites" and "savedPlaces" (and the catalogue's "dishes" and "chefs" when present).
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import standin.ApiStandIn.Answer
import standin.ApiStandIn.Call
import standin.ApiStandIn.Companion.failure
import standin.ApiStandIn.Companion.ok

class Profile(private val api: ApiStandIn) {
    private val pageSize = 10

    private fun JsonObject.owner() = get("userId")?.asString

    private fun mine(list: String, user: JsonObject) = api.list(list).map { it.asJsonObject }.filter { it.owner() == user.get("userId").asString }

    private fun wallet(user: JsonObject): JsonObject = mine("wallets", user).firstOrNull()
        ?: JsonObject().apply {
            add("userId", user.get("userId"))
            addProperty("credit", "0")
            add("transactions", JsonArray())
            api.list("wallets").add(this)
        }

    private fun page(call: Call) = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1

    private fun <T> List<T>.pageOf(page: Int) = drop((page - 1) * pageSize).take(pageSize)

    /** The catalogue's entry of a favourite (a dish's rating as avgRating), the favourite's own fields filling what it lacks. */
    private fun favourite(fav: JsonObject, catalogue: String, idName: String): JsonObject {
        val found = api.list(catalogue).map { it.asJsonObject }.firstOrNull { it.text("id") == fav.text("id") }
        return (found?.deepCopy() ?: JsonObject()).apply {
            addProperty(idName, fav.get("id").asLong)
            found?.get("rating")?.let { add("avgRating", it) }
            found?.takeIf { it.has("cuisineIds") }?.let { add("cuisine", Browse(api).cuisinesOf(it)) }
            fav.entrySet().filter { it.key !in setOf("userId", "id", "type") && !has(it.key) }.forEach { add(it.key, it.value) }
        }
    }

    private fun favourites(call: Call, user: JsonObject, type: Int, catalogue: String, idName: String): Answer {
        val list = mine("favorites", user).filter { it.get("type").asInt == type }
        return Answer(200, ok(JsonArray().apply { list.pageOf(page(call)).forEach { add(favourite(it, catalogue, idName)) } }))
    }

    private fun place(body: JsonObject, into: JsonObject) = into.apply {
        body.getAsJsonObject("geo")?.let { geo ->
            addProperty("latitude", geo.text("latitude"))
            addProperty("longitude", geo.text("longitude"))
        }
        listOf("label", "address", "noteToDriver", "cityId").forEach { name -> body.get(name)?.let { add(name, it) } }
    }

    private fun cityKnown(cityId: String?) = api.list("cities").any { it.asJsonObject.text("cityID") == cityId }

    fun register() {
        api.user("GET", "wallet/credit") { _, user ->
            Answer(200, ok(JsonObject().apply { add("credit", wallet(user).get("credit")) }))
        }
        api.user("GET", "wallet/transactions") { call, user ->
            val records = wallet(user).getAsJsonArray("transactions").toList()
            val page = page(call)
            Answer(200, ok(JsonObject().apply {
                add("records", JsonArray().apply { records.pageOf(page).forEach { add(it) } })
                addProperty("max_page", (records.size + pageSize - 1) / pageSize)
                addProperty("total_count", records.size)
            }))
        }
        api.user("POST", "user") { call, user ->
            val phone = call.body.text("phone")
            // A new phone must be the one the user asked for (user/phone) and verified with the code.
            if (phone != null && phone != user.text("phone") && phone != user.text("pendingPhone"))
                return@user Answer(200, failure("verify the new phone first", 1015))
            call.body.text("name")?.let { user.addProperty("name", it) }
            if (phone != null && phone == user.text("pendingPhone")) {
                user.addProperty("phone", phone)
                user.remove("pendingPhone")
            }
            call.body.text("cityID")?.let { user.addProperty("cityId", it) }
            Answer(200, ok(null))
        }
        api.user("POST", "user/phone") { call, user ->
            val phone = call.body.text("phone")
            val dialCode = call.body.text("dialCode") ?: user.text("dialCode")
            val taken = api.list("users").map { it.asJsonObject }
                .any { it !== user && it.text("phone") == phone && it.text("dialCode") == dialCode }
            when {
                phone.isNullOrBlank() -> Answer(200, failure("enter the phone", 1001))
                taken -> Answer(200, failure("this phone belongs to another account", 1016))
                else -> {
                    user.addProperty("pendingPhone", phone)
                    Answer(200, ok(null))
                }
            }
        }
        api.user("POST", "user/notification") { call, user ->
            user.addProperty("isNotificationEnabled", call.body.get("enabled")?.asBoolean ?: false)
            Answer(200, ok(null))
        }
        api.user("POST", "user/change-password") { call, user ->
            val newPassword = call.body.text("newPassword")
            when {
                call.body.text("oldPassword") != user.text("password") -> Answer(200, failure("incorrect password", 1011))
                newPassword.isNullOrEmpty() || newPassword != call.body.text("confirmPassword") ->
                    Answer(200, failure("the passwords differ", 1001))
                else -> {
                    user.addProperty("password", newPassword)
                    Answer(200, ok(null))
                }
            }
        }
        api.user("DELETE", "user") { _, user ->
            api.list("users").remove(user)
            Answer(200, ok(null))
        }
        api.user("GET", "user/favorite-dishes") { call, user -> favourites(call, user, 1, "dishes", "dishId") }
        api.user("GET", "user/favorite-chefs") { call, user -> favourites(call, user, 2, "chefs", "chefId") }
        api.user("POST", "favorite") { call, user ->
            val id = call.body.text("id")
            val type = call.body.text("type") ?: "1"
            if (mine("favorites", user).none { it.text("id") == id && it.text("type") == type })
                api.list("favorites").add(JsonObject().apply {
                    add("userId", user.get("userId"))
                    addProperty("id", id?.toLongOrNull())
                    addProperty("type", type.toInt())
                })
            Answer(200, ok(null))
        }
        api.user("DELETE", "favorite") { call, user ->
            val id = call.body.text("id")
            val type = call.body.text("type") ?: "1"
            val fav = mine("favorites", user).firstOrNull { it.text("id") == id && it.text("type") == type }
                ?: return@user Answer(200, failure("not a favourite", 1020))
            api.list("favorites").remove(fav)
            Answer(200, ok(null))
        }
        api.user("GET", "saved-places/list") { _, user ->
            Answer(200, ok(JsonArray().apply { mine("savedPlaces", user).forEach { add(it) } }))
        }
        api.user("POST", "saved-places") { call, user ->
            if (!cityKnown(call.body.text("cityId"))) return@user Answer(200, failure("no service in this city", 1030))
            val id = (api.list("savedPlaces").maxOfOrNull { it.asJsonObject.get("id").asLong } ?: 0) + 1
            api.list("savedPlaces").add(place(call.body, JsonObject().apply {
                addProperty("id", id)
                add("userId", user.get("userId"))
            }))
            Answer(200, ok(api.state.get("savedPlaces").asJsonArray.last().asJsonObject.get("id")))
        }
        api.user("PUT", "saved-places/{id}") { call, user ->
            val place = mine("savedPlaces", user).firstOrNull { it.text("id") == call.query["id"] }
                ?: return@user Answer(200, failure("no such address", 404))
            if (!cityKnown(call.body.text("cityId"))) return@user Answer(200, failure("no service in this city", 1030))
            place(call.body, place)
            Answer(200, ok(place.get("id")))
        }
        api.user("DELETE", "saved-places/{id}") { call, user ->
            val place = mine("savedPlaces", user).firstOrNull { it.text("id") == call.query["id"] }
                ?: return@user Answer(200, failure("no such address", 404))
            api.list("savedPlaces").remove(place)
            Answer(200, ok(place.get("id")))
        }
    }
}
