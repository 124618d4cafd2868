/*
 * Sends a member profile edit to the server through MemberService and reports the outcome through
 * a LiveData the caller observes. Every field is optional, so callers pass only the fields they
 * change.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyvoria.gym.api.MemberService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

class MemberViewModel @Inject constructor(private val memberService: MemberService):BaseViewModel() {
    fun editMember(
        avatarUrl:String? = null,
        nick: String? = null,
        realName:String? = null,
        gender:Int? = null,
        birthday:Long? = null,
        signature:String? = null,
        idNumber:String? = null)
            : MutableLiveData<Boolean> {

        // Only the success callback writes here, setting true. This method never posts false, so
        // observers receive nothing when the request fails.
        val result = MutableLiveData<Boolean>()

        loadData(
            source = memberService.editInfo(
                token = App.instance.token,
                avatarUrl = avatarUrl,
                nick = nick,
                realName = realName,
                gender = gender,
                birthday = birthday,
                signature = signature,
                idNumber = idNumber
            ),
            success = {
                result.value = true
            }
        )

        return result
    }
}
