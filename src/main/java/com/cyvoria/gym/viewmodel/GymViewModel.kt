/*
 * Wraps the gym team's server calls (team info, joining, coaches, sign-in, bookings, members,
 * students, coach changes) as LiveData for the UI. Most calls pass App.instance.token and
 * App.instance.teamId to a GymService or MemberService request, which BaseViewModel.loadData runs
 * with either a success lambda or a CmCallback. Most methods create and return a new
 * MutableLiveData on each call, so a caller must observe that returned object, which gets the
 * result of that one request. refreshBookList and changeCoachList instead publish into the two
 * shared fields, so observers of those fields see every later refresh. Callback failures become an
 * OperateResult holding the server code, and in the later methods the message too.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.coach.CoachChangeModel
import com.my.carey.model.constants.ApproveType
import com.my.carey.model.constants.GymCoachChangeStatus
import com.my.carey.model.gym.BookingTimeModel
import com.my.carey.model.gym.CoachModel
import com.my.carey.model.gym.CoachStatusModel
import com.my.carey.model.gym.GymBookModel
import com.my.carey.model.gym.TeamModel
import com.my.carey.model.member.StudentMemberModel
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.api.GymService
import com.cyvoria.gym.api.MemberService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

/**
 * GymService and MemberService are injected, and this class adds no state besides the two LiveData
 * fields below.
 */
class GymViewModel @Inject constructor(private val gymService: GymService, private val memberService: MemberService) : BaseViewModel() {
    /**
     * Only refreshBookList writes this, using postValue, so the write may come from a background
     * thread; LiveData keeps the last list for observers that subscribe later.
     */
    val bookLiveData = MutableLiveData<List<BookingTimeModel>>()
    /**
     * Holds the list or the failure of the latest changeCoachList request, replacing the previous
     * value; with postValue, several quick calls may be coalesced so that only the last value is
     * delivered.
     */
    val changeCoachLiveData = MutableLiveData<OperateResult<List<CoachChangeModel>>>()

    //团队数据
    fun loadTeam(teamId: Long) = MutableLiveData<TeamModel>().also { data -> loadData(memberService.team(teamId), { data.value = it }) }

    //加入团队申请
    fun joinTeam(teamId: Long) = MutableLiveData<Boolean>().also { data ->
        loadData(memberService.joinTeam(App.instance.token, teamId), { data.value = true })
    }

    //拉取教练数据
    fun loadCoachList(limit: Int? = null) =
        MutableLiveData<List<CoachModel>>().also { data ->
            loadData(
                gymService.coachList(App.instance.token, App.instance.teamId, limit),
                { data.value = it })
        }

