/*
 * Carries a search query, its type and an optional Bundle across Android parcels, with a
 * hand-written Creator rebuilding it.
 */
package com.renvonex.the_chefz.model.search

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class SearchData(
    val query: String,
    val type: String,
    val bundle: Bundle?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        parcel.writeString(type)
        parcel.writeBundle(bundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the Parcelable framework looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchData> = Creator()
    }

    class Creator : Parcelable.Creator<SearchData> {
        override fun createFromParcel(parcel: Parcel): SearchData {
            // Fields are read in the same order writeToParcel wrote them; the !! holds because
            // query and type are non-null properties.
            return SearchData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readBundle(SearchData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SearchData?> {
            return arrayOfNulls(size)
        }
    }
}
