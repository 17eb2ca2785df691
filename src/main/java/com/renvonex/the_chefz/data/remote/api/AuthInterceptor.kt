/*
 * Intercepts each OkHttp call, rebuilds the request with auth, content, user-agent, location and
 * language headers, then proceeds. Selected request and response details go to Rollbar, and the
 * response code then drives two reactions: 403 marks the user blocked and broadcasts, and 401 logs
 * out and restarts at the splash screen. Any Exception along this path is caught and turned into a
 * synthetic HTTP/1.1 response with code 999. The caller gets it as a response instead of a throw.
 * Header values come from PrefsDao on every call, so changes to token, address or language apply
 * to the next request.
 */
package com.renvonex.the_chefz.data.remote.api

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renvonex.the_chefz.constant.BLOCKED_USER_EVENT
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.rollbar.android.Rollbar

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Connection
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import org.json.JSONObject

/**
 * Rollbar logging and authentication check
 */
class AuthInterceptor(private val prefsDao: PrefsDao, private val context: Context) : Interceptor {
    /**
     * Fallback charset for decoding bodies whose content type names none.
     */
    private val UTF8 = Charset.forName("UTF-8")
    /**
     * Header names whose values logHeader masks; Set.contains is case-sensitive, so only the exact
     * spelling "Authorization" is masked.
     */
    @Volatile
    private var headersToRedact = setOf("Authorization")

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            var request = chain.request()

            // Rebuilding with no changes gives a URL equal to the original one.
            val url =
                request.url.newBuilder()
                    .build()

            val requestBuilder = request.newBuilder().url(url)
            addHeaders(requestBuilder, prefsDao)
            request = requestBuilder.build()

            // May be null for an application interceptor; logRollbar accepts a null connection.
            var connection = chain.connection()

            val response = chain.proceed(request)

            //Rollbar
            try {
                // logRollbar buffers the response body; if it throws, the response is closed
                // before rethrowing so its resources are released, and the outer catch then builds
                // the 999 response.
                logRollbar(request, connection, response)
            } catch (e: Exception) {
                response.close()
                throw e
            }

            //if logged-in user is blocked then mark him as blocked and notify listeners
            handleBlockedUser(response.code)

