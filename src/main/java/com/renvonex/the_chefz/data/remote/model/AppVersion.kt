package com.renvonex.the_chefz.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Version check and feature flags sent by the server at start-up. appVersion is "force" when the
 * installed build must be updated; the flags are read as the server sends them ("1", "true").
 */
@Parcelize
data class AppVersion(
    @SerializedName("appVersion")
    val appVersion: String? = null,
    @SerializedName("messageAr")
    val messageAr: String? = null,
    @SerializedName("messageEn")
    val messageEn: String? = null,
    @SerializedName("storeLink")
    val storeLink: String? = null,
    @SerializedName("enableAddressOnCheckout")
    val enableAddressOnCheckout: String? = null,
    @SerializedName("pickupFeatureEnabled")
    val pickupFeatureEnabled: String? = null,
    @SerializedName("homeOrdersFeatureEnabled")
    val homeOrdersFeatureEnabled: String? = null,
    @SerializedName("loyaltyProgramEnabled")
    val loyaltyProgramEnabled: Boolean = false,
    @SerializedName("addressVerificationEnabled")
    val addressVerificationEnabled: Boolean = false,
    @SerializedName("addressVerificationRadiusMeters")
    val addressVerificationRadiusMeters: Int = 0,
    @SerializedName("addressVerificationControlTime")
    val addressVerificationControlTime: Int = 0
) : Parcelable
