/*
 * Singleton holding one shared ISSDBService that callers assign before reading.
 */
package com.my.carey.band

import com.my.carey.band.api.ISSDBService

object BandApiHolder {

    /**
     * Reading before assignment throws UninitializedPropertyAccessException; reassignment replaces
     * it for everyone.
     */
    lateinit var SSDB: ISSDBService

}
