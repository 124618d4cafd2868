/*
 * Implements ISSDBService by forwarding each request to the injected SSDBService with the current
 * App.instance.token, then handing the resulting call and the callback to loadData from
 * BaseServiceImpl.
 */
package com.cyvoria.gym.ui.device.api

import com.my.carey.band.api.ISSDBService
import com.my.carey.cm.data.CmCallback
import com.my.carey.model.ssdb.SSDBData
import com.cyvoria.gym.api.BaseServiceImpl
import com.cyvoria.gym.api.SSDBService
import com.cyvoria.gym.base.App

class SSDBServiceImpl(private val ssdbService: SSDBService) : BaseServiceImpl(), ISSDBService {

    override fun upload(data: String, callback: CmCallback<Void>) {
        loadData(ssdbService.multiSet(App.instance.token, data), callback)
    }

    override fun scan(callback: CmCallback<List<SSDBData>>) {
        // scan and scanEx pass Int.MAX_VALUE in the same argument position, and scanEx also
        // forwards the caller's start and code.
        loadData(ssdbService.scan(App.instance.token, "", "", Int.MAX_VALUE), callback)
    }

    override fun scanEx(start: String, code: String, callback: CmCallback<List<SSDBData>>) {
        loadData(ssdbService.scanEx(App.instance.token, start, "", Int.MAX_VALUE, code), callback)
    }

}
