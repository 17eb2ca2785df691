/*
 * A Gson-mapped model of one dish entry that can also travel between Android components as a
 * Parcelable. JSON keys map onto the constructor properties through SerializedName. writeToParcel
 * flattens all 21 properties into a Parcel in declaration order, and the secondary constructor
 * reads them back in exactly that order, so the two must always be edited together. Nested objects
 * are written with their own writeToParcel and rebuilt through their CREATOR.
 */
package com.renvonex.the_chefz.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.PreparationOption
import com.renvonex.the_chefz.model.dishProfile.AddOns

/**
 * Every property except variety and varietyObj has a null default, so those two must always be
 * passed. itemTotal, qty and noteToChef are var and can be changed after parsing.
 */
data class DishesItem(
    @SerializedName("pricePerQty") val pricePerDish: String? = null,
    @SerializedName("customerOption") val customOptions: List<CustomOption>? = null,
    @SerializedName("customerOptionsGroup") val customerOptionsGroup: List<CustomerOptionsGroup>? = null,
    @SerializedName("addon") val addons: List<AddOns>? = null,
    @SerializedName("preparation") val preparationOptions: List<PreparationOption>? = null,
    @SerializedName("discount") val discount: Discount? = null,
    @SerializedName("returnDeliveryOnly") val returnDeliveryOnly: Boolean? = null,
    @SerializedName("minPrepareTime") val minPrepareTime: String? = null,
    @SerializedName("itemId") val itemId: Int? = null,
    @SerializedName("photos") val dishImage: ArrayList<String>? = null,
    @SerializedName("itemTotal") var itemTotal: String? = null,
    @SerializedName("insurancePrice") val insurancePrice: String? = null,
    @SerializedName("plateInsuranceEnabled") val plateInsuranceEnabled: Boolean? = null,
    @SerializedName("id") val dishId: Int? = null,
    @SerializedName("qty") var qty: Int? = null,
    @SerializedName("noteToChef") var noteToChef: String? = null,
    @SerializedName("name") val dishName: String? = null,
    @SerializedName("favoriteDish") val favoriteDish: Boolean? = null,
    @SerializedName("minQty") val minQty: Int? = null,
    @SerializedName("variety") val variety: String?,
    @SerializedName("varietyObj") val varietyObj: Variety?
) : Parcelable {
    // Nullable values other than strings are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<CustomOption>().apply {
            // This block runs only when the presence flag was 1. It then reads a size and that
            // many elements. A list of two options arrives as 1, 2, then the bytes of both
            // options, while an empty list arrives as 1, 0 and comes back empty rather than null.
            val size = parcel.readInt()
            for (i in 0 until size) add(CustomOption.CREATOR.createFromParcel(parcel))
        },
        if (parcel.readInt() == 0) null else ArrayList<CustomerOptionsGroup>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) add(CustomerOptionsGroup.CREATOR.createFromParcel(parcel))
        },
        if (parcel.readInt() == 0) null else ArrayList<AddOns>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) add(AddOns.CREATOR.createFromParcel(parcel))
        },
        if (parcel.readInt() == 0) null else ArrayList<PreparationOption>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) add(PreparationOption.CREATOR.createFromParcel(parcel))
        },
        if (parcel.readInt() == 0) null else Discount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Variety.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each write here pairs with one read in the secondary constructor at the same position.
     * Adding, removing or reordering a field on one side only shifts every later value and
     * corrupts the rest of the object. The flags argument is passed unchanged to each nested
     * write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pricePerDish)
        if (customOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customOptions.size)
            for (option in customOptions) option.writeToParcel(parcel, flags)
        }
        if (customerOptionsGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerOptionsGroup.size)
            for (group in customerOptionsGroup) group.writeToParcel(parcel, flags)
        }
        if (addons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addons.size)
            for (addOn in addons) addOn.writeToParcel(parcel, flags)
        }
        if (preparationOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preparationOptions.size)
            for (option in preparationOptions) option.writeToParcel(parcel, flags)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        // Same two-int Boolean encoding that the constructor decodes, also used for
        // plateInsuranceEnabled and favoriteDish.
        if (returnDeliveryOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (returnDeliveryOnly) 1 else 0)
        }
        parcel.writeString(minPrepareTime)
        if (itemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemId)
        }
        // writeStringList handles null by itself, which is why no 0/1 flag precedes it.
        parcel.writeStringList(dishImage)
        parcel.writeString(itemTotal)
        parcel.writeString(insurancePrice)
        if (plateInsuranceEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (plateInsuranceEnabled) 1 else 0)
        }
        if (dishId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dishId)
        }
        // qty is a mutable property, so Kotlin will not smart-cast it after the null check. The
        // local copy gives a stable non-null value for writeInt.
        val qty = this.qty
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }
        parcel.writeString(noteToChef)
        parcel.writeString(dishName)
        if (favoriteDish == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favoriteDish) 1 else 0)
        }
        if (minQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minQty)
        }
        // variety and varietyObj are the last two values written, matching the final two reads in
        // the constructor.
        parcel.writeString(variety)
        if (varietyObj == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            varietyObj.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, meaning no file descriptors are flagged in the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances. createFromParcel delegates to the
     * secondary constructor, so it depends on the write order above.
     */
    companion object CREATOR : Parcelable.Creator<DishesItem> {
        override fun createFromParcel(parcel: Parcel): DishesItem {
            return DishesItem(parcel)
        }

        /**
         * Gives the framework an array of the requested size with every slot null, to be filled by
         * the caller.
         */
        override fun newArray(size: Int): Array<DishesItem?> {
            return arrayOfNulls(size)
        }
    }
}
