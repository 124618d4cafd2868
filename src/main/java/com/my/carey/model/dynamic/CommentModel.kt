/*
 * A comment record that is Parcelable through @Parcelize and read by Gson; fields with
 * @SerializedName map to capitalised JSON keys, and the other fields use Gson's own field naming.
 */
package com.my.carey.model.dynamic

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * toMemberId is filled from the JSON key TargetId, not from a key that matches its own name.
 */
@Parcelize
data class CommentModel(
    @SerializedName("Id")
    var id: String = "",
    var dynamicId: String = "",
    @SerializedName("MemberId")
    var memberId: Long = 0,
    var memberName: String = "",
    @SerializedName("TargetId")
    var toMemberId: Long = 0,
    var toMemberName: String = "",
    @SerializedName("Content")
    var content: String = "",
    @SerializedName("CreationDate")
    var creationDate: Long = 0
) : Parcelable
