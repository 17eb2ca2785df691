/*
 * Drives a dish detail screen. It loads the dish through DishInteractor, publishes the quantity,
 * unit price, serves and total through LiveData, and recomputes the total from the list of option
 * sections. Before adding to the cart, it checks every customer option group against its minimum,
 * then maps the selected sections into an AddToCartRequest. After a successful add, it refreshes
 * the stored cart count and signals the screen to close. calcTotal reads countLiveData and
 * pricePerDishLiveData, so those must be set first, and addToCart sends nothing until fetchData
 * has filled topSectionLiveData.
 */
package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.interactors.DishInteractor
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.CustomerOptionsGroup
import com.renvonex.the_chefz.model.cart.addToCartRequest.AddonsItem
import com.renvonex.the_chefz.model.cart.addToCartRequest.CustomerOptionsItem
import com.renvonex.the_chefz.model.cart.addToCartRequest.PreparationOptionsItem
import com.renvonex.the_chefz.model.cart.addToCartRequest.Variety
import com.renvonex.the_chefz.model.dishProfile.DishPriceUI
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.AddMoreOptionSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.BaseDishModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.CheckBoxItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.CustomerOptionAction
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.DishTopSectionModelUI
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.RadioItemSectionModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.SectionType
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.intValue

import java.util.Locale

