/*
 * Holds a member's wallet figures, read from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable; writeToParcel and CREATOR must stay in step field by
 * field.
 */
package com.my.carey.model.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WalletModel(
    @SerializedName("MemberId")
    var memberId: Long = 0,
    @SerializedName("Type")
    var type: Int = 0,
    @SerializedName("Balance")
    var balance: Double = 0.0,
    @SerializedName("Available")
    var available: Double = 0.0,
    @SerializedName("Unavailable")
    var unavailable: Double = 0.0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order (Long, Int, then balance, available, unavailable), and
     * createFromParcel reads them back by position, so both lists must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(memberId)
        parcel.writeInt(type)
        parcel.writeDouble(balance)
        parcel.writeDouble(available)
        parcel.writeDouble(unavailable)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WalletModel> = object : Parcelable.Creator<WalletModel> {
            override fun createFromParcel(parcel: Parcel): WalletModel = WalletModel(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<WalletModel?> = arrayOfNulls(size)
        }
    }
}
