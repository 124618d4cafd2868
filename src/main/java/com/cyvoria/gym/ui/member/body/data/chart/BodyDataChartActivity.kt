/*
 * Shows one member's body data as a chart per column, in a tabbed pager fed by the app-scoped
 * cache view model. onCreate reads the member id, code and preferred column name from the launch
 * intent, sets up the toolbar and subscribes to the column list. Each new list replaces the
 * columns, drops the cached fragments and rebuilds the pager adapter and tabs. After every
 * rebuild, the tab whose column name equals currentName is selected.
 */
package com.cyvoria.gym.ui.member.body.data.chart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.model.body.data.BodyDataModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.viewmodel.AppCacheViewModel

class BodyDataChartActivity : BaseDaggerActivity() {

    var memberId = 0L

    var code = ""

    var currentName = ""

    lateinit var appCacheViewModel: AppCacheViewModel

    var bodyColumns = arrayListOf<BodyDataModel>()

    /**
     * Keyed by the column model itself, so lookups depend on BodyDataModel's equals and hashCode;
     * it holds one chart fragment per column already shown.
     */
    val fragmentMap = HashMap<BodyDataModel, BodyDataChartFragment>()


    companion object {
        const val ARG_MEMBER_ID = "arg_member_id"
        const val ARG_MEMBER_CODE = "arg_member_code"
        const val ARG_CURRENT_NAME = "arg_current_name"

        // currentName is optional and only chooses which tab opens first.
        fun start(activity: Activity, memberId: Long, code: String, currentName: String? = null) {
            val intent = Intent(activity, BodyDataChartActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            intent.putExtra(ARG_MEMBER_CODE, code)
            intent.putExtra(ARG_CURRENT_NAME, currentName)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0L)
        code = intent.getStringExtra(ARG_MEMBER_CODE) ?: ""
        currentName = intent.getStringExtra(ARG_CURRENT_NAME) ?: ""

        // App-scoped, so the column list is shared beyond this screen and may already hold a value
        // when observed.
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        setContentView(R.layout.cm_tab_view_pager)
        val layToolbar = findViewById<View>(R.id.lay_toolbar)
        layToolbar.findViewById<Toolbar>(R.id.toolbar).apply {
            //初始化ToolBar
            title = ""
            layToolbar.findViewById<TextView>(R.id.toolbarTitle).text = "身体数据"
            setSupportActionBar(this)
            //点击返回图标关闭页面
            setNavigationOnClickListener { finish() }
        }

        // Because the owner is this activity, the latest list is delivered once it starts, and
        // that delivery builds the pager.
        appCacheViewModel.bodyDataColumnLiveData.observe(this, bodyDataColumnLiveDataObserver)
    }

    private val bodyDataColumnLiveDataObserver: Observer<List<BodyDataModel>?> = object : Observer<List<BodyDataModel>?> {
        override fun onChanged(list: List<BodyDataModel>?) {
            bodyColumns.clear()//先清空列标题
            // The adapter reads bodyColumns on demand, so the list must be refilled before
            // initChartFragment installs the new adapter.
            bodyColumns.addAll(list!!)//更新列标题
            fragmentMap.clear()//清空fragment缓存
            initChartFragment()
        }
    }

    private fun initChartFragment() {
        findViewById<ViewPager>(R.id.view_pager).apply {
            // With this behavior only the visible page is resumed; the other pages stop at
            // started.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    // The adapter calls getItem only when the fragment manager holds no fragment
                    // tagged with getItemId, so the map just avoids creating a second instance per
                    // column.
                    var mChartFragment = fragmentMap[bodyColumns[position]]
                    if (mChartFragment == null) {
                        val bodyData = bodyColumns[position]
                        mChartFragment = BodyDataChartFragment.newInstance(bodyData)
                        fragmentMap[bodyData] = mChartFragment
                    }
                    return mChartFragment
                }

                override fun getCount(): Int {
                    return bodyColumns.size
                }

                override fun getItemId(position: Int): Long {
                    // Ids come from the column, not its position, so a reordered list still maps
                    // each fragment to its own column.
                    return bodyColumns[position].hashCode().toLong()
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return bodyColumns[position].comment
                }
            }
        }
        // Creates one tab per page, titled with the column's comment via getPageTitle.
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

        //设置初始位置
        for ((index, bodyDataModel) in bodyColumns.withIndex()) {
            // Matches on name, not the displayed comment; the first match wins, and without one no
            // tab is selected here.
            if (bodyDataModel.name == currentName) {
                val tab = findViewById<TabLayout>(R.id.tab).getTabAt(index)
                tab?.select()
                break
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the observer so the app-scoped LiveData keeps no reference to this destroyed
        // activity.
        appCacheViewModel.bodyDataColumnLiveData.removeObserver(bodyDataColumnLiveDataObserver)
    }

}
