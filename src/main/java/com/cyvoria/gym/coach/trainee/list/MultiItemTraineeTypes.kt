/*
 * These are row-kind codes for MultiItemTrainee.itemType, and Java sees them in
 * MultiItemTraineeKt.
 */
@file:JvmName("MultiItemTraineeKt")

package com.cyvoria.gym.coach.trainee.list

val ITEM_TYPE_HEADER = 0
val ITEM_TYPE_TRAINEE = 1
