/*
 * Part of the backend stand-in (see ApiStandIn): start-up and account endpoints — app-version, cities, countries,
 * phone check, OTP, log-in, sign-up, forgotten password, profile, locale, share-and-earn session and log-out — over
 * the data set's users (and their points, kept by Reservations).
 */
package standin

import com.google.gson.JsonObject
import standin.ApiStandIn.Answer
import standin.ApiStandIn.Call
import standin.ApiStandIn.Companion.failure
import standin.ApiStandIn.Companion.ok

class Account(private val api: ApiStandIn) {
    private val users get() = api.list("users").map { it.asJsonObject }
    private val otp get() = api.state.get("otp").asString

    /** Dial codes match with or without their "+" (the app's default country sends "+966", the country list "966"). */
    private fun userByPhone(phone: String?, dialCode: String?) =
        users.firstOrNull { it.get("phone").asString == phone && (dialCode == null || it.get("dialCode").asString.removePrefix("+") == dialCode.removePrefix("+")) }

    /** Logs the user in: a fresh token, answered as the app's login responses carry it. */
    private fun tokenFor(user: JsonObject): String =
        ("token-" + user.get("userId").asString + "-" + System.nanoTime()).also { user.addProperty("token", it) }

    private fun blocked(user: JsonObject) = user.get("isBlocked")?.asBoolean == true

    fun register() {
        api.route("GET", "app-version") { Answer(200, ok(api.state.get("appVersion"))) }
        api.route("GET", "cities") { Answer(200, ok(api.list("cities"))) }
        api.route("GET", "countries") { Answer(200, ok(api.list("countries"))) }
        api.route("POST", "user/auth") { call ->
            val phone = call.body.text("phone")
            val dialCode = call.body.text("dialCode")
            // A known user with a password logs in with it ("2"); an unknown phone is a new user ("1") who verifies it.
            val user = userByPhone(phone, dialCode) ?: JsonObject().apply {
                addProperty("userId", users.size + 1)
                addProperty("phone", phone)
                addProperty("dialCode", dialCode)
                api.list("users").add(this)
            }
            val data = JsonObject().apply {
                addProperty("userId", user.get("userId").asInt)
                addProperty("status", if (user.has("password")) "2" else "1")
                addProperty("isBlocked", blocked(user))
            }
            Answer(200, ok(data))
        }
        api.route("POST", "otp/resend") { Answer(200, ok(JsonObject().apply { addProperty("resent", true) })) }
        api.route("POST", "otp/verify") { call ->
            if (call.body.text("otp") == otp) Answer(200, ok(JsonObject().apply { addProperty("verified", true) }))
            else Answer(200, failure("invalid code", 1013))
        }
        api.route("POST", "user/login") { call ->
            val user = userByPhone(call.body.text("login"), call.body.text("dialCode"))
            when {
                user == null || !user.has("password") -> Answer(200, failure("unknown user", 1010))
                user.text("password") != call.body.text("password") -> Answer(200, failure("wrong password", 1011))
                else -> Answer(200, ok(null).apply {
                    addProperty("data", tokenFor(user))
                    addProperty("userID", user.get("userId").asString)
                    addProperty("isBlocked", blocked(user))
                })
            }
        }
        api.route("POST", "user/signup") { call ->
            val user = userByPhone(call.body.text("phone"), call.body.text("RegionID"))
            if (user == null) Answer(200, failure("verify the phone first", 1012))
            else {
                user.addProperty("password", call.body.text("password"))
                user.addProperty("name", call.body.text("nickname"))
                Answer(200, ok(JsonObject().apply {
                    addProperty("userId", user.get("userId").asInt)
                    addProperty("access_token", tokenFor(user))
                }))
            }
        }
        api.route("POST", "user/forgot-password") { call ->
            val user = userByPhone(call.body.text("phone"), call.body.text("dialCode"))
            if (user == null || !user.has("password")) Answer(200, failure("unknown user", 1010))
            else Answer(200, ok(JsonObject().apply {
                addProperty("status", "1")
                addProperty("userId", user.get("userId").asInt)
            }))
        }
        api.route("POST", "user/forgot-password/reset-password") { call ->
            val user = userByPhone(call.body.text("phone"), call.body.text("dialCode"))
            when {
                user == null -> Answer(200, failure("unknown user", 1010))
                call.body.text("otp") != otp -> Answer(200, failure("invalid code", 1012))
                else -> {
                    user.addProperty("password", call.body.text("newPassword"))
                    Answer(200, ok(JsonObject().apply {
                        addProperty("userId", user.get("userId").asInt)
                        addProperty("access_token", tokenFor(user))
                    }))
                }
            }
        }
        api.route("POST", "user/change-locale") { call ->
            call.user?.addProperty("locale", call.body.text("locale"))
            Answer(200, ok(null))
        }
        // A share-and-earn link's token that the app sends once its user is logged in, kept with the user.
        api.user("POST", "share-and-earn/session") { call, user ->
            user.addProperty("shareAndEarnToken", call.body.text("token")); user.addProperty("shareAndEarnSession", call.body.text("session"))
            Answer(200, ok(null))
        }
        api.route("GET", "user/my-profile") { call ->
            val user = call.user ?: return@route Answer(401, failure("log in first", 401))
            Answer(200, ok(JsonObject().apply {
                addProperty("id", user.get("userId").asString)
                addProperty("name", user.text("name"))
                addProperty("phone", user.text("phone"))
                addProperty("isBlocked", blocked(user))
                addProperty("isNotificationEnabled", user.get("isNotificationEnabled")?.asBoolean ?: true)
                addProperty("loyaltyPoints", Reservations(api).account(user).text("balance"))
                addProperty("allowDeletingAccount", true)
                add("country", api.list("countries").map { it.asJsonObject }.firstOrNull { it.text("dialCode")?.removePrefix("+") == user.text("dialCode")?.removePrefix("+") })
            }))
        }
        api.route("POST", "user/logout") { call ->
            call.user?.remove("token")
            Answer(200, ok(null))
        }
    }
}
