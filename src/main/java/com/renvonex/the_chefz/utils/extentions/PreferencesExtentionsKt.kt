/*
 * Gives SharedPreferences typed reads and writes. set dispatches on the value's runtime type,
 * writing primitives and strings directly and serializing any other object to JSON with Moshi,
 * which getAny later parses back. Every write ends in apply, so it persists asynchronously. get
 * relies on a reified type and throws for types it does not cover.
 */
package com.renvonex.the_chefz.utils.extentions

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type

fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    edit().let {
        operation(it)
        it.apply()
    }
}

/**
 * With no default given, a missing key yields a per-type fallback (-1 for numbers, false for
 * Boolean) rather than null, so absence cannot be told apart by a null check.
 */
inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
    return when (T::class) {
        String::class -> {
            getString(key, defaultValue as String? ?: "") as T?
        }
        Int::class -> {
            getInt(key, defaultValue as Int? ?: -1) as T?
        }
        Boolean::class -> {
            getBoolean(key, defaultValue as Boolean? ?: false) as T?
        }
        Float::class -> {
            getFloat(key, defaultValue as Float? ?: -1f) as T?
        }
        Long::class -> {
            getLong(key, defaultValue as Long? ?: -1) as T?
        }
        else -> {
            throw UnsupportedOperationException("Not yet implemented")
        }
    }
}

@Throws(IOException::class)
fun SharedPreferences.getAny(
    key: String,
    elementType: Type = Any::class.java
): Any? {
    // A fresh Moshi instance is built on each call, and malformed JSON makes fromJson throw the
    // declared IOException.
    return Moshi.Builder().build().adapter<Any>(elementType).fromJson(get<String>(key)!!)
}

fun SharedPreferences.putAny(key: String, any: Any?) {
    set(key, Moshi.Builder().build().adapter(Any::class.java).toJson(any))
}

operator fun SharedPreferences.set(key: String, value: Any?) {
    when (value) {
        null -> {
            edit().let {
                // Android treats putting a null string as removing the key.
                it.putString(key, null)
                it.apply()
            }
        }
        is String -> {
            edit().let {
                it.putString(key, value)
                it.apply()
            }
        }
        is Int -> {
            edit().let {
                it.putInt(key, value)
                it.apply()
            }
        }
        is Boolean -> {
            edit().let {
                it.putBoolean(key, value)
                it.apply()
            }
        }
        is Float -> {
            edit().let {
                it.putFloat(key, value)
                it.apply()
            }
        }
        is Long -> {
            edit().let {
                it.putLong(key, value)
                it.apply()
            }
        }
        else -> {
            if (value == null) throw UnsupportedOperationException("Not yet implemented")
            // putAny serializes the value to a JSON string and calls set again, which then lands
            // in the String branch.
            putAny(key, value)
        }
    }
}
