/*
 * Shows the profile tab. It builds a menu whose entries and icons depend on login state, shows the
 * wallet balance and loyalty points, and sends taps to other screens. The profile request starts
 * in onCreate. The observers attached in listeners store the favourites from a successful result
 * and then ask the wallet view model for the balance, which its own observer formats. The points
 * screen opens through resultLauncher, and a result carrying "refresh_data" true reruns both
 * requests. Between onStart and onStop a local broadcast receiver redraws the login-dependent
 * header through updateLoggedInView.
 */
package com.renvonex.the_chefz.ui.home.profile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.FavoriteDish
import com.renvonex.the_chefz.data.remote.model.FavouriteChef
import com.renvonex.the_chefz.data.remote.model.GetProfileResponse
import com.renvonex.the_chefz.databinding.FragmentProfileBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.contact_us.ContactUsActivity
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.points.PointsActivity
import com.renvonex.the_chefz.ui.home.profile.edit.EditProfileFragment
import com.renvonex.the_chefz.ui.home.profile.edit.ProfileViewModel
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoritesFragment
import com.renvonex.the_chefz.ui.home.profile.settings.SettingsFragment
import com.renvonex.the_chefz.ui.home.wallet.WalletFragment
import com.renvonex.the_chefz.ui.home.wallet.WalletViewModel
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.web_view.AppWebViewActivity
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.convertToArabicDigit
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.isLocaleArabic
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The profile request starts in onCreate, and both the profile observer and the balance observer
 * use viewLifecycleOwner.
 */
