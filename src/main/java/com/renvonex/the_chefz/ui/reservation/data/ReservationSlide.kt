package com.renvonex.the_chefz.ui.reservation.data

import com.google.gson.annotations.SerializedName

/**
 * One slide of the zones or promotional sections. entity tells what entityId points to, e.g.
 * "reservation_group" for a group of venues or a single restaurant otherwise.
 */
data class ReservationSlide(

        @SerializedName("id") var id: String? = null,
        @SerializedName("entity") var entity: String? = null,
        @SerializedName("entity_id") var entityId: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("reservation_type") var reservationType: String? = null

)
