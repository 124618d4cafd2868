/*
 * Picks each trainee row's view type from that item's own itemType value.
 */
package com.cyvoria.gym.coach.trainee.list

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class TraineeMultiTypeDelegate: BaseMultiTypeDelegate<MultiItemTrainee>() {
    override fun getItemType(data: List<MultiItemTrainee>, position: Int): Int {
        // Position must lie within data's bounds, or the index lookup throws.
        return data[position].itemType
    }
}
