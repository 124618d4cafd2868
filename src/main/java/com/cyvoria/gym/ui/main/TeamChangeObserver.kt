/*
 * Reacts to every team emission, including null. It clears the dynamic list and resets the player
 * position, then requests the list again. It also fetches options and applies any background to
 * the cover.
 */
package com.cyvoria.gym.ui.main

import androidx.lifecycle.Observer
import com.my.carey.model.gym.TeamModel
import com.netease.nimlib.RecordDirection

/**
 * 所在的健身房（有了或换了）时，重新加载该健身房的动态和动态背景
 */
class TeamChangeObserver(private val fragment: DynamicFragment) : Observer<TeamModel?> {
    override fun onChanged(team: TeamModel?) {
        fragment.dynamicAdapter.setNewData(null)
        // -1 marks that no item is playing.
        fragment.dynamicAdapter.playerPosition = -1
        fragment.dynamicViewModel.dynamicList(RecordDirection.After, null)
        // Each team change adds another observer for the options result.
        fragment.dynamicViewModel.options().observe(fragment.viewLifecycleOwner, Observer { result ->
            if (result.success) {
                result.data?.background?.let { fragment.updateCover(it) }
            }
        })
    }
}