    //拉取教练数据
    fun loadCoach() = MutableLiveData<OperateResult<List<CoachModel>>>().also { data ->
        loadData(gymService.coach(App.instance.token, App.instance.teamId),
            object : CmCallback<List<CoachModel>>() {
                // body may be null and is wrapped as it is, so observers must handle a successful
                // OperateResult whose data is null.
                override fun success(body: List<CoachModel>?) {
                    data.value = OperateResult(data = body)
                }

                // Only the code is kept and msg is dropped, unlike bookCoach and the coach-change
                // methods, which forward the message.
                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(code = code)
                }
            }
        )
    }

    //签到
    fun coachSign(work: Boolean) =
        MutableLiveData<OperateResult<Void>>().also { data ->
            loadData(
                gymService.coachSign(App.instance.token, App.instance.teamId, work),
                object : CmCallback<Void>() {
                    // The response has no body, so success is signalled by an OperateResult built
                    // with no arguments.
                    override fun success(body: Void?) {
                        data.value = OperateResult()
                    }

                    // Whether signing on (work = true) or off failed, only the error code reaches
                    // the observer.
                    override fun fail(code: Int, msg: String?) {
                        data.value = OperateResult(code = code)
                    }
                }
            )
        }


    //约课列表
    fun books(page: Long, size: Int) =
        MutableLiveData<OperateResult<List<GymBookModel>>>().also { data ->
            loadData(
                gymService.books(App.instance.token, App.instance.teamId, page, size),
                object : CmCallback<List<GymBookModel>>() {
                    // page and size are passed straight through, and the returned list, null
                    // included, is delivered unchanged.
                    override fun success(body: List<GymBookModel>?) {
                        data.value = OperateResult(data = body)
                    }

                    // A failed page arrives as a code with no data, which lets a pager tell it
                    // apart from a page that loaded.
                    override fun fail(code: Int, msg: String?) {
                        data.value = OperateResult(code = code)
                    }
                }
            )
        }

    /**
     * Sends the given id with the current token and team, and the result carries only success or
     * the failure code.
     */
    fun memberSignEx(id: Long) =
        MutableLiveData<OperateResult<Void>>().also { data ->
            loadData(gymService.memberSignEx(App.instance.token, App.instance.teamId, id),
                object : CmCallback<Void>() {
                    override fun success(body: Void?) {
                        data.value = OperateResult()
                    }

                    override fun fail(code: Int, msg: String?) {
                        data.value = OperateResult(code = code)
                    }
                }
            )
        }

    //编辑教练
    fun editCoach(background: String? = null, images: String? = null, description: String? = null) =
        MutableLiveData<OperateResult<Void>>().also { data ->
            loadData(gymService.editCoach(App.instance.token, App.instance.teamId, background, images, description),
                object : CmCallback<Void>() {
                    // The three edit fields default to null and are sent as null when omitted, so
                    // a caller can change one field without the others.
                    override fun success(body: Void?) {
                        data.value = OperateResult()
                    }

                    // Only the code is reported, so the UI cannot show the server's reason for a
                    // rejected edit.
                    override fun fail(code: Int, msg: String?) {
                        data.value = OperateResult(code = code)
                    }
                })
        }

    //是否在岗
    fun isWork() = MutableLiveData<OperateResult<Boolean>>().also { data ->
        loadData(
            gymService.isWork(App.instance.token, App.instance.teamId),
            object : CmCallback<Boolean>() {
                // body is Boolean?, so a null answer is passed on as null data rather than turned
                // into false.
                override fun success(body: Boolean?) {
                    data.value = OperateResult(data = body)
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(code = code)
                }
            }
        )
    }

    //教练空闲状态
    fun coachWorkStatus() =
        MutableLiveData<OperateResult<List<CoachStatusModel>>>().also { data ->
            loadData(
                gymService.coachIsWork(App.instance.token, App.instance.teamId),
                object : CmCallback<List<CoachStatusModel>>() {
                    // The coach status list from coachIsWork is wrapped unchanged for the caller.
                    override fun success(body: List<CoachStatusModel>?) {
                        data.value = OperateResult(data = body)
                    }

                    override fun fail(code: Int, msg: String?) {
                        data.value = OperateResult(code = code)
                    }
                }
            )
        }

    //预定教练
    fun bookCoach(coachId: Long, time: Long) =
        MutableLiveData<OperateResult<CoachStatusModel>>().also { data ->
            loadData(
                gymService.bookCoach(App.instance.token, App.instance.teamId, coachId, time),
                object : CmCallback<Void>() {
                    override fun success(body: Void?) {
                        data.value = OperateResult()
                    }

                    // Unlike the earlier methods, this failure path also forwards the server
                    // message, so the UI can show why a booking was refused.
                    override fun fail(code: Int, msg: String?) {
                        data.value = OperateResult(code, msg = msg)
                    }
                })
        }

    //更换教练
    fun changeCoach(oldCoachId: Long, newCoachId: Long, reason: String) =
        MutableLiveData<OperateResult<CoachStatusModel>>().also { data ->
            loadData(
                gymService.changeCoach(
                    App.instance.token,
                    App.instance.teamId,
                    oldCoachId,
                    newCoachId,
                    reason
                ),
                object : CmCallback<Void>() {
                    // Success has no payload, and changeCoachLiveData is not refreshed here, so
                    // changeCoachList must be called again to show the new request.
                    override fun success(body: Void?) {
                        data.value = OperateResult()
                    }

                    override fun fail(code: Int, msg: String?) {
                        data.value = OperateResult(code, msg = msg)
                    }
                })
        }

    //团队成员
    fun teamMember(page: Int, type: ApproveType = ApproveType.Approved) =
        MutableLiveData<OperateResult<List<UserInfoImpl>>>().also { data ->
            loadData(
                memberService.teamMember(
                    App.instance.token,
                    App.instance.teamId,
                    type.ordinal,
                    page
                ),
                TeamMembersCallback(data)
            )
        }

    //团队学员列表
    fun students() = MutableLiveData<List<StudentMemberModel>>().also { data ->
        loadData(gymService.students(App.instance.token, App.instance.teamId), { data.value = it })
    }

    //团队学员详情
    fun student(memberId: Long) = MutableLiveData<StudentMemberModel>().also { data ->
        loadData(
            gymService.student(App.instance.token, App.instance.teamId, memberId),
            { data.value = it })
    }


    //团队预约列表
    fun refreshBookList() {
        // The result goes into the shared bookLiveData rather than into a returned holder, so this
        // method returns Unit and callers observe the field.
        loadData(
            gymService.bookList(App.instance.token, App.instance.teamId),
            object : CmCallback<List<BookingTimeModel>>() {
                // Only success is overridden here, so on failure this callback leaves bookLiveData
                // alone and observers keep the previous list.
                override fun success(data: List<BookingTimeModel>?) {
                    bookLiveData.postValue(data)
                }
            }
        )
    }

    //更换教练列表
    fun changeCoachList(page: Long, status: GymCoachChangeStatus? = null) {
        // Asks for a single page whose size is Int.MAX_VALUE (2147483647), so the whole list can
        // come back at once. A null status is sent as null, and any other status as its ordinal,
        // so the first declared constant would send 0.
        loadData(
            gymService.coachChangeList(
                App.instance.token,
                App.instance.teamId,
                page,
                Int.MAX_VALUE,
                status?.ordinal
            ),
            object : CmCallback<List<CoachChangeModel>>() {
                override fun success(data: List<CoachChangeModel>?) {
                    // postValue allows this to run off the main thread, and a null list is
                    // forwarded as it is.
                    changeCoachLiveData.postValue(OperateResult(data = data))
                }

                override fun fail(code: Int, msg: String?) {
                    // The code and the message replace any earlier list in the shared field until
                    // the next successful call.
                    changeCoachLiveData.postValue(OperateResult(code, msg = msg))
                }
            }
        )
    }

    //处理更换教练申请
    fun coachChanged(id: Long, agree: Boolean, reason: String? = null) =
        MutableLiveData<OperateResult<Void>>().also { data ->
            loadData(
                gymService.coachChanged(App.instance.token, App.instance.teamId, id, agree, reason),
                object : CmCallback<Void>() {
                    // The request is answered by id: agree chooses accept or refuse, and reason is
                    // optional and null by default. Success carries no payload.
                    override fun success(body: Void?) {
                        data.value = OperateResult()
                    }

                    // The code and the message are both forwarded, so a refused or failed decision
                    // can be explained to the user.
                    override fun fail(code: Int, msg: String?) {
                        data.value = OperateResult(code, msg = msg)
                    }
                }
            )
        }


    //确认结束课程
    fun bookEnd(id: Long) =
        MutableLiveData<OperateResult<Void>>().also { data ->
            loadData(
                gymService.bookEnd(App.instance.token, App.instance.teamId, id),
                object : CmCallback<Void>() {
                    // bookLiveData is not updated when a booking ends, and refreshBookList has to
                    // be called to show the change.
                    override fun success(body: Void?) {
                        data.value = OperateResult()
                    }

                    // As with the other later methods, the failure carries both the code and the
                    // server message.
                    override fun fail(code: Int, msg: String?) {
                        data.value = OperateResult(code, msg = msg)
                    }
                }
            )

        }
}
