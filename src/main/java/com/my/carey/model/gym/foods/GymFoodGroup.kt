/*
 * Pairs an integer type code with a list of food items, named for Gson JSON mapping.
 */
package com.my.carey.model.gym.foods

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GymFoodGroup(

    @SerializedName("Type")
    var type: Int = 0,

    @SerializedName("Items")
    var items: ArrayList<GymFoodRecordItem> = arrayListOf()
) : Serializable
