/*
 * A user's profile as the member endpoints return it (same fields as MemberModel) and as
 * user_info stores it.
 */
package com.netease.nimlib.core.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.io.Serializable

@Entity(tableName = "user_info")
class UserInfoImpl : NimUserInfo, Serializable {

    /**
     * Gson accepts either "Id" or "MemberId" for the primary key; the value stays 0 when neither
     * key is present.
     */
    @PrimaryKey
    @SerializedName(value = "Id", alternate = ["MemberId"])
    override var account: Long = 0

    @SerializedName("Name")
    override var name: String? = null

    @SerializedName("AvatarUrl")
    override var avatar: String? = null

    @SerializedName("Nick")
    var nick: String? = null

    @SerializedName("RealName")
    @ColumnInfo(name = "real_name")
    var realName: String? = null

    /**
     * A plain Int that stays 0 when Gender is absent from the JSON.
     */
    @SerializedName("Gender")
    override var gender: Int = 0

    @SerializedName("Birthday")
    override var birthday: Long = 0

    /**
     * Mobile and email stay null when the JSON lacks them.
     */
    @SerializedName("Mobile")
    override var mobile: String? = null

    @SerializedName("Email")
    override var email: String? = null

    @SerializedName("Signature")
    @ColumnInfo(name = "sign")
    override var signature: String? = null

    /**
     * Creation and update dates are Longs that stay 0 when the JSON lacks them.
     */
    @SerializedName("CreationDate")
    @ColumnInfo(name = "creation_date")
    var creationDate: Long = 0

    @SerializedName("UpdateDate")
    @ColumnInfo(name = "update_date")
    var updateDate: Long = 0

    /** 系统角色（RoleType），只随会员信息下发，不入库 */
    @Ignore
    @SerializedName("SysRoleId")
    var sysRoleId: Long = 0
}
