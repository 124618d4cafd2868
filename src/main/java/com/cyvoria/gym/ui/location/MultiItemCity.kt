/*
 * Holds one city-picker list entry: its row type, name and hot-city names.
 */
package com.cyvoria.gym.ui.location

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class MultiItemCity(
  override val itemType: Int,
  var name: String = "",
  var hotList: ArrayList<String> = arrayListOf()
) :
    MultiItemEntity, Serializable
