/*
 * Builds OkHttp request bodies and multipart parts for uploads. A file goes from its name's
 * extension to a MIME type through MimeTypeMap, then to a body, then to a form-data part with a
 * generated file name. A null at any step makes the result null instead of throwing.
 */
package com.renvonex.the_chefz.utils.extentions

import android.webkit.MimeTypeMap
import java.io.File
import kotlin.io.extension
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.create

fun String?.asRequestBody(): RequestBody? =
    this?.toRequestBody("multipart/form-data")


/**
 * For photo.jpg the part gets a name like AndroidApp-<millis>.jpg and the type image/jpeg.
 */
fun File?.asRequestBody(partName: String): MultipartBody.Part? =
    this?.getMimeType()?.let { mediaType ->
        this.toRequestBody(mediaType)?.let { requestBody ->
            MultipartBody.Part.createFormData(
                partName,
                "AndroidApp-${System.currentTimeMillis()}.${extension}",
                requestBody
            )
        }
    }


/**
 * Keeps one entry per file, in order, including nulls for files that could not be turned into
 * parts.
 */
fun List<File>?.asRequestBody(partName: String): List<MultipartBody.Part?>? =
    this?.map { it.asRequestBody(partName) }

fun File?.getMimeType(): String? {
    if (this == null) return null
    return name.getExtension()?.let { extension ->
        return if (extension.isNotEmpty())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1))
        else "application/octet-stream"
    }
}

/**
 * The result keeps the dot, as in ".jpg", which is why getMimeType drops the first character.
 */
fun String?.getExtension(): String? {
    if (this == null) return null
    val dotIndex = lastIndexOf(".")
    return if (dotIndex >= 0)
        substring(dotIndex)
    else
        null
}

/**
 * Any exception from create is caught and turned into a null body.
 */
fun String.toRequestBody(contentType: String? = null) =
    contentType?.let {
        try {
            create(contentType.toMediaTypeOrNull(), this)
        } catch (e: Exception) {
            null
        }
    }

fun File.toRequestBody(contentType: String? = null) =
    contentType?.let {
        try {
            create(contentType.toMediaTypeOrNull(), this)
        } catch (e: Exception) {
            null
        }
    }
