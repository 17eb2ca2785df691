/*
 * Decides where the app goes on launch. After a root check and a two-second delay, it may ask for
 * the notification permission, fetches app version settings, and then routes to force update,
 * home, login, or country and language selection. Control passes from the timer to
 * checkNotificationPermission, then to initScreen, whose setUp observer stores feature flags and
 * asks the view model to check saved cities. When screenIsLoaded emits true, a background thread
 * runs checkNextPage. The active and screenReady flags, guarded by the activity's monitor, let a
 * navigation that comes while paused wait for onResume, while Branch deep-link data and launch
 * intent extras choose the home screen to open.
 */
package com.renvonex.the_chefz.ui.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.FacebookSdk
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.AppVersionResponse
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.data.remote.model.OrderDetailNotification
import com.renvonex.the_chefz.data.remote.model.PayOrderNotification
import com.renvonex.the_chefz.databinding.ActivitySplashBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.chooseCountryLanguage.ChooseCountryLanguageActivity
import com.renvonex.the_chefz.ui.forceUpdate.ForceUpdateActivity
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.DeviceUtils
import com.renvonex.the_chefz.utils.branch_io.arrFeature
import com.renvonex.the_chefz.utils.extentions.openActivity
import io.branch.referral.Branch
import java.util.Timer
import java.util.TimerTask
import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    val viewModel: SplashViewModel by inject()
    private var splashTread: Thread? = null
    /**
     * Kept so that onDestroy can cancel the delayed start if the activity goes away within the two
     * seconds.
     */
    private var startupTimer: Timer? = null
    /**
     * Rebuilt on every checkNextPage pass: it is cleared first, then filled only for an action "7"
     * notification.
     */
    var payOrderNotification: PayOrderNotification? = null
    override fun onAvailableNetwork() {}
    override fun onUnavailableNetwork() {}
    override fun onBackPress() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFacebook()
        // A rooted device closes this task's activities and never schedules the start-up flow.
        if(DeviceUtils.isDeviceRooted(this)) {
            finishAffinity()
        } else {
            startupTimer = Timer()
            // Timer runs its task on its own background thread, so the work is posted back to the
            // main thread.
            startupTimer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // The isDestroyed check stops the flow if the activity was torn down
                        // before the delay ended.
                        if (!isDestroyed) checkNotificationPermission()
                    }
                }
            }, 2000)
        }
    }

    private fun initFacebook(){
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
    }

    /**
     * Registered as a field so it exists before the activity starts; initScreen runs on any
     * result, granted or denied.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            initScreen()
        }

    private fun checkNotificationPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks only when the permission is not yet granted and the launching intent lacks a
            // true ASKED_NOTIFICATION_PERMISSION_BEFORE extra; with that extra set, the flow goes
            // on without asking.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !intent.getBooleanExtra(ASKED_NOTIFICATION_PERMISSION_BEFORE, false)) {
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            } else {
                initScreen()
            }
        } else {
            // Android versions less than 13 don't require notification permission
            initScreen()
        }
    }

    /**
     * Forwards Branch referral parameters to the view model, and the error argument is ignored;
     * checkNextPage later reads onBranchExtraData and onBranchChef from the same view model.
     */
    private val branchListener = Branch.BranchReferralInitListener { referringParams, _ ->
        viewModel.onBranchParamsChanged(referringParams)
    }

    override fun onStart() {
        super.onStart()
        // Starts a Branch session each time the activity becomes visible, passing the launch
        // intent's data URI so a deep link can be matched.
        Branch.sessionBuilder(this).withCallback(branchListener).withData(this.intent?.data).init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent re-initialises the session, so a link that arrives while this activity is
        // alive still reaches branchListener.
        Branch.sessionBuilder(this).withCallback(branchListener).reInit()
    }

    /**
     * Runs once the permission step is done, so NOTIFICATION_IS_ENABLED records the setting after
     * any prompt has been answered, and the blocked-user receiver is live from then on.
     */
    private fun initScreen() {
        setUp()
        listeners()
        NOTIFICATION_IS_ENABLED = NotificationManagerCompat.from(this).areNotificationsEnabled()
        LocalBroadcastManager.getInstance(this).registerReceiver(mBlockedUserReceiver, IntentFilter("BLOCKED_USER_EVENT"))
    }

    private var active = false
    override fun onResume() {
        super.onResume()
        // Locks the same monitor as the navigation thread, so active and screenReady change
        // together; if checkNextPage deferred while paused, resuming runs it now.
        synchronized(this) {
            active = true
            if (screenReady) {
                checkNextPage()
            }
        }
        viewModel.checkLastTimeToOrder()
    }

    override fun onPause() {
        super.onPause()
        // From here on, checkNextPage only sets screenReady instead of navigating, so no screen
        // opens behind a paused splash.
        synchronized(this) { active = false }
    }

    override fun setUp() {
        startAnimations()
        viewModel.getAppVersion()
        // On success with appVersion "force" in any case, such as "FORCE", it opens
        // ForceUpdateActivity and stops; any other success, or a failed call, goes on to
        // checkCitiesIsSaved.
        viewModel.observer().observe(this) { commonResponse ->
            if (commonResponse.success) {
                // The flags differ in form: enableAddressOnCheckout must equal "1", pickup and
                // home orders must be the text "true", and loyalty must be the boolean true; a
                // missing item or data makes each false.
                viewModel.setUserAddressOnCheckout(((commonResponse.item as AppVersionResponse?))?.data?.enableAddressOnCheckout == "1")
                viewModel.setPickupFeature(((commonResponse.item as AppVersionResponse?))?.data?.pickupFeatureEnabled == "true")
                viewModel.setHomeOrdersFeature(((commonResponse.item as AppVersionResponse?))?.data?.homeOrdersFeatureEnabled == "true")
                viewModel.setLoyaltyPointsFeature(((commonResponse.item as AppVersionResponse?))?.data?.loyaltyProgramEnabled == true)
                (commonResponse.item as AppVersionResponse?)?.data?.let {
                    // Called only when data is present; otherwise the address verification
                    // settings are not passed to the view model from here.
                    viewModel.setAddressVerificationFeature(it.addressVerificationEnabled,it.addressVerificationRadiusMeters,it.addressVerificationControlTime)
                }
                if ("force".equals((commonResponse.item as AppVersionResponse?)?.data?.appVersion, ignoreCase = true)) {
                    val intent = Intent(this@SplashActivity, ForceUpdateActivity::class.java)
                    // The data object is passed as a Parcelable extra, and the splash is not
                    // finished, so it stays under the update screen.
                    intent.putExtra(EXTRA_APP_VERSION, (commonResponse.item as AppVersionResponse?)?.data as Parcelable?)
                    startActivity(intent)
                } else {
                    viewModel.checkCitiesIsSaved()
                }
            } else {
                viewModel.checkCitiesIsSaved()
            }
        }
    }

    override fun listeners() {
        viewModel.screenIsLoaded().observe(this) { aBoolean: Boolean ->
            if (aBoolean) startNextScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer drops a pending start-up task, and the receiver removed here is the
        // one registered in initScreen.
        startupTimer?.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBlockedUserReceiver)
        // Turns Firebase in-app messages back on as the splash goes away.
        Firebase.inAppMessaging.setMessagesSuppressed(false)
    }

    private fun startAnimations() {
        val mLoadAnimAlpha = AnimationUtils.loadAnimation(this, R.anim.alpha)
        mLoadAnimAlpha.reset()
        val mLoadAnimTranslate = AnimationUtils.loadAnimation(this, R.anim.translate)
        mLoadAnimTranslate.reset()
    }

    private fun startNextScreen() {
        // Navigation runs off the main thread while holding the activity's monitor, so it cannot
        // interleave with onResume or onPause changing active.
        splashTread = object : Thread() {
            override fun run() {
                synchronized(this@SplashActivity) {
                    try {
                        checkNextPage()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The activity finishes whether checkNextPage navigated or threw; when it deferred
                        // (paused), it stays for onResume to navigate.
                        if (!screenReady) finish()
                    }
                }
            }
        }
        (splashTread as Thread).start()
    }

    private var screenReady = false
    /**
     * Routes only while active; otherwise it sets screenReady so that onResume retries. A
     * logged-in user with an order id or pay notification goes home with those extras, and any
     * other logged-in user goes home with deep-link extras. A logged-out user goes to login if a
     * language was chosen, else to country and language selection.
     */
    fun checkNextPage() {
        if (active) {
            // An orderId extra wins, and the notification extras are parsed only when it is 0 or
            // missing.
            CURRENT_ORDER_ID = intent.getIntExtra("orderId", 0)
            payOrderNotification = null
            if (CURRENT_ORDER_ID == 0 && intent.extras != null) {
                // Action "7" builds the pay-now payload from the JSON message plus string extras;
                // through toString, a missing extra becomes the text "null".
                payOrderNotification = if (intent.extras?.getString("action") == "7") {
                    val payNotification = Gson().fromJson(
                        intent.extras?.getString("message"), OrderDetailNotification::class.java
                    )
                    PayOrderNotification(
                        payNotification.orderId.toString(),
                        intent.extras?.getString("orderTotal").toString(),
                        intent.extras?.getString("walletStatus").toString(),
                        intent.extras?.getString("walletBalance").toString(),
                        intent.extras?.getString("isSplitPayment").toString(),
                        intent.extras?.getString("isSplitPaymentEnabled").toString(),
                        intent.extras?.getString("showSplitPayment").toString(),
                        intent.extras?.getString("remainingPriceAfterSplit").toString(),
                        payNotification.paymentType.toString(),
                        alertMessage = "",
                        showTamaraPayment = intent.extras?.getString("showTamaraPayment").toString(),
                        showTamaraPaymentAfterSplit = intent.extras?.getString("showTamaraPaymentAfterSplit").toString(),
                    )
                } else {
                    // Any other action reads instanceId: for example, "42" gives CURRENT_ORDER_ID
                    // 42, and no extra gives 0, which leads to the plain home path.
                    val orderInstanceId = (intent.extras?.getString("instanceId") ?: "0")
                    CURRENT_ORDER_ID = orderInstanceId.toInt()
                    null
                }
            }
            // ORDER_ITEM is set only on this path, with the order id as bannerId, before the
            // blocked check can stop navigation.
            if (prefsDao.loginStatus && (CURRENT_ORDER_ID > 0 || payOrderNotification != null)) {
                ORDER_ITEM = OrderDataItem(bannerId = CURRENT_ORDER_ID)
                // A blocked user is sent to BlockedActivity, and the splash is not finished here.
                if (isBlockedUser()) return
                val next = Intent(this, HomeActivity::class.java)
                next.putExtra("orderId", CURRENT_ORDER_ID)
                next.putExtra("data", payOrderNotification as Parcelable?)
                if (payOrderNotification != null) {
                    next.putExtra("open_screen", "pay_now")
                }
                startActivity(next)
                // finishAffinity clears this task's activities so that back does not return to the
                // splash.
                finishAffinity()
            } else if (prefsDao.loginStatus) {
                if (!isFinishing) {
                    if (isBlockedUser()) return
                    val intent = Intent(this, HomeActivity::class.java)

                    // Branch extra data takes priority over a Branch chef, which takes priority
                    // over the launch intent's extras.
                    if (!viewModel.onBranchExtraData.value.isNullOrEmpty()) {
                        val type = object : TypeToken<HashMap<String, String>>() {}.type

                        val map: HashMap<String,String> = Gson().fromJson(viewModel.onBranchExtraData.value,type)
                        // A key listed in arrFeature sets open_screen and id, and other pairs are
                        // copied as plain extras; with several feature keys, the last one visited
                        // wins, since putExtra overwrites.
                        map.forEach { (key,value) ->
                            if (arrFeature.contains(key)) {
                                intent.putExtra("open_screen", key)
                                intent.putExtra("id", value)
                            } else intent.putExtra(key, value)
                        }
                    }else if (viewModel.onBranchChef.value != null) {
                        intent.putExtra("open_screen", "chef")
                        intent.putExtra("id", viewModel.onBranchChef.value)
                    } else {
                        // Extras come from the intent that launched this activity
                        val keys = this@SplashActivity.intent.extras?.keySet() ?: setOf<String>()
                        for (key in keys) {
                            // Only feature keys are copied here, each value turned into text; a
                            // later match replaces an earlier one.
                            if (arrFeature.contains(key)) {
                                intent.putExtra("open_screen", key)
                                intent.putExtra("id", this@SplashActivity.intent.extras?.get(key).toString())
                            }
                        }
                    }

                    startActivity(intent)
                    finishAffinity()
                }
            } else {
                // The isFinishing checks keep a splash that is already closing from opening the
                // next screen.
                if (prefsDao.isLanguageEnabledByUser) {
                    if (!isFinishing) openActivity(
                        this,
                        LoginActivity::class.java,
                        true
                    )
                } else if (!isFinishing) openActivity(
                    this,
                    ChooseCountryLanguageActivity::class.java,
                    true
                )
            }
        } else {
            // Remembered until the next onResume, which calls checkNextPage again under the same
            // lock.
            screenReady = true
        }
    }

    /**
     * When the stored flag is true, it has already started BlockedActivity, so callers must return
     * without navigating.
     */
    private fun isBlockedUser(): Boolean {
        if (prefsDao.isBlockedUser) {
            BlockedActivity.navigateToBlocked(this)
            return true
        }
        return false
    }

    /**
     * Any BLOCKED_USER_EVENT local broadcast sends the user to the blocked screen, whatever the
     * intent holds.
     */
    private val mBlockedUserReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            BlockedActivity.navigateToBlocked(this@SplashActivity)
        }
    }

    companion object {
        const val EXTRA_APP_VERSION = "extra_app_version"
        /**
         * Defaults to true until initScreen reads the real setting; like CURRENT_ORDER_ID, it
         * lives in the companion object, so it outlives this activity.
         */
        var NOTIFICATION_IS_ENABLED = true
        var CURRENT_ORDER_ID = 0
        /**
         * Because it is lateinit, reading it before checkNextPage takes the order path throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ORDER_ITEM: OrderDataItem
        const val ASKED_NOTIFICATION_PERMISSION_BEFORE = "asked_notification_permission_before"
    }
}
