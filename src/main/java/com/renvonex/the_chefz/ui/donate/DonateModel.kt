/*
 * Gson-mapped donation campaign. It formats amounts with the R.string.sr suffix, computes progress
 * from its string amounts, and maps wallet status codes to WalletStatus.
 */
package com.renvonex.the_chefz.ui.donate

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.WalletStatus

data class DonateModel(
    val id: String,
    @SerializedName("cover_url")
    val imageUrl: String,
    val title: String,
    val description: String,
    @SerializedName("raised_amount")
    val currentPrice: String,
    @SerializedName("goal_price")
    val goalPrice: String,
    @SerializedName("walletStatus")
    var walletStatus: String? = null,
    var walletBalance: String? = null
) {
    fun getFormattedCurrentPrice(context: Context): String {
        return currentPrice + " " + context.getString(R.string.sr)
    }

    fun getFormattedGoalPrice(context: Context): String {
        return goalPrice + " " + context.getString(R.string.sr)
    }

    /**
     * Completed once the raised amount reaches the goal. A zero or unparseable goal gives 0, so
     * such a campaign never counts as completed.
     */
    fun isDonateCompleted(): Boolean {
        return calculatePercentage() >= 100
    }

    /**
     * Unparseable amounts count as 0, and a zero goal returns 0 instead of dividing. For example,
     * current "250" with goal "1000" gives 25.0.
     */
    fun calculatePercentage(): Double {
        val current: Double = currentPrice.toDoubleOrNull() ?: 0.0
        val goal: Double = goalPrice.toDoubleOrNull() ?: 0.0
        return if (goal == 0.0)
            0.0
        else
            ((current/goal) * 100)
    }

    /**
     * Only "2" and "1" map to ENABLED and DISABLED. Null or any other string gives HIDE.
     */
    fun getWalletStatus(): WalletStatus {
        return when (walletStatus) {
            "2" -> WalletStatus.ENABLED
            "1" -> WalletStatus.DISABLED
            else -> WalletStatus.HIDE
        }
    }
}
