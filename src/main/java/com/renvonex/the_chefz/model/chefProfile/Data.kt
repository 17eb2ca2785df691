/*
 * Holds a chef profile parsed by Gson from the JSON keys named in the SerializedName annotations,
 * with every property nullable except isFavoritee. Besides small helpers for the id, the favourite
 * flag and promotion validity, it implements Parcelable by hand so a profile can be passed between
 * Android components. writeToParcel and the private Parcel constructor form a pair that must read
 * exactly the values written, in the same order and with the same markers. Nullable ints, booleans
 * and nested objects carry a leading 0 or 1 presence flag, while strings go through writeString
 * and readString alone. CREATOR connects the pair to the platform's unparceling.
 */
package com.renvonex.the_chefz.model.chefProfile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.OfferResponse

/**
 * Property order matters because the private Parcel constructor passes its reads by position, so
 * adding or reordering a property means changing both the constructor reads and writeToParcel at
 * the same position.
 */
data class Data(

    @field:SerializedName("rating")
    val rating: String? = null,

    @field:SerializedName("city")
    val city: String? = null,

    @field:SerializedName("orderReminder")
    val orderReminder: Int? = null,

    @field:SerializedName("mostPopular")
    val mostPopularDishes: List<ChefDishes?>? = null,

    @field:SerializedName("about")
    val about: String? = null,

    @field:SerializedName("coverPicture")
    val coverPicture: String? = null,

    @field:SerializedName("cuisine")
    val cuisine: List<CuisineItem?>? = null,

    @field:SerializedName("team")
    val team: String? = null,

    @field:SerializedName("activatedCarService")
    val activatedCarService: String? = null,

    @field:SerializedName("chefCategories")
    val chefCategories: List<ChefCategoriesItem?>? = null,

    @field:SerializedName("isOpened")
    val isOpened: Int? = null,

    @field:SerializedName("availabilityAlert")
    val availabilityAlert: AvailabilityAlert? = null,

    @field:SerializedName("profilePicture")
    val profilePicture: String? = null,

    @field:SerializedName("reviews")
    val reviews: String? = null,

    @field:SerializedName("promotion_details")
    val promotionDetails: PromotionDetails? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("promotion_message")
    val promotionMessage: String? = null,

    @field:SerializedName("cart_total")
    val cartTotal: String? = null,

    @field:SerializedName("number_of_items_in_the_cart")
    val numberOfItemsInTheCart: String? = null,

    @field:SerializedName("promotion_encourage_messages")
    val promotionEncourageMessages: PromotionEncourageMessage? = null,

    @field:SerializedName("promotion_message_for_chef_min_spend")
    val promotionMessageForChefMinSpend: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("branch_id")
    val branchId: Int? = null,

    @field:SerializedName("availabilityStatus")
    val availabilityStatus: Int? = null,

    @field:SerializedName("workingHours")
    val workingHours: String? = null,

    @SerializedName("favoriteChef")
    var favoriteChef: Boolean? = null,

    @SerializedName("favoriteChefId")
    var favoriteChefId: Int? = null,

    @SerializedName("isFavorite")
    var isFavoritee: Boolean = false,

    @field:SerializedName("favorite")
    val favorite: List<ChefDishes>? = null,

    @field:SerializedName("competition")
    val competition: Competition? = null,

    @field:SerializedName("specialOffers")
    val specialOffers: List<ChefDishes?>? = null,

    @SerializedName("distance")
    val distance: String? = null,

    val promotion : String? = null,

    val isPickupOnly: Boolean?=false
): OfferResponse(), Parcelable {

    // Only a chef known not to be pickup-only, with a non-blank promotion message, has a valid promotion
    fun isValidPromotion(): Boolean {
        // Example: isPickupOnly = false with promotionMessage = "  " trims to "", so isNullOrEmpty
        // is true and the result is false. A null isPickupOnly makes the != false test true, so it
        // gives false just as true does.
        return !(isPickupOnly != false || promotionMessage?.trim().isNullOrEmpty())
    }

    // Returns 0 when id is null, so callers always get a non-null Int.
    fun id(): Int {
        return id ?: 0
    }

    // Reads isFavoritee, which is separate from both favoriteChef and the favorite dish list.
    // setFavorite can change it after parsing because it is a var.
    fun getFavorite(): Boolean {
        return isFavoritee
    }

    fun setFavorite(item: Boolean) {
        isFavoritee = item
    }

    // Arguments are evaluated left to right, so each read takes the next value writeToParcel wrote
    // for that property. For nullable ints, booleans and objects, the first readInt is the
    // presence flag, and a 0 yields null without reading further. Lists use createTypedArrayList,
    // which reads a size and then a flag before each element, matching the size-plus-flag loops on
    // the write side. favorite is read differently, as a size followed by bare elements.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.createTypedArrayList(ChefDishes.CREATOR),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.createTypedArrayList(CuisineItem.CREATOR),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.createTypedArrayList(ChefCategoriesItem.CREATOR),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else AvailabilityAlert.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PromotionDetails.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PromotionEncourageMessage.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ChefDishes.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Competition.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.createTypedArrayList(ChefDishes.CREATOR),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0) null else parcel.readInt()!=0,
    ) {
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in constructor-argument order. p1 is the flags value, passed unchanged to each nested
    // writeToParcel.
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(rating)
        parcel.writeString(city)
        // A lone 0 marks null; otherwise a 1 is followed by the value. Every nullable Int below
        // uses the same pattern.
        if (orderReminder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderReminder)
        }
        // Example: the list [dishA, null] writes 1, 2, then 1 plus dishA's fields, then 0.
        // createTypedArrayList reads this back as a two-element list whose second entry is null.
        if (mostPopularDishes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mostPopularDishes.size)
            mostPopularDishes.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel,p1)
                }
            }
        }
        parcel.writeString(about)
        parcel.writeString(coverPicture)
        if (cuisine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cuisine.size)
            cuisine.forEach {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel,p1)
                }
            }
        }
        parcel.writeString(team)
        parcel.writeString(activatedCarService)
        if (chefCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chefCategories.size)
            chefCategories.forEach {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel,p1)
                }
            }
        }
        if (isOpened == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isOpened)
        }
        if (availabilityAlert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availabilityAlert.writeToParcel(parcel,p1)
        }
        parcel.writeString(profilePicture)
        parcel.writeString(reviews)
        if (promotionDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promotionDetails.writeToParcel(parcel,p1)
        }
        parcel.writeString(name)
        parcel.writeString(promotionMessage)
        parcel.writeString(cartTotal)
        parcel.writeString(numberOfItemsInTheCart)
        if (promotionEncourageMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promotionEncourageMessages.writeToParcel(parcel,p1)
        }
        parcel.writeString(promotionMessageForChefMinSpend)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (branchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(branchId)
        }
        if (availabilityStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availabilityStatus)
        }
        parcel.writeString(workingHours)
        if (favoriteChef == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stores the Boolean as 1 or 0 after the presence flag, and the reader turns it back
            // with != 0.
            parcel.writeInt(if(favoriteChef==true) 1 else 0)
        }
        // favoriteChefId is a var, so Kotlin cannot smart-cast it to Int. The local copy lets
        // writeInt accept the checked value.
        val favoriteChefId = favoriteChefId
        if (favoriteChefId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(favoriteChefId)
        }
        // isFavoritee is non-null, so it is written as a bare 1 or 0 with no presence flag, and
        // the reader uses a single readInt.
        parcel.writeInt(if(isFavoritee) 1 else 0)
        // Elements are non-null here, so only the size comes before them and no per-element flag
        // is written. The reader builds the list with List(size), calling ChefDishes.CREATOR
        // directly.
        if(favorite==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(favorite.size)
            favorite.forEach {
                it.writeToParcel(parcel,p1)
            }
        }
        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competition.writeToParcel(parcel,p1)
        }
        if (specialOffers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialOffers.size)
            specialOffers.forEach {
                if(it==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel,p1)
                }
            }
        }
        parcel.writeString(distance)
        parcel.writeString(promotion)
        // isPickupOnly is a val, so after the null check it smart-casts to Boolean for the 1 or 0
        // write.
        if (isPickupOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isPickupOnly) 1 else 0)
        }
    }

    // Delegates to the private Parcel constructor. newArray returns an all-null array of the
    // requested size, as the Parcelable.Creator contract expects.
    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }
}
