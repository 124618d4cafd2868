/*
 * Declares the Retrofit endpoints for the shop: categories, product listing and search, cart
 * edits, order confirmation and creation, order lifecycle actions, payment pre-orders, stores,
 * distribution products, delivery addresses and balance history. Each method maps one HTTP request
 * to an RxJava Observable of CmResult. Nothing is cached between calls. A typical purchase path
 * runs through cart calls, then confirmOrder and createOrder, then orderMoney and a wxpay or
 * alipay pre-order for the returned order numbers. Several parameters are lists packed into one
 * string, such as comma-separated ids or a nested-array text, and the caller must build them in
 * that form.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.AlipayVo
import com.my.carey.cm.data.CmResult
import com.my.carey.cm.data.WxPayVo
import com.my.carey.model.AddressModel
import com.my.carey.model.constants.PaymentChanel
import com.my.carey.model.logistics.LogisticsModel
import com.my.carey.model.mall.OrderModel
import com.my.carey.model.mall.ProductCategoryModel
import com.my.carey.model.mall.ProductModel
import com.my.carey.model.mall.ShoppingCartModel
import com.my.carey.model.mall.store.StoreModel
import com.my.carey.model.wallet.BillingRecordModel
import com.cyvoria.gym.config.C

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paged listings default their size to C.DEF_PAGE_SIZE, and Kotlin fills that default in before
 * Retrofit builds the request. Both wxpay and alipay POST to the same "mall/PrepayOrder.html".
 * They differ only in the default provider string ("wxpay" or "alipay") and in the reply type,
 * WxPayVo or AlipayVo, so passing the other provider to either method would mismatch the parsed
 * type. The payment type defaults to PaymentChanel.APP.value. There are two orders overloads: one
 * filters by status with paging, and one takes an "ids" string. A null teamId in categories or
 * loadCart is left out of the query, and createOrder sends distMemberId as 0 when it is not given.
 */
interface MallService {

    /**
     * 商品分类
     */
    @GET("mall/allcategory.html")
    fun categories(@Query("teamId") teamId: Long? = null): Observable<CmResult<List<ProductCategoryModel>>>

    /**
     * 首页推荐分类商品数据
     */
    @GET("mall/homelist.html")
    fun homeProducts(@Query("size") size: Int = 6): Observable<CmResult<List<ProductCategoryModel>>>

    /**
     * 分类获取商品列表
     */
    @GET("mall/productlist.html")
    fun products(@Query("cateId") categoryId: Long, @Query("orderBy") orderBy: Int, @Query("page") page: Long, @Query("size") pageSize: Int = C.DEF_PAGE_SIZE): Observable<CmResult<List<ProductModel>>>

    /**
     * 商品详情
     *
     * @param productId 商品ID
     */
    @GET("mall/product.html")
    fun product(@Query("id") productId: Long): Observable<CmResult<ProductModel>>

    /**
     * 搜索商品
     */
    @GET("mall/productsearch.html")
    fun searchProducts(@Query("key") keyword: String, @Query("page") page: Long, @Query("size") pageSize: Int = C.DEF_PAGE_SIZE): Observable<CmResult<List<ProductModel>>>

    /**
     * 获取用户购物车
     */
    @GET("mall/cartlist.html")
    fun loadCart(@Query("token") token: String, @Query("teamId") teamId: Long? = null): Observable<CmResult<List<ShoppingCartModel>>>

    /**
     * 添加购物车
     */
    @GET("mall/addcart.html")
    fun addToCart(@Query("token") token: String, @Query("specsId") specs: Long, @Query("count") count: Int): Observable<CmResult<Boolean>>

    /**
     * 批量添加购物车
     *
     * @param data [[specsId], [count]]                                \n
     * 例如：[[], []]
     */
    @FormUrlEncoded
    @POST("mall/AddCarts.html")
    fun addCarts(@Field("token") token: String, @Field("data") data: String): Observable<CmResult<List<Long>>>

    /**
     * 修改购物车
     */
    @GET("mall/setcart.html")
    fun updateCart(@Query("token") token: String, @Query("specsId") specs: Long, @Query("count") count: Int): Observable<CmResult<Boolean>>

