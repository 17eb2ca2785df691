/*
 * Hosts the login flow, which starts with CheckPhoneFragment. The fragment's arguments carry the
 * launching intent's HIDE_SKIP_BTN extra and the shared isGuestMode flag. startLoginActivity opens
 * this screen from another Activity and finishes that caller. timerForResetPassword and
 * isGuestMode sit in the companion, so they are process-wide mutable state that other screens can
 * change.
 */
package com.renvonex.the_chefz.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renvonex.the_chefz.databinding.ActivityLoginBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.login.checkPhone.CheckPhoneFragment
import com.renvonex.the_chefz.utils.extentions.replaceFragment

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    companion object {
        fun startLoginActivity(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // Assigning flags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK
            // alone.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }

        /**
         * The value is 31000, built as 30000 plus 1000.
         */
        var timerForResetPassword: Long = 30000 + 1000
        var isGuestMode: Boolean? = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val profileFragment = CheckPhoneFragment()
        val bundle = Bundle()
        // If the extra is absent, false is passed, so the skip button is not hidden by default.
        bundle.putBoolean(CheckPhoneFragment.HIDE_SKIP_BTN, intent.getBooleanExtra(CheckPhoneFragment.HIDE_SKIP_BTN,false))
        // The check uses == true, so a null isGuestMode is passed as false.
        bundle.putBoolean(CheckPhoneFragment.isGuestMode, isGuestMode == true)
        profileFragment.arguments = bundle

        replaceFragment(fragment = profileFragment, addToBackStack = false)
    }

    override fun setUp() {
    }

    override fun listeners() {
    }

    override fun onAvailableNetwork() {}

    override fun onBackPress() {}

    override fun onUnavailableNetwork() {}
}
