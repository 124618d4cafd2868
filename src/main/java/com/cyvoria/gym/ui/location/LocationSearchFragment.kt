/*
 * Provides a keyword search for points of interest within a chosen city and lists the hits sorted
 * by straight-line distance from currentLocation. Each edit of the search field runs doPoiQuery,
 * which stores a new query in poiQuery and starts an asynchronous search. onPoiSearched keeps only
 * the response whose query equals poiQuery, sorts it and hands it to the adapter, whose convert
 * highlights the keyword and shows the distance. Focus on the field shows the list and the cancel
 * button, and losing focus clears and hides them. setCity reads rootView, so it may run only after
 * onCreateView.
 */
package com.cyvoria.gym.ui.location

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.formatDistance
import com.my.carey.cm.ext.hideSoftInput
import com.cyvoria.gym.R

import javax.inject.Inject

import kotlin.comparisons.compareValues

@ActivityScoped
class LocationSearchFragment @Inject constructor() : Fragment(), PoiSearch.OnPoiSearchListener {

  interface OnSearchItemClickCallback {
    fun onSearchItemClicked(poiItem: PoiItem)
  }

  /**
   * Set in onAttach only when the host implements the interface, and cleared in onDetach; while
   * null, item taps do nothing.
   */
  var callback: OnSearchItemClickCallback? = null
  /**
   * Stays empty until setCity runs; it is passed as the city argument of every query.
   */
  private var city = ""
  /**
   * When null, every distance becomes 0, so each row shows a zero distance and the sort leaves
   * results in the order the service returned.
   */
  var currentLocation: Location? = null
  lateinit var rootView: View
  lateinit var adapter: BaseQuickAdapter<PoiItem, BaseViewHolder>
  /**
   * Always the latest query; onPoiSearched compares against it to drop responses from earlier
   * keystrokes.
   */
  var poiQuery: PoiSearch.Query? = null
  /**
   * Updated on every edit; both the query text and the highlighting read it.
   */
  private var keyword: String? = null

  fun setCity(city: String) {
    this.city = city
    // rootView is lateinit, so calling this before onCreateView throws.
    rootView.findViewById<TextView>(R.id.searchCity).text = city
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    rootView = inflater.inflate(R.layout.fragment_location_search, container, false)
    initView()
    return rootView
  }

