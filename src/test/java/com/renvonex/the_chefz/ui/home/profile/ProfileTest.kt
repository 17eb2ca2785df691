/*
 * Exercises the profile tab of HomeActivity and what it opens (edit profile, phone check,
 * settings, favourites, wallet and the FAQ page) against AppRun's backend. home() prepares the
 * language and login preferences before the launch. Each test then selects the tab from the bottom
 * navigation, clicks through views and waits with run.waitUntil. The shared helpers shown,
 * laidOutRow and dialogSaying take run so that they can wait as well. Checks cover both the screen
 * and the backend records, read fresh through sara, which is the first entry of the users list.
 */
package com.renvonex.the_chefz.ui.home.profile

import android.app.Dialog
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.dialogSaying
import com.renvonex.the_chefz.ui.home.laidOutRow
import com.renvonex.the_chefz.ui.home.shown
import com.renvonex.the_chefz.ui.home.profile.edit.EditPhoneVerificationFragment
import com.renvonex.the_chefz.ui.home.profile.edit.EditProfileFragment
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteChefzFragment
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteDishesFragment
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoritesFragment
import com.renvonex.the_chefz.ui.home.profile.settings.SettingsFragment
import com.renvonex.the_chefz.ui.home.profile.settings.SettingsViewModel
import com.renvonex.the_chefz.ui.home.profile.settings.SuccessConfirmationFragment
import com.renvonex.the_chefz.ui.home.profile.settings.changeLangunage.ChangeLanguageFragment
import com.renvonex.the_chefz.ui.home.profile.settings.changepassword.ChangePasswordFragment
import com.renvonex.the_chefz.ui.home.wallet.WalletFragment
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.ui.web_view.AppWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val run = AppRun()
    /**
     * A getter, not a stored value, so each read fetches the user object as the backend holds it
     * after the last change.
     */
    private val sara get() = run.api.list("users")[0].asJsonObject

    @After
    fun tearDown() = run.close()

    /** Sara, logged in earlier (the backend knows her token), opens the app's home; or a guest does. */
    private fun home(loggedIn: Boolean = true): HomeActivity {
        // Both the language flag and the "language" entry in the app's package-named preferences
        // are set before the launch. commit writes synchronously, so the activity reads English
        // from its first frame, and the English texts and the English FAQ address follow from
        // that.
        run.prefs.setLanguageStatus(true)
        run.app.getSharedPreferences(run.app.packageName, 0).edit().putString("language", "en").commit()
        // A guest skips logIn, so no token exists and the profile falls back to its login prompt.
        if (loggedIn) {
            run.logIn()
            run.prefs.userName = "Sara"
            run.prefs.userPhone = "500000001"
        }
        return run.launch(HomeActivity::class.java)
    }

    private fun HomeActivity.profileTab(): ProfileFragment {
        // Setting selectedItemId fires the bottom navigation's listener just as a tap would. shown
        // then waits for the resumed ProfileFragment.
        binding.bottomNav.selectedItemId = R.id.nav_item_profile
        return shown(run)
    }

    /** A favourite's row as it reads: its name and its average rating. */
    private fun View.nameAndRating(nameId: Int) = "${findViewById<TextView>(nameId)!!.text} ${findViewById<TextView>(R.id.tvRateAverage)!!.text}"

    /**
     * Throws if the dialog has no btnConfirm view, which makes the test fail at the dialog that
     * was expected.
     */
    private fun Dialog.confirm() = findViewById<View>(R.id.btnConfirm)!!.performClick()

    @Test
    fun profileShowsTheUserWalletAndPoints() {
        val profile = home().profileTab()
        // The wallet balance arrives asynchronously. The points value that follows is written here
        // without the thousands separator that the points screen uses.
        run.waitUntil("the balance") { profile.binding.walletLayout.walletValue.text.contains("125.50") }
        assertEquals("Sara", profile.binding.userNameTextView.text.toString())
        // The points screen's balance.
        assertEquals("1250", profile.binding.walletLayout.pointsValue.text.toString())
        // A logged-in user gets five profile rows and a guest gets three. The FAQ row is at index
        // 4 and the favourites row at index 1.
        assertEquals(5, profile.binding.userProfileRecycler.adapter!!.itemCount)
        assertFalse(profile.binding.layoutLoginFirst.isShown)
        assertFalse(profile.binding.dialogLoginFirst.root.isShown)
    }

    @Test
    fun guestProfileOffersLogin() {
        val profile = home(loggedIn = false).profileTab()
        assertEquals(profile.getString(R.string.guest), profile.binding.userNameTextView.text.toString())
        assertEquals(3, profile.binding.userProfileRecycler.adapter!!.itemCount)
        assertTrue(profile.binding.layoutLoginFirst.isShown)
        assertFalse(profile.binding.walletLayout.root.isShown)
    }

    @Test
    fun editNameThenPhoneWithTheCode() {
        val home = home()
        home.profileTab().binding.editImageView.performClick()
        val edit = home.shown<EditProfileFragment>(run)
        edit.binding.editTextName.setText("Sara Ahmed")
        edit.binding.buttonSave.performClick()
        // Saving only the name shows the profile_updated dialog, and by then the backend already
        // has the new name.
        run.dialogSaying(edit.getString(R.string.profile_updated))
        assertEquals("Sara Ahmed", sara.get("name").asString)

        edit.binding.editTextMobileNumber.setText("500000009")
        // A changed phone is not saved directly. It opens the verification screen, and after code
        // 1234 is accepted the edit screen returns, with the phone updated in both the backend and
        // the preferences.
        edit.binding.buttonSave.performClick()
        val verify = home.shown<EditPhoneVerificationFragment>(run)
        verify.binding.otpEditText.setText("1234")
        verify.binding.verifyBtn.performClick()
        home.shown<EditProfileFragment>(run)
        run.waitUntil("the new phone") { sara.get("phone").asString == "500000009" && run.prefs.userPhone == "500000009" }
        assertEquals("500000009", run.prefs.userPhone)
    }

    @Test
    fun editProfileRefusesAShortNameAndAnEmptyPhone() {
        val home = home()
        home.profileTab().binding.editImageView.performClick()
        val edit = home.shown<EditProfileFragment>(run)
        edit.binding.editTextName.setText("S")
        // The name error appears as soon as one character is typed, before any save. The save that
        // follows must leave the backend name unchanged.
        assertEquals(edit.getString(R.string.invalid_name), edit.binding.editTextName.error)
        edit.binding.buttonSave.performClick()
        edit.binding.editTextName.setText("Sara B")
        edit.binding.editTextMobileNumber.setText("")
        edit.binding.buttonSave.performClick()
        assertEquals(edit.getString(R.string.enter_phone), edit.binding.editTextMobileNumber.error)
        // A taken phone is refused by the backend with its message.
        edit.binding.editTextMobileNumber.setText("500000002")
        // This phone passes the local checks but belongs to another backend user, so the backend
        // refuses it. Its message shows in a dialog, and neither the name nor the phone changes.
        edit.binding.buttonSave.performClick()
        run.dialogSaying("this phone belongs to another account")
        run.waitUntil("settled") { true }
        assertEquals("Sara", sara.get("name").asString)
        assertEquals("500000001", sara.get("phone").asString)
    }

    private fun settings(home: HomeActivity): SettingsFragment {
        val profile = home.profileTab()
        // Waits until the profile's view model allows deleting the account.
        // deleteAccountAfterConfirming relies on this when it expects the delete button to be
        // shown.
        run.waitUntil("the profile") { profile.viewModel.allowDeletingAccount }
        profile.binding.settingsIb.performClick()
        return home.shown(run)
    }

    @Test
    fun settingsSwitchNotificationsAndLogOut() {
        val home = home()
        val settings = settings(home)
        // Row order is notifications, language, change password, log out. The other tests open
        // rows 1 to 3 by those indexes.
        val rows = settings.binding.settingsRecyclerView
        // Only the notifications row has the switch.
        assertEquals(listOf(true, false, false, false), (0..3).map { rows.laidOutRow(run, it).findViewById<Switch>(R.id.swich)!!.visibility == View.VISIBLE })
        // Only the language row has the subtitle (the app's language).
        assertEquals(listOf(false, true, false, false), (0..3).map { rows.laidOutRow(run, it).findViewById<TextView>(R.id.textView)!!.visibility == View.VISIBLE })
        // Tapping the notifications row turns them off in both the backend user and the local
        // preferences.
        rows.laidOutRow(run, 0).performClick()
        run.waitUntil("notifications off") { sara.get("isNotificationEnabled")?.asBoolean == false && !run.prefs.isNotificationEnabled }

        rows.laidOutRow(run, 3).performClick()
        run.dialogSaying(settings.getString(R.string.logout_confirm_msg)).confirm()
        // Logging out drops the backend user's token and clears loginStatus, and the next activity
        // started is the splash screen.
        run.waitUntil("logged out") { !sara.has("token") && !run.prefs.loginStatus }
        assertEquals(SplashActivity::class.java, run.next().javaClass)
    }

    @Test
    fun theLanguageRowOffersEnglishOrArabicAsOneChoice() {
        val settings = settings(home())
        settings.binding.settingsRecyclerView.laidOutRow(run, 1).performClick()
        var sheet: ChangeLanguageFragment? = null
        // The sheet is a child of the settings fragment. It counts as ready only once its binding
        // exists, since the radio views are read through it.
        run.waitUntil("the language sheet") { sheet = settings.childFragmentManager.fragments.filterIsInstance<ChangeLanguageFragment>().firstOrNull { it.binding != null }; sheet != null }
        val choice = sheet!!.binding!!
        // English is checked because home() stored "en" as the language.
        assertEquals(R.id.englishRadio, choice.radioGroup.checkedRadioButtonId)
        assertTrue(choice.englishRadio.text.isNotBlank() && choice.arabicRadio.text.isNotBlank())
    }

    @Test
    fun changePasswordChecksThenChangesIt() {
        val home = home()
        settings(home).binding.settingsRecyclerView.laidOutRow(run, 2).performClick()
        val change = home.shown<ChangePasswordFragment>(run)
        with(change.binding) {
            etOldPassword.setText("secret1")
            etNewPassword.setText("newpass")
            // "newpas" differs from "newpass", so the first save stops on the confirm field's
            // error. The second stops on the new-password rule, which rejects "short".
            edConfirmPassword.setText("newpas")
            buttonSave.performClick()
            assertEquals(change.getString(R.string.password_must_be_same), confirmPassLayout.error)
            etNewPassword.setText("short")
            edConfirmPassword.setText("short")
            buttonSave.performClick()
            assertEquals(change.getString(R.string.validation_password), newPassLayout.error)

            // The fields pass the local checks, but the old password is wrong, so the backend
            // refuses it and the stored password stays "secret1".
            etOldPassword.setText("wrong11")
            etNewPassword.setText("newpass")
            edConfirmPassword.setText("newpass")
            buttonSave.performClick()
            run.dialogSaying(change.getString(R.string.incorrect_password)).confirm()
            assertEquals("secret1", sara.get("password").asString)

            // Only the old password changes. The new and confirm fields still hold "newpass", so
            // this save succeeds.
            etOldPassword.setText("secret1")
            buttonSave.performClick()
        }
        home.shown<SuccessConfirmationFragment>(run)
        assertEquals("newpass", sara.get("password").asString)
    }

    @Test
    fun deleteAccountAfterConfirming() {
        val home = home()
        val settings = settings(home)
        assertTrue(settings.binding.deleteAccount.isShown)
        // The progress the screen shows, as its view model posts it.
        val viewModel = (SettingsFragment::class.java.getDeclaredField("viewModel\$delegate")
            .apply { isAccessible = true }.get(settings) as Lazy<*>).value as SettingsViewModel
        val progress = mutableListOf<Boolean>()
        viewModel.deleteProgressLiveData.observeForever { progress.add(it) }
        settings.binding.deleteAccount.performClick()
        run.dialogSaying(settings.getString(R.string.delete_your_account_alert)).confirm()
        run.waitUntil("the account gone") { run.api.list("users").none { it.asJsonObject.get("userId").asInt == 1 } }
        // Shown while the request ran, then hidden.
        run.waitUntil("the progress shown, then hidden") { true in progress && !progress.last() }
        val started = mutableListOf<String?>()
        run.waitUntil("the splash screen") {
            // nextStartedActivity removes each intent as it is read, so all started intents are
            // drained into started on every check. Without this, the splash screen could be
            // consumed in one check and missed in the next.
            generateSequence { shadowOf(run.app).nextStartedActivity }.forEach { started.add(it.component?.className ?: it.toString()) }
            SplashActivity::class.java.name in started
        }
        assertFalse(run.prefs.loginStatus)
    }

    @Test
    fun favouritesListAndRemove() {
        val home = home()
        val profile = home.profileTab()
        // Row 1 of the profile list opens the favourites. The dishes tab is the first page of its
        // view pager.
        profile.binding.userProfileRecycler.laidOutRow(run, 1).performClick()
        val favourites = home.shown<FavoritesFragment>(run)
        run.waitUntil("the tabs") { favourites.childFragmentManager.fragments.any { it is FavoriteDishesFragment && it.isResumed } }
        val dishes = favourites.childFragmentManager.fragments.filterIsInstance<FavoriteDishesFragment>().first()
        val list = dishes.binding.recyclerViewDishes
        run.waitUntil("two dishes") { list.adapter?.itemCount == 2 }
        // Named as the catalogue names them now.
        assertEquals("Kabsa 4.7", list.laidOutRow(run, 0).nameAndRating(R.id.tvDishName))
        list.laidOutRow(run, 0).findViewById<View>(R.id.ibFavourite)!!.performClick()
        run.waitUntil("one dish") { list.adapter?.itemCount == 1 }
        // After removing the first dish, the backend's favorites list keeps these two ids in this
        // order.
        assertEquals(listOf(102L, 11L), run.api.list("favorites").map { it.asJsonObject.get("id").asLong })

        // Setting the pager's page makes the chefs tab resume. Its single favourite is then read
        // the same way as the dishes.
        favourites.binding.viewPager.currentItem = 1
        run.waitUntil("the chefs tab") { favourites.childFragmentManager.fragments.any { it is FavoriteChefzFragment && it.isResumed } }
        val chefs = favourites.childFragmentManager.fragments.filterIsInstance<FavoriteChefzFragment>().first()
        run.waitUntil("one chef") { chefs.binding.recyclerViewChefz.adapter?.itemCount == 1 }
        assertEquals("Umm Khalid Kitchen 4.6", chefs.binding.recyclerViewChefz.laidOutRow(run, 0).nameAndRating(R.id.tvName))
    }

    @Test
    fun walletShowsBalanceAndPagedHistory() {
        val home = home()
        home.profileTab().binding.walletLayout.walletLay.performClick()
        val wallet = home.shown<WalletFragment>(run)
        run.waitUntil("the balance") { wallet.binding.walletValue.text.contains("125.50") }
        val list = wallet.binding.rvTransaction
        run.waitUntil("the first page") { list.adapter?.itemCount == 10 }
        // Laying out row 9, the last of the first page, followed by a small scroll brings the list
        // to its end. That loads the second page: 10 + 2 = 12.
        list.laidOutRow(run, 9)
        list.scrollBy(0, 50)
        run.waitUntil("the second page") { list.adapter?.itemCount == 12 }
    }

    @Test
    fun faqOpensInTheAppWebPage() {
        // A device with a WebView.
        shadowOf(run.app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW, true)
        val profile = home().profileTab()
        profile.binding.userProfileRecycler.laidOutRow(run, 4).performClick()
        // Row 4 starts AppWebViewActivity as a new activity rather than a fragment, with the FAQ
        // title and the English FAQ address.
        val page = run.next() as AppWebViewActivity
        assertEquals(profile.getString(R.string.faq), page.binding.webViewTitle.text.toString())
        assertEquals("https://foodapp.example/en/faq/", shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
