/*
 * Exposes the key-value operations of SSDBService to the UI: single and batched writes, single and
 * batched reads, and forward and reverse range scans. Every method follows the same pattern: it
 * creates a LiveData, passes the service call and a CmCallback to loadData, and returns the
 * LiveData. That LiveData later holds an OperateResult with either the data or the error code and
 * message. The write methods first turn their SSDBData argument into JSON parameters. Each request
 * uses the token read from App.instance at call time.
 */
package com.cyvoria.gym.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.ssdb.SSDBData
import com.cyvoria.gym.api.SSDBService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

class SSDBViewModel @Inject constructor(private val ssdbService: SSDBService,
                                        private val sp: SharedPreferences): BaseViewModel() {

    //#region set
    fun set(data: SSDBData): MutableLiveData<OperateResult<Void>> {
        // Holds an empty OperateResult on success, or the code and message on failure.
        val result = MutableLiveData<OperateResult<Void>>()
        // The !! makes a null result from formatJsonParams throw a NullPointerException before any
        // request is sent.
        loadData(
            source = ssdbService.set(
                token = App.instance.token,
                data = formatJsonParams(data)!!
            ),
            callback = object: CmCallback<Void?>(){
                override fun success(data: Void?) {
                    result.value = OperateResult()
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = OperateResult(code, msg = msg)
                }
            }
        )

        return result
    }

    /**
     * Sends all entries in one request by encoding the whole list at once, so a single failure
     * code covers the whole batch.
     */
    fun multiSet(data: List<SSDBData>): MutableLiveData<OperateResult<Void?>> {
        val result = MutableLiveData<OperateResult<Void?>>()
        loadData(
            source = ssdbService.multiSet(
                token = App.instance.token,
                data = formatJsonParams(data)!!
            ),
            callback = object: CmCallback<Void?>(){
                override fun success(data: Void?) {
                    result.value = OperateResult()
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = OperateResult(code, msg = msg)
                }
            }
        )

        return result
    }
    //#endregion

    //#region get
    fun get(key: String): MutableLiveData<OperateResult<SSDBData>> {
        // A successful read may still hold null data, because the callback accepts a null SSDBData
        // and stores it as it is.
        val result = MutableLiveData<OperateResult<SSDBData>>()
        loadData(
            source = ssdbService.get(
                token = App.instance.token,
                key = key
            ),
            callback = object: CmCallback<SSDBData?>(){
                override fun success(data: SSDBData?) {
                    result.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = OperateResult(code, msg = msg)
                }
            }
        )

        return result
    }

    /**
     * Reads several keys in one request. The key list is passed as given, without the JSON
     * encoding the write methods apply.
     */
    fun multiGet(keys: List<String>): MutableLiveData<OperateResult<List<SSDBData>>> {
        val result = MutableLiveData<OperateResult<List<SSDBData>>>()
        loadData(
            source = ssdbService.multiGet(
                token = App.instance.token,
                keys = keys
            ),
            callback = object: CmCallback<List<SSDBData>?>(){
                override fun success(data: List<SSDBData>?) {
                    result.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = OperateResult(code, msg = msg)
                }
            }
        )

        return result
    }

    /**
     * Start, end and limit go to the server unchanged. The returned list is stored as it is, and
     * it may be null.
     */
    fun scan(start: String, end: String, limit: Int): MutableLiveData<OperateResult<List<SSDBData>>> {
        val result = MutableLiveData<OperateResult<List<SSDBData>>>()
        loadData(
            source = ssdbService.scan(
                token = App.instance.token,
                start = start,
                end = end,
                limit = limit
            ),
            callback = object: CmCallback<List<SSDBData>?>(){
                override fun success(data: List<SSDBData>?) {
                    result.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = OperateResult(code, msg = msg)
                }
            }
        )

        return result
    }

    /**
     * Identical to scan except that it calls ssdbService.rScan, so only the server-side operation
     * differs.
     */
    fun rScan(start: String, end: String, limit: Int): MutableLiveData<OperateResult<List<SSDBData>>> {
        val result = MutableLiveData<OperateResult<List<SSDBData>>>()
        loadData(
            source = ssdbService.rScan(
                token = App.instance.token,
                start = start,
                end = end,
                limit = limit
            ),
            callback = object: CmCallback<List<SSDBData>?>(){
                override fun success(data: List<SSDBData>?) {
                    result.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = OperateResult(code, msg = msg)
                }
            }
        )

        return result
    }
    //#endregion
}