  private fun initView() {
    adapter = object : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_location) {
      override fun convert(helper: BaseViewHolder, item: PoiItem) {
        helper.setVisible(R.id.iv_diff_icon, false)
            .setText(com.cyvoria.ws.R.id.tv_title, builderHighLight(item.title))
            .setText(R.id.tv_address, builderHighLight(item.snippet))
            .setText(
                R.id.tv_distance,
                (
                    currentLocation?.let {
                      // Gives the straight-line distance in meters between the device and the item
                      // as a Float.
                      AMapUtils.calculateLineDistance(
                          LatLng(it.latitude, it.longitude),
                          LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                      )
                    } ?: 0.0f
                ).formatDistance()
            )
      }
    }
    adapter.setOnItemClickListener { _, _, position ->
      callback?.onSearchItemClicked(adapter.getItem(position)!!)
    }
    rootView.findViewById<RecyclerView>(R.id.searchRecycler).layoutManager =
        LinearLayoutManager(context!!)
    rootView.findViewById<RecyclerView>(R.id.searchRecycler).adapter = adapter
    rootView.findViewById<EditText>(R.id.searchKeyword)
        .onFocusChangeListener = object : View.OnFocusChangeListener {
      override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
          rootView.findViewById<RecyclerView>(R.id.searchRecycler).visibility =
              View.VISIBLE
          rootView.findViewById<TextView>(R.id.searchCancel).visibility =
              View.VISIBLE
        } else {
          // Emptying the text fires afterTextChanged with an empty keyword, which also clears the
          // list.
          rootView.findViewById<EditText>(R.id.searchKeyword).setText("")
          rootView.findViewById<RecyclerView>(R.id.searchRecycler).visibility =
              View.GONE
          rootView.findViewById<TextView>(R.id.searchCancel).visibility =
              View.GONE
          rootView.findViewById<EditText>(R.id.searchKeyword).hideSoftInput()
        }
      }
    }
    rootView.findViewById<EditText>(R.id.searchKeyword).addTextChangedListener(
        object : TextWatcher {
          override fun afterTextChanged(p0: Editable?) {
            keyword = p0?.toString()
            // An empty field clears the list instead of sending a search with no keyword.
            if (!keyword.isNullOrEmpty()) {
              doPoiQuery()
            } else {
              adapter.setNewData(arrayListOf())
            }
          }

          override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
          ) {
          }

          override fun onTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
          ) {
          }
        })
    rootView.findViewById<TextView>(R.id.searchCancel).setOnClickListener {
      // Dropping focus runs the else branch of the focus listener, which clears, hides and closes
      // the keyboard.
      rootView.findViewById<EditText>(R.id.searchKeyword).clearFocus()
    }
    rootView.findViewById<TextView>(R.id.searchCity).setOnClickListener {
      PickerCityActivity.startForResult(activity!!)
    }
  }

  // Colors the first occurrence of the current keyword in the given text.
  private fun builderHighLight(text: String): SpannableStringBuilder {
    val colorSpan = ForegroundColorSpan(resources.getColor(R.color.textColorAccent))
    val builder = SpannableStringBuilder(text)
    var start: Int = 0
    var targets: CharArray? = null
    var keywordsArray: CharArray? = null
    // Styling happens only for a non-empty keyword found in the text; otherwise the text is
    // returned without spans. For "City Gym Center" and keyword "Gym", start is 5 and the span
    // covers 5 to 8.
    if (!TextUtils.isEmpty(keyword) && text.contains(keyword!!)) {
      targets = text.toCharArray()
      keywordsArray = keyword!!.toCharArray()
      start = text.indexOf(keyword!!)
    }
    keywordsArray?.let {
      // Keeps the span end within the text length.
      if ((start + it.size) > targets!!.size) {
        // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so typing at either edge of the
        // span does not extend it.
        builder.setSpan(colorSpan, start, targets.size, 33)
      } else {
        builder.setSpan(colorSpan, start, start + it.size, 33)
      }
    }
    return builder
  }

  private fun doPoiQuery() {
    // Restricts the search to the listed POI type codes within the selected city
    poiQuery =
        PoiSearch.Query(
            keyword,
            "190100|190101|190102|190103|190104|190105|190106|190107|190108|190109|190400|190401|190402|190403|190600|190700|170100|170200|170201|170202|170203|170204|170205|170206|170207|170208|170209|170300|160000|140100|140101|140102|140200|140201|140300|140400|140500|140600|140700|140800|140900|141000|141100|141101|141102|141103|141104|141105|141200|141201|141202|141203|141204|141205|141206|141207|141300|141400|141500|130000|120100|120200|120201|120202|120203|120300|120301|120302|120303|120304|110102|110103|110104|110200|110204|110205|110206|110207|100000|090000|080000|070000|060000|050000|040000|030000|020000|010000",
            city
        )
    // Only the first page of up to 40 results is requested; no later pages are fetched.
    poiQuery?.pageSize = 40
    poiQuery?.pageNum = 1
    // A new search object is made per edit, so several requests can be in flight; the poiQuery
    // check in onPoiSearched discards all but the newest.
    val search = PoiSearch(context, poiQuery)
    search.setOnPoiSearchListener(this)
    search.searchPOIAsyn()
  }

  override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
  }

  override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
    // On any other error code the list keeps its previous contents.
    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
      if (result != null && result.query == poiQuery) {
        result.pois?.let { pois ->
          when {
            // Sorts the result list in place, nearest first; for items 1200 m and 300 m away, the
            // 300 m item comes first.
            pois.size > 1 -> pois.sortWith(Comparator { o1, o2 ->
              compareValues(
                  currentLocation?.let {
                    AMapUtils.calculateLineDistance(
                        LatLng(it.latitude, it.longitude),
                        LatLng(o1.latLonPoint.latitude, o1.latLonPoint.longitude)
                    )
                  } ?: 0.0f,
                  currentLocation?.let {
                    AMapUtils.calculateLineDistance(
                        LatLng(it.latitude, it.longitude),
                        LatLng(o2.latLonPoint.latitude, o2.latLonPoint.longitude)
                    )
                  } ?: 0.0f
              )
            })
          }
        }
        adapter.setNewData(result.pois)
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity acts as the click callback only if it implements the interface.
    if (context is OnSearchItemClickCallback) {
      callback = context
    }
  }

  override fun onDetach() {
    super.onDetach()
    // Releases the host reference so the fragment does not hold it after detaching.
    callback = null
  }
}
