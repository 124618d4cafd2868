/*
 * Holds one mall product as parsed from JSON by Gson and passes it between Android components as a
 * Parcelable. The secondary constructor reads fields in the same order that writeToParcel writes
 * them. Each nested list is written as a count followed by that many elements, each using its own
 * type's writeToParcel. CREATOR rebuilds instances through that constructor. getHtmlContent
 * returns the HTML detail text with relative image sources on the resource host made absolute,
 * leaving content itself unchanged.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.regex.Matcher
import java.util.regex.Pattern

data class ProductModel(
    @SerializedName("Id")
    var id: Long = 0,
    @SerializedName("CategoryId")
    var categoryId: Long = 0,
    @SerializedName("TeamId")
    var teamId: Long = 0,
    @SerializedName("TeamCategoryId")
    var teamCategoryId: Long = 0,
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Images")
    var images: String = "",
    @SerializedName("Unit")
    var unit: String = "",
    @SerializedName("Content")
    var content: String = "",//详情内容，Html字符串
    @SerializedName("MinMarketPrice")
    var minMarketPrice: Double = 0.0,
    @SerializedName("MaxMarketPrice")
    var maxMarketPrice: Double = 0.0,
    @SerializedName("MinPrice")
    var minPrice: Double = 0.0,
    @SerializedName("MaxPrice")
    var maxPrice: Double = 0.0,
    @SerializedName("Sales")
    var sales: Int = 0,//总销量
    @SerializedName(value = "SpecsCates", alternate = ["SpecsCategory"])
    var specsCategories: List<ProductSpecsCategoryModel> = mutableListOf(),//规格分类
    @SerializedName("Specs")
    var specsList: List<ProductSpecsModel> = mutableListOf(),//具体的每一种规格的价格，库存等
    @SerializedName("Attrs")
    var attrs: List<ProductAttrModel> = mutableListOf(),//属性：Name属性名，Value属性值
    @SerializedName("Postage")
    var postage: String = ""//邮费
) : Parcelable {
    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * toString and is not parcelled; a product read back from a Parcel always starts unchecked.
     */
    var checked: Boolean = false //记录一个商品是否被选中

    /**
     * Reads must match writeToParcel field for field, since reading one value out of order shifts
     * every later read; each list is rebuilt from its leading count, so a zero count gives an
     * empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        mutableListOf<ProductSpecsCategoryModel>().apply {
            val size = parcel.readInt()
            for (index in 0 until size){
                add(ProductSpecsCategoryModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<ProductSpecsModel>().apply {
            val size = parcel.readInt()
            for (index in 0 until size){
                add(ProductSpecsModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<ProductAttrModel>().apply {
            val size = parcel.readInt()
            for (index in 0 until size){
                add(ProductAttrModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(categoryId)
        parcel.writeLong(teamId)
        parcel.writeLong(teamCategoryId)
        parcel.writeString(name)
        parcel.writeString(images)
        parcel.writeString(unit)
        parcel.writeString(content)
        parcel.writeDouble(minMarketPrice)
        parcel.writeDouble(maxMarketPrice)
        parcel.writeDouble(minPrice)
        parcel.writeDouble(maxPrice)
        parcel.writeInt(sales)
        // The count goes first so the reading constructor knows how many elements follow.
        parcel.writeInt(specsCategories.size)
        specsCategories.forEach {
            it.writeToParcel(parcel,0)
        }
        parcel.writeInt(specsList.size)
        specsList.forEach {
            it.writeToParcel(parcel,0)
        }
        parcel.writeInt(attrs.size)
        attrs.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(postage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android recreate products and product arrays from a Parcel; newArray only allocates
     * null slots.
     */
    companion object CREATOR : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel {
            return ProductModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * process html content, remedy the image url prefix "//" or "/"
     */
    fun getHtmlContent():String{
        // Empty content is returned directly, with no regex work.
        if (content.isEmpty()) return content
        var text = content
        // Group 1 captures an img tag's src value, quoted or not and with any whitespace around
        // the equals sign, ending at whitespace, a quote or an angle bracket.
        val pattern: String = "<img\\b[^<>]*?\\bsrc[\\s\\t\\r\\n]*=[\\s\\t\\r\\n]*[\"']?[\\s\\t\\r\\n]*([^\\s\\t\\r\\n\"'<>]*)[^<>]*?/?[\\s\\t\\r\\n]*>"
        // The scan runs over the untouched content while rewrites go into text, so replacements
        // never shift the matcher's positions.
        val matcher: Matcher = Pattern.compile(pattern).matcher(content)
        // the same url may appear several times, but is replaced everywhere at once
        val handled = mutableSetOf<String>()
        while (matcher.find()){
            val find: String = matcher.group(1)
            if (!handled.add(find)) continue
            if (find.startsWith("//res.mallcdn.example")){
                // The lookbehind and lookahead replace the URL only as a whole token, so it is not
                // rewritten where it is merely the start of a longer URL; quote and
                // quoteReplacement keep dots and dollar signs literal.
                text = Pattern.compile("(?<=[=\"'\\s])" + Pattern.quote(find) + "(?![^\\s\"'<>])").matcher(text).replaceAll(Matcher.quoteReplacement("https:$find"))
            } else if (find.startsWith("/res.mallcdn.example")){
                text = Pattern.compile("(?<=[=\"'\\s])" + Pattern.quote(find) + "(?![^\\s\"'<>])").matcher(text).replaceAll(Matcher.quoteReplacement("https:/$find"))
            }
        }
        // Sources on other hosts, or already absolute, pass through unchanged.
        return text
    }
}
