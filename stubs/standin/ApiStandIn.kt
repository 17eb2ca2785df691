/*
 * A stand-in for the app's backend, which can't be had here: an HTTP server on the loopback address that answers the
 * endpoints the app's jobs call, in the shapes of the app's own response models, from the data set handed to it at
 * start (a JSON file, see sample-data.json). Writes change its state, so a later read shows them. It sets the one
 * setting the app reads for its backend (System property chefz.api.url) to itself.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.Reader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class ApiStandIn(data: Reader) {
    /** The data set: countries, cities, users, appVersion, otp ... as the app's models name their fields. */
    val state: JsonObject = JsonParser.parseReader(data).asJsonObject
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/v9/"

    /** What a handler gets: the call's form fields or JSON body as one object, its headers, and the caller's user, if any. */
    class Call(val body: JsonObject, val query: Map<String, String>, val user: JsonObject?, val headers: Headers)

    /** A handler answers an HTTP status and a JSON body. */
    class Answer(val status: Int, val body: JsonElement)

    private val routes = LinkedHashMap<String, (Call) -> Answer>()

    /** The live tracking feed (socket.io) under /socket.io/ on this server; a run hands it the driver's positions. */
    val liveFeed = LiveFeed(this).also { server.createContext("/socket.io/", it) }

    fun route(method: String, path: String, handler: (Call) -> Answer) {
        routes["$method $path"] = handler
    }

    /** A route for a logged-in user only: a call without a known token gets 401. */
    fun user(method: String, path: String, handler: (Call, JsonObject) -> Answer) =
        route(method, path) { call -> call.user?.let { handler(call, it) } ?: Answer(401, failure("log in first", 401)) }

    init {
        Account(this).register()
        Browse(this).register()
        Cart(this).register()
        Gateways(this).register()
        Orders(this).register()
        Profile(this).register()
        Reservations(this).register()
        Support(this).register()
        Extras(this).register()
        server.createContext("/") { exchange -> serve(exchange) }
    }

    fun start(): ApiStandIn {
        server.start()
        System.setProperty("chefz.api.url", baseUrl)
        // The tracking screen's driver location and live feed (TrackingViewModel, OrderDetailRepository).
        System.setProperty("chefz.tracking.url", baseUrl.removeSuffix("/v9/"))
        // The payment SDK (com.alvitix.thechefzpayment) calls the same backend through its own setting.
        System.setProperty("chefz.payment.api.url", baseUrl)
        return this
    }

    fun stop() = server.stop(0)

    fun list(name: String): JsonArray = state.getAsJsonArray(name) ?: JsonArray().also { state.add(name, it) }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/v9/")
        val text = exchange.requestBody.bufferedReader().readText()
        val query = parseForm(exchange.requestURI.rawQuery)
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val body = when {
            text.isBlank() -> JsonObject()
            type.contains("form-urlencoded") -> Gson().toJsonTree(parseForm(text)).asJsonObject
            // A file upload: its parts are not read, only its size is kept.
            type.contains("multipart") -> JsonObject().apply { addProperty("size", text.length) }
            else -> JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfter(' ')
        val user = list("users").map { it.asJsonObject }.firstOrNull { token != null && it.get("token")?.asString == token }
        // A route may name path segments as {name}; their values join the query under that name.
        val params = HashMap(query)
        val handler = routes["${exchange.requestMethod} $path"] ?: routes.entries.firstOrNull { (key, _) ->
            val want = key.split(' ', '/')
            val have = "${exchange.requestMethod} $path".split(' ', '/')
            want.size == have.size && want.indices.all { want[it] == have[it] || want[it].startsWith("{") }
        }?.also { (key, _) ->
            val want = key.split(' ', '/')
            val have = "${exchange.requestMethod} $path".split(' ', '/')
            want.indices.filter { want[it].startsWith("{") }.forEach { params[want[it].trim('{', '}')] = have[it] }
        }?.value
        val answer = try {
            handler?.invoke(Call(body, params, user, exchange.requestHeaders))
                ?: Answer(404, failure("no such endpoint: ${exchange.requestMethod} $path", 404)).also { System.err.println("stand-in: no ${exchange.requestMethod} $path") }
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Answer(500, failure(e.toString(), 500))
        }
        val bytes = answer.body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A query or form: a name sent more than once (cuisines_ids[]) holds its values joined by commas. */
    internal fun parseForm(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { it.contains('=') }.groupBy({ URLDecoder.decode(it.substringBefore('='), "UTF-8") }) {
            URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }.mapValues { it.value.joinToString(",") }

    companion object {
        /** The stand-in over the data set in [file], started. */
        fun start(file: File): ApiStandIn = ApiStandIn(file.reader()).start()

        fun ok(data: JsonElement?, extra: JsonObject.() -> Unit = {}): JsonObject = JsonObject().apply {
            addProperty("success", true)
            addProperty("code", 200)
            add("data", data ?: JsonNull.INSTANCE)
            extra()
        }

        /** VAT's title as checkout and order details read it: the rate in English (they put the VAT word before it), both in Arabic. */
        fun vatTitle(call: Call, percent: Double) =
            if (isArabic(call)) "ضريبة القيمة المضافة ${percent.toInt()}%" else "${percent.toInt()}%"

        /** The name of the way an order was paid, from its key ("card", "wallet", "tamara", "cash"), in the request's language. */
        fun paymentName(call: Call, key: String?) =
            (if (isArabic(call)) mapOf("card" to "بطاقة", "wallet" to "المحفظة", "tamara" to "تمارا", "cash" to "نقدًا")
            else mapOf("card" to "Card", "wallet" to "Wallet", "tamara" to "Tamara", "cash" to "Cash"))[key] ?: key.orEmpty()

        /** The refusal of an unknown promo code, in the request's language. */
        fun promoNotValid(call: Call, code: String?) = if (isArabic(call)) "رمز الخصم $code غير صالح" else "The promo code $code is not valid"

        fun isArabic(call: Call) = call.headers.getFirst("Accept-Language") == "ar"

        fun failure(message: String, code: Int): JsonObject = JsonObject().apply {
            addProperty("success", false)
            addProperty("code", code)
            addProperty("status_code", code)
            addProperty("message", message)
            addProperty("status_message", message)
        }
    }
}

/** A field of a JSON object as text; null when it is absent or JSON null. */
internal fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

/** A day of the data set ("yyyy-MM-dd") in the [pattern] that the app reads it in. */
internal fun appDate(day: String, pattern: String): String =
    LocalDate.parse(day).atStartOfDay().format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))

/** A promo code as the app's promo lists (PromocodeAdapter) read it: validTo in their format. */
internal fun promoCodeView(code: JsonObject): JsonObject =
    code.deepCopy().apply { addProperty("validTo", appDate(code.text("validTo")!!, "dd-MM-yyyy hh:mm:ss")) }
