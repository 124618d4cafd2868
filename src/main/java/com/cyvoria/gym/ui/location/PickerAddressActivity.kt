/*
 * Lets the user pick a place from one of three sources and returns it to the caller: the device's
 * current fix, the user's saved addresses, or nearby points of interest. onCreate installs the
 * search fragment, stacks several adapters into one list, asks for one location fix and loads the
 * saved addresses. The fix arrives in onLocationChanged, which updates the header row and the
 * fragment and starts a nearby search whose results fill the shared poiItems list. Every pick sets
 * RESULT_OK with EXTRA_RESULT and a matching EXTRA_RESULT_TYPE, then finishes.
 */
package com.cyvoria.gym.ui.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.Observer

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.my.carey.cm.base.CheckDaggerPermissionsActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.replaceFragmentInActivity
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.AddressModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.mall.address.edit.EditAddressActivity
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel
import com.cyvoria.gym.ui.v.adapter.AddressAdapter
import com.cyvoria.gym.ui.v.adapter.GroupLabelAdapter
import com.cyvoria.gym.ui.v.adapter.LocationAdapter
import com.cyvoria.gym.ui.v.adapter.PoiSearchAdapter

import kotlinx.android.synthetic.main.activity_picker_address.*

import javax.inject.Inject

class PickerAddressActivity : CheckDaggerPermissionsActivity(), AMapLocationListener, PoiSearch.OnPoiSearchListener, LocationSearchFragment.OnSearchItemClickCallback {

