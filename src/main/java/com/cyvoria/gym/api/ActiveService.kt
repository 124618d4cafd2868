/*
 * Retrofit endpoint that fetches a team's activity list, wrapped in the CmResult envelope used
 * across these services.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.active.ActiveModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ActiveService {

    @GET("activity/ActivityList.html")
    fun actives(@Query("teamid") teamId: Long): Observable<CmResult<List<ActiveModel>>>
}
