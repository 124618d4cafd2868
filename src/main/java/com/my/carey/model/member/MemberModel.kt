/*
 * Holds the member fields shared by the coach and student models, mapped to JSON keys by Gson's
 * SerializedName. Because it is Serializable, instances can be passed whole through Java
 * serialization.
 */
package com.my.carey.model.member

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class MemberModel (
    @SerializedName(value = "Id", alternate = ["MemberId"]) var id: Long = 0,
    @SerializedName(value = "Name") var name: String = "",
    @SerializedName(value = "AvatarUrl") var avatarUrl: String? = null,
    @SerializedName(value = "Nick") var nick: String = "",
    @SerializedName(value = "RealName") var realName: String? = null,
    @SerializedName(value = "Gender") var gender: Int = 0,
    @SerializedName(value = "Birthday") var birthday: Long = 0L,
    @SerializedName(value = "Mobile") var mobile : String = "",
    @SerializedName(value = "Email") var email: String = "",
    @SerializedName(value = "Signature") var signature: String = "",
    @SerializedName(value = "IdNumber") var idNumber: String = "",
    @SerializedName(value = "CreationDate") var creationDate: Long = 0L,
    @SerializedName(value = "UpdateDate") var updateDate: Long = 0L
) : Serializable
