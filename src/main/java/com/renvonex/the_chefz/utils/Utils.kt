/*
 * Holds helpers used across the app: lookups from backend order status to string resources, price,
 * number and duration formatting, and a styled closed-store message. It also builds map marker
 * bitmaps from vector drawables, runs a blinking animation and launches WhatsApp. The two status
 * maps are built lazily on first use and then shared. The functions work only from their arguments
 * and the device state they read, so they can be called in any order.
 */
package com.renvonex.the_chefz.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.STATUS_CANCELED
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.STATUS_COOKING
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.STATUS_DECLINED
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.STATUS_DELEVERED
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.STATUS_GIFT_ACC
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.STATUS_GIFT_REJ
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.STATUS_NEW
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.STATUS_ON_DELIVARY
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.adapter.STATUS_PENDING

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object Utils {

    /**
     * Width in pixels of the default display in its current orientation, read through the
     * WindowManager.
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    // map to return resource string according to status from back
    val statusLabel: HashMap<String, Int> by lazy {
        // Built on first access. Pending and cooking share the accepted label, and a status
        // missing from the map gives null from get.
        hashMapOf(
            STATUS_DECLINED to R.string.not_accepted,
            STATUS_NEW to R.string.not_confirmed_yet,
            STATUS_PENDING to R.string.accepted,
            STATUS_COOKING to R.string.accepted,
            STATUS_CANCELED to R.string.cancelled,
            STATUS_DELEVERED to R.string.delivered,
            STATUS_ON_DELIVARY to R.string.on_delivery,
            STATUS_GIFT_ACC to R.string.accepted_gift,
            STATUS_GIFT_REJ to R.string.not_accepted_giftـ

        )
    }

    val statusDesc: HashMap<String, Int> by lazy {
        // Only the three in-progress statuses have a description; any other status gives null.
        hashMapOf(
            STATUS_PENDING to R.string.accept_2,
            STATUS_COOKING to R.string.accept_2,
            STATUS_ON_DELIVARY to R.string.on_delivery_2
        )
    }


    fun convertStringToDouble(item: String?): Double {
        // Null or non-numeric text such as "abc" yields 0.0, so callers cannot tell it apart from
        // a real zero.
        return item?.toDoubleOrNull() ?: 0.0
    }

    fun blinkingTextView(textView: TextView) {
        // Fades from invisible to visible in 100 ms after a 20 ms offset, then reverses forever;
        // the animation runs until it is cleared on the view.
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 100 //You can manage the blinking time with this parameter:Integer
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = AlphaAnimation.INFINITE

        textView.startAnimation(anim)
    }

    private val arabic = "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9"

    fun getPeriodGroupFromHour(): String {
        // Folds the hour to a 12-hour value, so 14:00 becomes 2 and maps to "12-3"; midnight and
        // noon both give "9-12".
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).let {
            if (it > 12) it - 12 else it
        }

        return when (hour) {
            0, 12 -> "9-12"
            in 0..2 -> "12-3"
            in 3..5 -> "3-6"
            in 6..8 -> "6-9"
            in 9..11 -> "9-12"
            else -> hour.toString()
        }
    }

    fun timeMileToTimeString(millis: Long, ) : String {

        // Hours are unbounded while minutes and seconds are remainders, so 3,725,000 ms (3725 s)
        // gives "01:02:05".
        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )
    }

    fun timeMileToTimeMinAndSecString(millis: Long) : String {

        // Drops the hours part, so the same 3,725,000 ms gives "02:05" and whole hours are lost.
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )
    }

    fun openWhatsapp(activity: Context, contact: String) {
        // The contact is inserted into the query as it is, with no encoding.
        val url = "https://api.whatsapp.com/send?phone=$contact"
        try {
            val pm = activity.packageManager
            // Throws NameNotFoundException when the WhatsApp package is absent, which skips the
            // intent and shows the toast instead.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(activity, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT)
                .show()
        }
    }

     fun getMessageForStoreIsNotAcceptScheduleOrder(context : Context, showDetails : Boolean =false) : SpannableStringBuilder{
          // Builds a bold black current_store_is segment, a bold red closed_ segment and a black
          // does_not_accept segment, joined by spaces, plus an optional black detail segment. Each
          // span covers exactly the text appended just before it.
          val currentStoreIsMsg  =  SpannableStringBuilder()

        val currentStoreIsSpan = ForegroundColorSpan(Color.BLACK)
          var startIndex = currentStoreIsMsg.length
          val boldSpan = StyleSpan(Typeface.BOLD)
          var start = currentStoreIsMsg.length
          currentStoreIsMsg.append(context.getString(R.string.current_store_is))
          // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting this bold and color
          // styling.
          currentStoreIsMsg.setSpan(boldSpan, start, currentStoreIsMsg.length,   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          currentStoreIsMsg.setSpan(currentStoreIsSpan, startIndex, currentStoreIsMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

         currentStoreIsMsg.append(" ")
         val colorSpan = ForegroundColorSpan(Color.RED)
         var start2 = currentStoreIsMsg.length

         val boldSpan2 = StyleSpan(Typeface.BOLD)
         var start3 = currentStoreIsMsg.length

          currentStoreIsMsg.append(context.getString(R.string.closed_))
          currentStoreIsMsg.setSpan(boldSpan2, start3, currentStoreIsMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         currentStoreIsMsg.setSpan(colorSpan, start2, currentStoreIsMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

          currentStoreIsMsg.append(" ")
          startIndex = currentStoreIsMsg.length
          currentStoreIsMsg.append(context.getString(R.string.does_not_accept))
          currentStoreIsMsg.setSpan(ForegroundColorSpan(Color.BLACK), startIndex, currentStoreIsMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          // A trailing space stays even when showDetails is false.
          currentStoreIsMsg.append(" ")

          if (showDetails){

              startIndex = currentStoreIsMsg.length
              currentStoreIsMsg.append(context.getString(R.string.please_order_while_store_is_working))
              currentStoreIsMsg.setSpan(ForegroundColorSpan(Color.BLACK), startIndex, currentStoreIsMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

          }
      return currentStoreIsMsg
    }

    fun bitmapDescriptorFromVector(
        context: Context, vectorResId: Int
    ): BitmapDescriptor? {
        // Throws through !! if the resource cannot be loaded. The bitmap matches the drawable's
        // intrinsic size, and createBitmap rejects a zero width or height.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!

        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun vectorToBitmap(context: Context, id: Int): BitmapDescriptor? {
        // On API 21 and above the context loads the drawable directly; otherwise ContextCompat
        // does.
        val vectorDrawable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) context.getDrawable(id) else ContextCompat.getDrawable(
                context, id
            )
        // Unlike bitmapDescriptorFromVector, a missing drawable returns null instead of throwing.
        if (vectorDrawable != null) {
            val w: Int = vectorDrawable.getIntrinsicWidth()
            val h: Int = vectorDrawable.getIntrinsicHeight()
            vectorDrawable.setBounds(0, 0, w, h)
            val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            vectorDrawable.draw(canvas)

            return BitmapDescriptorFactory.fromBitmap(bm)
        }
        return null
    }

    fun arabicToDecimal(number: String): String {
        val builder = StringBuilder(number.length)
        // Characters outside the two digit ranges and the separator pass through unchanged.
        for (element in number) {
            val c = element
            var numericValue = c.code
            // The subtraction maps each digit onto ASCII: 1632 - 1584 = 48 ('0') and 1785 - 1728 =
            // 57 ('9').
            when (numericValue) {
                in 1632..1641 -> numericValue -= 1584 // Arabic-Indic
                in 1776..1785 -> numericValue -= 1728 // Extended Arabic-Indic
                1643 -> numericValue = 0x2E  //replace the Arabic decimal separator with '.'
            }
            builder.append(numericValue.toChar())
        }
        return builder.toString()
    }

    fun getPrice(price: Double, coin: String): String {
        // Rounds to two decimals with the default locale's separator, so 12.5 with coin "SR" gives
        // "12.50 SR" in an English locale.
        return String.format(Locale.getDefault(), "%.2f %s", price, coin)
    }

    fun getPrice(price: Float, coin: String): String {
        return String.format(Locale.getDefault(), "%.2f %s", price, coin)
    }


    const val WHATSAPP_NUMBER = "+966500000000"
     const val MADA_PAYMENT_TYPE = "5"

    /**
     * Reads the global developer setting that finishes activities as soon as the user leaves them;
     * a missing value counts as 0, which means disabled.
     */
    fun Context.isAlwaysFinishActivitiesEnabled() =
        Settings.Global.getInt(
            contentResolver,
            Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0
        ) != 0

    /**
     * "2" maps to ENABLED and "1" to DISABLED; null or any other value hides the wallet.
     */
    fun getWalletStatus(status : String?) =  if(status == "2" ) WalletStatus.ENABLED
                                        else if (status == "1") WalletStatus.DISABLED
                                        else WalletStatus.HIDE
}
