package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductCategoryModel(
   @SerializedName("Id")
   var id:Long = 0,
   @SerializedName("ParentId")
   var parentId:Long = 0,
   @SerializedName("Name")
   var name:String = "",
   @SerializedName("Background")
   var background:String = "",
   @SerializedName("Image")
   var image:String = "",
   @SerializedName("Child")
   var child:ArrayList<ProductCategoryModel> = arrayListOf(),
   @SerializedName("Products")
   var products:ArrayList<ProductModel>? = null

):Parcelable {
   var checked:Boolean = false

   /**
    * Constructor to use when re-constructing object from a parcel
    * @param parcel a parcel from which to read this object
    */
   constructor(parcel:Parcel) : this(
      parcel.readLong(),
      parcel.readLong(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      arrayListOf<ProductCategoryModel>().apply {
         for (i in 0 until parcel.readInt()) {
            add(ProductCategoryModel.CREATOR.createFromParcel(parcel))
         }
      },
      if (parcel.readInt() != 0) arrayListOf<ProductModel>().apply {
         for (i in 0 until parcel.readInt()) {
            add(ProductModel.CREATOR.createFromParcel(parcel))
         }
      } else null
   )

   /**
    * Flatten this object in to a Parcel
    *
    * @param dest The Parcel in which the object should be written.
    * @param flags Additional flags about how the object should be written.
    * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
    */
   override fun writeToParcel(dest:Parcel,flags:Int) {
      dest.writeLong(id)
      dest.writeLong(parentId)
      dest.writeString(name)
      dest.writeString(background)
      dest.writeString(image)
      dest.writeInt(child.size)
      for (i in child) {
         i.writeToParcel(dest,0)
      }
      if (this.products != null) {
         dest.writeInt(1)
         dest.writeInt(products!!.size)
         for (i in products!!) {
            i.writeToParcel(dest,0)
         }
      } else {
         dest.writeInt(0)
      }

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
      val CREATOR = object : Parcelable.Creator<ProductCategoryModel> {
         /**
          * Create a new instance of the Parcelable class, instantiating it
          * from the given Parcel whose data had previously been written by
          * Parcelable.writeToParcel().
          *
          * @param parcel The Parcel to read the object's data from.
          * @return Returns a new instance of the Parcelable class.
          */
         override fun createFromParcel(parcel:Parcel):ProductCategoryModel {
            return ProductCategoryModel(parcel)
         }

         /**
          * Create a new array of the Parcelable class.
          *
          * @param size Size of the array.
          * @return Returns an array of the Parcelable class, with every entry
          * initialized to null.
          */
         override fun newArray(size:Int):Array<ProductCategoryModel?> {
            return arrayOfNulls(size)
         }
      }
   }
}
