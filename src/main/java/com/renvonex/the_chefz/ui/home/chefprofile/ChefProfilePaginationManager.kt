/*
 * Decides when a meal page may be loaded. Header and placeholder items become a page key, and the
 * callback runs only the first time that key appears. A key can be requested again only after
 * remove frees it or clear resets all keys.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import com.renvonex.the_chefz.ui.home.chefprofile.meal.ChefProfileMealItem

class ChefProfilePaginationManager {

    private val alreadySyncedPages = sortedSetOf<ChefProfilePage>()

    fun onSyncReady(item: ChefProfileMealItem, onReady: (ChefProfilePage) -> Unit) {
        when (item) {
            is ChefProfileMealItem.Dish, is ChefProfileMealItem.LastItem -> return
            is ChefProfileMealItem.Header -> {
                // Headers take the default page 1, so a placeholder for page 1 of the same
                // category gives an equal key and is not requested twice.
                checkLock(ChefProfilePage(item.categoryId(), item.row.categoryIndex), onReady)
            }

            is ChefProfileMealItem.Placeholder -> {
                checkLock(
                    ChefProfilePage(item.categoryId(), item.row.categoryIndex, item.row.page), onReady
                )
            }
        }
    }

    fun remove(page: ChefProfilePage) {
        alreadySyncedPages.remove(page)
    }

    fun clear() {
        alreadySyncedPages.clear()
    }

    // Runs onReady only the first time a page is requested
    private fun checkLock(page: ChefProfilePage, onReady: (ChefProfilePage) -> Unit) {
        if (page !in alreadySyncedPages) {
            alreadySyncedPages.add(page)
            onReady(page)
        }
    }

    /**
     * A null category id becomes 0, so all such items share one key.
     */
    private fun ChefProfileMealItem.categoryId(): Int = row.categoryId ?: 0
}
