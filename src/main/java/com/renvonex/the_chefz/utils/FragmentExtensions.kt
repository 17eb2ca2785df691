package com.renvonex.the_chefz.utils

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 * Readers of a fragment's arguments. A missing text reads as "", a missing flag as false and a
 * missing list as empty; a missing parcelable is an error, as the fragment cannot work without it.
 */
fun Fragment.stringArgumentOf(key: String): String = arguments?.getString(key).orEmpty()

fun Fragment.booleanArgumentOf(key: String): Boolean = arguments?.getBoolean(key) ?: false

@Suppress("DEPRECATION")
fun <T : Parcelable> Fragment.parcelableArgumentOf(key: String, type: KClass<T>): T =
    type.java.cast(requireNotNull(arguments?.getParcelable<Parcelable>(key)) { "Missing argument $key" })!!

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun Fragment.stringListArgumentOf(key: String): ArrayList<String> =
    arguments?.getStringArrayList(key)
        ?: (arguments?.getSerializable(key) as? Collection<String>)?.let { ArrayList(it) }
        ?: arrayListOf()

/**
 * Shows the dialog fragment in this manager under its class name as tag.
 */
fun FragmentManager.showDialog(dialog: DialogFragment) {
    dialog.show(this, dialog::class.java.name)
}
