package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductAttrModel(
        @SerializedName("Name")
        var name: String = "",
        @SerializedName("Value")
        var value: String = ""

) : Parcelable {
        /**
        * Constructor to use when re-constructing object from a parcel
        * @param parcel a parcel from which to read this object
        */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
        )

        /**
        * Flatten this object in to a Parcel
        *
        * @param dest The Parcel in which the object should be written.
        * @param flags Additional flags about how the object should be written.
        * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
        */
        override fun writeToParcel(dest: Parcel, flags:Int) {
                dest.writeString(name)
                dest.writeString(value)
        }

        /**
        * Return a bitmask indicating the set of special object types marshalled
        * by the Parcelable.
        *
        * @return a bitmask indicating the set of special object types marshalled
        * by the Parcelable.
        */
        override fun describeContents():Int {
                return 0
        }

        companion object {
                /**
                 * Interface that must be implemented and provided as a public CREATOR
                 * field that generates instances of your Parcelable class from a Parcel.
                 */
                @JvmField
                val CREATOR = object : Parcelable.Creator<ProductAttrModel> {
                        /**
                         * Create a new instance of the Parcelable class, instantiating it
                         * from the given Parcel whose data had previously been written by
                         * Parcelable.writeToParcel().
                         *
                         * @param parcel The Parcel to read the object's data from.
                         * @return Returns a new instance of the Parcelable class.
                         */
                        override fun createFromParcel(parcel: Parcel):ProductAttrModel {
                                return ProductAttrModel(parcel)
                        }

                        /**
                         * Create a new array of the Parcelable class.
                         *
                         * @param size Size of the array.
                         * @return Returns an array of the Parcelable class, with every entry
                         * initialized to null.
                         */
                        override fun newArray(size:Int):Array<ProductAttrModel?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
