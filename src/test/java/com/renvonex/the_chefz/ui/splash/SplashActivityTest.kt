/*
 * Tests where SplashActivity sends the user from stored preferences and backend state. A first run
 * leads to the language chooser. A chosen language without a session leads to login, and a session
 * leads to home. A blocked user goes to BlockedActivity, and a forced app version goes to
 * ForceUpdateActivity in the stored language. run.next() hands back the activity started next, and
 * run.texts reads a screen's visible texts, so language can be checked by its strings. One test
 * calls the view model's Branch parameter handling directly.
 */
package com.renvonex.the_chefz.ui.splash

import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.chooseCountryLanguage.ChooseCountryLanguageActivity
import com.renvonex.the_chefz.ui.forceUpdate.ForceUpdateActivity
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.login.checkPhone.CheckPhoneFragment
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.utils.extentions.getCurrentLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Each test gets a new AppRun, so every one starts from a fresh first run.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun firstRunAsksForTheLanguage() {
        run.launch(SplashActivity::class.java)
        // With no language chosen yet, the first screen after the splash is the language chooser.
        val next = run.next()
        assertTrue(next is ChooseCountryLanguageActivity)
        // The city list was fetched from the backend and stored.
        assertEquals(listOf("Riyadh", "Jeddah"), GlobalContext.get().koin.get<CityRepository>().getCitiesFromLocal()?.map { it.name })
    }

    @Test
    fun aStartWithoutALinkKeepsTheSharedSessionWaitingForLogin() {
        // A share link opened before logging in left its session to be sent once logged in; Branch's answer on a
        // later plain start has no link in it.
        run.prefs.branchIOBranchToken = "session-7"
        val splash = run.launch(SplashActivity::class.java)
        // The parameters are passed directly with +clicked_branch_link false; the call must return
        // null and leave the stored session token unchanged.
        assertEquals(null, splash.viewModel.onBranchParamsChanged(JSONObject(mapOf("+clicked_branch_link" to false))))
        assertEquals("session-7", run.prefs.branchIOBranchToken)
    }

    @Test
    fun splashRoutesByTheStoredUserState() {
        // Marking the language as chosen skips the chooser, so with no session the splash opens
        // login.
        run.prefs.setLanguageStatus(true)
        run.launch(SplashActivity::class.java)
        val login = run.next() as LoginActivity
        run.waitUntil("the phone step") { login.supportFragmentManager.fragments.any { it is CheckPhoneFragment } }

        // The same run carries on: after logging in the splash opens home. Setting isBlockedUser
        // while still logged in then sends the user to BlockedActivity instead of home.
        run.logIn()
        run.launch(SplashActivity::class.java)
        assertEquals(HomeActivity::class.java, run.next().javaClass)

        run.prefs.isBlockedUser = true
        run.launch(SplashActivity::class.java)
        assertEquals(BlockedActivity::class.java, run.next().javaClass)
    }

    @Test
    fun choosingArabicRestartsTheAppInArabic() {
        run.launch(SplashActivity::class.java)
        val choose = run.next() as ChooseCountryLanguageActivity
        // Choosing Arabic stores the language, finishes the chooser and starts the splash again,
        // which the checks below follow in order.
        choose.binding.arabicBtn.performClick()
        assertTrue(choose.isFinishing)
        assertEquals("ar", choose.getCurrentLanguage())
        assertTrue(run.prefs.isLanguageEnabledByUser)
        val splash = run.next()
        assertTrue(splash is SplashActivity)
        // The restarted splash's configuration must already carry the Arabic locale, not only the
        // stored preference.
        assertEquals("ar", splash.resources.configuration.locales[0].language)

        // Without a session the Arabic splash continues to login, whose phone step must show
        // Arabic texts.
        val login = run.next() as LoginActivity
        run.waitUntil("the phone step") { login.supportFragmentManager.fragments.any { it is CheckPhoneFragment } }
        assertTrue(run.texts(login).toString(), run.texts(login).containsAll(listOf("أدخل رقم جوالك", "التالي")))
        run.logIn()
        run.launch(SplashActivity::class.java)
        val home = run.next() as HomeActivity
        run.waitUntil("home in Arabic") { run.texts(home).containsAll(listOf("الشيفات", "الطلبات", "حسابي")) }
    }

    @Test
    fun forcedUpdateShowsTheMessageOfTheLanguage() {
        // Setting the backend's appVersion to "force" makes every splash in this test open
        // ForceUpdateActivity.
        run.api.state.getAsJsonObject("appVersion").addProperty("appVersion", "force")
        // The language is written before each launch, so the same backend state yields the English
        // message and then the Arabic one.
        setLocaleForTest("en")
        run.launch(SplashActivity::class.java)
        assertTrue(run.texts(run.next() as ForceUpdateActivity).contains("A new version of the app is ready."))

        setLocaleForTest("ar")
        run.launch(SplashActivity::class.java)
        val arabic = run.texts(run.next() as ForceUpdateActivity)
        assertTrue(arabic.toString(), arabic.contains("يتوفر إصدار جديد من التطبيق."))
    }

    /** The language as ChooseCountryLanguageActivity stores it. */
    private fun setLocaleForTest(language: String) =
        run.app.getSharedPreferences(run.app.packageName, 0).edit().putString("language", language).commit()
}
