/*
 * Shows a paged list of delivery stores near a chosen position, with a banner header above the
 * list. onCreate asks the AMap client for one location fix. On success, onLocationChanged calls
 * loadAddress, which prefers a saved address within 100 m of the fix and otherwise uses the fix
 * itself. It then sets lat, lng and the toolbar title and calls loadNearbyShop. The page counter
 * is shared by pull-to-refresh, load-more and the address picker result, and lat/lng must be set
 * before any loadNearbyShop call, because until then they are 0.0.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.nearby

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.CheckDaggerPermissionsActivity
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatDistance
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.AddressModel
import com.my.carey.model.BannerModel
import com.my.carey.model.constants.StoreType
import com.my.carey.model.mall.store.StoreModel
import com.cyvoria.gym.R
import com.cyvoria.gym.adapter.BannerImageAdapter
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity
import com.cyvoria.gym.ui.location.PickerAddressActivity
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.CommonViewModel
import com.cyvoria.gym.viewmodel.TakeoutViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_nearby_shop.*

class NearByShopActivity : CheckDaggerPermissionsActivity(), AMapLocationListener {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NearByShopActivity::class.java))
        }
    }

    override var needPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    override var isForce: Boolean = false

    private lateinit var addressViewModel: AddressViewModel
    private lateinit var commonViewModel: CommonViewModel
    private lateinit var takeoutViewModel: TakeoutViewModel

    // Rebuilt from scratch on each successful addresses() result in loadAddress.
    var addressList: ArrayList<AddressModel>? = null
    // The saved address in use, handed to TakeoutShopActivity on item click; null when the
    // position comes from a raw fix or from picker result types 2 and 3.
    var address: AddressModel? = null
    // Last fix from the client, stored even when it failed; refreshData treats non-null as "a
    // position exists" and reloads shops instead of locating again.
    var location: AMapLocation? = null
    // 1-based page index: reset to 1 on refresh and on picker results, raised by load-more,
    // lowered again when a later page fails.
    var page: Long = 1
    // Stays 0.0 until loadAddress or onActivityResult sets it; passed to nearByStore after lng.
    var lat: Double = 0.0
    var lng: Double = 0.0

    lateinit var adapter: BaseQuickAdapter<StoreModel, BaseViewHolder>
    var bannerAdapter: BannerImageAdapter<BannerModel>? = null
    // Created in initLocation and released in onDestroy.
    lateinit var locationClient: AMapLocationClient

    // initNearbyShop must run before loadBanner, because it creates bannerAdapter; loadBanner's
    // observer calls it null-safely and would drop the banners without it. The title keeps the
    // loading text until a position is resolved.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nearby_shop)
        addressViewModel = obtainViewModel(AddressViewModel::class.java)
        commonViewModel = obtainViewModel(CommonViewModel::class.java)
        takeoutViewModel = obtainViewModel(TakeoutViewModel::class.java)
        toolbar.title = ""
        toolbarTitle.text = getString(R.string.location_loading)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        initLocation()
        initNearbyShop()
        swipeRefresh.setOnRefreshListener {
            refreshData()
        }
        toolbarTitle.setOnClickListener {
            PickerAddressActivity.startForResult(this)
        }
        loadBanner()
    }


    // One-shot, high-accuracy request with address lookup on, so location.address can serve as the
    // title, and with the cache off so an old fix is not returned. startLocation leads to
    // onLocationChanged.
    fun initLocation() {
        locationClient = AMapLocationClient(this)
        locationClient.setLocationListener(this)
        val locationOption = AMapLocationClientOption()
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption.isOnceLocation = true
        locationOption.isNeedAddress = true
        locationOption.httpTimeOut = 30000 //设置网络请求超时时间
        locationOption.isLocationCacheEnable = false
        locationClient.setLocationOption(locationOption)
        locationClient.startLocation()
    }

    // Banners always reload. If a fix exists, shops reload from page 1 at the current lat/lng,
    // which may be a picked place. Otherwise the one-shot client is stopped and started again to
    // request a new fix, and its callback then loads the shops through loadAddress.
    fun refreshData() {
        loadBanner()
        if (location != null) {
            this.page = 1
            loadNearbyShop()
        } else {
            locationClient.stopLocation()
            locationClient.startLocation()
        }
    }

    // Builds the store adapter with load-more, the banner header and the empty view. It runs once,
    // from onCreate.
    fun initNearbyShop() {
        adapter = object : BaseQuickAdapter<StoreModel, BaseViewHolder>(R.layout.item_takeout_shops),
            LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: StoreModel) {
                helper.setText(R.id.shopName, item.name)
                GlideUtil.loadImage(this@NearByShopActivity, helper.getView<ImageView>(R.id.logoIv), item.logo)
                // Minimum order amount and delivery fee, each formatted with currency into one
                // string resource.
                helper.setText(
                    R.id.shopPrice,
                    getString(
                        R.string.fmt_start_price_delivery_fee,
                        item.lowOrderMoney.formatMoneyWithCurrency(),
                        item.deliveryMoney.formatMoneyWithCurrency()
                    )
                )
                helper.setText(R.id.distanceTimes, item.range.formatDistance())
            }
        }
        // address may be null here when the position came from a raw fix or a picked location or
        // POI.
        adapter.setOnItemClickListener { _, _, position ->
            val shop = adapter.getItem(position) as StoreModel
            TakeoutShopActivity.start(this@NearByShopActivity, shop, this@NearByShopActivity.address)
        }
        // page is raised before the request; loadNearbyShop rolls it back if the request fails, so
        // the next load-more asks for the same page again.
        adapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadNearbyShop()
        }
        // Stops load-more from firing when the first page does not fill the screen.
        adapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        val headView = layoutInflater.inflate(R.layout.lay_takeout_shops_header, recyclerView, false)
        adapter.addHeaderView(headView)
        // Keeps the banner header visible while the empty view is shown.
        adapter.headerWithEmptyEnable = true

        // Creates the banner once and ties it to this activity's lifecycle; loadBanner later fills
        // it.
        if (bannerAdapter == null) {
            bannerAdapter = NearbyBannerAdapter()
            headView.findViewById<Banner<BannerModel, BannerImageAdapter<BannerModel>>>(R.id.banner)
                .addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(this))
                .start()
        }

        val emptyView = layoutInflater.inflate(R.layout.view_adapter_empty, recyclerView, false)
        emptyView.findViewById<ImageView>(R.id.iv_empty_icon).setImageResource(R.mipmap.img_nearby_shop_empty)
        emptyView.findViewById<TextView>(R.id.emptyMsg).text = getString(R.string.nearby_shop_empty)
        // The empty view's action button has no use on this screen.
        emptyView.findViewById<Button>(R.id.operatorBtn).visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    // Each call observes a new LiveData owned by this activity. Page 1 replaces the list, so an
    // empty or null result shows the empty view under the header. A later page appends its items,
    // or ends load-more when it returns nothing. Example: page 3 fails, page drops to 2, and the
    // next load-more raises it to 3 again; a failure on page 1 leaves page at 1.
    fun loadNearbyShop() {
        takeoutViewModel.nearByStore(StoreType.Delivery.ordinal, lng, lat, page)
            .observe(this, Observer { result: OperateResult<List<StoreModel>?> ->
                swipeRefresh.isRefreshing = false
                if (result.success) {
                    val list = result.data
                    if (page == 1.toLong()) {
                        adapter.setNewData(list as MutableList<StoreModel>?)
                    } else {
                        if (list.isNullOrEmpty()) {
                            adapter.loadMoreModule?.loadMoreEnd()
                        } else {
                            adapter.addData(list)
                            adapter.loadMoreModule?.loadMoreComplete()
                        }
                    }
                } else {
                    if (page > 1) page--
                    adapter.loadMoreModule?.loadMoreFail()
                }
            })
    }

    // A failed or empty result leaves the banners already shown in place.
    fun loadBanner() {
        commonViewModel.loadBanner(C.DEFAULT_TEAM_ID, C.BANNER_TAKE_OUT_SHOP)
            .observe(this, Observer { result: OperateResult<List<BannerModel>> ->
                if (result.success) {
                    val bannerList = result.data
                    if (!bannerList.isNullOrEmpty()) {
                        bannerAdapter?.setDatas(bannerList)
                    }
                }
            })
    }

    // Needs location to be non-null, since it dereferences it with !!. It searches for the nearest
    // saved address, using distance 0 to mean "none found yet". Addresses at exactly 0 m are
    // skipped by the curDistance > 0 test. Example: saved addresses at 250 m and 80 m give 250,
    // then 80 < 250, so the 80 m address is used. If 250 m were the only one, the raw fix would be
    // used instead. With no saved addresses, or a failed request, the code falls back to the fix.
    // Shops load in every branch.
    fun loadAddress() {
        addressViewModel.addresses().observe(this, Observer { result: OperateResult<List<AddressModel>> ->
            if (result.success) {
                addressList = arrayListOf()
                result.data?.let { addressList!!.addAll(it) }

                var targetAddr: AddressModel? = null
                val cur = LatLng(this.location!!.latitude, this.location!!.longitude)
                var distance = 0f
                for (item in addressList!!) {
                    val target = LatLng(item.latitude, item.longitude)
                    val curDistance = AMapUtils.calculateLineDistance(cur, target)
                    if (curDistance > 0 && (distance <= 0 || curDistance < distance)) {
                        distance = curDistance
                        targetAddr = item
                    }
                }

                // a saved address within 100 m of the current position is used instead of the raw location
                if (distance <= 100 && targetAddr != null) {
                    this.address = targetAddr
                    this.lat = this.address?.latitude ?: 0.0
                    this.lng = this.address?.longitude ?: 0.0
                    toolbarTitle.text = this.address!!.fullAddress
                } else {
                    this.lat = this.location?.latitude ?: 0.0
                    this.lng = this.location?.longitude ?: 0.0
                    toolbarTitle.text = this.location!!.address
                }
            } else {
                this.lat = this.location?.latitude ?: 0.0
                this.lng = this.location?.longitude ?: 0.0
                toolbarTitle.text = this.location!!.address
            }
            loadNearbyShop()
        })
    }

    // Handles only RESULT_OK with request code 111. The result type picks which parcelable
    // extra_result holds: 1 is a saved address, 2 an AMapLocation, 3 a POI. A missing type reads
    // as 0 and does nothing. Each case sets lat, lng and the title, resets page to 1 and reloads
    // shops. Only type 1 keeps address; types 2 and 3 clear it.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            val type = data?.getIntExtra("extra_result_type", 0)
            when (type) {
                1 -> {
                    data.getParcelableExtra<AddressModel>("extra_result")?.let {
                        this.address = it
                        this.page = 1
                        this.lat = it.latitude
                        this.lng = it.longitude
                        toolbarTitle.text = it.fullAddress
                        loadNearbyShop()
                    }
                }
                2 -> {
                    data.getParcelableExtra<AMapLocation>("extra_result")?.let {
                        toolbarTitle.text = it.address
                        this.address = null
                        this.page = 1
                        this.lat = it.latitude
                        this.lng = it.longitude
                        loadNearbyShop()
                    }
                }
                3 -> {
                    data.getParcelableExtra<PoiItem>("extra_result")?.let {
                        toolbarTitle.text = it.title
                        this.address = null
                        this.page = 1
                        this.lat = it.latLonPoint.latitude
                        this.lng = it.latLonPoint.longitude
                        loadNearbyShop()
                    }
                }
            }
        }
    }

    // Releases the location client created in initLocation.
    override fun onDestroy() {
        super.onDestroy()
        locationClient.onDestroy()
    }

    /**
     * 定位回调
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Stored before the error check, so a failed fix is still non-null for refreshData.
        location = aMapLocation
        // On failure the refresh spinner stops and an error toast shows, while the title keeps its
        // loading text.
        if (aMapLocation != null && aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            loadAddress()
        } else {
            swipeRefresh.isRefreshing = false
            Toasty.error(this, R.string.err_get_location)
        }
    }
}
