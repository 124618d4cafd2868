/*
 * Holds one reward record, filled by Gson from JSON keys such as "Id" and "ToNick", and passes it
 * between Android components through a Parcel. writeToParcel writes all seventeen fields in
 * constructor order, and Creator reads them back positionally in that same order, so adding,
 * removing or reordering a field means changing both together. The status field stores an enum
 * ordinal that defaults to RewardStatus.Locked's position, so its meaning depends on that enum's
 * declaration order.
 */
package com.my.carey.model.reward

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.my.carey.model.constants.RewardStatus

/**
 * 打赏记录
 */
data class RewardRecordModel(
    @SerializedName("Id")
    var id: Long = 0,
    @SerializedName("ProductId")
    var productId: Int = 0,
    @SerializedName("ProductName")
    var productName: String? = null,
    @SerializedName("ProductImage")
    var productImage: String? = null,
    @SerializedName("ProductUnit")
    var productUnit: String? = null,
    @SerializedName("Count")
    var count: Int = 0,
    @SerializedName("Price")
    var price: Double = 0.0,
    @SerializedName("CreationDate")
    var dateTime: Long = 0,
    @SerializedName("Status")
    var status: Int = RewardStatus.Locked.ordinal,
    @SerializedName("ToId")
    var toId: Long = 0,
    @SerializedName("ToAvatarUrl")
    var toAvatarUrl: String? = null,
    @SerializedName("ToNick")
    var toNick: String? = null,
    @SerializedName("ToGender")
    var toGender: Int = 0,
    @SerializedName("FromId")
    var fromId: Long = 0,
    @SerializedName("FromNick")
    var fromNick: String? = null,
    @SerializedName("FromAvatarUrl")
    var fromAvatarUrl: String? = null,
    @SerializedName("FromGender")
    var fromGender: Int = 0
) : Parcelable {

    /**
     * Nullable strings go through writeString, which records null, so the matching readString
     * returns null rather than an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeString(productImage)
        parcel.writeString(productUnit)
        parcel.writeInt(count)
        parcel.writeDouble(price)
        parcel.writeLong(dateTime)
        parcel.writeInt(status)
        parcel.writeLong(toId)
        parcel.writeString(toAvatarUrl)
        parcel.writeString(toNick)
        parcel.writeInt(toGender)
        parcel.writeLong(fromId)
        parcel.writeString(fromNick)
        parcel.writeString(fromAvatarUrl)
        parcel.writeInt(fromGender)
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RewardRecordModel> {
        /**
         * Each read must match the type of the write at the same position. For example, reading an
         * Int where a Long was written would misalign every field after it.
         */
        override fun createFromParcel(parcel: Parcel): RewardRecordModel {
            return RewardRecordModel(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls, which the Parcel code fills as it reads elements.
         */
        override fun newArray(size: Int): Array<RewardRecordModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRecordModel> = Creator()
    }

}
