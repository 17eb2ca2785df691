package com.renvonex.the_chefz.ui.home.cart

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.JsonParser
import com.renvonex.the_chefz.AppRun
import java.lang.reflect.Proxy

/**
 * What the cart and payment tests share (AppRun lacks it): a logged-in user, a cart in the stand-in, and the map
 * markers' icon factory, which Google Play services sets up on a device and Robolectric has not.
 */
object CartRun {
    fun logIn(run: AppRun) {
        run.logIn()
        run.prefs.setLanguageStatus(true)
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(zze::class.java.classLoader, arrayOf(zze::class.java)) { _, _, args ->
            ObjectWrapper.wrap(args?.firstOrNull() ?: Unit)
        } as zze)
    }

    /** Sara's cart at Umm Khalid Kitchen: 2 x Kabsa family size with extra salad (2 x 95) and a Jareesh (30). */
    fun fillCart(run: AppRun) {
        run.api.list("carts").add(JsonParser.parseString("""{"userId": 1, "cartId": 7, "chefId": 11, "deliveryMethod": "1", "items": [
            {"itemId": 1, "dishId": 101, "qty": 2, "variety": {"optionVarietyId": 1012}, "addons": [{"addonId": 1015}]},
            {"itemId": 2, "dishId": 102, "qty": 1}]}"""))
    }
}

/** The texts of the dialog on top, if one is showing. */
fun dialogTexts(run: AppRun): List<String> {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
    val out = mutableListOf<String>()
    fun collect(view: android.view.View) {
        if (view is android.widget.TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(dialog.window!!.decorView)
    return out
}
