/*
 * Retrofit endpoints for creating, listing, deleting, modifying and fetching the default shipping
 * address, each sent with the user's token and returning a CmResult envelope.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.AddressModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AddressService {

    /**
     * Postal defaults to null, which Retrofit leaves out of the form body; isDefault defaults to
     * false.
     */
    @FormUrlEncoded
    @POST("mall/AddAddress.html")
    fun addAddress(@Field("token") token: String, @Field("user") user: String, @Field("tel") tel: String,
                   @Field("address") address: String, @Field("area") area: String, @Field("postal") postal: String? = null, @Field("isDefault") isDefault: Boolean = false
    ): Observable<CmResult<Void>>


    @FormUrlEncoded
    @POST("mall/addresslist.html")
    fun addressList(@Field("token") token: String): Observable<CmResult<List<AddressModel>>>

    /**
     * Sends a single address id per call.
     */
    @FormUrlEncoded
    @POST("ApiAddress/Delete.html")
    fun delete(@Field("token") token: String, @Field("addressId") addressIds: Long): Observable<CmResult<Void>>

    @FormUrlEncoded
    @POST("ApiAddress/GetDefault.html")
    fun getDefault(@Field("token") token: String): Observable<CmResult<AddressModel>>

    /**
     * Unlike addAddress, which takes one area string, modify sends province, city and district as
     * separate fields and requires isDefault.
     */
    @FormUrlEncoded
    @POST("ApiAddress/Modify.html")
    fun modify(@Field("token") token: String, @Field("addressId") addressId: Long, @Field("name") name: String,
               @Field("mobile") mobile: String, @Field("province") province: String, @Field("city") city: String,
               @Field("district") district: String, @Field("address") address: String, @Field("isDefault") isDefault: Boolean
    ): Observable<CmResult<Void>>
}