    /**
     * A pick from the search fragment is returned the same way as a pick from the nearby list,
     * tagged as a POI item, so the caller cannot tell the two apart.
     */
    override fun onSearchItemClicked(poiItem: PoiItem) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_RESULT, poiItem)
            putExtra(EXTRA_RESULT_TYPE, RESULT_TYPE_POI_ITEM)
        })
        finish()
    }

    override var needPermissions: Array<String> = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE)

    override var isForce: Boolean = false

    @Inject lateinit var locationSearchFragment: LocationSearchFragment

    private lateinit var addressViewModel: AddressViewModel
    lateinit var locationClient: AMapLocationClient
    lateinit var locationAdapter: LocationAdapter
    lateinit var addressAdapter: AddressAdapter
    lateinit var locationPoiAdapter: PoiSearchAdapter
    var location: AMapLocation? = null
    /**
     * addressList and poiItems are the same instances the adapters were built with, so they are
     * cleared and refilled in place rather than reassigned, and notifyDataSetChanged redraws from
     * them.
     */
    var addressList = arrayListOf<AddressModel>()
    var poiItems = arrayListOf<PoiItem>()

    private var search: PoiSearch? = null
    private var query: PoiSearch.Query? = null

    /**
     * Empty until a fix or a city pick arrives; it is passed as the city of the POI query and to
     * the search fragment.
     */
    private var currentCity = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picker_address)
        addressViewModel = obtainViewModel(AddressViewModel::class.java)
        toolbar.title = ""
        toolbarTitle.text = getString(R.string.picker_receiving_address)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // The fragment is installed before the location request starts, because onLocationChanged
        // forwards the fix and city to it.
        replaceFragmentInActivity(locationSearchFragment, R.id.searchFragmentContainer)
        initView()
        initLocation()
        loadAddress()
    }

    fun initView() {
        swipeRefresh.setOnRefreshListener { loadAddress() }

        val virtualLayoutManager = VirtualLayoutManager(this)
        recyclerView.layoutManager = virtualLayoutManager
        val delegateAdapter = DelegateAdapter(virtualLayoutManager, false)

        // The first callback retries: it clears the shown fix, redraws so the row shows no
        // location, and requests one more fix. The second returns the last fix only when one
        // exists; with a null location the tap does nothing.
        locationAdapter = LocationAdapter(
                {
                    locationAdapter.location = null
                    locationAdapter.notifyDataSetChanged()
                    locationClient.startLocation()
                },
                {
                    location?.apply {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(EXTRA_RESULT, location)
                            putExtra(EXTRA_RESULT_TYPE, RESULT_TYPE_LOCATION)
                        })
                        finish()
                    }
                }
        )
        // The order of addAdapter calls is the row order: current location, a label, saved
        // addresses, a label, nearby places.
        delegateAdapter.addAdapter(locationAdapter)
        delegateAdapter.addAdapter(GroupLabelAdapter(R.mipmap.ic_location_home, getString(R.string.my_receiving_address)))
        addressAdapter = AddressAdapter(addressList) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_RESULT, it)
                putExtra(EXTRA_RESULT_TYPE, RESULT_TYPE_ADDRESS)
            })
            finish()
        }
        delegateAdapter.addAdapter(addressAdapter)
        delegateAdapter.addAdapter(GroupLabelAdapter(R.mipmap.ic_location_nearby, getString(R.string.nearby_location)))
        locationPoiAdapter = PoiSearchAdapter(poiItems) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_RESULT, it)
                putExtra(EXTRA_RESULT_TYPE, RESULT_TYPE_POI_ITEM)
            })
            finish()
        }
        delegateAdapter.addAdapter(locationPoiAdapter)
        recyclerView.adapter = delegateAdapter
    }

    /**
     * Because isOnceLocation is true, each startLocation yields a single callback, which is why
     * the retry row calls it again. The cache is off so every request asks for a fresh fix, and
     * the HTTP timeout is 30,000 ms.
     */
    fun initLocation() {
        locationClient = AMapLocationClient(this)
        locationClient.setLocationListener(this)
        val locationOption = AMapLocationClientOption()
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption.isOnceLocation = true
        locationOption.isNeedAddress = true
        locationOption.httpTimeOut = 30_000
        locationOption.isLocationCacheEnable = false
        locationClient.setLocationOption(locationOption)
        locationClient.startLocation()
    }

    /**
     * Observes whatever addresses() returns and stops the refresh spinner on success and on
     * failure alike. On success the list is replaced, and null data leaves it empty; on failure
     * the old entries stay and a toast shows the message.
     */
    fun loadAddress() {
        addressViewModel.addresses().observe(this, Observer { result ->
            swipeRefresh.isRefreshing = false
            if (result.success) {
                addressList.clear()
                result.data?.let { addressList.addAll(it) }
                addressAdapter.notifyDataSetChanged()
            } else {
                Toasty.error(this, getString(R.string.err_load_address) + result.msg)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_address, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The call to super is still returned, so the selection is not reported as consumed here.
        if (item.itemId == R.id.menu_add_address) EditAddressActivity.startForResult(this)
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. Request 110 reloads saved addresses; request
        // 121 applies a returned "extra_city" string to the fragment's searches, and a missing
        // extra changes nothing. The nearby list is not searched again for the new city.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                110 -> loadAddress()
                121 -> data?.getStringExtra("extra_city")?.let {
                    currentCity = it
                    locationSearchFragment.setCity(currentCity)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location client is released after super.onDestroy.
        locationClient.onDestroy()
    }

    companion object {
        const val EXTRA_RESULT = "extra_result"
        const val EXTRA_RESULT_TYPE = "extra_result_type"
        const val RESULT_TYPE_ADDRESS = 1
        const val RESULT_TYPE_LOCATION = 2
        const val RESULT_TYPE_POI_ITEM = 3

        /**
         * Launched with request code 111; the pick reaches the caller's onActivityResult under the
         * EXTRA_ keys above.
         */
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, PickerAddressActivity::class.java)
            activity.startActivityForResult(intent, 111)
        }
    }

    /**
     * A null location is still stored, shown and forwarded to the fragment, so the header row
     * clears. Only a non-null fix updates the city and starts a nearby search.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        this.location = location
        locationAdapter.location = this.location
        locationSearchFragment.currentLocation = this.location
        locationAdapter.notifyDataSetChanged()
        this.location?.run {
            currentCity = city
            locationSearchFragment.setCity(currentCity)
            doPoiSearch(LatLonPoint(latitude, longitude))
        }
    }

    /**
     * Builds a new query on each call and keeps it in a field, so that onPoiSearched can drop
     * replies to older queries. It asks for the first page of 20 results in currentCity, limited
     * to 5,000 m around the point when one is given.
     */
    private fun doPoiSearch(lpTemp: LatLonPoint?) {
        // AMap POI type codes of the nearby places to list
        query = PoiSearch.Query("", "190100|190101|190102|190103|190104|190105|190106|190107|190108|190109|190400|190401|190402|190403|190600|190700|170100|170200|170201|170202|170203|170204|170205|170206|170207|170208|170209|170300|160000|140100|140101|140102|140200|140201|140300|140400|140500|140600|140700|140800|140900|141000|141100|141101|141102|141103|141104|141105|141200|141201|141202|141203|141204|141205|141206|141207|141300|141400|141500|130000|120100|120200|120201|120202|120203|120300|120301|120302|120303|120304|110102|110103|110104|110200|110204|110205|110206|110207|100000|090000|080000|070000|060000|050000|040000|030000|020000|010000", currentCity)
        query?.pageSize = 20
        query?.pageNum = 1
        search = PoiSearch(this, query)
        if (lpTemp != null) search?.bound = PoiSearch.SearchBound(lpTemp, 5000)
        search?.setOnPoiSearchListener(this)
        search?.searchPOIAsyn()
    }

    /**
     * Single-item lookups are never started here, so this callback is left empty.
     */
    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {}

    /**
     * Only status 1000 updates the list; any other status leaves it unchanged and shows nothing. A
     * reply whose query is not the latest one is ignored, and an accepted reply replaces the whole
     * list.
     */
    override fun onPoiSearched(p0: PoiResult?, p1: Int) {
        if (p1 == 1000) {
            if (p0 != null && p0.query == query) {
                poiItems.clear()
                poiItems.addAll(p0.pois)
                locationPoiAdapter.notifyDataSetChanged()
            }
        }
    }
}
