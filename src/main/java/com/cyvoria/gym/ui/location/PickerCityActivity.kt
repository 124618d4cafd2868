/*
 * Lets the user pick a Chinese city and returns its name to the calling activity as a result. On
 * create it sets up two adapters: a grid of fixed hot cities and a sectioned list built from
 * AreaUtil. It also starts a one-shot location request whose city fills the locationCity label.
 * The sectioned list groups every city under the first pinyin letter of its name. Sticky headers
 * and the slide bar stay in sync with that list. Every selection path ends in setResult(String),
 * which sets RESULT_OK with EXTRA_CITY and finishes.
 */
package com.cyvoria.gym.ui.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.promeg.pinyinhelper.Pinyin
import com.my.carey.cm.area.AreaItem
import com.my.carey.cm.area.AreaUtil
import com.my.carey.cm.base.CheckPermissionsActivity
import com.my.carey.cm.ext.singleClick
import com.my.carey.cm.view.divider.GridItemDecoration
import com.oubowu.stickyitemdecoration.FullSpanUtil
import com.oubowu.stickyitemdecoration.StickyHeadContainer
import com.oubowu.stickyitemdecoration.StickyItemDecoration
import com.cyvoria.gym.R
import kotlinx.android.synthetic.main.activity_picker_city.*

class PickerCityActivity : CheckPermissionsActivity(), AMapLocationListener {

    // Holds one header row per letter followed by that letter's cities, with the hot-city header
    // and grid row at the front; it is assigned in initView, which must run before onCreate fills
    // it.
    lateinit var multiItemCityAdapter: BaseQuickAdapter<MultiItemCity, BaseViewHolder>
    // Backs the nested grid shown inside the single ITEM_TYPE_HOT_CITY row and shares the
    // hotCities list as its data.
    lateinit var hotCityAdapter: BaseQuickAdapter<String, BaseViewHolder>

    //高德地图
    lateinit var locationClient: AMapLocationClient
    var location: AMapLocation? = null
    // Set only when a location fix succeeds, so tapping locationCity does nothing until then.
    private var city: String? = null

