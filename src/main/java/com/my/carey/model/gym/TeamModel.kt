package com.my.carey.model.gym

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 健身房（球队）信息，images 为以 "|" 分隔的图片地址
 */
@Parcelize
data class TeamModel(
    @SerializedName("Id")
    var id: Long = 0L,
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Logo")
    var logo: String? = null,
    @SerializedName("Address")
    var address: String? = null,
    @SerializedName("Phone")
    var phone: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("Images")
    var images: String? = null
) : Parcelable
