/*
 * Carries a member id and an optional background string, mapped from JSON by Gson and parcelable
 * on Android.
 */
package com.my.carey.model.gym

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GymOptionsModel(
    @SerializedName("MemberId")
    var memberId: Long = 0,
    @SerializedName("Background")
    var background: String? = null
) : Parcelable
