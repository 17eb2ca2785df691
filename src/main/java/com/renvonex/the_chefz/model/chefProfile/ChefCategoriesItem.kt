/*
 * Models a chef's menu category with its dishes, id and item count as parsed by Gson, plus paging
 * state that Gson skips but the Parcel carries. writeToParcel and the Parcel constructor must stay
 * in step. Each nullable value is preceded by a 0 or 1 presence int, and the dish list nests each
 * dish's own parcel data.
 */
package com.renvonex.the_chefz.model.chefProfile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renvonex.the_chefz.utils.PaginationClass

data class ChefCategoriesItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("dishes")
    var dishes: List<ChefDishes?>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("itemCount")
    var count: Int? = null,
    @Transient
    var paginationClass: PaginationClass = PaginationClass(),
) : Parcelable {
    /**
     * Dishes decode as a presence int, the size, then for each entry a presence int and, if
     * non-zero, ChefDishes data; for example, [dish, null] reads as 1, 2, 1, dish data, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.run { MutableList(readInt()) { if (readInt() != 0) ChefDishes.CREATOR.createFromParcel(this) else null } } else null },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readValue(ChefCategoriesItem::class.java.classLoader) as PaginationClass)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        dishes.let { parcel.writeInt(if (it == null) 0 else 1); it?.let { parcel.writeInt(it.size); it.forEach { parcel.writeInt(if (it == null) 0 else 1); it?.writeToParcel(parcel, flags) } } }
        // Uses the same presence-int pattern as count, so a null id writes only 0.
        id.let { parcel.writeInt(if (it == null) 0 else 1); if (it != null) parcel.writeInt(it) }
        count.let { parcel.writeInt(if (it == null) 0 else 1); if (it != null) parcel.writeInt(it) }
        // The constructor reads this back with readValue and this class's class loader, then casts
        // it to PaginationClass.
        paginationClass.let { parcel.writeValue(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChefCategoriesItem> {
            override fun createFromParcel(parcel: Parcel): ChefCategoriesItem {
                return ChefCategoriesItem(parcel)
            }

            override fun newArray(size: Int): Array<ChefCategoriesItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
