/*
 * Keeps the row list behind a chef profile's meal screen and the tab strip of its categories, and
 * posts every change to observers through the two LiveData fields. replace builds the rows once
 * while no tabs exist: a popular section, then a header plus placeholder rows for each custom
 * category, then a closing last item. update swaps placeholders for loaded dishes page by page,
 * scrolling moves the active tab, and favorite toggles edit both the id set and the matching dish
 * rows. Every lookup reads currentDishes and currentActiveTab, so results follow the last posted
 * state, and reset reopens the one-time build.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.meal

import androidx.lifecycle.MutableLiveData
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.chefProfile.ChefDishes
import com.renvonex.the_chefz.model.chefProfile.Data
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfilePage
import com.renvonex.the_chefz.ui.home.chefprofile.categories.ChefProfileCategoriesResponse.Category
import com.renvonex.the_chefz.ui.home.chefprofile.categories.ChefProfileCategoriesType.CUSTOM
import com.renvonex.the_chefz.ui.home.chefprofile.categories.ChefProfileCategoriesType.NONE
import com.renvonex.the_chefz.ui.home.chefprofile.categories.ChefProfileCategoriesType.POPULAR
import com.renvonex.the_chefz.ui.home.chefprofile.tab.ChefProfileTab
import com.renvonex.the_chefz.ui.home.chefprofile.tab.ChefProfileTabActive
import com.renvonex.the_chefz.utils.CustomerLiveData
import kotlin.math.floor

class ChefProfileMealViewModel {

    private var currentDishes = mutableListOf<ChefProfileMealItem>()
    /**
     * Ids of favored dishes, handed to each Dish built by toPopular and update.
     */
    private var currentFavorites = mutableSetOf<Int>()

    /**
     * An empty tabs list here is the only state in which replaceRows rebuilds the rows.
     */
    private var currentActiveTab = ChefProfileTabActive(emptyList())

    val onCategoriesUpdated = MutableLiveData(ChefProfileTabActive(emptyList()))
    val onDishesUpdated: MutableLiveData<List<ChefProfileMealItem>> = CustomerLiveData.Hot()

    fun replace(
        data: Data,
        categories: List<Category>
    ) : ChefProfileMealDataSet {
        // Favorites are replaced first so that dishes built by replaceRows receive the new id set.
        replaceFavorites(data)
        return replaceRows(data, categories)
    }

    fun reset() {
        // Emptying the tabs lets the next replace call rebuild rows from scratch.
        updateCategories(ChefProfileTabActive(emptyList()))
        updateDishes(emptyList())
        currentFavorites.clear()
    }

    fun update(
        startIndex: Int,
        page: ChefProfilePage,
        items: List<ChefDishes>
    ) {
        // The private update edits currentDishes in place and returns that same list, which
        // updateDishes then copies and posts.
        val updatedDishes = update(currentDishes, startIndex, page.categoryIndex, page.categoryId, items)
        updateDishes(updatedDishes)
    }

    fun findRowIndexByCategory(categoryIndex: Int): Int? {
        // Matches any row kind, such as a popular dish, header or last item; the -1 from
        // indexOfFirst becomes null.
        return currentDishes.indexOfFirst { item -> item.row.categoryIndex == categoryIndex }.indexOrNull()
    }

    fun findFirstDishRowOfCategoryIndexByRow(row: Int, page: Int): Int? {
        // Null when the row is out of range or its category has no dish or placeholder row on that
        // page.
        return findCategoryIndexByRow(row)?.let { findDishRowIndexByCategory(it, page) }
    }

    fun emitCategoryChange(categoryIndex: Int) {
        updateCategories(
            ChefProfileTabActive(
                tabs = changeCurrentCategory(categoryIndex),
                activeIndex = categoryIndex
            )
        )
    }

    /**
     * Emits only when the category under the last visible row differs from the active tab, or when
     * no tab is active; a row past the end changes nothing.
     */
    fun onMealsScrolled(lastVisibleRowIndex: Int) {
        val mealsCategoryIndex = findCategoryIndexByRow(lastVisibleRowIndex)
        if (mealsCategoryIndex != null) {
            val currentCategoryIndex = findCurrentCategoryIndex()
            if (currentCategoryIndex == null || currentCategoryIndex != mealsCategoryIndex) {
                emitCategoryChange(mealsCategoryIndex)
            }
        }
    }

    fun onFavoriteToggle(dish: ChefProfileMealItem.Dish, toFavorite: Boolean) {
        if (toFavorite) {
            currentFavorites.add(dish.data.id)
        } else {
            currentFavorites.remove(dish.data.id)
        }
        // Every Dish row with this id is flagged, so a dish shown both under popular and under a
        // custom category changes in both places before the list is posted again.
        val dishes = currentDishes.dishesWithId(dish.data.id)
        dishes.forEach { favoredDish ->
            favoredDish.data.favorite = toFavorite
        }
        updateDishes(currentDishes)
    }

    fun getDishByRow(row: Int): ChefProfileMealItem? =
        currentDishes.getOrNull(row)

    private fun List<ChefProfileMealItem>.dishesWithId(
        dishId: Int
    ): List<ChefProfileMealItem.Dish> {
        return filterIsInstance<ChefProfileMealItem.Dish>().filter { it.data.id == dishId }
    }

    private fun updateCategories(active: ChefProfileTabActive) {
        currentActiveTab = active
        onCategoriesUpdated.postValue(currentActiveTab)
    }

    private fun updateDishes(updatedDishes: List<ChefProfileMealItem>) {
        // currentDishes becomes a fresh copy while the passed list is what observers receive, so
        // later in-place edits by update go to the copy rather than to a list already posted.
        currentDishes = updatedDishes.toMutableList()
        onDishesUpdated.postValue(updatedDishes)
    }

    private fun replaceRows(
        data: Data,
        categories: List<Category>
    ) : ChefProfileMealDataSet {
        // Once tabs exist, an empty data set is returned and the current rows and tabs stay as
        // they are.
        return if (currentActiveTab.tabs.isEmpty()) {
            replaceRowsWhenNoCategoriesYet(data, categories)
        } else {
            ChefProfileMealDataSet()
        }
    }

    private fun replaceRowsWhenNoCategoriesYet(
        data: Data,
        categories: List<Category>
    ) : ChefProfileMealDataSet {
        // Order matters because each step tags rows with categories.lastIndex: popular rows get 0
        // only if their tab is added first, and with popular plus two custom categories the tabs
        // are 0, 1 and 2 and the last item takes 2.
        val dataSet = ChefProfileMealDataSet()
            .decorateWithPopular(data)
            .decorateWithCustom(categories)
            .decorateWithLast()
        updateCategories(ChefProfileTabActive(tabs = dataSet.categories))
        updateDishes(dataSet.meals)
        return dataSet
    }

    private fun replaceFavorites(data: Data) {
        currentFavorites = data.favorites()
            .mapNotNull { dish -> dish.id }
            .toMutableSet()
    }

    private fun changeCurrentCategory(categoryIndex: Int): List<ChefProfileTab> {
        // Flags the existing tab objects and returns the same list instance, so observers holding
        // it see the change too.
        return currentActiveTab.tabs.apply {
            forEachIndexed { index, item -> item.isActive = index == categoryIndex }
        }
    }

    private fun findDishRowIndexByCategory(categoryIndex: Int, page: Int): Int? {
        return currentDishes.indexOfFirst { item -> item.isFirstDishRowBy(categoryIndex, page) }.indexOrNull()
    }

    private fun findCategoryIndexByRow(row: Int): Int? {
        return currentDishes.getOrNull(row)?.row?.categoryIndex
    }

    private fun findCurrentCategoryIndex(): Int? {
        // Null when no tab is active, such as right after reset.
        return currentActiveTab.tabs.indexOfFirst { field -> field.isActive }.indexOrNull()
    }

    private fun ChefProfileMealDataSet.decorateWithPopular(metadata: Data): ChefProfileMealDataSet {
        return apply {
            // The popular tab is added only for a non-empty list and is active because it is then
            // the first tab.
            if (!metadata.mostPopularDishes.isNullOrEmpty()) categories.add(
                ChefProfileTab(
                    R.string.most_popular,
                    categories.isEmpty()
                )
            )
            // Pages come from each dish's position in the popular list, so positions 0 to 19 are
            // page 1 and position 20 is page 2.
            meals.addAll(
                metadata.mostPopularDishes
                    .orEmpty()
                    .filterNotNull()
                    .mapIndexed { row, dish -> dish.toPopular(categories.lastIndex, row) }
            )
        }
    }

    private fun ChefProfileMealDataSet.decorateWithCustom(
        categories: List<Category>
    ): ChefProfileMealDataSet {
        return apply {
            categories.forEach { category -> processCategory(category) }
        }
    }

    private fun ChefProfileMealDataSet.decorateWithLast(): ChefProfileMealDataSet {
        return apply {
            // rowId uses the index of the last meal before this add, so after five meals the last
            // item sits at index 5 with rowId "4"; with no tabs its categoryIndex is -1.
            meals.add(
                ChefProfileMealItem.LastItem(
                    row = ChefProfileMealRow(
                        rowId = "${meals.lastIndex}",
                        categoryIndex = categories.lastIndex,
                        categoryType = NONE
                    )
                )
            )
        }
    }

    private fun ChefProfileMealDataSet.processCategory(category: Category) {
        // The first tab added is the active one, and each category's rows are tagged with this new
        // tab's index.
        categories.add(ChefProfileTab(category.name, categories.isEmpty()))
        meals.addAll(category.section(categories.lastIndex, category.id))
    }

    private fun update(
        list: MutableList<ChefProfileMealItem>,
        start: Int,
        categoryIndex: Int,
        id: Int,
        items: List<ChefDishes>
    ) : List<ChefProfileMealItem> {
        // Dish rows of a category start just after its header; if no header matches, -1 + 1 makes
        // this 0.
        val firstDishRow = list.indexOfFirst { item ->
            item is ChefProfileMealItem.Header && item.row.categoryIndex == categoryIndex
        } + 1
        items.forEachIndexed { index, dish ->
            val currentIndex = start + index
            // Position counts from the header, so with the header at row 10 and start 31 the dish
            // gets position 20 and page 2.
            val position = currentIndex - firstDishRow
            // Items that would land past the current list end are dropped, not appended.
            if (currentIndex < list.size) list[currentIndex] = ChefProfileMealItem.Dish(
                dish = dish,
                row = ChefProfileMealRow(
                    rowId = "$categoryIndex-$position-dish",
                    categoryIndex = categoryIndex,
                    categoryType = CUSTOM,
                    page = position.page(),
                    categoryId = id
                ),
                favorites = currentFavorites
            )
        }
        return list
    }

    private fun Category.section(
        categoryIndex: Int,
        categoryId: Int
    ) = listOf(
        headers(categoryIndex, categoryId),
        placeholders(categoryIndex, categoryId)
    ).flatten()

    private fun Category.headers(
        categoryIndex: Int,
        categoryId: Int
    ) = listOf(
        ChefProfileMealItem.Header(
            row = ChefProfileMealRow(
                rowId = "$categoryIndex-header",
                categoryIndex = categoryIndex,
                categoryType = CUSTOM,
                categoryId = categoryId
            ),
            name = name
        )
    )

    private fun Category.placeholders(
        categoryIndex: Int,
        categoryId: Int
    ) = (0 until count).map { row ->
        ChefProfileMealItem.Placeholder(
            row = ChefProfileMealRow(
                rowId = "$categoryIndex-$row-dish",
                categoryIndex = categoryIndex,
                page = row.page(),
                categoryType = CUSTOM,
                categoryId = categoryId
            )
        )
    }

    private fun ChefProfileMealItem.isDishOrPlaceholder(): Boolean {
        return this is ChefProfileMealItem.Placeholder || this is ChefProfileMealItem.Dish
    }

    private fun Data.favorites(): List<ChefDishes> {
        return favorite.orEmpty()
    }

    private fun ChefDishes.toPopular(index: Int, row: Int): ChefProfileMealItem.Dish {
        return ChefProfileMealItem.Dish(
            dish = this,
            row = ChefProfileMealRow(
                rowId = "$index-dish",
                categoryIndex = index,
                categoryType = POPULAR,
                page = row.page()
            ),
            favorites = currentFavorites
        )
    }

    /**
     * Used with indexOfFirst, this finds the first dish or placeholder row of the given page
     * within a category.
     */
    private fun ChefProfileMealItem.isFirstDishRowBy(
        categoryIndex: Int,
        page: Int
    ): Boolean {
        return (row.categoryIndex == categoryIndex)
                && isDishOrPlaceholder()
                && (row.page == page)
    }

    // 1-based page number of a zero-based row position
    private fun Int.page() = floor(this / PAGE_SIZE.toDouble()).toInt() + 1

    /**
     * Turns the -1 that indexOfFirst returns for no match into null.
     */
    private fun Int.indexOrNull(): Int? = if (this >= 0) this else null

    companion object {
        /**
         * Rows per page for page(): row 19 is page 1 and row 20 is page 2.
         */
        const val PAGE_SIZE = 20
    }
}
