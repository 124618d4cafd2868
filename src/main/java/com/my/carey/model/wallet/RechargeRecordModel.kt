/*
 * Describes one recharge payment record parsed by Gson and passed as a Parcelable; payType and
 * status hold the integer value of PaymentChanel and RechargeStatus constants.
 */
package com.my.carey.model.wallet

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.my.carey.model.constants.PaymentChanel
import com.my.carey.model.constants.RechargeStatus
import kotlinx.android.parcel.Parcelize

/**
 * Without JSON values, payType falls back to PaymentChanel.APP and status to
 * RechargeStatus.PayFailed, so a record lacking Status reads as a failed payment.
 */
@Parcelize
data class RechargeRecordModel(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("MemberId")
    var memberId: Long = 0,
    @SerializedName("Provider")
    var provider: String = "",
    @SerializedName("PayType")
    var payType: Int = PaymentChanel.APP.value,
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Amount")
    var amount: Double = 0.0,
    @SerializedName("PayDate")
    var payDate: Long = 0,
    @SerializedName("Status")
    var status: Int = RechargeStatus.PayFailed.value
) : Parcelable
