/*
 * Adds a student code, type and tag, read from the named JSON keys, to the inherited member
 * fields.
 */
package com.my.carey.model.member

import com.google.gson.annotations.SerializedName

class StudentMemberModel(
    @SerializedName(value = "Code") var code: String? = null,
    @SerializedName(value = "Type") var type: Int = 0,
    @SerializedName(value = "Tag") var tag: String? = null
) : MemberModel()
