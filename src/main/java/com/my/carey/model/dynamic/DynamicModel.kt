/*
 * Holds one post parsed by Gson, with nested media, like and comment models, and made Parcelable
 * so it can travel in Android intents and bundles.
 */
package com.my.carey.model.dynamic

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The JSON key CreationDate fills time, and absent content, media or lists stay null.
 */
@Parcelize
data class DynamicModel(@SerializedName("Id") var id: String = "",
                        @SerializedName("MemberId") var memberId: Long=0,
                        @SerializedName("Content") var content: String?=null,
                        @SerializedName("Video") var video: DynamicMediaModel?=null,
                        @SerializedName("Images") var images: List<DynamicMediaModel>?=null,
                        @SerializedName("CreationDate") var time: Long=0,
                        @SerializedName("Likes") var likes:ArrayList<LikesModel>?=null,
                        @SerializedName("Comments") var comments:ArrayList<CommentModel>?=null):Parcelable
