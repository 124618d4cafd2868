/*
 * Row type values matched against the itemType of MultiItemCity.
 */
@file:JvmName("MultiItemCityKt")

package com.cyvoria.gym.ui.location

val ITEM_TYPE_CITY = 0
val ITEM_TYPE_HEADER = 1
val ITEM_TYPE_HOT_CITY = 2