    /**
     * 删除购物车中单个或多个商品规格
     *
     * <pre>
     * specsId => "1,23,443,1"
     * </pre>
     *
     * @param specsId SpecsId列表（多个以逗号分隔）
     */
    @FormUrlEncoded
    @POST("mall/deletecart.html")
    fun deleteCart(@Field("token") token: String, @Field("specsId") specsId: String): Observable<CmResult<Boolean>>

    /**
     * 清空购物车
     */
    @GET("mall/clearcart.html")
    fun clearCart(@Query("token") token: String): Observable<CmResult<Boolean>>

    /**
     * 订单确认
     *
     * @param data [[cartId], [cartId]]                                                \n
     * 例如：[[1], [2]]                                                            \n
     */
    @FormUrlEncoded
    @POST("mall/ConfirmOrder.html")
    fun confirmOrder(@Field("token") token: String, @Field("data") data: String): Observable<CmResult<List<String>>>

    /**
     * 创建订单
     *
     * @param data [[cartId], [cartId]]                                                                \n
     * 例如：[[1], [2]]                                                                            \n
     * @param distMemberId 分销的会员ID
     */
    @FormUrlEncoded
    @POST("mall/CreateOrder.html")
    fun createOrder(@Field("token") token: String, @Field("data") data: String, @Field("distMemberId") distMemberId: Long = 0): Observable<CmResult<List<String>>>

    /**
     * 获取我的订单列表
     *
     * @param status 0：未付款，1：已付款待发货，2：已发货，3：已收货待评价，4：退款/售后，5：已完成，null：全部
     */
    @GET("mall/OrderList.html")
    fun orders(@Query("token") token: String, @Query("status") status: Int?,
               @Query("page") page: Int, @Query("size") pageSize: Int = C.DEF_PAGE_SIZE): Observable<CmResult<List<OrderModel>>>

    /**
     * 获取我的订单详情
     */
    @GET("mall/Order.html")
    fun order(@Query("token") token: String, @Query("id") orderNumber: String): Observable<CmResult<OrderModel>>

    /**
     * 查询订单的物流信息
     */
    @GET("mall/OrderLogistics.html")
    fun orderLogistics(@Query("token") token: String, @Query("id") orderNumber: String): Observable<CmResult<LogisticsModel>>

    /**
     * 收货订单流程
     */
    @GET("mall/ReceiptOrder.html")
    fun receiptOrder(@Query("token") token: String, @Query("id") orderNumber: String): Observable<CmResult<Void>>

    /**
     * 取消订单流程
     */
    @GET("mall/CancelOrder.html")
    fun cancelOrder(@Query("token") token: String, @Query("id") orderNumber: String): Observable<CmResult<Void>>

    /**
     * 删除订单
     */
    @GET("mall/DeleteOrder.html")
    fun deleteOrder(@Query("token") token: String, @Query("id") orderNumber: String): Observable<CmResult<Void>>

    /**
     * 查询多个订单实体
     */
    @GET("mall/Orders.html")
    fun orders(@Query("token") token: String, @Query("ids") orders: String): Observable<CmResult<List<OrderModel>>>


    /**
     * 多订单预付款订单总金额
     */
    @FormUrlEncoded
    @POST("mall/OrderMoney.html")
    fun orderMoney(@Field("token") token: String, @Field("ids") orders: String): Observable<CmResult<Double>>

    /**
     * Wx支付预订单
     *
     * @param orders 支付订单号列表（多个以逗号隔开）
     * @param type 支付渠道，默认是app 1：JS，2：Native，3：App，4：Web
     * @param provider "wxpay" 或者 "alipay"
     */
    @FormUrlEncoded
    @POST("mall/PrepayOrder.html")
    fun wxpay(@Field("token") token: String, @Field("provider") provider: String = "wxpay",
              @Field("type") type: Int = PaymentChanel.APP.value, @Field("ids") orders: String): Observable<CmResult<WxPayVo>>

    /**
     * Ali支付预订单
     *
     * @param orders 支付订单号列表（多个以逗号隔开）
     * @param type 支付渠道，默认是app 1：JS，2：Native，3：App，4：Web
     * @param provider "wxpay" 或者 "alipay"
     */
    @FormUrlEncoded
    @POST("mall/PrepayOrder.html")
    fun alipay(@Field("token") token: String, @Field("provider") provider: String = "alipay",
               @Field("type") type: Int = PaymentChanel.APP.value, @Field("ids") orders: String): Observable<CmResult<AlipayVo>>

