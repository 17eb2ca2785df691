/*
 * Models the Gson-parsed dish profile and maps it to the top-section UI model of the dish screen.
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps
 * those defaults for keys the JSON omits. toUIModel copies fields across, converts id and minQty
 * with intValue, and takes its images from photos.
 */
package com.renvonex.the_chefz.model.dishProfile

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.data.remote.model.CustomerOptionsGroup
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model.DishTopSectionModelUI
import com.renvonex.the_chefz.utils.extentions.intValue

/**
 * dishTotal starts empty. offerEnabled is false when offerEnabled is null.
 */
fun DataDishProfileDetails.toUIModel(): DishTopSectionModelUI {
    // quantity and minQty both come from minQty.intValue(1), so the screen's quantity starts equal
    // to its minimum. imageUrl is the first photo's url, or null when photos is null or empty.
    // imageListUrl is null when photos is null and turns a null photo or url into an empty string.
    return DishTopSectionModelUI(
        dishId = id?.intValue(),
        dishName = name,
        chefName = chefName,
        chefId = chefId,
        dishDescription = about,
        dishPrice = oldPrice,
        dishPriceAfterDiscount = pricePerQty,
        rating = avgRating,
        reviewsCount = ratingCount,
        deliveryTime = minPrepTime,
        serves = numberOfServes,
        dishTotal = "",
        quantity = minQty.intValue(1),
        minQty = minQty.intValue(1),
        imageUrl = photos?.getOrNull(0)?.url,
        imageListUrl = photos?.map { it?.url.orEmpty() },
        isFavorite = favoriteDish,
        offerEnabled = offerEnabled == true
    )
}

/**
 * Most fields are nullable, but isOutOfStock defaults to false and favoriteDish is a non-null
 * Boolean. favoriteDish, isCustomerOptionsEnabled and offerEnabled are var, so they can change
 * after parsing. offerData is typed Any, so Gson fills it with generic maps, lists or primitives.
 */
data class DataDishProfileDetails(

	@field:SerializedName("addons")
	val addons: List<AddOns>? = null,

	@field:SerializedName("customerOptionsGroup")
	val customerOptionsGroup: List<CustomerOptionsGroup>? = null,

	@field:SerializedName("pricePerQty")
	val pricePerQty: String? = null,

	@field:SerializedName("about")
	val about: String? = null,

	@field:SerializedName("chefName")
	val chefName: String? = null,

	@field:SerializedName("discount")
	val discount: Discount? = null,

	@field:SerializedName("chefProfilePic")
	val chefProfilePic: String? = null,

	@field:SerializedName("returnDeliveryOnly")
	val returnDeliveryOnly: Boolean? = null,

	@field:SerializedName("photos")
	val photos: List<PhotosItem>? = null,

	@field:SerializedName("enabled")
	val enabled: Boolean? = null,

	@field:SerializedName("chefCategory")
	val chefCategory: String? = null,

	@field:SerializedName("numberOfServes")
	val numberOfServes: String? = null,

	@field:SerializedName("variety")
	val variety: Variety? = null,

	@field:SerializedName("plateInsuranceEnabled")
	val plateInsuranceEnabled: Boolean? = null,

	@field:SerializedName("chefId")
	val chefId: String? = null,

	@field:SerializedName("avgRating")
	val avgRating: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("isCustomerOptionsEnabled")
	var isCustomerOptionsEnabled: Boolean? = null,

	@field:SerializedName("isPhotoAvailable")
	val isPhotoAvailable: Boolean? = null,

	@field:SerializedName("outOfServingTime")
	val outOfServingTime: Boolean? = null,

	@field:SerializedName("preparationOptions")
	val preparationOptions: List<PreparationOptions>? = null,

	@field:SerializedName("ratingCount")
	val ratingCount: String? = null,

	@field:SerializedName("insurancePrice")
	val insurancePrice: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("availability_message")
	val availabilityMessage: String? = null,

	@field:SerializedName("isOutOfStock")
	val isOutOfStock: Boolean? = false,

	@field:SerializedName("minPrepTime")
	val minPrepTime: String? = null,

	@field:SerializedName("minQty")
	val minQty: String? = null,

	@field:SerializedName("favoriteDish")
	var favoriteDish: Boolean = false,

	@SerializedName("offer_enabled")
	var offerEnabled: Boolean? = null,

	@SerializedName("offer")
	val offerData: Any? = null,

	@SerializedName("old_price")
	val oldPrice: String? = null

) {

	// Treats a missing offer_enabled as false, the same rule toUIModel uses for offerEnabled.
	fun hasOffer(): Boolean = offerEnabled ?: false

}
