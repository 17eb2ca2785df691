/*
 * Holds one dish line of a cart, as Gson parses it from JSON, and lets it travel between Android
 * components as a Parcelable. Gson fills each field from the key named in its SerializedName.
 * writeToParcel and CREATOR.createFromParcel flatten and rebuild every field, subTotalPriceForItem
 * included, in one fixed sequence. Nullable numbers, flags and object lists are written as a
 * presence int followed by the value, so the reader checks that int before reading on. Any field
 * added, removed or reordered must change both methods together.
 */
package com.renvonex.the_chefz.model.cart.addToCartRequest.myCart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.model.dishProfile.AddOns

/**
 * qty, itemTotal, noteToChef and subTotalPriceForItem are var, so they can change after parsing;
 * the other fields are fixed once built.
 */
data class DishesItem(
	@field:SerializedName("pricePerDish")
	val pricePerDish: String? = null,
	@Transient
	var subTotalPriceForItem: Float = 0f,

	@field:SerializedName("customerOptions")
	val customOptions: List<CustomOption>? = null,

	@field:SerializedName("addons")
	val addons: List<AddOns>? = null,

	@field:SerializedName("preparationOptions")
	val preparationOptions: List<PreparationOption>? = null,

	@field:SerializedName("discount")
	val discount: ArrayList<String>? = null,

	@field:SerializedName("returnDeliveryOnly")
	val returnDeliveryOnly: Boolean? = null,

	@field:SerializedName("minPrepareTime")
	val minPrepareTime: String? = null,

	@field:SerializedName("itemId")
	val itemId: Int? = null,

	@field:SerializedName("dishImage")
	val dishImage: ArrayList<String>? = null,

	@field:SerializedName("itemTotal")
	var itemTotal: String? = null,

	@field:SerializedName("insurancePrice")
	val insurancePrice: String? = null,

	@field:SerializedName("plateInsuranceEnabled")
	val plateInsuranceEnabled: Boolean? = null,

	@field:SerializedName("dishId")
	val dishId: Int? = null,

	@field:SerializedName("qty")
	var qty: Int? = null,

	@field:SerializedName("noteToChef")
	var noteToChef: String? = null,

	@field:SerializedName("dishName")
	val dishName: String? = null,

	@field:SerializedName("favoriteDish")
	val favoriteDish: Boolean? = null,

	@field:SerializedName("minQty")
	val minQty: Int? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<DishesItem> {
			override fun createFromParcel(parcel: Parcel): DishesItem {
				// Arguments are read in constructor order, which matches the write order in
				// writeToParcel one for one; a read taken out of turn shifts every later value.
				return DishesItem(
					parcel.readString(),
					parcel.readFloat(),
					if (parcel.readInt() == 0) null else ArrayList<CustomOption>().apply {
						repeat(parcel.readInt()) {
							add(CustomOption.CREATOR.createFromParcel(parcel))
						}
					},
					if (parcel.readInt() == 0) null else ArrayList<AddOns>().apply {
						repeat(parcel.readInt()) {
							add(AddOns.CREATOR.createFromParcel(parcel))
						}
					},
					if (parcel.readInt() == 0) null else ArrayList<PreparationOption>().apply {
						repeat(parcel.readInt()) {
							add(PreparationOption.CREATOR.createFromParcel(parcel))
						}
					},
					parcel.createStringArrayList(),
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
					if (parcel.readInt() == 0) null else parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<DishesItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(pricePerDish)
		parcel.writeFloat(subTotalPriceForItem)
		
		// For a list [a, b] this writes 1, then 2, then a and b through their own writeToParcel,
		// so each element type's writer and CREATOR must consume the same bytes.
		if (customOptions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(customOptions.size)
			customOptions.forEach { it.writeToParcel(parcel, flags) }
		}
		
		if (addons == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(addons.size)
			addons.forEach { it.writeToParcel(parcel, flags) }
		}
		
		if (preparationOptions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(preparationOptions.size)
			preparationOptions.forEach { it.writeToParcel(parcel, flags) }
		}
		
		// writeStringList records null distinctly, and createStringArrayList returns null for it,
		// so no presence flag is needed here.
		parcel.writeStringList(discount)
		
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
		
		// Copied to a local because qty is a var property, which Kotlin cannot smart cast to Int
		// after the null check.
		val qty = this.qty
		if (qty == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// With qty = 3 this writes 1 then 3; a null qty writes only 0, matching the reader's
			// presence check.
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
		
		// minQty is the last value written and must stay the last value read.
		if (minQty == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(minQty)
		}
	}
}
