/*
 * Turns a dish-details response into the ordered list of sections for the dish profile screen, and
 * passes cart actions to the repositories. Every outcome goes back through callbacks supplied by
 * the caller. getDishDetails first hands over the top section. It then builds the body in a fixed
 * order: varieties, preparation option groups, customer option groups, then add-ons. Each block is
 * a title, its items and a grey separator, and the list goes to a second callback. It also refills
 * the public listOfCustomerGroup with the customer groups it rendered. addToCart, getCartItem and
 * deleteCart each launch a main-dispatcher coroutine whose exception handler sends thrown errors
 * to the error callback as text.
 */
package com.renvonex.the_chefz.data.interactors

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.CustomOption
import com.renvonex.the_chefz.data.remote.model.CustomerOptionsGroup
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.DishRepository
import com.renvonex.the_chefz.model.CartItemDataContent
import com.renvonex.the_chefz.model.cart.addToCartRequest.AddToCartRequest
import com.renvonex.the_chefz.model.dishProfile.AddOns
import com.renvonex.the_chefz.model.dishProfile.DataDishProfileDetails
import com.renvonex.the_chefz.model.dishProfile.ItemsItemPrepareOptions
import com.renvonex.the_chefz.model.dishProfile.ItemsItemVariety
import com.renvonex.the_chefz.model.dishProfile.toUIModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.AddMoreOptionSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.BaseDishModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.CheckBoxItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.DishTopSectionModelUI
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.GreySeperatorSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.RadioItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.SectionType
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.SelectTitleSectionModel
import com.renvonex.the_chefz.utils.Coroutines
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no screen state apart from listOfCustomerGroup. Every result is delivered through lambdas
 * passed into each call, so callers decide how success and each kind of failure are shown.
 */
