/*
 * Backs the personal dynamic screen with injected state: observers read the dynamic list from
 * dynamicLiveData, and comment returns its own LiveData for each call's result.
 */
package com.cyvoria.gym.ui.dynamic.personal

import androidx.lifecycle.MutableLiveData

import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.cyvoria.gym.base.BaseViewModel

import javax.inject.Inject

class PersonalDynamicViewModel @Inject constructor() : BaseViewModel() {


    val dynamicLiveData: MutableLiveData<List<DynamicModel>> = MutableLiveData()

    /*****************************业务性代码*********************************/
    fun comment(id: Long, target: CommentModel?, content: String): MutableLiveData<CommentModel> {
        // A new instance is created per call, so each caller observes only its own comment result.
        val result = MutableLiveData<CommentModel>()
        return result
    }


    /**
     * 获取健身动态列表
     */
    // TODO 真实网络的数据加载....
    fun loadGymDynamic() {
        val data = arrayListOf<DynamicModel>()
        for (i in 0L..1000L) {
            // postValue can merge posts that are still pending, so observers may receive fewer
            // updates than there are iterations.
            dynamicLiveData.postValue(data)
        }
    }


    override fun onCleared() {
        super.onCleared()
    }


    fun loadPersonalDynamic(lastId: Long) {
    }
}
