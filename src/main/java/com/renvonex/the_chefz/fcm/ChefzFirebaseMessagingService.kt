/*
 * Turns Firebase Cloud Messaging pushes into system notifications and keeps the device token in
 * step with the stored preferences. onMessageReceived first offers each push to
 * checkNotificationHasFeature, which deep-links on any key from arrFeature. Only for a logged-in
 * user does it then branch on the "action" and "instanceType" data values, and otherwise parse the
 * "message" JSON as an order-status update. Every visible notification goes through
 * showNotification, which builds with buildNotification and may wait for a Glide image before
 * posting. Order updates are also kept in the companion's orderDetailNotification and sent as
 * local broadcasts under ACTION.
 */
package com.renvonex.the_chefz.fcm

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.OrderDetailNotification
import com.renvonex.the_chefz.data.remote.model.PayOrderNotification
import com.renvonex.the_chefz.data.repositories.UserRepository
import com.renvonex.the_chefz.ui.donate.DonateActivity
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.details.ReservationType
import com.renvonex.the_chefz.ui.reservation.listing.ReservationListingActivity
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.branch_io.arrFeature
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.longValue
import org.koin.android.ext.android.inject

class ChefzFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Koin's inject is lazy, so the preferences and repository are resolved on first use inside a
     * callback, not when the service is constructed.
     */
    private val prefsDao by inject<PrefsDao>()
    private val userRepository by inject<UserRepository>()

    companion object {
        const val NOTIFICATION_ACTION = "NOTIFICATION_ACTION"
        const val NOTIFICATION_BODY = "NOTIFICATION_BODY"
        // ACTION carries two kinds of broadcast: status updates with INTENT_EXTRA and
        // ORDER_DETAILS, and the exception path with NOTIFICATION_ACTION and NOTIFICATION_BODY.
        // Receivers must check which extras are present.
        val ACTION = "ORDER_STATUS_UPDATE"
        val INTENT_EXTRA = "ORDER_STATUS"
        val ORDER_DETAILS = "ORDER_DETAILS"
        // Process-wide holder of the last order update that parsed to a non-null value; failed or
        // null parses leave the previous value in place.
        var orderDetailNotification: OrderDetailNotification? = null
    }

    private val TAG = "ChefzFirebaseMessagingService"

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.e("onNewToken: ", token)

        // The token is stored even when logged out, so it is on hand to send after a later login.
        prefsDao.fireBaseToken = token

        // The server is told of the new token only for a logged-in user, through Coroutines.main.
        if (prefsDao.loginStatus) {
            Coroutines.main {
                userRepository.updateToken(token)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Missing title or body become "", so showNotification can drop pushes where both are
        // empty.
        val title = message.notification?.title ?: ""
        val desc = message.notification?.body ?: ""
        val hasFeature = checkNotificationHasFeature(
            title = title,
            msg = desc,
            data = message.data,
            imageUrl = message.notification?.imageUrl
        )


        // Feature pushes return here before the login check, so they are shown to logged-out users
        // too.
        if (hasFeature) return


        // This one intent is shared by the action "2", pay-now, fallback and order-status paths,
        // each adding its own flags and extras.
        val intent = Intent(this, HomeActivity::class.java)

        // A logged-out user gets nothing beyond feature pushes, not even the broadcast below.
        if (!prefsDao.loginStatus) {
            return
        }


        // Just below, every logged-in push is broadcast on "INTENT_FILTER_NOTIFICATION_ACTION"
        // before branching, including those that later return early.
        var orderNumber: String?
        var orderStatusString: String
        var supplierNameEn: String?
        var orderDetailsNotification: OrderDetailNotification?

        sendNotificationActionViaBroadcast(
            message.data["action"],
            message.notification?.body
        )

        try {
            // A missing key gives the string "null" through toString, so it never matches "18" or
            // "2". Only the final else yields a value; the other branches return.
            orderDetailsNotification = if (message.data["action"].toString() == "18") {
                val cashbackIntent = Intent(this, HomeActivity::class.java)
                cashbackIntent.putExtra("action", message.data["action"])
                // The extra comes from the data map's "body", not from the notification body used
                // for display.
                cashbackIntent.putExtra("message", message.data["body"])

                val notification = message.notification
                if (notification != null) {
                    Log.d("TAGG", Gson().toJson(message.notification))

                    // The notification is posted only when both title and body are present.
                    if (notification.title != null && notification.body != null) {
                        cashbackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)


                        showNotification(
                            notification.title ?: "",
                            notification.body ?: "",
                            PendingIntent.getActivity(
                                this,
                                0,
                                cashbackIntent,
                                getPendingIntentFlag()
                            ),
                            notification.imageUrl
                        )
                    }
                }
                // Posted with the body, or "" when there is no notification block, whether or not
                // a notification was shown.
                HomeActivity.cashbackObserver.postValue(message.notification?.body ?: "")
                // Returning skips the orders-tab selection and the status broadcast.
                return
            } else if (message.data["action"].toString() == "2") {
                val notification = message.notification
                if (notification != null) {
                    Log.d("TAGG", Gson().toJson(message.notification))

                    if (notification.title != null && notification.body != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                        showNotification(
                            notification.title ?: "",
                            notification.body ?: "",
                            PendingIntent.getActivity(
                                this,
                                0,
                                intent,
                                getPendingIntentFlag()
                            ),
                            notification.imageUrl
                        )
                    }
                }


                // Action "2" only shows a plain notification that opens HomeActivity; there is no
                // parsing and no broadcast.
                return
            } else if (message.data["instanceType"].toString() == "order-pay-now") {

                val notification = message.notification
                if (notification != null) {
                    // A malformed "message" makes fromJson throw, and a missing one makes
                    // orderDetails null so the orderId access throws. Either way control lands in
                    // the catch, which shows a plain notification.
                    val orderDetails = Gson().fromJson( message.data["message"], OrderDetailNotification::class.java)

                    intent.putExtra("open_screen", "pay_now")
                    // Absent data keys reach PayOrderNotification as the text "null", for example
                    // walletBalance when the server omits it.
                    val data = PayOrderNotification(
                        orderDetails.orderId.toString(),
                        message.data["orderTotal"].toString(),
                        message.data["walletStatus"].toString(),
                        message.data["walletBalance"].toString(),
                        message.data["isSplitPayment"].toString(),
                        message.data["isSplitPaymentEnabled"].toString(),
                        message.data["showSplitPayment"].toString(),
                        message.data["remainingPriceAfterSplit"].toString(),
                        orderDetails.paymentType.toString(),
                        message.notification?.body ?: "",
                        message.data["showTamaraPayment"].toString(),
                        message.data["showTamaraPaymentAfterSplit"].toString(),
                    )
                    intent.putExtra("data", data)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    // No system notification is posted in this branch; the payment details go to
                    // HomeActivity only through PAYMENT_NOTIFICATION_REMINDER.
                    HomeActivity.PAYMENT_NOTIFICATION_REMINDER.postValue(data)
                }

                return
            } else Gson().fromJson(message.data["message"], OrderDetailNotification::class.java)

            // With a null parse the push is shown as plain title and body, unless action is "17".
            // Action "17" continues to the status path with null details, where orderNumber alone
            // decides whether anything is shown.
            if (orderDetailsNotification == null && message.data["action"].toString() != "17") {
                val pendingIntent =
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        getPendingIntentFlag()
                    )
                showNotificationFromTitleAndBody(message, pendingIntent)
                return
            }
        }catch (e: Exception){
            e.printStackTrace()

            val pendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    getPendingIntentFlag()
                )
            showNotificationFromTitleAndBody(message, pendingIntent)

            // This broadcast reuses ACTION but carries the raw action and body instead of status
            // extras.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(ACTION).apply {
                    putExtra(NOTIFICATION_ACTION, message.data["action"])
                    putExtra(NOTIFICATION_BODY, message.notification?.body)
                }
            )
            return
        }
        // Only order-status pushes reach this point, so only they switch the saved tab to orders.
        prefsDao.selectedTabForOrderAndReservation(OrdersFragmentB.SelectedTab.ORDERS_TAB)

        // orderNumber later gates the status notification, while fromUserName is only formatted
        // into the description text.
        orderNumber = message.data["orderNumber"]
        supplierNameEn = message.data["fromUserName"]

        if (orderDetailsNotification != null) {
            // Keeps the parsed order where other screens can read it after the push.
            orderDetailNotification = orderDetailsNotification
            Intent(this, SplashActivity::class.java).apply {
                putExtra("orderId", orderDetailsNotification.orderId)
            }
            // Puts the order id on the shared intent that the tap will open.
            intent.putExtra("orderId", orderDetailsNotification.orderId)
        }

        // Status code 4 clears the task above HomeActivity and, below, shows the server's own text
        // instead of a built one.
        if (orderDetailsNotification?.status?.code == 4) intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, getPendingIntentFlag())

        // Code 3 uses the localized accepted label; any other code uses the server's status name,
        // or "" when there are no details.
        orderStatusString =
            if (orderDetailsNotification?.status?.code == 3) getString(R.string.acceptd)
            else orderDetailsNotification?.status?.name ?: ""


        if (orderDetailsNotification?.status?.code == 4) {
            showNotificationFromTitleAndBody(message, pendingIntent)
        } else {
            // Example: code 6 with orderNumber "1021" gives the on-delivery text for 1021. Code 2
            // gives the cancelled text, and any other code, or no details, gives the accepted text
            // with number and supplier.
            val desc = when (orderDetailsNotification?.status?.code) {
                2 -> getString(R.string.notification_cancelled, orderNumber, supplierNameEn)
                6 -> getString(
                    R.string.notification_on_delivery,
                    orderNumber
                )
                else -> getString(R.string.notification_accepted, orderNumber, supplierNameEn)
            }
            // Without an orderNumber nothing is shown, but the broadcast below still goes out.
            if (orderNumber != null) {
                showNotification(
                    title = getString(R.string.notification_stutus) + " " + orderStatusString,
                    subTitle = desc,
                    pendingIntent = pendingIntent,
                    imgUrl = message.notification?.imageUrl
                )
            }
        }

        // Sent for every push that reaches the status path, with an empty status string and null
        // details when parsing gave none.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(ACTION).apply {
                putExtra(INTENT_EXTRA, orderStatusString)
                putExtra(ORDER_DETAILS, orderDetailsNotification)
            }
        )
    }

    /**
     * Scans arrFeature in its own order, and the first key present in the data decides the screen,
     * so a push holding two keys uses the earlier one. It returns true once a notification has
     * been requested, even if showNotification then drops it for lack of permission. Exceptions
     * are swallowed and return false, so the push continues down the normal path.
     */
    private fun checkNotificationHasFeature(
        title: String,
        msg: String,
        data: MutableMap<String, String>,
        imageUrl: Uri?
    ): Boolean {
        try {
            arrFeature.forEach {
                if (data[it] != null) {
                    showNotification(
                        title = title,
                        subTitle = msg,
                        pendingIntent = PendingIntent.getActivity(
                            this, 0,
                            getIntentForNotificationFeatureAndHandleAction(it, data[it] ?: ""),
                            getPendingIntentFlag()
                        ),
                        imgUrl = imageUrl
                    )
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun getPendingIntentFlag(): Int {
        // UPDATE_CURRENT: every notification asks for request code 0, so without it a later one to the same screen
        // would reuse the extras of the first (a cashback tap opening the earlier order).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and later require an explicit mutability flag. Before that, ONE_SHOT lets
            // the tap fire only once.
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Maps a feature key and its value to the screen to open. Reservation, donation and
     * restaurant-reservation targets get the value converted with intValue or longValue, while
     * HomeActivity targets get the raw string as "id" plus an "open_screen" marker. Example:
     * "reservation_group" with "42" opens ReservationListingActivity with id from "42" and group
     * true. Unknown keys give null.
     */
    private fun getIntentForNotificationFeatureAndHandleAction(
        key: String,
        value: String
    ): Intent? {
        return when (key) {
            "reservation", "reservation_group" -> Intent(
                this,
                ReservationListingActivity::class.java
            )
                .putExtra("id", value.intValue())
                .putExtra("group", (key == "reservation_group"))

            "donation" ->
                Intent(this, DonateActivity::class.java)
                    .putExtra("id", value.intValue())

            "donation_list" -> Intent(this, DonateActivity::class.java)

            "rest_reservation" ->
                Intent(this, ReservationActivity::class.java)
                    .putExtra("resId", value.longValue())
                    .putExtra("type", ReservationType.NORMAL)

            "chef" -> {
                Intent(this, HomeActivity::class.java).apply {
                    putExtra("open_screen", "chef")
                    putExtra("id", value)

                    // Flags for clearing HomeActivity from the stack
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }

            "cart" -> {
                Intent(this, HomeActivity::class.java).apply {
                    putExtra("open_screen", "cart")

                    // Flags for clearing HomeActivity from the stack
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }

            "dish" -> {
                Intent(this, HomeActivity::class.java).apply {
                    putExtra("open_screen", "dish")
                    putExtra("id", value)

                    // Flags for clearing HomeActivity from the stack
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }

            "cuisine" -> {
                Intent(this, HomeActivity::class.java).apply {
                    putExtra("open_screen", "cuisine")
                    putExtra("id", value)

                    // Flags for clearing HomeActivity from the stack
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
            "survey_id" -> {
                Intent(this, HomeActivity::class.java).apply {
                    putExtra("open_screen", "survey_id")
                    putExtra("id", value)

                    // Flags for clearing HomeActivity from the stack
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }

            else -> null
        }
    }

    /**
     * Shows the push exactly as sent, but only when the notification block exists and has both a
     * title and a body.
     */
    private fun showNotificationFromTitleAndBody(
        message: RemoteMessage,
        pendingIntent: PendingIntent,
    ) {
        message.notification?.let {
            if (it.title != null && it.body != null)
                showNotification(
                    title = it.title ?: "",
                    subTitle = it.body ?: "",
                    pendingIntent = pendingIntent,
                    imgUrl = it.imageUrl
                )
        }
    }


    /**
     * Uses its own action string, separate from ACTION, so its receivers see every logged-in push.
     * Either extra may be null.
     */
    private fun sendNotificationActionViaBroadcast(action: String?, message: String?) {
        Log.e(TAG, "sendNotificationActionViaBroadcast:" + " \n message= $message")
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intent = Intent("INTENT_FILTER_NOTIFICATION_ACTION")
        intent.putExtra(NOTIFICATION_ACTION, action)
        intent.putExtra(NOTIFICATION_BODY, message)
        localBroadcastManager.sendBroadcast(intent)
    }

    private fun showNotification(
        title: String,
        subTitle: String,
        pendingIntent: PendingIntent,
        imgUrl: Uri?
    ) {
        // Dropping a push with both texts empty keeps blank notifications off the tray.
        if (title.isEmpty() && subTitle.isEmpty()) return

        // On Android 13 and later, a push is silently dropped when the user has not granted
        // notification permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val builder = buildNotification(title, subTitle, pendingIntent)

        val notificationLayout =
            RemoteViews(packageName, R.layout.cashback_custom_notification_banner)
        notificationLayout.setTextViewText(R.id.title, subTitle)
        // With an image, posting happens later in Glide's callback and replaces the BigTextStyle
        // with a BigPictureStyle. If the load fails, the text-only builder is posted, so the push
        // is never lost to a bad image.
        if (imgUrl != null) {
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        builder.setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigPicture(resource)
                        )
                        // The current time in milliseconds truncated to Int serves as the id, so
                        // successive notifications stack instead of replacing each other, unless
                        // two are posted in the same millisecond.
                        NotificationManagerCompat.from(this@ChefzFirebaseMessagingService)
                            .notify(System.currentTimeMillis().toInt(), builder.build())
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        NotificationManagerCompat.from(this@ChefzFirebaseMessagingService)
                            .notify(System.currentTimeMillis().toInt(), builder.build())
                    }

                    // Nothing needs releasing, since the bitmap is used only while the
                    // notification is built.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else
            NotificationManagerCompat.from(this)
                .notify(System.currentTimeMillis().toInt(), builder.build())
    }

    /**
     * On Android 8 and later the notification appears only if a channel with this id exists.
     * BigTextStyle lets long bodies expand, and auto-cancel removes the notification once tapped.
     */
    private fun buildNotification(
        title: String,
        subTitle: String,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(subTitle))
            .setContentText(subTitle)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
    }
}
