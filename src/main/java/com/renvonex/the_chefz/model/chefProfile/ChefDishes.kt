/*
 * Holds one dish from a chef profile as decoded by Gson, lets it travel between Android components
 * as a Parcelable, and turns its loosely typed offer payload into an Offer on demand.
 * writeToParcel and the private Parcel constructor share one format: every field goes out and
 * comes back in the same order, and each nullable number or boolean is preceded by a presence int.
 * Equality and hashing rest on id alone, so collections treat dishes that share an id as the same
 * item.
 */
package com.renvonex.the_chefz.model.chefProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.model.listOfChefs.Offer

data class ChefDishes(
    @SerializedName("reviews")
    val reviews: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("old_price")
    val oldPrice: String? = null,
    @SerializedName("offer_enabled")
    var offerEnabled: Boolean? = null,

    @SerializedName("offer")
    val offerData: Any? = null,

    @SerializedName(value = "rating", alternate = ["ratings"])
    val ratings: String? = null,

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("photos")
    val photos: List<String>? = null,
    @SerializedName("priceAfter")
    val priceAfter: Double? = null,

    @SerializedName("isFavorite")
    var isFavoritee: Boolean = false,

    @SerializedName("availability_message")
    val availabilityMessage: String? = null,
    @SerializedName("isOutOfStock")
    val isOutOfStock: Boolean? = false
) : Parcelable {

    /**
     * Alias for isFavoritee: reading or writing either one touches the same stored flag, and that
     * flag is what gets parceled.
     */
    var favorite: Boolean
        get() = isFavoritee
        set(item) {
            isFavoritee = item
        }

    /**
     * Only id is compared, so two dishes with id 5 but different prices are equal, and two dishes
     * whose id is null are equal as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ChefDishes
        return id == other.id
    }

    /**
     * Matches equals by hashing id alone; a null id hashes to 0, the same bucket as id 0.
     */
    override fun hashCode(): Int = id ?: 0

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<ChefDishes> {
        override fun createFromParcel(parcel: Parcel): ChefDishes {
            return ChefDishes(parcel)
        }

        override fun newArray(size: Int): Array<ChefDishes?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * offerData holds whatever Gson produced for the untyped "offer" field, so it is written back
     * to JSON and parsed again as Offer. The result is null when offers are disabled or unset,
     * when offerData is null, or when either Gson step throws.
     */
    fun parseOffer(): Offer? = try {
        if (hasOffer()) {
            val json = offerData?.let {
                Gson().toJson(it, Any::class.java)
            }
            json?.let {
                val offerType = object : TypeToken<Offer>() {}.type
                Gson().fromJson<Offer>(it, offerType)
            }
        } else null
    } catch (e: Exception) {
        null
    }

    fun hasOffer(): Boolean = offerEnabled ?: false

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int, Double or Boolean is written as a presence int, followed by the value
     * only when it is present: id 7 gives 1 then 7, while a null id gives a single 0. The
     * constructor below reads in exactly this order, so adding or moving a field here needs the
     * same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reviews)
        parcel.writeString(price)
        parcel.writeString(oldPrice)
        val offerEnabled = this.offerEnabled
        if (offerEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (offerEnabled) 1 else 0)
        }

        parcel.writeValue(offerData)

        parcel.writeString(ratings)
        parcel.writeString(name)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeStringList(photos)
        if (priceAfter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceAfter)
        }
        parcel.writeInt(if (isFavoritee) 1 else 0)
        parcel.writeString(availabilityMessage)
        if (isOutOfStock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOutOfStock) 1 else 0)
        }
    }

    /**
     * Each conditional read consumes the flag first and reads the value only when the flag is
     * non-zero, which mirrors the layout that writeToParcel produces.
     */
    private constructor(parcel: Parcel) : this(
        reviews = parcel.readString(),
        price = parcel.readString(),
        oldPrice = parcel.readString(),
        offerEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
           offerData = parcel.readValue(ChefDishes::class.java.classLoader),
        ratings = parcel.readString(),
        name = parcel.readString(),
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        photos = parcel.createStringArrayList(),
        priceAfter = if (parcel.readInt() == 0) null else parcel.readDouble(),
        isFavoritee = parcel.readInt() != 0,
        availabilityMessage = parcel.readString(),
        isOutOfStock = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )
}
