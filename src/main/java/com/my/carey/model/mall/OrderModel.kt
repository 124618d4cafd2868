/*
 * Describes a shop order that Gson fills from JSON under the capitalised keys, and that Android
 * passes between components as a Parcelable. writeToParcel and createFromParcel must handle the
 * fields in the same fixed order, because a Parcel stores bare values with no names. The reader
 * passes its values to the constructor by position, so parameter order, write order and read order
 * must all agree. The product list is sent as a count followed by each item, and the rider is sent
 * as a Serializable object.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.my.carey.model.constants.StoreType
import com.my.carey.model.member.MemberModel

/**
 * 订单模型
 */
data class OrderModel(
    @SerializedName("Id")
    var id:String = "",

    @SerializedName("ShopId")
    var shopId:Long = 0,

    @SerializedName("MemberId")
    var memberId:Long = 0,

    @SerializedName("ShopName")
    var shopName:String = "",

    @SerializedName("ShopTel")
    var shopTel:String = "",

    @SerializedName("Title")
    var title:String = "",

    @SerializedName("Money")
    var money:Double = 0.0,

    @SerializedName("Postage")
    var postage:Double = 0.0,

    @SerializedName("TotalMoney")
    var totalMoney:Double = 0.0,

    @SerializedName("Status")
    var status:Int = 0,

    @SerializedName("CreationDate")
    var creationDate:Long = 0,

    @SerializedName("PayDate")
    var payDate:Long = 0,

    @SerializedName("DeliveryDate")
    var deliveryDate:Long = 0,

    @SerializedName("ReceiptDate")
    var receiptDate:Long = 0,

    @SerializedName("CompleteDate")
    var completeDate:Long = 0,

    @SerializedName("CancelDate")
    var cancelDate:Long = 0,

    @SerializedName("RefundDate")
    var refundDate:Long = 0,

    @SerializedName("PayId")
    var payId:String? = null,

    @SerializedName("RefundId")
    var refundId:Long = 0,

    @SerializedName("Post")
    var orderPostage:OrderPostageModel = OrderPostageModel(),

    @SerializedName("Products")
    var products:MutableList<OrderProductModel> = mutableListOf(),

    @SerializedName("Number")
    var number:Int = 0,

    @SerializedName("Address")
    var address:String = "",

    @SerializedName("Area")
    var area:String = "",

    @SerializedName("Postal")
    var postal:String? = null,

    @SerializedName("User")
    var user:String = "",

    @SerializedName("Tel")
    var tel:String = "",

    @SerializedName("Latitude")
    var latitude:Double = 0.0,

    @SerializedName("Longitude")
    var longitude:Double = 0.0,

    @SerializedName("Remarks")
    var remarks:String? = null,

    @SerializedName("StoreType")
    var storeType:Int = StoreType.Normal.ordinal,

    @SerializedName("Rider")
    var rider:MemberModel? = null
):Parcelable{
    // This is declared in the body, not the constructor, so the data class equals, hashCode, copy
    // and toString ignore it. It is never written to the parcel, so after a parcel round trip it
    // is "".
    var remark = ""
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // To add a field, insert its write here and its read in createFromParcel at the same position.
    // A mismatch shifts every later value onto the wrong type or field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(shopId)
        parcel.writeLong(memberId)
        parcel.writeString(shopName)
        parcel.writeString(shopTel)
        parcel.writeString(title)
        parcel.writeDouble(money)
        parcel.writeDouble(postage)
        parcel.writeDouble(totalMoney)
        parcel.writeInt(status)
        parcel.writeLong(creationDate)
        parcel.writeLong(payDate)
        parcel.writeLong(deliveryDate)
        parcel.writeLong(receiptDate)
        parcel.writeLong(completeDate)
        parcel.writeLong(cancelDate)
        parcel.writeLong(refundDate)
        // writeString accepts null, so a missing payId comes back as null. The non-null strings
        // are read back with ?: "" as a fallback.
        parcel.writeString(payId)
        parcel.writeLong(refundId)
        parcel.writeParcelable(orderPostage,flags)
        // The size comes first so the reader knows how many parcelables follow. For example, 2
        // products are written as the int 2 and then two OrderProductModel entries.
        parcel.writeInt(products.size)
        for(product in products){
            parcel.writeParcelable(product,flags)
        }
        parcel.writeInt(number)
        parcel.writeString(address)
        parcel.writeString(area)
        parcel.writeString(postal)
        parcel.writeString(user)
        parcel.writeString(tel)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(remarks)
        parcel.writeInt(storeType)
        // MemberModel must be Serializable for this call. A null rider is written as null and is
        // read back as null through the nullable cast.
        parcel.writeSerializable(rider)
    }

    // Android looks for a static field named CREATOR on a Parcelable class, so the companion
    // object carries that name.
    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            // Each read below lines up with one constructor parameter, in declaration order, which
            // matches the write order above.
            return OrderModel(
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readParcelable<OrderPostageModel>(OrderModel::class.java.classLoader) ?: OrderPostageModel(),
                mutableListOf<OrderProductModel>().apply {
                    // Counts down from the size written in writeToParcel, reading one product on
                    // each pass.
                    var count = parcel.readInt()
                    while (count!=0) {
                        // If an entry reads back as null it is dropped, so the list can come out
                        // shorter than the count.
                        parcel.readParcelable<OrderProductModel>(OrderModel::class.java.classLoader)?.let { add(it) }
                        count --
                    }
                },
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as MemberModel?,
            )
        }

        /**
         * Lets Android build typed arrays of this Parcelable. Each slot starts as null.
         */
        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
