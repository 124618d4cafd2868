/*
 * Lets the user choose a place on a map and returns it to the calling activity as a PoiItem.
 * Camera movement drives the flow: onCameraChange raises the center pin once per move.
 * onCameraChangeFinish lowers it and reverse-geocodes the map center to learn the city. Once a
 * location fix has arrived, it also starts a nearby POI search whose results fill the list. The
 * city, whether from geocoding or from a result with request code 121, is pushed into the injected
 * search fragment, and onMyLocationChange shares each fix with that fragment. Tapping a list row
 * or a fragment search item ends the activity with RESULT_OK and the item under
 * EXTRA_SELECTED_ITEM.
 */
package com.cyvoria.gym.ui.location

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.replaceFragmentInActivity

import javax.inject.Inject

import com.cyvoria.gym.R

class LocationActivity : BaseDaggerActivity(), PoiSearch.OnPoiSearchListener,
        AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener,
        LocationSearchFragment.OnSearchItemClickCallback {

    /**
     * Injected fragment placed in searchFragmentContainer during onCreate; it receives the city
     * and the current location from this activity.
     */
    @Inject
    lateinit var locationSearchFragment: LocationSearchFragment
    /**
     * Stays null until initMap runs, so the safe call in onCameraChangeFinish skips geocoding
     * before then.
     */
    private var geocodeSearch: GeocodeSearch? = null
    var aMap: AMap? = null
    /**
     * True from the first onCameraChange until onCameraChangeFinish, so the raise animation plays
     * once per move and not on every camera frame.
     */
    var cameraMove: Boolean = false
    /**
     * Allows a single retry at the fix position when the first POI search comes back empty; it is
     * cleared by the first non-empty result or by that retry.
     */
    var firstEnter:Boolean=true
    /**
     * Last fix from onMyLocationChange; while it is null, onCameraChangeFinish starts no POI
     * search.
     */
    var myLocation: Location? = null
    /**
     * City argument for the POI query; null until reverse geocoding or the city result sets it.
     */
    private var city: String? = null

    private lateinit var poiAdapter: BaseQuickAdapter<PoiItem, BaseViewHolder>

    /**
     * Holds the latest query so onPoiSearched can drop responses to older ones; each doPoiSearch
     * call replaces it.
     */
    private var query: PoiSearch.Query? = null
    companion object {
        const val EXTRA_SELECTED_ITEM = "extra_selected_item"

        /**
         * Uses request code 118; the caller reads the chosen PoiItem from EXTRA_SELECTED_ITEM.
         */
        fun startForResult(activity: Activity) {
            val starter = Intent(activity, LocationActivity::class.java)
            activity.startActivityForResult(starter, 118)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)
        findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.confirm_receiving_address)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        replaceFragmentInActivity(locationSearchFragment, R.id.searchFragmentContainer)

        initAdapter()
        initView()
        // MapView.onCreate must receive the saved state before initMap reads its map; the other
        // lifecycle calls are forwarded below.
        findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)
        initMap()
    }

    private fun initMap() {
        // The guard makes sure the gesture settings and camera listener are applied only the first
        // time.
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.map_view).map
            val uiSettings = aMap?.uiSettings
            uiSettings?.setTiltGesturesEnabled(false)
            uiSettings?.setRotateGesturesEnabled(false)
            uiSettings?.setMyLocationButtonEnabled(false)
            uiSettings?.setZoomControlsEnabled(false)
            uiSettings?.setMyLocationButtonEnabled(false)

            aMap?.setOnCameraChangeListener(this)
        }
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1)
        // Alpha 0 on both colors makes the accuracy circle fully transparent, so only the location
        // point shows.
        myLocationStyle.strokeColor(Color.argb(0,0,0,0))// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色
        myLocationStyle.showMyLocation(true)
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(16f))
        aMap?.myLocationStyle = myLocationStyle//设置定位蓝点的Style

        aMap?.isMyLocationEnabled = true//设置为true表示启动显示定位蓝点，设置为false表示隐藏定位蓝点
        // The fix delivered here enables POI searches in onCameraChangeFinish.
        aMap?.setOnMyLocationChangeListener(this)

        geocodeSearch = GeocodeSearch(this)
        geocodeSearch?.setOnGeocodeSearchListener(this)

    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_current_position).setOnClickListener {

            aMap?.let {
                // 未获取到定位时使用默认坐标
                val lat = aMap?.myLocation?.latitude ?: 22.5472
                // Falls back to the fixed coordinates when the map has no fix, then moves to zoom
                // 16 with tilt 30 and bearing 30, even though tilt and rotate gestures are off.
                val lng = aMap?.myLocation?.longitude ?: 114.084262
                val myLoc = LatLng(lat, lng)
                it.moveCamera(CameraUpdateFactory.newCameraPosition(
                        CameraPosition(myLoc, 16f, 30f, 30f)))
            }
        }
    }


    private fun initAdapter() {
        poiAdapter = object : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_location, null) {
            override fun convert(helper: BaseViewHolder, item: PoiItem) {
                helper.setText(R.id.tv_title, item.title)
                helper.setText(R.id.tv_location_desc, item.snippet)
                // Position 0 is the first result, so it alone gets the center icon.
                if (helper.adapterPosition == 0) {
                    helper.setImageResource(R.id.iv_diff_icon, R.mipmap.ic_location_center)
                } else {
                    helper.setImageResource(R.id.iv_diff_icon, R.mipmap.ic_location_normal)

                }
            }
        }
        poiAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val poiItem = poiAdapter.getItem(position)
            // Choosing a row returns its item at once and closes the screen.
            setResult(poiItem as PoiItem)
        })

        findViewById<RecyclerView>(R.id.nearByRecycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.nearByRecycler).adapter = poiAdapter

    }

    private fun cameraMoveAnim(start: Boolean) {
        if (start) {
            // Animates translationY from its current value to -20 over 200 ms while the shadow
            // grows from scale 0 to 1.
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_location_center), "translationY", -20f)
                    .setDuration(200)
                    .start()

            val pvhX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
            val pvhY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
            ObjectAnimator.ofPropertyValuesHolder(findViewById<ImageView>(R.id.iv_location_center_shadow), pvhX, pvhY)
                    .setDuration(200)
                    .start()
        } else {
            // Animates translationY to +20 and shrinks the shadow back to scale 0.
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_location_center), "translationY", 20f)
                    .setDuration(200)
                    .start()

            val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f)
            val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
            ObjectAnimator.ofPropertyValuesHolder(findViewById<ImageView>(R.id.iv_location_center_shadow), pvhX, pvhY)
                    .setDuration(200)
                    .start()

        }
    }


    override fun onCameraChangeFinish(position: CameraPosition?) {
        position?.let {

            // Uses the camera target, which is the map center under the pin; the geocode and POI
            // results arrive later in their callbacks.
            val latLonPoint = LatLonPoint(it.target.latitude, it.target.longitude)
            // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            val query = RegeocodeQuery(latLonPoint, 200f, "autonavi")
            geocodeSearch?.getFromLocationAsyn(query)// 设置异步逆地理编码请求
            // Reset so the next onCameraChange plays the raise animation again.
            cameraMove = false
            cameraMoveAnim(false)
            // No POI search runs until the first fix arrives. After that the search centers on the
            // map target, not the fix, and uses whatever city the previous geocode set.
            myLocation?.let {
                doPoiSearch(latLonPoint)
            }

        }
    }

    override fun onCameraChange(position: CameraPosition?) {
        if (!cameraMove) {
            cameraMove = true
            cameraMoveAnim(true)
        }
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == 1000) {
            if (result != null) {
                val address = result.regeocodeAddress
                // Runs only for rCode 1000 with a non-null result; a null city reaches the
                // fragment as an empty string.
                city = address.city
                locationSearchFragment.setCity(city ?: "")
            }
        }
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }

    /**
     * 根据输入的经纬度开始进行poi搜索
     */
    private fun doPoiSearch(lpTemp: LatLonPoint?) {
        // Uses an empty keyword, a fixed category list and the current city, and requests the
        // first page with up to 40 items.
        query = PoiSearch
                .Query("", "120000|120100|120200|120201|120202|120203|120300|120301|120302|120303|120304", city)
        query?.pageSize = 40// 设置每页最多返回多少条poiitem
        query?.pageNum = 1// 设置查第一页

        val poiSearch = PoiSearch(this, query)

        if (lpTemp != null) {
            // Sets a 5000 m radius around lpTemp; with a null point there is no bound and only the
            // city limits the search.
            poiSearch.bound = PoiSearch.SearchBound(lpTemp, 5000)// 设置搜索区域为以lpTemp点为圆心
        }

        poiSearch.setOnPoiSearchListener(this)// 设置数据返回的监听器
        poiSearch.searchPOIAsyn()// 开始搜索
    }

    /**
     * POI信息查询回调方法
     */
    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        if (rCode == 1000) {
            // The reference check drops responses to any query other than the one doPoiSearch
            // started last.
            if (poiResult != null && poiResult.query == query) {
                // Example: the first result after moving the map is empty while firstEnter is
                // true, so one retry runs at the fix. If the retry is also empty, the list is
                // simply cleared, because firstEnter is now false.
                if (poiResult.pois.isEmpty()) {
                    if(firstEnter) {
                        firstEnter = false
                        myLocation?.let {
                            doPoiSearch(LatLonPoint(it.latitude, it.longitude))
                        }
                    }
                }else{
                    firstEnter = false
                }
                // Replaces the list with the result, even when it is empty.
                poiAdapter.setNewData(poiResult.pois)
            }
        }
    }

    override fun onPoiItemSearched(poiResult: PoiItem?, code: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 121 and a non-null "extra_city" updates the city. That
        // city is used by the next POI query and by the fragment.
        if (resultCode == Activity.RESULT_OK && requestCode == 121) {
            val newCity: String? = data?.getStringExtra("extra_city")
            if (newCity != null) {
                this.city = newCity
                locationSearchFragment.setCity(newCity)
            }

        }
    }


    /**
     * 方法必须重写
     */
    override fun onResume() {
        super.onResume()
        // Forwarding keeps the map's rendering in step with the activity's lifecycle.
        findViewById<MapView>(R.id.map_view).onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map_view).onDestroy()
    }

    override fun onMyLocationChange(location: Location) {
        // Updates the fragment and the field together, so both use the same fix.
        locationSearchFragment.currentLocation = location
        myLocation = location
    }

    override fun onSearchItemClicked(poiItem: PoiItem) {
        // A search pick in the fragment takes the same exit path as tapping a list row.
        setResult(poiItem)
    }

    private fun setResult(item: PoiItem) {
        val intent = Intent()
        // PoiItem travels as a Parcelable extra; finish() then delivers RESULT_OK to the caller's
        // onActivityResult.
        intent.putExtra(EXTRA_SELECTED_ITEM, item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
