/*
 * Records one member's like; dynamicId lacks a key annotation, so Gson reads it under its field
 * name.
 */
package com.my.carey.model.dynamic

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LikesModel(var dynamicId:String = "",
                      @SerializedName("MemberId") var memberId:Long=0,
                      @SerializedName("CreationDate") var creationDate:Long=0):Parcelable