class DishInteractor(
    private val dishRepository: DishRepository,
    private val cartRepository: CartRepository
) {
    /**
     * Cleared and refilled only by a successful getDishDetails, in response order. It gets groups
     * only when isCustomerOptionsEnabled is true, so it can end up empty. A failed fetch leaves
     * the groups from the previous success in place.
     */
    val listOfCustomerGroup: ArrayList<CustomerOptionsGroup> = ArrayList()
    /**
     * Status codes that getDishDetails and addToCart route to handleErrorWithCode instead of
     * showErrorMsg. Any code not listed here falls through to the server's status message.
     * Membership is a plain linear contains check.
     */
    private val errorsCodeShouldHandleFromMySide = arrayOf(
        1204,
        1208,
        1205,
        1209,
        1207,
        1312,
        1203,
        1318,
        1206,
        1331,
        404,
        1032,
    )


    /**
     * Both success and successData fire only when response.success is exactly true. On failure,
     * exactly one of handleErrorWithCode or showErrorMsg fires, depending on whether status_code
     * is in errorsCodeShouldHandleFromMySide.
     */
    fun getDishDetails(
        dishId: String,
        chefId: String?,
        success: (data: DishTopSectionModelUI?) -> Unit,
        successData: (list: ArrayList<BaseDishModel>) -> Unit,
        handleErrorWithCode: (code: Int) -> Unit,
        showErrorMsg: (statusMessage: String) -> Unit,
    ) {
        Coroutines.main {
            val response = dishRepository.getDishDetails(dishId, chefId)

            // A null success flag counts as failure here, the same as false.
            if (response.success == true) {
                val data: DataDishProfileDetails? = response.data
                // When data is null, topSection is null, and success is still invoked with null
                // before an empty section list is delivered.
                val topSection: DishTopSectionModelUI? = data?.toUIModel()
                success(topSection)

                val listOfSections = ArrayList<BaseDishModel>()
                // Emptied before rebuilding, so groups from an earlier dish do not pile up across
                // calls.
                listOfCustomerGroup.clear()
                // The variety block is skipped entirely, title and separator included, when items
                // is null or empty.
                if ((data?.variety?.items?.size ?: 0) > 0) {
                    listOfSections.add(createVarietyOptionTitles())
                    listOfSections.addAll(
                        createVarietyOptionData(
                            varietyList = data?.variety?.items ?: listOf()
                        )
                    )
                    listOfSections.add(GreySeperatorSectionModel())
                }

                // Each preparation group gets parent id index + 1, so the first group is "1" and
                // the second "2". Starting at 1 keeps them apart from the "0" parent id used for
                // varieties. A null group still adds a title with an empty name and a separator.
                data?.preparationOptions?.forEachIndexed { index, preparationOptions ->
                    listOfSections.add(
                        createPreparationOptionsTitles(
                            title = preparationOptions?.name ?: ""
                        )
                    )
                    listOfSections.addAll(
                        createPreparationOptionsData(
                            parentID = (index + 1).toString(),
                            list = preparationOptions?.items ?: listOf()
                        )
                    )
                    listOfSections.add(GreySeperatorSectionModel())
                }
                if (data?.isCustomerOptionsEnabled == true) {
                    // Each group is recorded in listOfCustomerGroup at the same moment its title
                    // is added, so that list and the customer titles stay in the same order.
                    data.customerOptionsGroup?.forEachIndexed { _, customerOptionsGroup ->
                        listOfSections.add(createCustomerOptionsTitles(customerOptionsGroup))
                        listOfCustomerGroup.add(customerOptionsGroup)

                        // Only the first matching flag counts, checked in the order single, multi,
                        // quantity. A group with none of these flags set still gets its title and
                        // separator, and is still recorded, but contributes no items.
                        if (customerOptionsGroup.isSingleSelection) {
                            listOfSections.addAll(
                                createCustomerOptionsForSingleSelection(
                                    list = customerOptionsGroup.options,
                                    parentID = customerOptionsGroup.id,
                                    showPrice = customerOptionsGroup.isPriceEnable,
                                    minimumOptionGroup = customerOptionsGroup.minimum

                                )
                            )
                        } else if (customerOptionsGroup.isMultiSelection) {
                            listOfSections.addAll(
                                createCustomerOptionsForMultiSelection(
                                    list = customerOptionsGroup.options,
                                    parentID = customerOptionsGroup.id,
                                    showPrice = customerOptionsGroup.isPriceEnable,
                                    maxForGroup = customerOptionsGroup.maximum
                                )
                            )
                        } else if (customerOptionsGroup.isQuantitySelection) {
                            listOfSections.addAll(
                                createCustomerOptionsForQuantitySelection(
                                    list = customerOptionsGroup.options,
                                    parentID = customerOptionsGroup.id,
                                    showPrice = customerOptionsGroup.isPriceEnable,
                                    maxForGroup = customerOptionsGroup.maximum,
                                    showQuantity = customerOptionsGroup.isQuantityEnable
                                )
                            )
                        }
                        // Every customer group ends with a separator, whichever selection branch
                        // ran.
                        listOfSections.add(GreySeperatorSectionModel())
                    }
                }
                // Add-ons come last. Like varieties, the block is skipped when the list is null or
                // empty.
                if ((data?.addons?.size ?: 0) > 0) {
                    listOfSections.add(createAddonsTitles())
                    listOfSections.addAll(
                        createAddonsData(
                            list = data?.addons ?: listOf()
                        )
                    )
                    listOfSections.add(GreySeperatorSectionModel())
                }

                // Called once with the finished list, after top-section success. On success it is
                // invoked even when every block was skipped and the list is empty.
                successData.invoke(listOfSections)
            } else {
                if (errorsCodeShouldHandleFromMySide.contains(response.status_code)) {
                    handleErrorWithCode.invoke(response.status_code)
                } else {
                    // A null status message is passed on as an empty string.
                    showErrorMsg.invoke(response.status_message ?: "")
                }
            }
        }
    }


    /**
     * Header for the variety block. Its text comes from a string resource, so title stays empty
     * and selection bounds are 0. haveSubTitle is off here, unlike customer group headers.
     */
    private fun createVarietyOptionTitles(
    ): SelectTitleSectionModel {
        return SelectTitleSectionModel(
            id = null,
            titleRes = R.string.your_choice,
            title = "",
            minimumSelection = 0,
            maximumSelection = 0,
            0,
            "",
            haveSubTitle = false,
        )
    }

    /**
     * Header for the add-on block, also resource-based, leaving haveSubTitle at its default.
     */
    private fun createAddonsTitles(): SelectTitleSectionModel {
        return SelectTitleSectionModel(
            id = null,
            titleRes = R.string.cooking_options,
            title = "",
            minimumSelection = 0,
            maximumSelection = 0,
            0,
            "",
        )
    }

    /**
     * Header for one preparation group. The text comes from the server name rather than a
     * resource, so titleRes is null.
     */
    private fun createPreparationOptionsTitles(
        title: String
    ): SelectTitleSectionModel {
        return SelectTitleSectionModel(
            id = null,
            titleRes = null,
            title = title,
            minimumSelection = 0,
            maximumSelection = 0,
            0,
            "",
        )
    }

    /**
     * The only header that carries a real id and real min/max bounds from the group. It also turns
     * on the subtitle and uses the TITLE_CUSTOMER_OPTION section type.
     */
    private fun createCustomerOptionsTitles(
        item: CustomerOptionsGroup   //item has (id, name, isMultiSelection->, isSingleSelection, minimum, maximum)
    ): SelectTitleSectionModel {
        return SelectTitleSectionModel(
            id = item.id,
            titleRes = null,
            title = item.name,
            minimumSelection = item.minimum,
            maximumSelection = item.maximum,
            0,
            "",
            haveSubTitle = true,
            sectionType = SectionType.TITLE_CUSTOMER_OPTION
        )
    }

    /**
     * Varieties behave as one radio group under parent "0". The first item starts selected, and
     * only the final index is marked last. With three varieties, index 0 has isSelectedValue true
     * and index 2 has isLastItem true. Missing fields on an item become empty strings, and
     * isOutOfStock becomes false.
     */
    private fun createVarietyOptionData(
        varietyList: List<ItemsItemVariety?>
    ): List<RadioItemSectionModel> {
        val listData = ArrayList<RadioItemSectionModel>()
        varietyList.forEachIndexed { index, item ->
            listData.add(
                RadioItemSectionModel(
                    parentId = "0",
                    id = item?.optionVarietyId ?: "",
                    title = item?.name ?: "",
                    subTitle = item?.description ?: "",
                    oldPrice = item?.oldPrice ?: "",
                    price = item?.price ?: "",
                    numberOfServes = item?.numberOfServes ?: "",

                    sectionType = SectionType.VARIETY,
                    availabilityMessage = item?.availabilityMessage ?: "",
                    isOutOfStock = item?.isOutOfStock ?: false,
                    showFreeLabel = false,
                    showPrice = true,

                    isLastItem = (index == varietyList.size - 1),
                    isSelectedValue = (index == 0),
                )
            )
        }
        return listData
    }

    /**
     * Add-ons are checkboxes with an empty parentId. Every one is selectable with the price shown
     * and no free label, and the last index is flagged as last.
     */
    private fun createAddonsData(
        list: List<AddOns?>
    ): List<CheckBoxItemSectionModel> {
        val listData = ArrayList<CheckBoxItemSectionModel>()
        list.forEachIndexed { index, item ->
            listData.add(
                CheckBoxItemSectionModel(
                    parentId = "",
                    id = item?.addonId.toString(),
                    title = item?.name ?: "",
                    price = item?.price ?: "",
                    oldPrice = item?.oldPrice ?: "",
                    isLastItem = (index == list.size - 1),
                    sectionType = SectionType.ADDON,
                    showFreeLabel = false,
                    false,
                    canSelect = true,
                    showPrice = true,
                )
            )
        }
        return listData
    }

    /**
     * Unlike varieties and preparation options, no radio item starts selected here. Price
     * visibility follows the group's isPriceEnable, and the free label follows each option's
     * isFree.
     */
    private fun createCustomerOptionsForSingleSelection(
        list: List<CustomOption>,
        parentID: String,
        showPrice: Boolean,
        minimumOptionGroup: Int
    ): List<RadioItemSectionModel> {
        val listData = ArrayList<RadioItemSectionModel>()

        list.forEachIndexed { index, item ->
            listData.add(
                RadioItemSectionModel(
                    id = item.customerOptionId.toString(),
                    parentId = parentID,
                    title = item.name ?: "",
                    price = item.price,
                    oldPrice = item.oldPrice,
                    subTitle = "",
                    numberOfServes = "",
                    sectionType = SectionType.CUSTOMER_OPTION_SINGLE_SELECTED,
                    showFreeLabel = item.isFree,
                    isSelectedValue = false,
                    isLastItem = (index == list.size - 1),
                    showPrice = showPrice,
                )
            )
        }
        return listData
    }

    /**
     * Each option becomes a checkbox tied to the group id, always selectable. Price visibility
     * comes from the group, and the free label comes from the option.
     */
    private fun createCustomerOptionsForMultiSelection(
        list: List<CustomOption>,
        parentID: String,
        showPrice: Boolean,
        maxForGroup: Int
    ): List<CheckBoxItemSectionModel> {
        val listData = ArrayList<CheckBoxItemSectionModel>()
        list.forEachIndexed { index, item ->
            listData.add(
                CheckBoxItemSectionModel(
                    parentId = parentID,
                    id = item.customerOptionId.toString(),
                    title = item.name ?: "",
                    price = item.price,
                    oldPrice = item.oldPrice,
                    isLastItem = (index == list.size - 1),
                    sectionType = SectionType.CUSTOMER_OPTION_MULTI_SELECTED,
                    showFreeLabel = item.isFree,
                    false,
                    canSelect = true,
                    showPrice = showPrice,
                )
            )
        }
        return listData
    }

    private fun createCustomerOptionsForQuantitySelection(
        list: List<CustomOption>,
        parentID: String,
        showPrice: Boolean,
        maxForGroup: Int,
        showQuantity: Boolean
    ): List<AddMoreOptionSectionModel> {
        // sum of the minimum quantities of all options in the group
        var v = 0
        // For minimums 1, 0 and 2, v ends at 3. Every item in the group then gets
        // currentCountForGroup 3, while each starts with quantity equal to its own minimum.
        list.forEach {
            v += it.minimum
        }

        val listData = ArrayList<AddMoreOptionSectionModel>()
        // Each item carries both its own bounds (min and max from the option) and the group-wide
        // cap maxTotalForGroup taken from the group's maximum. showQuantity follows the group's
        // isQuantityEnable.
        list.forEachIndexed { index, item ->
            listData.add(
                AddMoreOptionSectionModel(
                    parentId = parentID,

                    id = item.customerOptionId.toString(),

                    showPrice = showPrice,
                    showQuantity = showQuantity,
                    price = item.price,
                    oldPrice = item.oldPrice,
                    title = item.name ?: "",

                    max = item.maximum,
                    currentCountForGroup = v,
                    maxTotalForGroup = maxForGroup,
                    min = item.minimum,
                    quantity = item.minimum,

                    isLastItem = (index == list.size - 1),
                    sectionType = SectionType.CUSTOMER_OPTION_QUANTITY_SELECTED,
                    showFreeLabel = item.isFree,
                )
            )
        }
        return listData
    }

    /**
     * Preparation choices are radios under the parentID given by getDishDetails. Price and
     * subtitle fields are left empty, and as with varieties, the first item starts selected.
     */
    private fun createPreparationOptionsData(
        list: List<ItemsItemPrepareOptions?>,
        parentID: String,
    ): List<RadioItemSectionModel> {
        val listData = ArrayList<RadioItemSectionModel>()

        list.forEachIndexed { index, item ->
            listData.add(
                RadioItemSectionModel(
                    parentId = parentID,
                    id = item?.optionPreparationId.toString(),
                    title = item?.name ?: "",
                    subTitle = "",
                    price = "",
                    oldPrice = "",
                    numberOfServes = "",
                    sectionType = SectionType.PREPARATION_OPTIONS,
                    showFreeLabel = false,
                    showPrice = true,
                    isLastItem = (index == list.size - 1),
                    isSelectedValue = (index == 0),
                )
            )
        }
        return listData
    }


    /**
     * Posts the request through dishRepository. A success flag that is false or null is split into
     * coded versus message errors, the same way as in getDishDetails.
     */
    fun addToCart(
        request: AddToCartRequest,
        success: () -> Unit,
        handleErrorWithCode: (code: Int) -> Unit,
        showErrorMsg: (statusMessage: String) -> Unit,
    ) {
        // A new scope is created per call. A thrown exception reaches showErrorMsg as its
        // localized message, or an empty string when that is null.
        CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, it ->
            showErrorMsg.invoke(it.localizedMessage ?: "")
        }) {
            val response = dishRepository.addToCart(request)
            if (response.success == true) {
                success.invoke()
            } else {
                if (errorsCodeShouldHandleFromMySide.contains(response.status_code)) {
                    handleErrorWithCode.invoke(response.status_code)
                } else {
                    showErrorMsg.invoke(response.status_message ?: "")
                }
            }
        }
    }

    /**
     * Passes only the count from the response data. It may be null when the data or its count is
     * absent. Any failure, flagged or thrown, goes to the single error callback as text.
     */
    fun getCartItem(
        success: (count: Int?) -> Unit,
        error: (statusMessage: String) -> Unit,
    ) {
        CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, it ->
            error.invoke(it.localizedMessage ?: "")
        }) {
            val response = dishRepository.getCartItem()
            if (response.success == true) {
                val data: CartItemDataContent? = response.data
                success.invoke(data?.count)
            } else {
                error.invoke(response.status_message ?: "")
            }
        }
    }

    /**
     * Clears the cart on the server through cartRepository rather than dishRepository.
     */
    fun deleteCart(
        success: () -> Unit,
        error: (statusMessage: String) -> Unit,
    ) {
        CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, it ->
            error.invoke(it.localizedMessage ?: "")
        }) {
            val response = cartRepository.deleteMyCart()
            if (response.success == true) {
                // Runs only after the server reports success, and before success is invoked, so
                // the callback fires after the stored item count has been cleared.
                cartRepository.deleteCartItemCount()
                success.invoke()
            } else {
                // A null status message is passed on as an empty string.
                error.invoke(response.status_message ?: "")
            }
        }
    }
}
