/*
 * Extension helpers for form input, JSON conversion and file download. The validators read a
 * field's text, set or clear that field's error and return whether it passed, so callers can
 * combine several results before submitting. convertToPhoneFormat attaches a watcher that rewrites
 * typed digits into a bracketed phone pattern, and extractPhone strips that formatting again for
 * isPhoneValid. downloadFromUrl asks for storage permission first, repeats itself once it is
 * granted, and then gives the target path to the caller.
 */
package com.renvonex.the_chefz.utils.extentions

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.util.Log
import android.util.Patterns
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

/**
 * The value is typed as Any, so Moshi picks the adapter from its runtime class rather than from T;
 * a new Moshi instance is built on every call.
 */
fun <T> T.toStringJson(): String {
    return Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<Any>(Any::class.java).toJson(this)
}

/**
 * Same serialization as toStringJson, then parsed into an org.json JSONObject; the declared
 * JSONException comes from that parse, for example when the value serializes to an array or a bare
 * string.
 */
@Throws(JSONException::class)
fun <T> T.toJson(): JSONObject {
    // Moshi refuses Kotlin classes without the Kotlin adapter factory.
    return JSONObject(Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Any::class.java).toJson(this))
}

/**
 * Counts what is left after extractPhone drops spaces, brackets and dashes, so "(050) 123-4567"
 * yields 10 characters and passes; any other characters are kept and counted. Unlike the
 * validators below it sets no error.
 */
fun EditText.isPhoneValid(): Boolean {
    return (!text.toString().isBlank() && extractPhone().length >= 9)
}

/**
 * editText!! throws if the layout has no child EditText; every TextInputLayout check in this file
 * relies on that.
 */
fun TextInputLayout.isNameValid(): Boolean {
    return if (editText!!.text.toString().isNotBlank()) {
        error = null
        true
    } else {
        error = context.getString(R.string.username_not_empty)
        false
    }
}

fun TextInputLayout.isEmailValid(): Boolean {
    // Blank text fails before the pattern is tried, and both failures share one message.
    return if (editText!!.text.toString().isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(editText!!.text.toString()).matches()) {
        error = null
        true
    } else {
        error = context.getString(R.string.email_valid)
        false
    }
}

fun TextInputLayout.isPasswordValid(): Boolean {
    return if (editText!!.text.toString().isNotBlank() && editText!!.text.toString().length >= 6) {
        error = null
        true
    }else {
        error = context.getString(R.string.enter_password)
        false
    }
}

/**
 * Failure is split in two: non-blank text under six characters, such as "abc", gets the fixed
 * length message, while blank text gets the caller's message.
 */
fun TextInputLayout.isPasswordValid(message:String): Boolean {
    return if (editText!!.text.toString().isNotBlank() && editText!!.text.toString().length >= 6) {
        error = null
        true
    } else if(editText!!.text.toString().isNotBlank() && editText!!.text.toString().length < 6){
        error = context.getString(R.string.validation_password)
        false
    }else {
        error = message
        false
    }
}


/**
 * Blank and too-short text both get the caller's message here, unlike the TextInputLayout overload
 * above.
 */
fun EditText.isPasswordValid(message:String): Boolean {
    return if (text.toString().isNotBlank() && text.toString().length >= 6) {
        error = null
        true
    } else {
        error = message
        false
    }
}

/**
 * Only empty text is rejected; length is not checked, so the callback runs for any text at all,
 * even a single space.
 */
fun EditText.validatePhone(function: () -> Unit) {
    // Clears an error left from an earlier attempt before the callback runs.
    error = null

    if (this.text.isNullOrEmpty()) {
        error = context.getString(R.string.enter_phone)
        requestFocus()
    } else {
        function()
    }
}

fun EditText.extractPhone(): String {
    return this.text.toString()
        .replace("[ ()-]".toRegex(), "")
}

fun TextInputLayout.isValid(message: String): Boolean {
    return if (editText!!.text.toString().isNotBlank()) {
        error = null
        true
    } else {
        error = message
        false
    }
}

fun EditText.isValid(message: String): Boolean {
    return if (text.toString().isNotBlank()) {
        error = null
        true
    } else {
        error = message
        false
    }
}

/**
 * setError with a null drawable shows the message without the error icon; in both branches the
 * field also takes focus.
 */
fun EditText.showError(mError: String, showIcon: Boolean = true) {
    if (!showIcon)
        this.setError(mError, null)
    else
        error = mError
    requestFocus()
}

