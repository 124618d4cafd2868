/*
 * Caches data shared across screens in one app-scoped instance: coach identity, a product category
 * tree, member, coach and team info, training parts, food categories and body data columns. Most
 * entries pair a private MutableLiveData with a getter and a refresh or load method. The getter
 * starts a load while the value is still null, and the method writes the response into the
 * LiveData. Requests read the token and teamId from App.instance when they are made. Getters stop
 * loading once a value is present, so the refresh methods must be called again after login or team
 * changes.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.AppScoped
import com.my.carey.model.body.data.BodyDataModel
import com.my.carey.model.coach.IsCoachModel
import com.my.carey.model.gym.CoachModel
import com.my.carey.model.gym.GymFoodCategoryModel
import com.my.carey.model.gym.GymPartsModel
import com.my.carey.model.gym.TeamModel
import com.my.carey.model.mall.ProductCategoryModel
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.api.BodyDataService
import com.cyvoria.gym.api.GymService
import com.cyvoria.gym.api.MallService
import com.cyvoria.gym.api.MemberService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

@AppScoped
class AppCacheViewModel @Inject constructor(private val gymService: GymService,
                                            private val memberService: MemberService,
                                            private val bodyDataService: BodyDataService,
                                            private val mallService: MallService) : BaseViewModel() {
    private val _gymIdentityLiveData = MutableLiveData<OperateResult<IsCoachModel?>>()
    val gymIdentityLiveData = _gymIdentityLiveData
    /**
     * Publishes the coach record whose teamId matches the current team, or null when logged out,
     * when the list is empty or when no entry matches. Every result uses code 0, and a failure
     * only adds the message.
     */
    fun refreshCoachStatus() {
        if (App.instance.isLogin) {
            loadData(gymService.isCoach(App.instance.token), object : CmCallback<List<IsCoachModel>>() {
                override fun success(data: List<IsCoachModel>?) {
                    if (!data.isNullOrEmpty()) {
                        val model =  data.firstOrNull {
                            it.teamId == App.instance.teamId
                        }
                        _gymIdentityLiveData.value = OperateResult(0, model)
                    } else {
                        _gymIdentityLiveData.value = OperateResult(0, null)
                    }
                }

                override fun fail(code: Int, msg: String?) {
                    super.fail(code, msg)
                    _gymIdentityLiveData.value = OperateResult(0, null, msg)
                }
            })
        } else {
            _gymIdentityLiveData.value = OperateResult(0, null)
        }

    }

    private val _productCategoryLiveData = MutableLiveData<List<ProductCategoryModel>?>()
    /**
     * A null response is not written, so the value stays null and every later read of this getter
     * sends the request again.
     */
    val productCategoryLiveData: MutableLiveData<List<ProductCategoryModel>?> get() {
        if (_productCategoryLiveData.value == null) {
            refreshProductCategory()
        }
        return _productCategoryLiveData
    }
    fun refreshProductCategory() {
        loadData(mallService.categories()) {
            it?.let {
                _productCategoryLiveData.value = transTreeData(it)
            }
        }
    }
    /**
     * Returns only the roots (parentId 0) but sets child on every element in place, so each node
     * ends up holding its subtree. For example, A(id 1, parent 0), B(id 2, parent 1) and C(id 3,
     * parent 2) give [A], with A.child = [B] and B.child = [C].
     */
    fun transTreeData(dataList: List<ProductCategoryModel>): List<ProductCategoryModel> {
        val list = ArrayList<ProductCategoryModel>()
        for (data in dataList) {
            if (data.parentId == 0L) {
                list.add(data)
            }
            val children = findChild(data.id, dataList)
            data.child = children
        }
        return list
    }
    /**
     * Collects the direct children of id, then recurses into each one to fill its child list.
     * parentId links must not form a cycle, or the recursion never ends.
     */
    fun findChild(id: Long, dataList: List<ProductCategoryModel>): ArrayList<ProductCategoryModel> {
        val list = ArrayList<ProductCategoryModel>()
        for (data in dataList) {
            if (id == data.parentId) {
                list.add(data)
            }
        }
        for (data in list) {
            val children = findChild(data.id, dataList)
            data.child = children
        }
        return list
    }

    private val _memberLiveData = MutableLiveData<UserInfoImpl?>()
    val memberLiveData: MutableLiveData<UserInfoImpl?> get() {
        if (_memberLiveData.value == null) {
            refreshMember()
        }
        return _memberLiveData
    }
    fun refreshMember() {
        // When logged out the member is cleared. The getter still sees null, so each read repeats
        // this check without sending a request.
        if (!App.instance.isLogin) {
            _memberLiveData.value = null
            return
        }
        loadData(memberService.info(App.instance.token)) {
            // The role id is stored before the value is set, so observers notified by the
            // assignment already see it. A null response resets it to 0.
            App.instance.sysRoleId = it?.sysRoleId ?: 0L
            _memberLiveData.value = it
        }
    }
    private val _coachLiveData = MutableLiveData<CoachModel?>()
    val coachLiveData: MutableLiveData<CoachModel?> get() {
        if (_coachLiveData.value == null) {
            refreshCoach()
        }
        return _coachLiveData
    }

    fun refreshCoach() {
        // Unlike refreshMember there is no login check, and the current token and teamId are sent
        // as they are.
        loadData(gymService.coachInfo(App.instance.token, App.instance.teamId)) {
            _coachLiveData.value = it
        }
    }
    private val _teamLiveData = MutableLiveData<TeamModel?>()
    val teamLiveData: MutableLiveData<TeamModel?> get() {
        if (_teamLiveData.value == null) {
            loadGym()
        }
        return _teamLiveData

    }
    fun loadGym() {
        loadData(memberService.team(App.instance.teamId)) {
            _teamLiveData.value = it
        }
    }

    private val _partsLiveData = MutableLiveData<List<GymPartsModel>?>()
    val partsLiveData: MutableLiveData<List<GymPartsModel>?> get() {
        if (_partsLiveData.value == null) {
            loadGymParts()
        }
        return _partsLiveData
    }
    fun loadGymParts() {
        loadData(gymService.parts()) {
            // Responses are written even when null, so this getter and the ones like it reload on
            // the next read after an empty reply.
            _partsLiveData.value = it
        }
    }

    private val _foodsLiveData = MutableLiveData<List<GymFoodCategoryModel>?>()
    val foodsLiveData: MutableLiveData<List<GymFoodCategoryModel>?> get() {
        if (_foodsLiveData.value == null) {
            loadGymFoods()
        }
        return _foodsLiveData
    }
    fun loadGymFoods() {
        loadData(gymService.foods()) {
            _foodsLiveData.value = it
        }
    }

    private val _bodyDataColumnLiveData = MutableLiveData<List<BodyDataModel>?>()
    val bodyDataColumnLiveData: MutableLiveData<List<BodyDataModel>?> get() {
        if (_bodyDataColumnLiveData.value == null) {
            refreshBodyDataColumn()
        }
        return _bodyDataColumnLiveData
    }
    fun refreshBodyDataColumn() {
        loadData(bodyDataService.bodyColumns(App.instance.token)) {
            _bodyDataColumnLiveData.value = it
        }
    }
}
