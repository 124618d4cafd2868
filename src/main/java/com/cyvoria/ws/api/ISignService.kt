/*
 * Signs with a token and reports the outcome via a callback.
 */
package com.cyvoria.ws.api

import com.my.carey.cm.data.CmCallback

interface ISignService {
    fun sign( token: String , callback: CmCallback<Void>)
}
