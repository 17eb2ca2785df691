/*
 * Drives the points screens against the backend held by AppRun. Each test logs in, launches
 * PointsActivity through openRewards and waits for the rewards balance, then clicks into the
 * history, redeem or sheet destinations, checking both the views and the backend's loyalty account
 * and wallet. Destinations are found among the resumed children of the navigation host in
 * flPointsActivity, and data that loads asynchronously is awaited through run.waitUntil. The tests
 * rest on the seeded account: a balance of 1,250, two redeem options costing 500 and 2,000, and a
 * history that reaches 12 entries once both pages load.
 */
package com.renvonex.the_chefz.ui.home.points

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.points.bottomsheet.RedeemBottomSheet
import com.renvonex.the_chefz.ui.home.points.points_history.PointsHistoryFragment
import com.renvonex.the_chefz.ui.home.points.redeem.RedeemFragment
import com.renvonex.the_chefz.ui.home.points.rewards.RewardsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * points is set only by openRewards, so each test must call it before shown, waitFor or
 * walletCredit's checks on the activity; otherwise the lateinit read throws.
 */
@RunWith(RobolectricTestRunner::class)
class PointsActivityTest {
    private val run = AppRun()
    private lateinit var points: PointsActivity

    /**
     * Runs before each test, so PointsActivity is always launched with a logged-in user.
     */
    @Before
    fun logIn() {
        run.logIn()
    }

    @After
    fun tearDown() = run.close()

    /**
     * Finds the wallet whose userId is 1 and reads its credit as a Double. A missing wallet or
     * credit reads as 0.0, so a before-and-after difference still comes out right when the redeem
     * creates the wallet.
     */
    private fun walletCredit() = run.api.list("wallets").map { it.asJsonObject }
        .firstOrNull { it.get("userId").asInt == 1 }?.get("credit")?.asString?.toDouble() ?: 0.0

    /**
     * Returns the first loyalty account's JsonObject itself, so edits made through it (a new
     * balance, an emptied history) change what the backend serves on its next request.
     */
    private fun account() = run.api.state.getAsJsonObject("loyalty").getAsJsonArray("accounts")[0].asJsonObject

    /** The destinations the points graph shows now (a screen, and a sheet over it). */
    private fun shown(): List<Fragment> = points.supportFragmentManager.findFragmentById(R.id.flPointsActivity)
        ?.childFragmentManager?.fragments.orEmpty().filter { it.isResumed }

    /**
     * The wait is named after T's simple class name. After the wait succeeds, the first resumed
     * destination of type T is returned; with a sheet over a screen, both count as shown.
     */
    private inline fun <reified T : Fragment> waitFor(): T {
        run.waitUntil(T::class.java.simpleName) { shown().any { it is T } }
        return shown().filterIsInstance<T>().first()
    }

    /**
     * Only covers child views that are attached right now, so rows scrolled out of the list are
     * not included.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /**
     * The balance arrives after the screen opens. The "1,250 " prefix is the seeded balance,
     * written with a thousands separator and followed by its unit.
     */
    private fun openRewards(): RewardsFragment {
        points = run.launch(PointsActivity::class.java)
        val rewards = waitFor<RewardsFragment>()
        run.waitUntil("the balance") { rewards.binding.pointsAmount.text.startsWith("1,250 ") }
        return rewards
    }

    @Test
    fun balanceOptionsAndHistoryWithFilters() {
        val rewards = openRewards()
        assertEquals(View.VISIBLE, rewards.binding.pointsAmountExpiring.visibility)
        assertEquals(2, rewards.binding.redeemOptionsRv.adapter!!.itemCount)

        rewards.binding.pointsLay.performClick()
        val history = waitFor<PointsHistoryFragment>()
        val list = history.binding.pointsHistoryRv
        // Newest first, a page of 10 of the 12 entries; then the next page as the list scrolls to its end.
        run.waitUntil("page 1") { list.adapter!!.itemCount == 10 }
        assertFalse(history.binding.noPointsAlert.isShown)
        // The view holder is non-null only for a laid-out row. Position 0 holds the newest entry.
        val top = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2024-11-05", top.findViewById<android.widget.TextView>(R.id.dateTimeTv)!!.text.toString())
        assertTrue(run.texts(points).contains("Order #1011"))
        // A scroll far past the end reaches the last row, which asks for the next page: 10 + 2 =
        // 12.
        list.scrollBy(0, 100000)
        run.waitUntil("page 2") { list.adapter!!.itemCount == 12 }

        // Earned: deposits only; Redeemed: the one withdrawal.
        val tabs = history.binding.filterPointsRv
        run.waitUntil("the tabs") { tabs.childCount == 3 }
        // The tabs are all, earned and redeemed, in that order. Waiting for loading to be false as
        // well stops the count from being read off the list that was shown before the filter.
        tabs.getChildAt(1).performClick()
        run.waitUntil("earned only") { history.viewModel.loading.value == false && list.adapter!!.itemCount == 10 }
        tabs.getChildAt(2).performClick()
        run.waitUntil("redeemed only") { history.viewModel.loading.value == false && list.adapter!!.itemCount == 1 }
        assertTrue(run.texts(points).contains("Redeemed for 10 SR"))
        assertEquals(View.GONE, history.binding.containerNoPointsAlert.visibility)
    }