class NewDishProfileViewModel(
    private val dishInteractor: DishInteractor,
    private val prefsDao: PrefsDao
) : ViewModel() {

    /**
     * Starts as an empty list and is filled with postValue once the section list arrives from
     * fetchData.
     */
    val mainDishProfileData = MutableLiveData<List<BaseDishModel>>(listOf())

    val topSectionLiveData = MutableLiveData<DishTopSectionModelUI>()
    /**
     * Defaults to 1. fetchData can later set it to null, and calcTotal and mapDataToRequestData
     * both fall back to 1 in that case.
     */
    val countLiveData = MutableLiveData<Int>(1)
    val totalPriceLiveData = MutableLiveData<Double>()
    val pricePerDishLiveData = MutableLiveData<DishPriceUI>()

    val serveNumber = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    val errorCode: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Receives the first customer option group that fails checkDataSelectedIsValid, so the screen
     * can point at that group.
     */
    val errorMessageCustomerGroup: MutableLiveData<CustomerOptionsGroup> = MutableLiveData()

    val loadingBtn = MutableLiveData<Boolean>()
    val closeScreen = MutableLiveData<Boolean>()
    val reAddItem = MutableLiveData<Boolean>()



    /**
     * The first callback applies the dish-level data and the second applies the section list. In
     * the second, varietySelected runs before calcTotal because a selected variety replaces the
     * unit price that calcTotal multiplies.
     */
    fun fetchData(id: String, chefId: String?) {
        dishInteractor.getDishDetails(id, chefId, {
            topSectionLiveData.value = it
            // it is nullable here, so the count can become null. Readers of countLiveData
            // substitute 1.
            countLiveData.value = it?.quantity
            serveNumber.value = it?.serves
            pricePerDishLiveData.value = DishPriceUI(
                oldPrice = it?.dishPrice.doubleValue(),
                newPrice = it?.dishPriceAfterDiscount.doubleValue()
            )
        }, { dataList ->
            mainDishProfileData.postValue(dataList)
            varietySelected(dataList)
            calcTotal(dataList)
        }, {
             errorCode.postValue(it)
        }, {
            errorMessage.value = it
        })
    }

    /**
     * Only the first selected VARIETY radio is used. If none is selected, the dish-level serves
     * and prices from fetchData stay in place.
     */
    fun varietySelected(it: ArrayList<BaseDishModel>) {
        val varietySelected = it.filterIsInstance<RadioItemSectionModel>()
            .firstOrNull { it.type == SectionType.VARIETY && it.isSelected }
        varietySelected?.let {
            serveNumber.value = it.numberOfServes
            pricePerDishLiveData.value =
                DishPriceUI(oldPrice = it.oldPrice.doubleValue(), newPrice = it.price.doubleValue())
        }
    }

    /**
     * Mutates the shared top section model in place, then republishes its quantity. The total is
     * not recalculated here, so it only changes when calcTotal runs again.
     */
    fun incrementBtn() {
        topSectionLiveData.value?.let {
            it.increment()
            countLiveData.value = it.quantity
        }
    }

    fun decrementBtn() {
        topSectionLiveData.value?.let {
            it.decrement()
            countLiveData.value = it.quantity
        }
    }

    /**
     * Example: newPrice 20, count 2, one selected addon at 5 and one quantity option at 3 with
     * quantity 2 gives 40 + 10 + 12 = 62.0. A null list yields the base price times count alone.
     */
    fun calcTotal(
        list: List<BaseDishModel>?,
    ) {
        val count = countLiveData.value ?: 1
        // Uses the discounted newPrice, not oldPrice. A missing price makes the base part 0.0.
        val pricePerDish: Double = pricePerDishLiveData.value?.newPrice ?: 0.0
        var totalPrice: Double = pricePerDish * count.toDouble()

        val selectedAddon = list?.filter { it.isSelected && it.type == SectionType.ADDON }
        val selectedCustomerOptionsSingleSelection =
            list?.filter { it.isSelected && it.type == SectionType.CUSTOMER_OPTION_SINGLE_SELECTED }
        val selectedCustomerOptionsChoose =
            list?.filter { it.isSelected && it.type == SectionType.CUSTOMER_OPTION_MULTI_SELECTED }
        // Unlike the other filters, this ignores isSelected. Every quantity section adds price
        // times its quantity, so quantity 0 adds nothing.
        val customerOptionsAddMoreQuantity = list?.filter { it.type ==  SectionType.CUSTOMER_OPTION_QUANTITY_SELECTED }

        // Each cast assumes the section class that matches its type. A section of another class
        // with that type would throw ClassCastException.
        selectedAddon?.forEach { totalPrice += (it as CheckBoxItemSectionModel).price.doubleValue() * count.toDouble() }
        selectedCustomerOptionsSingleSelection?.forEach {
            totalPrice += (it as RadioItemSectionModel).price.doubleValue() * count.toDouble()
        }
        selectedCustomerOptionsChoose?.forEach {
            totalPrice += (it as CheckBoxItemSectionModel).price.doubleValue() * count.toDouble()
        }
        customerOptionsAddMoreQuantity?.forEach {
            totalPrice += (it as AddMoreOptionSectionModel).price.doubleValue() * it.quantity * count.toDouble()
        }

        // Rounds to two decimals by formatting with Locale.ENGLISH, so the decimal separator is a
        // dot, and then parsing back with doubleValue.
        totalPriceLiveData.value = String.format(Locale.ENGLISH, "%.2f", totalPrice).doubleValue()
    }

    /**
     * Returns a flipped copy only. The caller must put it back into the list and call calcTotal
     * itself.
     */
    fun selectOrDeselectCheckbox(item: CheckBoxItemSectionModel) : CheckBoxItemSectionModel {
        return item.copy(isSelectedValue = !item.isSelected)
    }

    fun changeItemsInRadioBtn(item: RadioItemSectionModel, value: Boolean) : RadioItemSectionModel {
        return item.copy(isSelectedValue = value)
    }

    // true while the group of the item still has fewer selected options than its maximum
    private fun canSelectCustomerOption(item: CheckBoxItemSectionModel, currentList: List<BaseDishModel>) : Boolean {
        val count = currentList.filter {
            it.type == SectionType.CUSTOMER_OPTION_MULTI_SELECTED && it.isSelected }
            .filter { (it as CheckBoxItemSectionModel).parentId == item.parentId }.size
        // A group id not found in listOfCustomerGroup is treated as allowing one selection.
        // Example: maximum 3 with 2 already selected gives 2 < 3, which is true.
        val maximum = getCustomerOptionGroupById(item.parentId)?.maximum ?: 1
        return count < maximum
    }

    private fun getCustomerOptionGroupById(id: String?) : CustomerOptionsGroup? {
         return dishInteractor.listOfCustomerGroup.find { it.id == id }
    }

    /**
     * Adding to the cart is allowed only when the stored login status is true.
     */
    fun canAddToCart(): Boolean{
        return prefsDao.loginStatus
    }

    /**
     * Returns null when no top section is loaded yet, which makes addToCart send nothing. Selected
     * addons, preparation options and the first selected variety become id-only items.
     */
    private fun mapDataToRequestData(list: List<BaseDishModel>, note: String) : com.renvonex.the_chefz.model.cart.addToCartRequest.AddToCartRequest? {
        val topSectionVal: DishTopSectionModelUI = topSectionLiveData.value ?: return null

        val dishId: Int? = topSectionVal.dishId
        // Falls back to 1 when the count is null.
        val quantityVal: Int = countLiveData.value ?: 1

        // add ons
        val selectedAddon = list.filter { it.isSelected && it.type == SectionType.ADDON }
        val addOnsItemList = ArrayList<AddonsItem?>()
        selectedAddon.forEach {
            val id = (it as CheckBoxItemSectionModel).id
            val addonItem = AddonsItem(addonId = id.intValue())
            addOnsItemList.add(addonItem)
        }

        // preparation options
        val selectedPreparationOptions = list.filter { it.isSelected && it.type == SectionType.PREPARATION_OPTIONS }
        val preparationOptionsItemList = ArrayList<PreparationOptionsItem>()
        selectedPreparationOptions.forEach {
            val id = (it as RadioItemSectionModel).id
            val preparationOptionsItem = PreparationOptionsItem(optionPreparationId = (id).intValue())
            preparationOptionsItemList.add(preparationOptionsItem)
        }

        // variety
        val selectedVariety = list.firstOrNull { it.isSelected && it.type == SectionType.VARIETY } as? RadioItemSectionModel
        val varietyItem = selectedVariety?.let {
            Variety(
                optionVarietyId = it.id.intValue(),
            )
        }

        // Customer options single selection
        val customOptionsItemList = ArrayList<CustomerOptionsItem>()
        // Single and multi customer options are always sent with qty 1, and all of them share one
        // list with the quantity options.
        val selectedCustomerOptionsSingleSelection =
            list.filter { it.isSelected && it.type == SectionType.CUSTOMER_OPTION_SINGLE_SELECTED }
        selectedCustomerOptionsSingleSelection.forEach {
            val id = (it as RadioItemSectionModel).id
            val customerOptionsItem = CustomerOptionsItem(customerOptionId = (id ).intValue(),
                qty = 1)
            customOptionsItemList.add(customerOptionsItem)
        }

        val selectedCustomerOptionsChoose =
            list.filter { it.isSelected && it.type == SectionType.CUSTOMER_OPTION_MULTI_SELECTED }
        selectedCustomerOptionsChoose.forEach {
            val id = (it as CheckBoxItemSectionModel).id
            val customerOptionsItem = CustomerOptionsItem(customerOptionId = id.intValue(),
                    qty = 1)
            customOptionsItemList.add(customerOptionsItem)
        }

        // Every quantity-type section is sent with its own quantity, whether or not it is
        // selected, so items with qty 0 can appear.
        val customerOptionsAddMoreQuantity = list.filter { it.type ==  SectionType.CUSTOMER_OPTION_QUANTITY_SELECTED }
        customerOptionsAddMoreQuantity.forEach {
            val id = (it as AddMoreOptionSectionModel).id
            val customerOptionsItem = CustomerOptionsItem(customerOptionId = (id ).intValue(),
                qty = it.quantity)
            customOptionsItemList.add(customerOptionsItem)
        }

        return com.renvonex.the_chefz.model.cart.addToCartRequest.AddToCartRequest(
            addons =  addOnsItemList,
            customerOptions = customOptionsItemList,
            preparationOptions = preparationOptionsItemList,
            dishId = dishId,
            qty = quantityVal,
            noteToChef = note,
            variety = varietyItem,
        )
    }

    /**
     * The success path leaves loadingBtn true and goes on to getCurrentCartCount, which closes the
     * screen. Only the two error paths clear the loading state.
     */
    private fun sendData(request: com.renvonex.the_chefz.model.cart.addToCartRequest.AddToCartRequest){
        loadingBtn.value = true
        dishInteractor.addToCart(request, {
            getCurrentCartCount()
        }, {
            errorCode.postValue(it)
            loadingBtn.value = false
        }, {
            errorMessage.postValue(it)
            loadingBtn.value = false
        })
    }

    /**
     * Checks groups in three passes (single, multi, quantity) and stops at the first group that
     * fails, publishing it to errorMessageCustomerGroup.
     */
    private fun checkDataSelectedIsValid(list: List<BaseDishModel>) : Boolean {
        val singleCustomerOptions = list.filter { it.isSelected && it.type == SectionType.CUSTOMER_OPTION_SINGLE_SELECTED }
        for (item in dishInteractor.listOfCustomerGroup) {
            if (item.isSingleSelection) {
                val result = singleCustomerOptions.firstOrNull {
                    (it as RadioItemSectionModel).isSelected && it.parentId == item.id
                }
                // A single-selection group fails only when it has no selected option and its
                // minimum is above 0.
                if (result == null &&
                    item.minimum > 0) {
                    errorMessageCustomerGroup.value = item
                    return false
                }
            }
        }
        val multiCustomerOptions = list.filter { it.isSelected && it.type == SectionType.CUSTOMER_OPTION_MULTI_SELECTED }
        for (item in dishInteractor.listOfCustomerGroup) {
            if (item.isMultiSelection) {
                val result = multiCustomerOptions.filter {
                    (it as CheckBoxItemSectionModel).isSelected && it.parentId == item.id
                }
                // Example: minimum 2 with one selected checkbox in the group gives 1 < 2, which
                // fails.
                if (result.size < item.minimum) {
                    errorMessageCustomerGroup.value = item
                    return false
                }
            }
        }
        val addMoreCustomerOptions = list.filter { it.type ==  SectionType.CUSTOMER_OPTION_QUANTITY_SELECTED }
        for (item in dishInteractor.listOfCustomerGroup) {
            if (item.isQuantitySelection) {
                // Reads the group counter from the first matching section only.
                // updateTotalCountForQuantitySelection keeps that counter equal across all of the
                // group's sections.
                val result = addMoreCustomerOptions.firstOrNull {
                    (it as AddMoreOptionSectionModel).parentId == item.id
                }
                // Elvis binds tighter than <, so a missing section or counter counts as 0 and is
                // compared with the minimum.
                if ((result as? AddMoreOptionSectionModel)?.currentCountForGroup?: 0 < item.minimum) {
                    errorMessageCustomerGroup.value = item
                    return false
                }
            }
        }

        return true
    }

    /**
     * The note is passed unchanged as noteToChef.
     */
    fun addToCart(list: List<BaseDishModel>, note: String) {
        if (checkDataSelectedIsValid(list)) {
            val model = mapDataToRequestData(list, note)
            model?.let {
                sendData(it)
            }
        }
    }

    /**
     * On success it sets reAddItem while leaving loadingBtn true. Only the error path clears the
     * loading state.
     */
    fun deleteCart() {
        loadingBtn.value = true
        dishInteractor.deleteCart( {
            reAddItem.value = true
        }) {
            errorMessage.postValue(it)
            loadingBtn.value =false
        }
    }

    /**
     * Stores the cart total reported by the interactor. If that total is null or the call fails,
     * the locally stored count is raised by one instead. Both paths close the screen.
     */
    private fun getCurrentCartCount() {
        dishInteractor.getCartItem({ total ->
            prefsDao.cartItemCount = total ?: (prefsDao.cartItemCount + 1) 
            closeScreen.value = true
        }, {
            prefsDao.cartItemCount = prefsDao.cartItemCount + 1
            closeScreen.value = true
        })
    }

    /**
     * Returns a copy with quantity plus one. No upper limit is checked here, and the caller must
     * also update the group counter and the total.
     */
    fun increaseAddMoreOption(
        item: AddMoreOptionSectionModel,
    ): AddMoreOptionSectionModel {
        return item.copy(quantity = item.quantity + 1)
    }

    /**
     * Changes the list in place. Every quantity section with the same parentId gets the same new
     * counter, for example 2 becomes 3 on INCREASE. Any action other than INCREASE subtracts one.
     */
    fun updateTotalCountForQuantitySelection(
        item: AddMoreOptionSectionModel,
        list: ArrayList<BaseDishModel>,
        action: CustomerOptionAction
    ) {
        for (index in list.indices) {
            val item2 = list[index]
            if (item2.type == SectionType.CUSTOMER_OPTION_QUANTITY_SELECTED) {
                if ((item2 as? AddMoreOptionSectionModel)?.parentId == item.parentId) {
                    list[index] = (item2 as AddMoreOptionSectionModel).copy(currentCountForGroup = if (action == CustomerOptionAction.INCREASE){
                        item2.currentCountForGroup.plus(1)
                    } else {
                        item2.currentCountForGroup.minus(1)
                    })
                }
            }
        }
    }

    fun updateTotalCountForMultiSelection(
        item: CheckBoxItemSectionModel,
        list: ArrayList<BaseDishModel>,
        action: CustomerOptionAction
    ) {
        // Only SELECT is limited by the group maximum, counted over the selected items in the list
        // as passed. Every other action re-enables selection.
        val canAdd = if (action == CustomerOptionAction.SELECT) canSelectCustomerOption(item, list) else true

        for (index in list.indices) {
            val item2 = list[index]
            if (item2.type == SectionType.CUSTOMER_OPTION_MULTI_SELECTED) {
                if ((item2 as? CheckBoxItemSectionModel)?.parentId == item.parentId) {
                    // Applies canSelect to every multi-select checkbox of the same group. For
                    // example, with maximum 2 and two already selected, all of them become
                    // unselectable.
                    list[index] = (item2 as CheckBoxItemSectionModel).copy(canSelect = canAdd)
                }
            }
        }
    }

    /**
     * Returns a copy with quantity minus one. No lower limit is checked here.
     */
    fun decreaseAddMoreOption(item: AddMoreOptionSectionModel): AddMoreOptionSectionModel {
        return item.copy(quantity = item.quantity - 1)
    }
}
