/*
 * Loads a team, joins one and pages through its members, all through the injected member service.
 * Each method makes its own LiveData and starts the request through loadData. It then gets one
 * OperateResult holding either the data or the failure code and message.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData

import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.constants.ApproveType
import com.my.carey.model.gym.TeamModel
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.api.MemberService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel

import javax.inject.Inject

class TeamViewModel @Inject constructor(private val memberService: MemberService) : BaseViewModel() {
    fun loadTeam(teamId: Long): MutableLiveData<OperateResult<TeamModel?>> {
        val liveData = MutableLiveData<OperateResult<TeamModel?>>()
        loadData(memberService.team(teamId), object : CmCallback<TeamModel?>() {
            override fun success(data: TeamModel?) {
                liveData.postValue(OperateResult(data = data))
            }

            override fun fail(code: Int, msg: String?) {
                liveData.postValue(OperateResult(code = code, msg = msg))
            }
        })
        return liveData
    }

    fun joinTeam(teamId: Long): MutableLiveData<OperateResult<Void?>> {
        val liveData = MutableLiveData<OperateResult<Void?>>()
        // Joining sends the signed-in user's token along with the team id.
        loadData(memberService.joinTeam(App.instance.token, teamId), object : CmCallback<Void?>() {
            override fun success(data: Void?) {
                // Success carries no data, so an OperateResult built from its defaults signals it.
                liveData.value = OperateResult()
            }

            override fun fail(code: Int, msg: String?) {
                liveData.postValue(OperateResult(code = code, msg = msg))
            }
        })
        return liveData
    }

    /**
     * The team comes from App.instance.teamId, not from a parameter. The ApproveType's ordinal is
     * sent as the filter, and it defaults to Approved.
     */
    fun teamMember(page: Int, type: ApproveType = ApproveType.Approved): MutableLiveData<OperateResult<List<UserInfoImpl>>> {
        val liveData = MutableLiveData<OperateResult<List<UserInfoImpl>>>()
        loadData(memberService.teamMember(App.instance.token,
                App.instance.teamId, type.ordinal, page), object : CmCallback<List<UserInfoImpl>>() {
            override fun success(data: List<UserInfoImpl>?) {
                liveData.postValue(OperateResult(data = data))
            }

            override fun fail(code: Int, msg: String?) {
                liveData.postValue(OperateResult(code = code, msg = msg))
            }
        })
        return liveData
    }
}