    /**
     * Wx支付回调
     *
     * @param orderId 订单号
     * @param type 支付渠道，默认是app 1：JS，2：Native，3：App，4：Web
     */
    @GET("mall/WxNotify.html")
    fun wxNotify(@Query("orderId") orderId: String, @Query("type") type: Int = PaymentChanel.APP.value): Observable<CmResult<Void>>

    /**
     * 店铺列表
     *
     * @param type 1：门店，2：分销，3：全部
     * @param lng 当前经度
     * @param lat 当前纬度
     * @param pageSize 默认页大小
     */
    @GET("mall/PositionList.html")
    fun nearByStore(@Query("type") type: Int, @Query("lng") lng: Double, @Query("lat") lat: Double, @Query("page") page: Long, @Query("size") pageSize: Int = C.DEF_PAGE_SIZE)
            : Observable<CmResult<List<StoreModel>>>

    /**
     * 获取分销商品列表
     */
    @GET("mall/DistProductList.html")
    fun distProducts(@Query("page") pageIndex: Long, @Query("size") pageSize: Int = C.DEF_PAGE_SIZE): Observable<CmResult<List<ProductModel>>>

    /**
     * 分销商品信息
     */
    @GET("mall/DistProduct.html")
    fun distProduct(@Query("id") productId: Long): Observable<CmResult<ProductModel>>

    /**
     * 添加收货地址
     *
     * @param name 收件人姓名
     * @param tel 联系电话
     * @param address 收货地址
     * @param area 所在地区
     * @param longitude 地址经度
     * @param latitude 地址纬度
     * @param postalCode 邮政编码
     * @param default 是否默认
     */
    @FormUrlEncoded
    @POST("mall/AddAddress.html")
    fun addAddress(@Field("token") token: String, @Field("user") name: String,
                   @Field("tel") tel: String, @Field("address") address: String, @Field("area") area: String,
                   @Field("longitude") longitude: Double, @Field("latitude") latitude: Double,
                   @Field("postal") postalCode: String? = null, @Field("isDefault") default: Boolean = false): Observable<CmResult<Long>>

    /**
     * 编辑收货地址
     */
    @FormUrlEncoded
    @POST("mall/EditAddress.html")
    fun editAddress(@Field("token") token: String, @Field("id") addressId: Long, @Field("user") name: String,
                    @Field("tel") tel: String, @Field("address") address: String, @Field("area") area: String,
                    @Field("longitude") longitude: Double, @Field("latitude") latitude: Double,
                    @Field("postal") postalCode: String? = null, @Field("isDefault") default: Boolean = false): Observable<CmResult<Void>>

    /**
     * 收货地址
     */
    @GET("mall/addresslist.html")
    fun addressList(@Query("token") token: String): Observable<CmResult<List<AddressModel>>>

    /**
     * 删除收货地址
     */
    @GET("mall/DeleteAddress.html")
    fun deleteAddress(@Query("token") token: String, @Query("id") addressId: Long): Observable<CmResult<Void>>

    /**
     * 商城店铺
     */
    @GET("mall/Store.html")
    fun store(@Query("teamId") teamId: Long): Observable<CmResult<StoreModel>>

    /**
     * 商城店铺详情
     */
    @GET("mall/StoreInfo.html")
    fun storeInfo(@Query("teamId") teamId: Long): Observable<CmResult<StoreModel>>

    /**
     * 商城店铺下的商品
     */
    @GET("mall/StoreProducts.html")
    fun storeProducts(@Query("teamId") teamId: Long): Observable<CmResult<List<ProductModel>>>

    /**
     * 余额明细
     *
     * @param type 1：存入余额，2：支出余额，3：全部
     */
    @GET("mall/BillingRecord.html")
    fun billingRecord(@Query("token") token: String, @Query("type") type: Int,
                      @Query("page") pageIndex: Long, @Query("size") pageSize: Int = C.DEF_PAGE_SIZE): Observable<CmResult<List<BillingRecordModel>>>
}
