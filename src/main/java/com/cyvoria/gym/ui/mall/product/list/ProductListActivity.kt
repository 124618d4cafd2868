/*
 * Shows the products of one category, passed in through the launching intent, as a two-column grid
 * sorted by sales, with pull-to-refresh and paged load-more. onCreate reads the category, sets up
 * the toolbar and the refresh listener, builds the adapter, then loads page 1. Each load observes
 * a LiveData from MallViewModel. The shared page counter decides whether results replace the list
 * or are appended, and it is stepped back when a later page fails.
 */
package com.cyvoria.gym.ui.mall.product.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.firstImage
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.constants.ProductOrderBy
import com.my.carey.model.mall.ProductCategoryModel
import com.my.carey.model.mall.ProductModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel
import com.cyvoria.gym.utils.GlideUtil

class ProductListActivity : BaseDaggerActivity() {
    lateinit var mallViewModel: MallViewModel

    lateinit var category: ProductCategoryModel

    /**
     * Page counter shared by refresh, load-more and the result observer; 1 marks the first page.
     */
    var page = 1L
    lateinit var productAdapter: BaseQuickAdapter<ProductModel, BaseViewHolder>

    companion object {
        private const val ARG_CATEGORY = "arg_category"

        fun start(activity: Activity, category: ProductCategoryModel) {
            activity.startActivity(Intent(activity, ProductListActivity::class.java).apply {
                putExtra(ARG_CATEGORY, category)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty category when the extra is missing, so the lateinit field is set
        // before the toolbar and loadData read it.
        category = intent.getParcelableExtra(ARG_CATEGORY) ?: ProductCategoryModel()
        setContentView(R.layout.activity_cm_swipe_refresh_recycler)
        mallViewModel = obtainViewModel(MallViewModel::class.java)
        val layToolbar = findViewById<View>(R.id.lay_toolbar)
        // Clearing the Toolbar's own title leaves toolbarTitle as the only visible title.
        layToolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        layToolbar.findViewById<TextView>(R.id.toolbarTitle).text = category.name.toString()
        setSupportActionBar(layToolbar.findViewById<Toolbar>(R.id.toolbar))
        layToolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list instead of appending to it.
            page = 1
            loadData()
        }
        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        productAdapter = object :
            BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.item_product),
            LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: ProductModel) {
                GlideUtil.loadImage(
                    this@ProductListActivity,
                    helper.getView(R.id.iv_picture),
                    item.images.firstImage()
                )
                helper.setText(R.id.tv_name, item.name)
                val str = SpannableString(item.minPrice.formatMoneyWithCurrency())
                // Only the first character of the formatted price is drawn at 70% of the normal
                // text size.
                str.setSpan(
                    RelativeSizeSpan(0.7f),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                helper.setText(
                    R.id.tv_price,
                    str
                )
            }

        }
        productAdapter.loadMoreModule?.setOnLoadMoreListener {
            // The page is advanced before loading; the observer steps it back if this load fails.
            page++
            loadData()
        }
        productAdapter.setOnItemClickListener { _, _, position ->
            val p = productAdapter.getItem(position)
            ProductDetailActivity.start(this, p)
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = productAdapter
        // Two columns per row.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 2)
    }

    private fun loadData() {
        val liveData = mallViewModel.loadProducts(
            category.id,
            ProductOrderBy.Sales,
            page
        )
        // The observer is bound to this activity's lifecycle, so results are not delivered after
        // the activity is destroyed.
        liveData.observe(this@ProductListActivity, Observer {
            // The refresh spinner is stopped on both success and failure.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            if (it.success) {
                val data = it.data
                // The first page replaces the whole list, including when the result is empty or
                // null.
                if (page == 1L) {
                    productAdapter.setNewData(data as MutableList<ProductModel>?)
                } else {
                    // On later pages, an empty result ends load-more so no further pages are
                    // requested. Otherwise the rows are appended and load-more is readied for the
                    // next page.
                    if (data.isNullOrEmpty()) {
                        productAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        productAdapter.addData(data)
                        productAdapter.loadMoreModule?.loadMoreComplete()
                    }

                }
            } else {
                // Stepping back lets the next load-more retry the same page. For example, if page
                // 3 fails, page becomes 2, and the next scroll raises it to 3 again. The guard
                // keeps page from dropping below 1.
                if (page > 1L) page--
                productAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }
}