            //if user un-authorized user then logout
            handleUnauthorizedUser(response.code)
            // Still readable by the caller, because logRollbar reads only a clone of the buffered
            // body.
            response
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Built from chain.request(), so the fallback carries the original request without the
            // added headers. For example, an IOException with message "timeout" yields code 999,
            // message "timeout" and the exception's toString as body.
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(ex.localizedMessage ?: "")
                .body(ex.toString().toResponseBody())
                .build()
        }
    }

    /**
     * accessToken must be non-null; a null throws here and intercept turns it into the 999
     * response. A blank token sends no Authorization header, so the request goes out as a guest.
     */
    private fun addHeaders(requestBuilder: Request.Builder, prefsDao: PrefsDao) {
        if (prefsDao.accessToken!!.isNotBlank()) {
            requestBuilder.addHeader(
                "Authorization",
                "$BEARER ${prefsDao.accessToken}"
            )
        }

        // addHeader appends, so a request that already carries Accept or Content-Type ends up with
        // two values; the location headers below use header, which replaces.
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("User-Agent", getUserAgent())
        // lat and long are sent only when the saved address has geo data.
        prefsDao.getAddressDetails()?.geo?.let {
            requestBuilder.header("lat", "${it.latitude}")
            requestBuilder.header("long", "${it.longitude}")
        }
        // the city is only sent together with the coordinates
        if (prefsDao.getAddressDetails()?.geo != null) {
            // A null cityId leaves the City header out even when coordinates are present.
            prefsDao.getAddressDetails()?.let {
                it.cityId?.let { city ->
                    requestBuilder.header("City", city)
                }
            }
        }
        // Sent lowercased, so a stored "EN" goes out as "en"; a blank language sends no header.
        if (prefsDao.getCurrentLanguage().isNotBlank()) {
            requestBuilder.addHeader("Accept-Language", prefsDao.getCurrentLanguage().lowercase())
        }
    }

    /**
     * Builds a Dalvik-style agent from VM version, OS release (defaulting to "1.0" when empty),
     * the model only on release builds whose codename is "REL", and the build id, giving a string
     * like "Dalvik/2.1.0 (Linux; U; Android 13; <model> Build/<id>)".
     */
    fun getDefaultUserAgent(): String {
        val sb = StringBuilder(64)
        sb.append("Dalvik/")
        sb.append(System.getProperty("java.vm.version")) // such as 1.1.0
        sb.append(" (Linux; U; Android ")
        val version = Build.VERSION.RELEASE // "1.0" or "3.4b5"
        sb.append(if (version.isNotEmpty()) version else "1.0")

        // add the model for the release build
        if ("REL" == Build.VERSION.CODENAME) {
            val model = Build.MODEL
            if (model.isNotEmpty()) {
                sb.append("; ")
                sb.append(model)
            }
        }
        val id = Build.ID // "MASTER" or "M4-rc20"
        if (id.isNotEmpty()) {
            sb.append(" Build/")
            sb.append(id)
        }
        sb.append(")")
        return sb.toString()
    }

    /**
     * Takes the OS version from the http.agent property: for "Dalvik/2.1.0 (Linux; U; Android 13;
     * X Build/Y)" the ";" split gives " Android 13" at index 2, and its " " split gives "",
     * "Android", "13", so the result ends "Android 13)". A missing property or a shorter string
     * throws, and intercept then returns 999.
     */
    private fun getUserAgent(): String {
        val result = System.getProperty("http.agent")!!
        val res = result.split(";".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[2].split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2]
        val appName = getApplicationName()
        return "$appName/10.49.2 (com.renvonex.the_chefz;build:261;Android $res)"
    }

    private fun getApplicationName(): String {
        return "Food App"
    }

    /**
     * Builds a map of request and response details and sends it to Rollbar only for the URL and
     * outcome cases below; each branch sends at most once per call except the 200 case, where
     * several checks can each send.
     */
    @Throws(IOException::class)
    private fun logRollbar(request: Request, connection: Connection?, response: Response) {
        val custom = HashMap<String, String>()


        val requestBody = request.body

        // Dish URLs without "/reviews" return before anything is collected or sent.
        if (request.url.toString().contains("/dish/") && !request.url.toString()
                .contains("/reviews")
        )
            return

        // capitalize turns "en" into "En".
        custom["Language"] = prefsDao.getCurrentLanguage().capitalize()
        custom["Method type"] = request.method

        // The token itself is never put in the map, only a mask or "Guest".
        if (prefsDao.accessToken!!.isNotBlank()) {
            custom["Authorization"] = "██"
            custom["Need Authorization"] = "true"
        } else {
            custom["Authorization"] = "Guest"
            custom["Need Authorization"] = "false"
        }

        custom["Notification setting"] = SplashActivity.NOTIFICATION_IS_ENABLED.toString()

        // The host part (baseUrl without its trailing "/v9/") is stripped, then a leading "/v9/",
        // so for a base ending in "/v9/" and a URL of that base plus "my-cart" the message becomes
        // "my-cart".
        val baseUrl = apiBaseUrl("https://api.foodapp.example/v9/")
        val linkWithoutBaseUrl = request.url.toString().removePrefix(baseUrl.removeSuffix("/v9/"))
        val linkWithoutApiVersion = linkWithoutBaseUrl.removePrefix("/v9/")

        println("linkWithoutBaseUrl: $linkWithoutBaseUrl")
        println("linkWithoutApiVersion: $linkWithoutApiVersion")


        val requestStartMessage =
            "--> ${request.method} ${request.url.toString()}${if (connection != null) " " + connection.protocol() else ""}"


        if (requestBody != null && requestBody.contentType() != null) {
            val contentType = requestBody.contentType().toString()
            if (contentType != null)
                custom["Content-Type"] = contentType
        }

        val headers = request.headers

        // Concatenates "Name: value" pairs with no separator, skipping Content-Type and
        // Content-Length.
        var headerText = ""
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            if (!"Content-Type".equals(name, ignoreCase = true) && !"Content-Length".equals(
                    name,
                    ignoreCase = true
                )
            ) {
                headerText += logHeader(headers, i)
            }
        }

        custom["Authorization Header"] = headerText
        custom["URL"] = request.url.toString()

        // Copies the request body into a local buffer so its text can be logged; with no body the
        // buffer stays empty.
        val buffer = Buffer()
        requestBody?.writeTo(buffer)

        var charset: Charset? = UTF8
        val contentType = requestBody?.contentType()
        if (contentType != null) {
            charset = contentType.charset(UTF8)
        }

        // Only bodies whose first bytes look like text are logged.
        if (isPlaintext(buffer)) {
            custom["Body Request"] = buffer.readString(charset!!)
        }


        val headersResponse = response.headers
        var headerTextResponse = ""

        for (i in 0 until headersResponse.size) {
            headerTextResponse += logHeader(headersResponse, i)
        }

        custom["ResponseHeader"] = headerTextResponse

        val source = response.body?.source()
        source?.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        val buffer2 = source?.buffer

        var charset2: Charset? = UTF8
        val responseContentType = response.body?.contentType()

        if (responseContentType != null) {
            charset2 = responseContentType.charset(charset2)
        }

        var responseText = ""

        if (buffer2 != null) {
            if ((response.body?.contentLength() ?: 0L) != 0L) {
                // Reading a clone leaves the buffered bytes in place for the caller; an unknown
                // length (-1) is still read, and only a declared zero length is skipped.
                val responseString = buffer2.clone().readString(charset2!!)
                responseText += responseString
            }
            custom["Response"] = responseText
        }


        // Any URL containing "login" returns here, after collection but before any Rollbar call.
        if (request.url.toString().contains("login"))
            return

        // Checkout and online-payment calls are reported whatever their status; for the signature
        // request the logged body is replaced with a fixed placeholder.
        if (request.url.toString().contains("checkout") || request.url.toString()
                .contains("online-payment")
        ) {
            if (request.url.toString().contains("online-payment/generate-request-signature"))
                custom["Body Request"] = "SECRETE_CARD_DATA"
            Rollbar.instance().info(linkWithoutApiVersion, custom.toMutableMap<String, Any>())
            return
        }


        // Any non-200 status is reported. For 200 the logged body is parsed as JSON; non-JSON text
        // or a missing "success" key throws into the empty catch below, and nothing further is
        // reported.
        if (response.code != 200) run {
            Rollbar.instance().info(linkWithoutApiVersion, custom.toMutableMap<String, Any>())
        } else {
            try {
                JSONObject(custom["Response"] ?: "").let {
                    if (!it.getBoolean("success")) run {
                        // These two compare the whole URL for equality, so a query string prevents
                        // a match; the other three match by substring.
                        if (request.url.toString()
                                .equals((baseUrl + "add-to-cart").trim()) ||
                            request.url.toString()
                                .equals((baseUrl + "cart").trim()) ||
                            request.url.toString()
                                .contains("pre-estimate") ||
                            request.url.toString()
                                .contains("apply-coupon") ||
                            request.url.toString()
                                .contains("pay/wallet")
                        ) {

                            Rollbar.instance().info(linkWithoutApiVersion, custom.toMutableMap<String, Any>())
                        }
                    }

                    // Reported on every 200 whose body has "success", whether it is true or false.
                    if (request.url.toString()
                            .contains("cancel-pending-payment")
                    ) {
                        Rollbar.instance().info(linkWithoutApiVersion, custom.toMutableMap<String, Any>())
                    }

                    // The flag is checked at top level first; only when it is absent or false is
                    // "data" read, and a missing "data" object then throws into the catch. Because
                    // && binds tighter than ||, the PUT requirement applies only to the plain
                    // "reservation" match.
                    if (((it.has("enable_rollbar") && it.getBoolean("enable_rollbar")) ||
                                (it.getJSONObject("data").has("enable_rollbar") && it.getJSONObject("data")
                                    .getBoolean("enable_rollbar"))) &&
                        (request.url.toString()
                            .contains("restaurants?expand=userProfile,event_details")
                                || request.url.toString()
                            .contains("availabilities")
                                || request.url.toString()
                            .contains("reservation/make-reservation")
                                || request.url.toString()
                            .contains("reservation") && request.method
                            .equals("PUT"))
                    ) {
                        Rollbar.instance().info(linkWithoutApiVersion, custom.toMutableMap<String, Any>())
                    }

                    if (request.url.toString()
                            .contains("my-cart") && request.method.equals("GET")
                    ) {
                        // "data" is read as text and parsed again; the call is reported when its
                        // enable_rollbar is true or absent, and only an explicit false suppresses
                        // it.
                        val returnedResponse = JSONObject(it.getString("data") ?: "")
                        if (returnedResponse.has("enable_rollbar")) {
                            if (returnedResponse.getBoolean("enable_rollbar")) {
                                Rollbar.instance().info(linkWithoutApiVersion, custom.toMutableMap<String, Any>())
                            }
                        } else {
                            Rollbar.instance().info(linkWithoutApiVersion, custom.toMutableMap<String, Any>())
                        }
                    }

                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Returns "Name: value", with the value replaced by a mask for names in headersToRedact.
     */
    private fun logHeader(headers: Headers, i: Int): String {
        val value =
            if (headersToRedact.contains(headers.name(i))) "██" else headers.value(i)
        return headers.name(i) + ": " + value
    }

    /**
     * Samples at most the first 64 bytes and decodes up to 16 code points; any control character
     * other than whitespace means binary. An empty buffer counts as plaintext, and an EOFException
     * while decoding a code point cut off at the sample end counts as not plaintext.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val buffer1 = Buffer()
            buffer.copyTo(buffer1, 0, if (buffer.size < 64) buffer.size else 64)
            for (i in 0..15) {
                if (buffer1.exhausted()) {
                    break
                }
                val codePoint = buffer1.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (ignored: EOFException) {
            return false
        }
    }


    /**
     * Runs for any request URL: sets the blocked flag before broadcasting, so receivers already
     * see it as set.
     */
    private fun handleBlockedUser(responseCode: Int) {
        if (responseCode == 403) {
            prefsDao.isBlockedUser = true
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(BLOCKED_USER_EVENT))
        }
    }

    /**
     * Runs after the blocked check, so a 401 logs out on any request. NEW_TASK allows starting
     * from a non-Activity context, and CLEAR_TASK drops the existing back stack so the splash
     * screen is the only screen left.
     */
    private fun handleUnauthorizedUser(responseCode: Int) {
        if (responseCode == 401) {
            prefsDao.logout()
            var intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
        }
    }

}
