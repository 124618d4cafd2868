/*
 * Holds one praise by a named member on a post, parsed by Gson and Parcelable for Android
 * components.
 */
package com.my.carey.model.dynamic

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The JSON key circleId fills dynamicId.
 */
@Parcelize
data class PraisesModel(@SerializedName("Id") var id: Long=0,
                        @SerializedName("circleId") var dynamicId:String="",
                        @SerializedName("MemberId")var memberId:Long=0,
                        @SerializedName("MemberName")var memberName:String="" ) : Parcelable
