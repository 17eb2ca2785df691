/*
 * Shows the screen for a blocked account and moves the user back to the splash flow once the
 * profile says the block is lifted. The companion object holds two process-wide guard flags so
 * that only one launch of the blocked screen or the splash screen happens per transition; each
 * navigation sets its own flag and clears the other. The profile is fetched on resume and on every
 * bottom-nav selection, and the observer pushes the login state to HomeActivity through a local
 * broadcast. The bottom nav swaps MyOrdersFragment and BlockedFragment into the host container,
 * and the contact button is shown only while the orders list is on top.
 */
package com.renvonex.the_chefz.ui.blocked

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityBlockedBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersFragment
import com.renvonex.the_chefz.ui.home.profile.edit.ProfileViewModel
import com.renvonex.the_chefz.ui.home.profile.settings.contactus.ContactUsFragment
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import org.koin.android.ext.android.getKoin

class BlockedActivity : BaseActivity<ActivityBlockedBinding>(ActivityBlockedBinding::inflate) {

    private val viewModel by lazy { getKoin().rootScope.get<ProfileViewModel>() }

    companion object {
        /**
         * Static, so it survives across instances; it stays true until navigateToUnblocked or
         * resetLaunchVariables clears it, and repeated block signals are ignored meanwhile.
         */
        private var isLaunchBlocked: Boolean = false
        private var isLaunchSplash: Boolean = false
        /**
         * Clears both guards so the next call to either navigation helper runs.
         */
        fun resetLaunchVariables() {
            isLaunchSplash = false
            isLaunchBlocked = false
        }

        fun navigateToBlocked(activity: Activity?) {
            if (isLaunchBlocked)
                return
            isLaunchBlocked = true
            isLaunchSplash = false
            activity?.run {
                Intent(activity, BlockedActivity::class.java).apply {
                    flags = flags or Intent.FLAG_ACTIVITY_NO_HISTORY
                    // The assignment replaces the value set above, so the intent carries only
                    // NEW_TASK and CLEAR_TASK.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }.also { startActivity(it) }
                finish()
            }
        }

        fun navigateToUnblocked(activity: Activity?) {
            if (isLaunchSplash)
                return
            isLaunchSplash = true
            isLaunchBlocked = false
            activity?.run {
                Intent(activity, SplashActivity::class.java).apply {
                    flags = flags or Intent.FLAG_ACTIVITY_NO_HISTORY
                    // Here the flags are ORed, so the splash intent keeps NO_HISTORY together with
                    // NEW_TASK and CLEAR_TASK.
                    flags =
                        flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }.also { startActivity(it) }
                finish()
            }
        }
    }


    override fun setUp() {

    }

    override fun listeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(BlockedFragment.newInstance())
        setOnClickListener()
        observe()
    }

    private fun observe() {
        viewModel.getProfileObserver().observe(this) {
            // A result counts as good only when both the outer and inner success flags are true; a
            // null item counts as failure.
            if (!it.success || it.item?.success != true) {
                val code = it.item?.status_code
                // Only status 1032 logs the user out locally; other failures leave loginStatus
                // unchanged.
                if (code == 1032) {
                    if (prefsDao.loginStatus == true) {
                        prefsDao.loginStatus = false
                    }
                }
            } else {
                prefsDao.loginStatus = true
                // Only an explicit false lifts the block; a null isBlockedUser keeps the user
                // here.
                if(prefsDao.isBlockedUser == false){
                    navigateToUnblocked(this)
                }
            }
            // Sent after every result, so listeners get the current login state; a null state is
            // sent as false.
            val i = Intent(HomeActivity.ACTION)
            i.putExtra(HomeActivity.INTENT_EXTRA, prefsDao.loginStatus ?: false)
            LocalBroadcastManager.getInstance(this).sendBroadcast(i)
        }
    }

    private fun setOnClickListener() {
        binding.bottomNav?.apply {
            itemIconTintList = null
        }?.setOnNavigationItemSelectedListener { cat ->
            viewModel.getUserProfile()
            val navController = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            when (cat.itemId) {
                R.id.nav_item_orders -> {
                    // Returning true when the fragment is already shown keeps the tab selected
                    // without rebuilding it.
                    if (navController is MyOrdersFragment) return@setOnNavigationItemSelectedListener true
                    val fragment = MyOrdersFragment.newOrdersInstance()
                    emptyBackStack()
                    replaceFragment(fragment)
                    binding.contactFabLayout?.root?.visibility = View.VISIBLE
                }

                // Both tabs lead to the same blocked content.
                R.id.nav_item_chefs,
                R.id.nav_item_profile -> {
                    if (navController is BlockedFragment) return@setOnNavigationItemSelectedListener true
                    val fragment = BlockedFragment.newInstance()
                    emptyBackStack()
                    replaceFragment(fragment)
                    binding.contactFabLayout?.root?.visibility = View.GONE
                }

                else -> return@setOnNavigationItemSelectedListener false
            }

            return@setOnNavigationItemSelectedListener true
        }
        binding.contactFabLayout?.root?.setOnClickListener {
            val navController = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            if (navController is ContactUsFragment) return@setOnClickListener
            replaceFragment(ContactUsFragment())
        }
        // Keeps the contact button in step with back navigation; for example, popping from
        // ContactUsFragment back to MyOrdersFragment shows it again.
        supportFragmentManager.addOnBackStackChangedListener {
            val frag = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            binding.contactFabLayout?.root?.visibility = if (frag is MyOrdersFragment)
                View.VISIBLE
            else View.GONE
        }
    }

    private fun emptyBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry synchronously, so the next
        // replace starts from an empty stack.
        supportFragmentManager.popBackStackImmediate(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun onResume() {
        super.onResume()
        // Refetching on resume lets a user who was unblocked while away reach the splash screen on
        // return.
        viewModel.getUserProfile()
    }

    override fun onBackPressed() {
        // With one entry or fewer nothing happens, and super is not called, so Back never closes
        // this screen.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onBackPress() {
        TODO("Not yet implemented")
    }

    override fun onAvailableNetwork() {

    }

    override fun onUnavailableNetwork() {

    }

}
