/*
 * Extension helpers for activities, fragments and contexts that hide the keyboard, show toasts and
 * snackbars, toggle the progress dialog kept by the base screens, start activities, add or replace
 * fragments, and share a Firebase short dynamic link. The language choice lives as the "language"
 * string in SharedPreferences named after the package. setLocale only writes it, and initLocale
 * applies it to resources, so a change shows only after initLocale runs. The readers differ on an
 * empty store: initLocale falls back to the device language through getAppLocale, while
 * getCurrentLanguage and isLocaleEnglish/isLocaleArabic assume "ar". The fragment helpers work
 * through the host activity's support fragment manager.
 */
package com.renvonex.the_chefz.utils.extentions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.base.BaseDialogFragment
import com.renvonex.the_chefz.ui.baseB.BaseFragment

import java.util.Locale

/**
 * Uses the window token of the currently focused view, so when nothing has focus the keyboard is
 * left as it is.
 */
fun Activity.hideKeyBoard() {
    val view = this.currentFocus
    if (view != null) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * A null message shows no toast at all.
 */
fun Activity.showMessage(message: String?) {
    message?.let {
        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Anchors the snackbar on the activity's content root, then restyles its text view to white,
 * start-aligned and 16sp before showing it.
 */
fun Activity.showSnackBar(message: String) {
    val snackBar = Snackbar.make(
        findViewById<View>(android.R.id.content)!!,
        message,
        Snackbar.LENGTH_SHORT
    )
    val view = snackBar.view
    val textView = view.findViewById<TextView>(R.id.snackbar_text) as TextView
    textView.setTextColor(ContextCompat.getColor(this, R.color.white))
    textView.gravity = Gravity.START
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    snackBar.show()
}

/**
 * Shows the base activity's progress dialog; hideLoading below dismisses it without first checking
 * isShowing, unlike the dialog-fragment and fragment variants.
 */
fun BaseActivity<*>.showLoading() {
    progressDialog.show()
}

fun BaseActivity<*>.hideLoading() {
    progressDialog.dismiss()
}

fun BaseDialogFragment.showLoading() {
    progressDialog.show()
}

fun BaseDialogFragment.hideLoading() {
    if (progressDialog.isShowing) {
        progressDialog.dismiss()
    }
}

/**
 * Skips showing while the host activity is finishing; the context is cast to Activity, so the
 * fragment must be attached to one when this runs.
 */
fun BaseFragment<*>.showLoading() {
    if (!(context as Activity).isFinishing)
        progressDialog.show()
}

fun BaseFragment<*>.hideLoading() {
    if (progressDialog.isShowing)
        progressDialog.dismiss()

}


/**
 * Starts clazz from the given context with NO_ANIMATION always added; with isStacked the activity
 * also starts as a new task that clears the existing one.
 */
fun <T> Activity.openActivity(
    context: Context,
    clazz: Class<T>,
    isStacked: Boolean
) {
    val intent = Intent(context, clazz)
    if (isStacked) {
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
    context.startActivity(intent)
}

/**
 * Flags are added rather than assigned, so with isStacked the intent carries NO_HISTORY,
 * CLEAR_TOP, NEW_TASK and CLEAR_TASK, and NO_ANIMATION in every case.
 */
fun <T> BaseFragment<*>.openActivity(
    context: Context,
    clazz: Class<T>,
    isStacked: Boolean
) {
    val intent = Intent(context, clazz)
    if (isStacked) {
        intent.addFlags(intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    context.startActivity(intent)
}

/**
 * Applies the saved language to this context's resources; with nothing saved, the device language
 * decides, e.g. a device in Arabic gives Locale("ar") and a device in French gives Locale("en").
 */
fun Context.initLocale() {
    val sharedPref = this.getSharedPreferences(packageName, Context.MODE_PRIVATE)
    val resources = this.resources
    val dm = resources.displayMetrics
    val config = resources.configuration
    config.setLocale(Locale(sharedPref.getString("language", getAppLocale()).toString()))
    resources.updateConfiguration(config, dm)
}

/**
 * Reduces the device language to one of two codes: a language code containing "ar" gives "ar",
 * anything else gives "en", e.g. "fr" gives "en".
 */
fun getAppLocale(): String {
    val lang = Locale.getDefault().language
    return when {
        lang.contains("ar") -> "ar"
        else -> "en"
    }
}

/**
 * Only stores the choice, written asynchronously by apply(); resources keep their old locale until
 * initLocale is called.
 */
fun AppCompatActivity.setLocale(lan: String) {
    var sharedPref = getSharedPreferences(packageName, Context.MODE_PRIVATE)
    sharedPref.edit().putString("language", lan).apply()
}

/**
 * Defaults to "ar" when nothing is saved, unlike initLocale, which defaults to the device
 * language; the Activity and Fragment versions read the same key with the same default.
 */
fun Context.getCurrentLanguage(): String {
    val sharedPref = this.getSharedPreferences(packageName, Context.MODE_PRIVATE)
    return sharedPref.getString("language", "ar").toString()
}

fun Activity.getCurrentLanguage(): String {
    val sharedPref = this.getSharedPreferences(packageName, Context.MODE_PRIVATE)
    return sharedPref.getString("language", "ar").toString()
}

/**
 * requireContext() throws when the fragment is not attached, so call this only while attached.
 */
fun Fragment.getCurrentLanguage(): String {
    val sharedPref = requireContext().getSharedPreferences(
        requireContext().packageName,
        Context.MODE_PRIVATE
    )
    return sharedPref.getString("language", "ar").toString()
}

/**
 * A null package manager counts as no WebView support because of the comparison with true.
 */
fun Activity.isWebViewAvailable(): Boolean {
    return packageManager?.hasSystemFeature(PackageManager.FEATURE_WEBVIEW) == true
}

/**
 * A null url opens nothing; otherwise the system picks an app that can view the parsed URI.
 */
fun Activity.openLinkInWebBrowser(url: String?) {
    url?.let {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}

/**
 * With nothing stored the language counts as Arabic, so this returns false and isLocaleArabic
 * returns true; a stored code other than "en" or "ar" makes both false.
 */
fun Context.isLocaleEnglish(): Boolean {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE).getString(
        "language",
        "ar"
    ) == "en"
}

fun AppCompatActivity.isLocaleEnglish(): Boolean {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE).getString(
        "language",
        "ar"
    ) == "en"
}

fun Context.isLocaleArabic(): Boolean {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE).getString(
        "language",
        "ar"
    ) == "ar"
}

fun AppCompatActivity.isLocaleArabic(): Boolean {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE).getString(
        "language",
        "ar"
    ) == "ar"
}

/**
 * Replaces whatever sits in container id; the bundle becomes the fragment's arguments only when
 * non-null, so existing arguments stay otherwise.
 */
fun BaseActivity<*>.replaceFragment(
    fragment: Fragment,
    id: Int = R.id.nav_host_fragment,
    addToBackStack: Boolean = true,
    bundle: Bundle? = null,
    withAnim: Boolean = false,
    addToBackStackName: String = "",
    tagName : String? = null,
) {

    bundle?.let {
        fragment.arguments = bundle
    }

    val fragmentTransaction = supportFragmentManager.beginTransaction()
    if (withAnim) {
        fragmentTransaction.setCustomAnimations(
            R.anim.in_from_right, R.anim.out_to_left,
            R.anim.in_from_left, R.anim.out_to_right
        )
    }

    fragmentTransaction.replace(id, fragment, tagName)
    if (addToBackStack) {
        // An empty back-stack name falls back to the tag, e.g. name "" and tag "cart" gives the
        // entry name "cart".
        fragmentTransaction.addToBackStack(addToBackStackName.ifEmpty { tagName })
    }
    fragmentTransaction.commit()
}

/**
 * Sets neither arguments nor animations, and every back-stack entry it makes is named "".
 */
fun FragmentActivity.addFragment(
    fragment: Fragment,
    id: Int,
    addToBackStack : Boolean = true,
    tag: String? = null
) {
    supportFragmentManager.beginTransaction().add(id, fragment,tag).also {
        if (addToBackStack)
            it.addToBackStack("")
    }.commit()
}


/**
 * Adds without a tag, so the fragment can be found only by container id; the back-stack name is
 * used as given, even when empty.
 */
fun FragmentActivity.addFragment(
    fragment: Fragment,
    id: Int = R.id.nav_host_fragment,
    addToBackStack: Boolean = true,
    bundle: Bundle? = null,
    withAnim: Boolean = false,
    addToBackStackName: String = "",
    ) {

    bundle?.let {
        fragment.arguments = bundle
    }

    val fragmentTransaction = supportFragmentManager.beginTransaction().add(id, fragment)
    if (withAnim) {
        fragmentTransaction.setCustomAnimations(
            R.anim.in_from_right, R.anim.out_to_left,
            R.anim.in_from_left, R.anim.out_to_right
        )
    }
    if (addToBackStack) {
        fragmentTransaction.addToBackStack(addToBackStackName)
    }
    fragmentTransaction.commit()
}

/**
 * Registers the callback with this fragment as lifecycle owner, so it is dropped when the fragment
 * is destroyed; created enabled, it takes back presses ahead of the activity's default. A null
 * fragment or one without an activity registers nothing.
 */
inline fun Fragment?.onBackPressedFromSoftKeyboard(
    crossinline handleOnBackPressed:()-> Unit
) {
    this?.activity?.onBackPressedDispatcher?.addCallback(
        this, object :OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleOnBackPressed.invoke()
            }
        }
    )

}

/**
 * Every step goes through the host activity's fragment manager, so when the fragment is detached
 * the transaction is null and nothing happens.
 */
fun Fragment.replaceFragment(
    fragment: Fragment,
    id: Int = R.id.nav_host_fragment,
    addToBackStack: Boolean = true,
    bundle: Bundle? = null,
    withAnim: Boolean = false,
    addToBackStackName: String = "",
    tag : String? = null
) {

    bundle?.let {
        fragment.arguments = bundle
    }
    val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()?.replace(id, fragment,tag)
    if (withAnim) {
        fragmentTransaction?.setCustomAnimations(
            R.anim.in_from_right, R.anim.out_to_left,
            R.anim.in_from_left, R.anim.out_to_right
        )
    }
    if (addToBackStack) {
        fragmentTransaction?.addToBackStack(addToBackStackName.ifEmpty { tag })
    }
    fragmentTransaction?.commit()
}

fun Fragment.addFragment(
    fragment: Fragment,
    id: Int = R.id.nav_host_fragment,
    addToBackStack: Boolean = true,
    bundle: Bundle? = null,
    withAnim: Boolean = false,
    addToBackStackName: String = "",
    tag : String? = null
) {

    bundle?.let {
        fragment.arguments = bundle
    }
    val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()?.add(id, fragment,tag)
    if (withAnim) {
        fragmentTransaction?.setCustomAnimations(
            R.anim.in_from_right, R.anim.out_to_left,
            R.anim.in_from_left, R.anim.out_to_right
        )
    }
    if (addToBackStack) {
        fragmentTransaction?.addToBackStack(addToBackStackName.ifEmpty { tag })
    }
    // Commits only while a host activity exists and is not finishing; a null activity makes the
    // comparison false, and commitAllowingStateLoss lets the commit run even after state is saved.
    if (activity?.isFinishing == false) {

        fragmentTransaction?.commitAllowingStateLoss()
    }
}

/**
 * Builds a short Firebase Dynamic Link pointing at deepLink and, on success, opens a share chooser
 * with the link as plain text; complete is called on success or failure.
 */
fun Activity.buildDeepLink(
    deepLink: Uri,
    title: String?,
    img: String?,
    complete: (() -> Unit)? = null
) {
    val domain = getString(R.string.firebase_dynamic_link)
    var socialMetaData: DynamicLink.SocialMetaTagParameters? = null
    // Social preview data is built only when a title is given; the image is added when one is
    // given.
    title?.let {
        socialMetaData = DynamicLink.SocialMetaTagParameters.Builder()
            .setTitle(title)
            .apply { img?.let { setImageUrl(Uri.parse(it)) } }
            .build()
    }
    // Android parameters name the app package, minimum version 11 and the store URL as fallback;
    // iOS parameters give the bundle id for iPhone and iPad, the App Store id and the custom
    // scheme.
    val builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
        .setDomainUriPrefix(domain)
        .setAndroidParameters(
            DynamicLink.AndroidParameters.Builder(getString(R.string.package_name))
                .setMinimumVersion(11)
                .setFallbackUrl(Uri.parse(getString(R.string.store_url)))
                .build()
        )
        .setIosParameters(
            DynamicLink.IosParameters.Builder(getString(R.string.ios_bundle_id))
                .setAppStoreId(getString(R.string.app_store_id))
                .setCustomScheme(getString(R.string.scheme))
                .setIpadBundleId(getString(R.string.ios_bundle_id))
                .build()
        )
        .setLink(deepLink)
    socialMetaData?.let {
        builder.setSocialMetaTagParameters(it)
    }
    // The UNGUESSABLE suffix asks for a long random path instead of the shortest one.
    builder.buildShortDynamicLink(ShortDynamicLink.Suffix.UNGUESSABLE)
        .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Short link created
                val shortLink = task.result!!.shortLink!!
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, shortLink.toString())
                startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
            }
            // Runs after a successful completion; a failure is reported by the failure listener.
            if (task.isSuccessful) complete?.invoke()
        }
        .addOnFailureListener { it ->
            it.printStackTrace()
            // Failure prints the stack trace and still calls complete, so a caller that hides a
            // loader there is notified on either outcome.
            complete?.invoke()
        }


}