    // Permissions handed to the CheckPermissionsActivity base class.
    override var needPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )
    override var isForce = true

    // Shown in this order both as the hot-city grid and as hotList of the hot row.
    var hotCities: ArrayList<String> = arrayListOf(
        "北京市",
        "上海市",
        "广州市",
        "深圳市",
        "成都市",
        "杭州市",
        "南京市",
        "苏州市",
        "重庆市",
        "天津市",
        "武汉市",
        "西安市"
    )

    companion object {
        const val EXTRA_CITY = "extra_city"

        // Uses request code 121; the caller reads the chosen name from EXTRA_CITY in its result.
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, PickerCityActivity::class.java),
                121
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picker_city)

        toolbar.run {
            title = ""
            setSupportActionBar(this)
            toolbarTitle.text = "选择城市"
            setNavigationOnClickListener {
                finish()
            }
        }
        // initView must come before the data loop below, because it assigns multiItemCityAdapter,
        // which the loop fills.
        initView()
        initLocation()

        val list: MutableList<MutableList<AreaItem>> = AreaUtil.getInstance(this).cities
        val map: MutableMap<String, ArrayList<MultiItemCity>> = mutableMapOf()
        list.forEach {
            it.forEach { item ->
                val c = item.name[0]
                // Keys each city by the first character of the pinyin of its name's first
                // character, so cities sharing that initial fall into one bucket.
                val p = Pinyin.toPinyin(c).substring(0, 1)
                if (!map.containsKey(p)) {
                    map[p] = arrayListOf()
                }
                map[p]?.add(
                    MultiItemCity(ITEM_TYPE_CITY, item.name)
                )
            }
        }
        // Sorting the keys gives the alphabetical section order, and the same list feeds the slide
        // bar.
        val characters = map.keys.toMutableList().also { it.sort() }
        characters.forEach {
            multiItemCityAdapter.addData(
                MultiItemCity(ITEM_TYPE_HEADER, it)
            )
            map[it]!!.forEach { item ->
                multiItemCityAdapter.addData(item)
            }
        }
        // Both inserts go to index 0, so the header inserted second ends up above the hot row: the
        // list starts with the hot header, then the hot row, then the first lettered header.
        multiItemCityAdapter.addData(0, MultiItemCity(ITEM_TYPE_HOT_CITY, hotList = hotCities))
        multiItemCityAdapter.addData(0, MultiItemCity(ITEM_TYPE_HEADER, "热"))
        multiItemCityAdapter.notifyDataSetChanged()

        //右侧侧边栏
        slideBar.setTextDialog(slideChar)
        slideBar.setCharacters(characters, true)
        slideBar.setOnTouchLitterChangedListener(object : QuickLocationBar.OnTouchLetterChangedListener {
            override fun touchLetterChanged(s: String?) {
                // Keys are unique map keys, so at most one header matches a touched letter; the
                // loop still scans every row.
                multiItemCityAdapter.data.forEachIndexed { i, c ->
                    if (c.itemType == ITEM_TYPE_HEADER && c.name == s) {
                        sectionCityRecycler.scrollToPosition(i)
                    }
                }
            }
        })

        //当前定位城市
        locationCity.singleClick(800L) {
            city?.let { setResult(it) }
        }
    }

    fun initView() {
        //热门城市
        hotCityAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_city, hotCities) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.hotCity, item)
            }
        }
        // Tapping a hot city returns it directly, bypassing the outer list's click handler.
        hotCityAdapter.setOnItemClickListener { adapter, view, position ->
            setResult(hotCityAdapter.getItem(position) as String)
        }

        //所有相关城市
        multiItemCityAdapter = object : BaseDelegateMultiAdapter<MultiItemCity, BaseViewHolder>() {

            init {
                setMultiTypeDelegate(object : BaseMultiTypeDelegate<MultiItemCity>() {
                    // Row type comes straight from each item's itemType, and each type is mapped
                    // to its own layout just below.
                    override fun getItemType(data: List<MultiItemCity>, position: Int): Int {
                        return data[position].itemType
                    }
                })
                getMultiTypeDelegate()?.addItemType(ITEM_TYPE_CITY, R.layout.item_city)
                    ?.addItemType(ITEM_TYPE_HEADER, R.layout.item_city_header)
                    ?.addItemType(ITEM_TYPE_HOT_CITY, R.layout.item_city_hot)
            }

            override fun convert(holder: BaseViewHolder, item: MultiItemCity) {
                when (holder.itemViewType) {
                    ITEM_TYPE_CITY -> {
                        holder.setText(R.id.cityTitle, item.name)
                    }
                    ITEM_TYPE_HEADER -> {
                        holder.setText(R.id.cityHeader, item.name)
                    }
                    ITEM_TYPE_HOT_CITY -> {
                        holder.getView<RecyclerView>(R.id.hotCityRecycler).run {
                            layoutManager = GridLayoutManager(this@PickerCityActivity, 4)
                            adapter = hotCityAdapter
                            // The hot row can be bound more than once, and this check keeps
                            // repeated binds from stacking extra dividers on the grid.
                            if (itemDecorationCount == 0) {
                                addItemDecoration(
                                    GridItemDecoration.Builder(this@PickerCityActivity, 1).build()
                                )
                            }
                        }
                    }
                }
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // Registers header rows with FullSpanUtil when the adapter is attached.
                FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, ITEM_TYPE_HEADER)
            }

            override fun onViewAttachedToWindow(holder: BaseViewHolder) {
                super.onViewAttachedToWindow(holder)
                FullSpanUtil.onViewAttachedToWindow(holder, this, ITEM_TYPE_HEADER)
            }
        }
        sectionCityRecycler.layoutManager = LinearLayoutManager(this)
        sectionCityRecycler.adapter = multiItemCityAdapter
        // The sticky decoration tracks ITEM_TYPE_HEADER rows and draws the current one in
        // stickyHeadContainer.
        sectionCityRecycler.addItemDecoration(StickyItemDecoration(stickyHeadContainer, ITEM_TYPE_HEADER))
        stickyHeadContainer.setDataCallback(
            object : StickyHeadContainer.DataCallback {
                // pos is the adapter position of the header now pinned, so its name is copied into
                // the container's cityHeader view and highlighted on the slide bar.
                override fun onDataChange(pos: Int) {
                    val item = multiItemCityAdapter.getItem(pos)
                    val headerView = stickyHeadContainer.findViewById<View>(R.id.cityHeader)

                    (headerView as TextView).text = item.name
                    slideBar.setSelectCharacter(item.name)
                }
            }
        )

        multiItemCityAdapter.setOnItemClickListener { _, _, position ->
            val item = multiItemCityAdapter.getItem(position)
            // Header and hot rows are ignored here, so only city rows end the activity.
            if (item.itemType == ITEM_TYPE_CITY) {
                setResult(item.name)
            }
        }
    }

    fun setResult(city: String) {
        val intent = Intent()
        intent.putExtra(EXTRA_CITY, city)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun initLocation() {
        locationClient = AMapLocationClient(this)
        locationClient.setLocationListener(this)
        val option = AMapLocationClientOption()
        // Once mode with caching off asks for one fresh fix, and isNeedAddress is set so the
        // result carries address fields such as city.
        option.run {
            // 设置定位模式为高精度模式
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位请求超时时间，单位是毫秒
            httpTimeOut = 30000
            // 设置是否开启定位缓存机制
            isLocationCacheEnable = false
            // 设置是否返回地址信息
            isNeedAddress = true
            // 设置是否只定位一次
            isOnceLocation = true
        }
        locationClient.setLocationOption(option)
        // 单次定位
        locationClient.startLocation()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        location = aMapLocation
        // On failure or a null result the label shows the error string and city keeps its previous
        // value.
        if (aMapLocation != null && aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            city = aMapLocation?.city
            locationCity.text = "当前定位城市 $city"
        } else {
            locationCity.text = getString( R.string.err_get_location)
        }
    }

    override fun onDestroy() {
        // locationClient is assigned in onCreate through initLocation, so it is initialised here;
        // it is stopped and released before the base class is destroyed.
        locationClient.stopLocation()
        locationClient.onDestroy()
        super.onDestroy()
    }

}
