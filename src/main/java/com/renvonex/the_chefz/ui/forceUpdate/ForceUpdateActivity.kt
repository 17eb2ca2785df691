package com.renvonex.the_chefz.ui.forceUpdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.renvonex.the_chefz.data.remote.model.AppVersion
import com.renvonex.the_chefz.databinding.ActivityForceUpdateBinding
import com.renvonex.the_chefz.ui.base.BaseActivity

class ForceUpdateActivity : BaseActivity<ActivityForceUpdateBinding>(ActivityForceUpdateBinding::inflate) {
    override fun setUp() {}
    override fun onAvailableNetwork() {}
    override fun onUnavailableNetwork() {}
    override fun listeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an AppVersion extra there is no message or link to show, so setup stops here.
        val appVersion = intent.getParcelableExtra<AppVersion>("extra_app_version")
        if (appVersion == null) {
            onBackPress()
            return
        }

        // Any language other than "ar" gets the English message.
        val isArabic = prefsDao.getCurrentLanguage() == "ar"
        binding.forceUpdateMessage.setText(if (isArabic) appVersion.messageAr else appVersion.messageEn)

        setUp()
        listeners()

        // If the storeLink is empty, go to this app store page instead.
        val storeLink = if (appVersion.storeLink == "") {
            "market://details?id=$packageName"
        } else {
            appVersion.storeLink
        }

        // The link is resolved once, before the listener is set, so each tap opens the same
        // target.
        binding.updateBtn.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))) }
    }

    /**
     * Back is swallowed so the user cannot leave this screen without updating: super (which
     * would finish the screen) is not called.
     */
    override fun onBackPressed() {
    }

    override fun onBackPress() {
        //Do nothing
    }
}
