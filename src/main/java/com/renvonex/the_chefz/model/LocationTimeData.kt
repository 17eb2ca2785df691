/*
 * Observable holder for the delivery type, arrival time and chosen address, which observers watch
 * as live data. Delivery type starts as DELIVERY and arrival time as NOW, and the setters below
 * push new values into those fields.
 */
package com.renvonex.the_chefz.model

import androidx.lifecycle.MutableLiveData

import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.default

// Holds the current delivery type, arrival time and selected address
data class LocationTimeData(
    var deliveryType: SingleLiveEvent<DeliveryType> = SingleLiveEvent<DeliveryType>().default(DeliveryType.DELIVERY),
    var arrivalTime: SingleLiveEvent<ArrivalTime> = SingleLiveEvent<ArrivalTime>().default(ArrivalTime.NOW),
    var locationChanged: MutableLiveData<SavedAddressModel> = MutableLiveData()
) {
    
    /**
     * Both checks read the current live value, so if it is ever null both return false.
     */
    val isDelivery: Boolean
        get() = deliveryType.value == DeliveryType.DELIVERY

    val isPickup: Boolean
        get() = deliveryType.value == DeliveryType.PICKUP

    fun setDeliveryTypeToDelivery() {
        deliveryType.value = DeliveryType.DELIVERY
    }

    fun setDeliveryTypeToPickup() {
        deliveryType.value = DeliveryType.PICKUP
    }

    fun setArrivalTimeToNow() {
        arrivalTime.value = ArrivalTime.NOW
    }

    fun setArrivalTimeToLater(dateTime: String) {
        // The time is stored on the LATER enum constant itself before it is posted, so observers
        // reading LATER see it; being an enum singleton, this value is shared by every instance.
        ArrivalTime.LATER.value = dateTime
        arrivalTime.value = ArrivalTime.LATER
    }
}
