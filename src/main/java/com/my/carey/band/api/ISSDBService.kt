/*
 * Declares the SSDB operations: listing SSDBData, listing from a start key and code, and uploading
 * a string, each answering through a CmCallback.
 */
package com.my.carey.band.api

import com.my.carey.cm.data.CmCallback
import com.my.carey.model.ssdb.SSDBData

interface ISSDBService {
    //列表
    fun scan(callback: CmCallback<List<SSDBData>>)
    //扩展列表
    fun scanEx(start: String, code: String, callback: CmCallback<List<SSDBData>>)
    //上传数据
    fun upload(data: String, callback: CmCallback<Void>)
}
