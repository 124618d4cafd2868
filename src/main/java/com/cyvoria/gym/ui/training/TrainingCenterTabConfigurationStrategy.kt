/*
 * Sets each tab's title by pager position to match TrainingCenterActivity's page order of booking,
 * training, then diet. Positions past 2 reuse the diet title.
 */
package com.cyvoria.gym.ui.training

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvoria.gym.R

internal object TrainingCenterTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.setText(R.string.booking)
            }
            1 -> {
                tab.setText(R.string.training)
            }
            2 -> {
                tab.setText(R.string.diet)
            }
            else -> {
                tab.setText(R.string.diet)
            }
        }
    }
}
