/*
 * Describes one billing entry that Gson fills from the JSON names in SerializedName, and that
 * passes between Android components as a Parcelable.
 */
package com.my.carey.model.wallet

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the class also gets a no-argument constructor, and a field
 * absent from the JSON keeps its default, such as 0.0 for amount.
 */
@Parcelize
data class BillingRecordModel(

    @SerializedName("OrderId")
    var orderId: String = "",
    @SerializedName("Type")
    var type: Int = 0,
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("TargetType")
    var targetType: Int = 0,
    @SerializedName("TargetId")
    var targetId: Long = 0,
    @SerializedName("TeamId")
    var teamId: Long = 0,
    @SerializedName("Target")
    var target: Long = 0,
    @SerializedName("Amount")
    var amount: Double = 0.0,
    @SerializedName("Status")
    var status: Int = 0,
    @SerializedName("CreationDate")
    var creationDate: Long = 0
) : Parcelable
