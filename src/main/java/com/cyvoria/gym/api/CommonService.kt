/*
 * Retrofit GET endpoints for a team's home banners and notices.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.BannerModel
import com.my.carey.model.NoticeModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CommonService {

    /**
     * key defaults to AppHome when no placement is given.
     */
    @GET("common/banner.html")
    fun banner(@Query("teamId") teamId: Long, @Query("key") key: String = "AppHome"): Observable<CmResult<List<BannerModel>>>

    /**
     * At most 20 notices are requested unless limit is passed.
     */
    @GET("common/notice.html")
    fun notice(@Query("teamId") teamId: Long, @Query("limit") limit: Int = 20): Observable<CmResult<List<NoticeModel>>>
}