    @Test
    fun redeemingTurnsPointsIntoWalletCredit() {
        val rewards = openRewards()
        run.waitUntil("the options") { rewards.binding.redeemOptionsRv.childCount == 2 }
        // Option 0 is the 500-point reward, which the 1,250 balance covers, so the button is
        // enabled.
        rewards.binding.redeemOptionsRv.getChildAt(0).performClick()
        val redeem = waitFor<RedeemFragment>()
        run.waitUntil("the reward") { redeem.binding.requiredPointsAmount.text.toString() == "500" }
        assertTrue(redeem.binding.redeemNowBtn.isEnabled)

        val creditBefore = walletCredit()
        redeem.binding.redeemNowBtn.performClick()
        val sheet = waitFor<RedeemBottomSheet>()
        // The backend has already changed when the sheet shows: 1,250 − 500 = 750 points, and 10
        // more in wallet credit.
        assertEquals(750, account().get("balance").asInt)
        assertEquals(creditBefore + 10, walletCredit(), 0.001)

        // Done: back on the rewards, which reload the balance and tell the profile to refresh.
        sheet.binding!!.doneBtn.performClick()
        val back = waitFor<RewardsFragment>()
        run.waitUntil("the new balance") { back.binding.pointsAmount.text.startsWith("750 ") }
        // The result intent is set while the activity is still open, so the profile can reload
        // when it gets the result.
        assertTrue(shadowOf(points).resultIntent.getBooleanExtra("refresh_data", false))

        // The refresh is taken once: back from the history, the rewards don't load again.
        account().addProperty("balance", 700)
        back.binding.pointsLay.performClick()
        waitFor<PointsHistoryFragment>()
        points.onBackPressedDispatcher.onBackPressed()
        val again = waitFor<RewardsFragment>()
        // The wait is meant to time out. The balance was set to 700 behind the screen's back, and
        // a text still starting with "750 " shows that no second load happened.
        assertTrue(runCatching { run.waitUntil("a reload", 2) { again.binding.pointsAmount.text.startsWith("700 ") } }.isFailure)
    }

    @Test
    fun shortPointsBlockRedeemingAndEmptyFiltersShowThePlaceholder() {
        val rewards = openRewards()
        run.waitUntil("the options") { rewards.binding.redeemOptionsRv.childCount == 2 }
        // Option 1 costs 2,000, more than the 1,250 balance, so the button is disabled and dimmed
        // and the alert shows.
        rewards.binding.redeemOptionsRv.getChildAt(1).performClick()
        val redeem = waitFor<RedeemFragment>()
        run.waitUntil("the reward") { redeem.binding.requiredPointsAmount.text.toString() == "2,000" }
        assertFalse(redeem.binding.redeemNowBtn.isEnabled)
        assertEquals(0.5f, redeem.binding.redeemNowBtn.alpha)
        assertEquals(View.VISIBLE, redeem.binding.notEnoughPointsAlertTv.visibility)
        assertEquals(1250, account().get("balance").asInt)

        // No history at all: the first (all points) tab and the Redeemed filter each show their own placeholder.
        account().getAsJsonArray("history").removeAll { true }
        // Going back to the rewards and reopening the history makes it fetch the history array
        // that was just emptied.
        redeem.binding.arrowBack.performClick()
        waitFor<RewardsFragment>().binding.pointsLay.performClick()
        val history = waitFor<PointsHistoryFragment>()
        run.waitUntil("the all-points placeholder") { history.binding.containerNoPointsAlert.visibility == View.VISIBLE }
        assertEquals(points.getString(R.string.you_haven_t_earned_or_redeemed_any_points_yet), history.binding.noPointsAlert.text.toString())
        run.waitUntil("the tabs") { history.binding.filterPointsRv.childCount == 3 }
        history.binding.filterPointsRv.getChildAt(2).performClick()
        run.waitUntil("the redeemed placeholder") {
            history.binding.containerNoPointsAlert.isShown &&
                history.binding.noPointsAlert.text.toString() == points.getString(R.string.you_haven_t_redeemed_any_points_yet)
        }
    }
}
