/*
 * Carries one key-value pair that Gson fills from the JSON fields Key and Value, and that can
 * travel as a Parcelable.
 */
package com.my.carey.model.ssdb

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SSDBData(
        @SerializedName("Key")
        var key: String,
        @SerializedName("Value")
        var value: String) : Parcelable