fun TextInputLayout.showError(mError: String?) {
    error = mError
    requestFocus()
}

fun EditText.convertToPhoneFormat() {
    // All three callbacks are overridden without calling super, so the platform watcher's own
    // formatting never runs and only the pattern below is applied.
    this.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {

        private var backspacingFlag = false
        private var cursorComplement = 0
        // Set just before setText, so the afterTextChanged call that setText triggers is skipped
        // once instead of reformatting its own output.
        private var editedFlag = false
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
            // Distance of the cursor from the end, kept so the cursor returns to the same distance
            // from the end after the text is replaced.
            cursorComplement = s.length - selectionStart
            // characters are being deleted when more are removed than added
            backspacingFlag = count > after
        }

        override fun afterTextChanged(s: Editable) {
            val string = s.toString()
            // All non-digits are dropped, so earlier formatting is rebuilt from scratch; e.g.
            // "5551234" becomes "(555) 123-4".
            val phone = string.replace("[^\\d]".toRegex(), "")
            if (!editedFlag) {
                if (phone.length >= 6 && !backspacingFlag) {
                    editedFlag = true
                    val ans = "(" + phone.substring(0, 3) +
                            ") " +
                            phone.substring(3, 6) +
                            "-" +
                            phone.substring(6)
                    setText(ans)
                    // coerceIn keeps the selection inside the new text when the saved offset is
                    // larger than its length.
                    setSelection((text.length - cursorComplement).coerceIn(0, text.length))
                } else if (phone.length >= 3 && !backspacingFlag) {
                    editedFlag = true
                    val ans = "(" + phone.substring(0, 3) +
                            ") " +
                            phone.substring(3)
                    setText(ans)
                    setSelection((text.length - cursorComplement).coerceIn(0, text.length))
                }
            } else {
                editedFlag = false
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}


/**
 * Checks the passed editText rather than the layout's own child, but shows the error and takes
 * focus on the layout.
 */
fun TextInputLayout.validatePhone(function: () -> Unit, editText: TextInputEditText) {
    error = null

    if (editText.text.isNullOrEmpty()) {
        error = context.getString(R.string.enter_phone)
        requestFocus()
    } else {
        function()
    }
}

inline fun <reified T> T.json(): String? {
    // A null receiver gives null rather than the JSON text "null" that Gson would write.
    return if (this == null) null else Gson().toJson(this, T::class.java)
}

inline fun <reified T> String?.fromJson(): T? {
    // An anonymous TypeToken subclass captures the full reified type, so targets such as List<Foo>
    // keep their element type; malformed text throws from Gson rather than returning null.
    return if (this == null) null else Gson().fromJson(this, object : TypeToken<T>() {}.type)
}


fun Activity.downloadFromUrl(
    url: String?,
    savedFileName: String,
    onError: (message: String) -> Unit,
    updatePathName: (pathName: String) -> Unit
) {
    // Without the permission nothing is downloaded now: on grant the whole call runs again, and on
    // refusal neither callback is invoked.
    if (Nammu.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        val downloadManager: DownloadManager? = getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (downloadManager == null) {
            onError(getString(R.string.error_general))
            return
        }
        try {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            with(request) {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setTitle(savedFileName)
                setAllowedOverRoaming(false)
            }
            // The file goes under the public Documents directory with the given name, and any
            // existing file of that name is deleted first.
            val file =
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                    savedFileName
                )
            if (file.parentFile?.exists() == false) {
                file.parentFile?.mkdirs()
            }
            if (file.exists()) {
                file.delete()
            }

            val uri1 = Uri.fromFile(file)
            request.setDestinationUri(uri1)
            downloadManager?.run {
                enqueue(request)
            }

            // The path is reported as soon as the request is queued, before any data arrives; a
            // download that fails later does not reach onError.
            updatePathName(file.path)
        } catch (e: Exception) {
            Log.e("TAG", "downloadFromUrl: ", e)
            // A failure while building or queuing the request reports the exception message, or
            // the general error text when it has none.
            onError(e.message ?: getString(R.string.error_general))
        }
    } else {
        Nammu.askForPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            object : PermissionCallback {
                override fun permissionGranted() {
                    downloadFromUrl(url, savedFileName, onError, updatePathName)
                }

                override fun permissionRefused() {

                }
            })
    }
}