class ProfileFragment :
    BaseFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate), OnItemClickListener {
    /**
     * Set only from a successful profile response for a user who is not blocked; stays null until
     * then.
     */
    internal var favChefList: ArrayList<FavouriteChef>? = null
    internal var favDishList: ArrayList<FavoriteDish>? = null
    /**
     * Assigned in setUp, so reading it earlier throws.
     */
    lateinit var profileRecyclerAdapter: ProfileRecyclerAdapter
    /**
     * Whole profile response, passed to FavoritesFragment under "favList"; if the profile has not
     * loaded yet, the bundle carries null.
     */
    internal var favList: GetProfileResponse? = null
    /**
     * Resolved through Koin's inject, while walletViewModel comes from Koin's viewModel delegate.
     */
    internal val viewModel: ProfileViewModel by inject()
    private val walletViewModel: WalletViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Check if user is logged in, and fetch profile data
        if (prefsDao.loginStatus) {
            viewModel.getUserProfile()
        }
        googleAnalyticsManager.setScreen(AnalyticsScreen.PROFILE)
    }

    /**
     * Positions index the string and icon arrays picked in setUp, so the logged-in branch handles
     * 0 to 4 and the guest branch 0 to 2. Any other position does nothing. Reordering
     * profile_array_text or guest_array_text means reordering these branches.
     */
    override fun onItemClick(v: View?, position: Int) {
        if (prefsDao.loginStatus) {
            when (position) {
                0 -> {
                    replaceFragment(PaymentCardsFragment())
                }

                1 -> {
                    // favList is the stored GetProfileResponse, so FavoritesFragment receives
                    // whatever the last successful profile load produced.
                    replaceFragment(FavoritesFragment(), bundle = bundleOf("favList" to favList))
                }

                2 -> {
                    googleAnalyticsManager.sendEvent(
                        AnalyticsEvent.CONTACT_US_PROFILE,
                        "Profile Tab Contact"
                    )
                    startActivity(Intent(activity, ContactUsActivity::class.java))
                }

                3 -> {
                    shareApp()
                }

                4 -> {
                    // The FAQ page language follows isAppArabic; both branches use the same title
                    // string.
                    if (isAppArabic()) {
                        AppWebViewActivity.openUrl(
                            requireActivity(),
                            "https://foodapp.example/ar/faq",
                            getString(R.string.faq)
                        )
                    } else {
                        AppWebViewActivity.openUrl(
                            requireActivity(),
                            "https://foodapp.example/en/faq/",
                            getString(R.string.faq)
                        )
                    }
                }
            }
        } else {
            when (position) {
                0 -> {
                    login()
                }

                1 -> {
                    shareApp()
                }

                2 -> {
                    // Passes the flag last copied from a successful profile response; before that
                    // it is whatever the view model starts with.
                    replaceFragment(
                        SettingsFragment(),
                        bundle = bundleOf("allow_deleting_account" to viewModel.allowDeletingAccount)
                    )
                }
            }
        }
    }

    private fun login() {
        // Sets the static guest flag on LoginActivity before opening it. When the fragment is
        // detached, context is null and nothing opens.
        LoginActivity.isGuestMode = true
        context?.let {
            openActivity(it, LoginActivity::class.java, true)
        }
    }

    private fun shareApp() {
        // Plain-text share intent: the subject is the app name and the body is share_app_text
        // formatted with the store link. The analytics event is sent after the chooser is started.
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            putExtra(
                Intent.EXTRA_TEXT, getString(R.string.share_app_text, "https://foodapp.example/")
            )
        }
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_app)))
        googleAnalyticsManager.sendEvent(AnalyticsEvent.SHARE, "Share App")
    }

    override fun setUp() {
        // Login state is read once so the wallet visibility, name, edit icon, menu text and icons
        // all agree within this call.
        val isLoggedIn = prefsDao.loginStatus
        binding.apply {
            walletLayout.root.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
            walletLayout.walletLay.setOnClickListener {
                replaceFragment(WalletFragment.newInstance())
            }

            walletLayout.pointsLay.setOnClickListener {
                // Records through prefsDao that the profile tooltip was seen, then opens the
                // points screen for a result.
                prefsDao.setSeenProfileToolTip()
                val intent = Intent(context, PointsActivity::class.java)
                resultLauncher.launch(intent)
            }

            userNameTextView.text =
                if (isLoggedIn) prefsDao.userName else getString(R.string.guest)
            editImageView.visibility = if (!isLoggedIn) View.GONE else View.VISIBLE

            val profileListText = if (isLoggedIn) {
                resources.getStringArray(R.array.profile_array_text).toMutableList()
            } else {
                resources.getStringArray(R.array.guest_array_text).toMutableList()
            }
            val profileList = if (isLoggedIn) {
                resources.obtainTypedArray(R.array.profile_array_icons)
            } else {
                resources.obtainTypedArray(R.array.guest_array_icons)
            }
            // The text list and the typed icon array come from the same login branch, so entry i
            // pairs with icon i.
            profileRecyclerAdapter =
                ProfileRecyclerAdapter(requireContext(), profileListText, profileList)
            profileRecyclerAdapter.setOnItemClickListener(this@ProfileFragment)
            userProfileRecycler.adapter = profileRecyclerAdapter
            setAppVersion(appVersionTV)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. The result is ignored unless it is RESULT_OK.
     */
    var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Refresh user data only if changes were made (i.e., "refresh_data" is true)
                if (result.data?.getBooleanExtra("refresh_data", false) == true) {
                    walletViewModel.userBalance()
                    viewModel.getUserProfile()
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // The tooltip shows only when prefsDao reports it unseen and the loyalty points feature is
        // enabled.
        if (binding?.toolTipLay != null) {
            binding?.toolTipLay?.isVisible =
                !prefsDao.isSeenToolTip && prefsDao.loyaltyPointsFeatureEnabledInApp
        }
    }

    override fun listeners() {
        binding.editImageView.setOnClickListener {
            if (activity != null) {
                replaceFragment(EditProfileFragment())
            }
        }
        binding.settingsIb.setOnClickListener {
            replaceFragment(
                SettingsFragment(),
                bundle = bundleOf("allow_deleting_account" to viewModel.allowDeletingAccount)
            )
        }

        // A response counts as success only when both the outer wrapper and the item report
        // success. On success the login flag is forced to true. Blocked users are sent to
        // BlockedActivity, which skips storing favourites and loading balance and points.
        viewModel.getProfileObserver().observe(viewLifecycleOwner) { response ->
            if (response.success && response.item?.success == true) {
                viewModel.allowDeletingAccount =
                    response.item?.data?.allowDeletingAccount ?: false
                prefsDao.loginStatus = true
                if (prefsDao.isBlockedUser) {
                    BlockedActivity.navigateToBlocked(activity)
                } else {
                    favList = response.item
                    favChefList = response.item?.data?.favoriteChef
                    favDishList = response.item?.data?.favoriteDish
                    showUserBalance()
                    showUserPoints(response.item?.data?.loyaltyPoints)
                }
            } else {
                // On a failed response, only status code 1032 clears the stored login flag; other
                // failures change nothing.
                if (response.item?.status_code == 1032) {
                    if (prefsDao.loginStatus) {
                        prefsDao.loginStatus = false
                    }
                }
            }
        }

        walletViewModel.userBalanceLiveData.observe(viewLifecycleOwner) { amount ->
            binding.walletLayout?.apply {
                balanceProgressBar.hide()
                // The amount arrives as a string. Null or non-numeric text leaves walletValue
                // hidden, as showUserBalance left it, while the spinner still hides. Example:
                // "12.5" becomes "12.50" followed by the sr string.
                val balance = amount?.toDoubleOrNull()
                if (balance != null) {
                    walletValue.show()
                    // Formatting uses a locale built from "ar" or "en", chosen from the context's
                    // locale.
                    val currentLocale = if (context?.isLocaleArabic() == true) "ar" else "en"
                    walletValue.text = String.format(
                        Locale(currentLocale),
                        "%.2f %s",
                        balance,
                        getString(R.string.sr)
                    )
                }
            }
        }

        // An error only hides the spinner, so the balance value stays hidden.
        walletViewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.walletLayout?.balanceProgressBar?.hide()
        }
    }

    /**
     * Null points show as "0"; in Arabic the digits pass through convertToArabicDigit.
     */
    private fun showUserPoints(loyaltyPoints: String?) {
        binding.walletLayout?.apply {
            pointsProgressBar.hide()
            pointsValue.show()
            pointsValue.text = if (isAppArabic().not())
                loyaltyPoints ?: "0"
            else
                (loyaltyPoints ?: "0").convertToArabicDigit()
        }
    }

    /**
     * Shows the spinner and hides the value before the request; the userBalanceLiveData observer
     * reverses both.
     */
    private fun showUserBalance() {
        binding.walletLayout?.apply {
            balanceProgressBar.show()
            walletValue.hide()
            walletViewModel.userBalance()
        }
    }

    /**
     * Runs from onStart and on each matching broadcast. A guest sees the login-first overlay,
     * whose button opens LoginActivity without setting the guest flag that login() sets.
     */
    fun updateLoggedInView() {
        binding.apply {
            if (!prefsDao.loginStatus) {
                layoutLoginFirst.show()
                dialogLoginFirst.btnLogin.setOnClickListener {
                    if (activity != null) {
                        activity?.startActivity(Intent(activity, LoginActivity::class.java))
                    }
                }
            } else {
                userNameTextView.text =
                    if (prefsDao.loginStatus) prefsDao.userName else getString(R.string.guest)
                layoutLoginFirst.hide()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so broadcasts reach the fragment only
        // while it is started.
        val intentFilter = IntentFilter(HomeActivity.ACTION)
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(messageReceiver, intentFilter)
        updateLoggedInView()
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(messageReceiver)
    }

    override fun onUnavailableNetwork() {
        super.onUnavailableNetwork()
    }

    /**
     * Network recovery triggers nothing here; loss defers to BaseFragment.
     */
    override fun onAvailableNetwork() {

    }

    /**
     * Only checks that HomeActivity.INTENT_EXTRA is present; its value is not read.
     */
    var messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra(HomeActivity.INTENT_EXTRA)) updateLoggedInView()
        }
    }

    /**
     * Fills the version label from the_chefz_version with a fixed version string; a null TextView
     * is skipped.
     */
    private fun setAppVersion(txt: TextView?) {
        txt?.text = getString(R.string.the_chefz_version, "10.49.2")
    }
}
