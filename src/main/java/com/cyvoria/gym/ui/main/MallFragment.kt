/*
 * Builds the mall home screen: a two-column product grid whose header view holds an image banner
 * and a four-column category grid. onCreateView gets the view models, calls initProducts (which
 * creates the product adapter, inflates the header and calls initCategory), wires the cart,
 * scroll-to-top and pull-to-refresh controls, then calls loadData. loadData observes banner and
 * home-product LiveData and pushes results into the adapters, while the category list and cart
 * item count arrive through separate observers. mScrollY sums vertical scroll in onScrolled so
 * onScrollStateChanged can show or hide the scroll-to-top button.
 */
package com.cyvoria.gym.ui.main

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.firstImage
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.BannerModel
import com.my.carey.model.SectionProduct
import com.my.carey.model.mall.ProductCategoryModel
import com.cyvoria.gym.R
import com.cyvoria.gym.adapter.BannerImageAdapter
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.mall.cart.ShoppingCartActivity
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity
import com.cyvoria.gym.ui.mall.product.list.ProductListActivity
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.CommonViewModel
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

@ActivityScoped
class MallFragment @Inject constructor() : DaggerFragment() {
    /**
     * Assigned first in onCreateView; every later findViewById goes through it, so no other method
     * may run before the inflate.
     */
    lateinit var rootView: View
    private lateinit var commonViewModel: CommonViewModel
    lateinit var mallViewModel: MallViewModel
    private lateinit var shoppingCartViewModel: ShoppingCartViewModel
    private lateinit var appCacheViewModel: AppCacheViewModel
    /**
     * Created in initProducts only while null, so when the view is rebuilt the new banner reuses
     * this adapter and the data it already holds.
     */
    var bannerAdapter: BannerImageAdapter<BannerModel>? = null
    lateinit var productAdapter: BaseQuickAdapter<SectionProduct, BaseViewHolder>
    /**
     * Found inside the inflated header view rather than rootView; initCategory configures it, so
     * it must be assigned before initCategory runs.
     */
    var rv_category: RecyclerView? = null
    var productCategoryAdapter: BaseQuickAdapter<ProductCategoryModel, BaseViewHolder>? = null
    /**
     * Net vertical offset in pixels: scrolling down 1200 then up 300 leaves 900. Only the field
     * initializer sets it to zero; onCreateView does not reset it.
     */
    private var mScrollY = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_mall, container, false)
        // These two view models are obtained through the host activity, so the cast throws
        // ClassCastException unless the fragment sits in a MainActivity.
        commonViewModel =
                (activity as MainActivity).obtainViewModel(CommonViewModel::class.java)
        mallViewModel = (activity as MainActivity).obtainViewModel(MallViewModel::class.java)
        shoppingCartViewModel = App.instance.getAppScopeViewModel(ShoppingCartViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        // Must run before loadData, because loadData's observers write into productAdapter and
        // bannerAdapter, which initProducts creates.
        initProducts()

        rootView.findViewById<ImageView>(R.id.iv_shopping_cart).setOnClickListener {
            // The cart screen opens only when checkLogin returns true.
            if (App.instance.checkLogin())
                ShoppingCartActivity.start(activity!!)
        }
        rootView.findViewById<ImageView>(R.id.iv_scroll_top).setOnClickListener {
            rootView.findViewById<RecyclerView>(R.id.rv_products).smoothScrollToPosition(0)
        }
        rootView.findViewById<RecyclerView>(R.id.rv_products)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Show the scroll-to-top button once scrolled at least one screen height
                    if (mScrollY >= resources.displayMetrics.heightPixels) {
                        // Idle shows the button and dragging hides it, while settling leaves it
                        // unchanged. Below one screen height neither branch runs: on a 1920-pixel
                        // screen with mScrollY at 1500 the button keeps its current state.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            rootView.findViewById<ImageView>(R.id.iv_scroll_top).visibility =
                                View.VISIBLE
                        }
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            rootView.findViewById<ImageView>(R.id.iv_scroll_top).visibility =
                                View.GONE
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // dy is positive when the content scrolls toward later items and negative
                    // toward the top.
                    mScrollY += dy
                }
            })
        val qBadgeView = QBadgeView(context)
        // badge must be set here, before the count observer is registered, because that observer
        // writes badge.badgeNumber and badge is lateinit.
        badge = qBadgeView.bindTarget(rootView.findViewById<ImageView>(R.id.iv_shopping_cart))
        shoppingCartViewModel.productCountLiveData.observe(viewLifecycleOwner, productCountDataObserver)

        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            loadData()
        }
        loadData()
        // The category list comes from the app-scope cache and replaces whatever
        // productCategoryAdapter holds, including with null.
        appCacheViewModel.productCategoryLiveData.observe(
            viewLifecycleOwner,
            object : Observer<List<ProductCategoryModel>?> {
                override fun onChanged(list: List<ProductCategoryModel>?) {
                    productCategoryAdapter?.setNewData(list as MutableList<ProductCategoryModel>?)
                }
            })
        return rootView
    }

    /**
     * Set in onCreateView and read only by productCountDataObserver.
     */
    private lateinit var badge: Badge

    /**
     * Each call, the first one and every pull-to-refresh, registers fresh observers on the
     * LiveData returned by loadBanner and homeProducts, scoped to the view lifecycle.
     */
    private fun loadData() {
        commonViewModel.loadBanner(C.DEFAULT_TEAM_ID, C.BANNER_MALL_HOME)
            .observe(viewLifecycleOwner, object : Observer<OperateResult<List<BannerModel>>> {
                override fun onChanged(result: OperateResult<List<BannerModel>>) {
                    // Banner data replaces the current slides only when the result succeeded and
                    // holds at least one item; a failure or an empty list keeps the previous
                    // banner.
                    if (result.success) {
                        result.data?.let {
                            if (it.isNotEmpty()) {
                                bannerAdapter?.setDatas(it)
                            }
                        }
                    }
                }
            })
        mallViewModel.homeProducts()
            .observe(viewLifecycleOwner, object : Observer<List<SectionProduct>> {
                override fun onChanged(products: List<SectionProduct>?) {
                    productAdapter.setNewData(products as MutableList<SectionProduct>)
                }
            })
        // The cart is refreshed only with a non-empty token; the updated count then reaches the
        // badge through productCountDataObserver.
        if (App.instance.token.isNotEmpty()) {
            shoppingCartViewModel.refreshShoppingCart()
        }
        // The spinner is cleared as soon as the requests are started, not when their results
        // arrive.
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    /**
     * Kept as a field so onDestroyView can remove the same instance that onCreateView registered.
     */
    private val productCountDataObserver =
        Observer<Int> { integer -> badge.badgeNumber = integer }

    override fun onDestroyView() {
        super.onDestroyView()
        shoppingCartViewModel.productCountLiveData.removeObserver(productCountDataObserver)
    }

    private fun initProducts() {
        // Items flagged as headers are drawn with the category header layout and show only their
        // title; all other items use the product item layout.
        productAdapter = object : BaseSectionQuickAdapter<SectionProduct, BaseViewHolder>(
            R.layout.lay_mall_category_header,
            R.layout.item_product
        ) {
            override fun convert(helper: BaseViewHolder, item: SectionProduct) {
                val productModel = item.productModel
                GlideUtil.loadImage(
                    activity!!,
                    helper.getView<ImageView>(R.id.iv_picture),
                    productModel.images.firstImage()
                )
                helper.setText(R.id.tv_name, productModel.name)
                val ssbPrice = SpannableString(productModel.minPrice.formatMoneyWithCurrency())
                // Only the first character of the formatted price is drawn at 70% size and the
                // rest at full size; setSpan needs the string to have at least one character.
                ssbPrice.setSpan(
                    RelativeSizeSpan(0.7f),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                helper.setText(R.id.tv_price, ssbPrice)
            }

            override fun convertHeader(helper: BaseViewHolder, item: SectionProduct) {
                helper.setText(R.id.tv_product_category, item.title)
            }
        }
        // Taps on the purchase icon go to the child-click listener, so they do not also trigger
        // the row click below.
        productAdapter.addChildClickViewIds(R.id.iv_purchase)
        productAdapter.setOnItemChildClickListener(ProductChildClickListener(this))
        productAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val sectionProduct = productAdapter.getItem(position)

                // Header items are section titles without a product to open, so only product rows
                // start the detail screen.
                if (!sectionProduct.isHeader) {
                    val productModel = sectionProduct.productModel
                    ProductDetailActivity.start(activity!!, productModel)
                }
            }
        })
        rootView.findViewById<RecyclerView>(R.id.rv_products).apply {
            layoutManager = GridLayoutManager(activity!!, 2)
            adapter = productAdapter
        }

        // Inflated with the RecyclerView as parent but not attached, so it gets matching layout
        // params and the adapter can add it as its header.
        val productsHeaderView = layoutInflater.inflate(
            R.layout.lay_fragment_mall_header,
            rootView.findViewById<RecyclerView>(R.id.rv_products),
            false
        )
        val banner = productsHeaderView.findViewById<Banner<BannerModel, BannerImageAdapter<BannerModel>>>(R.id.banner)
        if (null == bannerAdapter) {
            //加载轮播数据
            bannerAdapter = BannerModelAdapter()
        }
        // each new view's banner gets the adapter, indicator and lifecycle observer
        banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context))
            .start()
        rv_category = productsHeaderView.findViewById(R.id.rv_categories)
        // As the adapter's header, the banner and categories scroll together with the products.
        productAdapter.setHeaderView(productsHeaderView)
        // Runs last, since it configures the rv_category that was just assigned.
        initCategory()
    }

    private fun initCategory() {
        // Each call makes a new adapter; the category observer in onCreateView always writes into
        // whichever adapter this field currently holds.
        productCategoryAdapter =
            object : BaseQuickAdapter<ProductCategoryModel, BaseViewHolder>(R.layout.item_product_category) {
                override fun convert(helper: BaseViewHolder, item: ProductCategoryModel) {
                    GlideUtil.loadImage(
                        this@MallFragment,
                        helper.getView<ImageView>(R.id.iv_category_icon),
                        item.image
                    )
                    helper.setText(R.id.tv_category_name, item.name)
                }

            }
        productCategoryAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // getItem is reached through safe calls, so nothing happens when the adapter field
                // is null.
                productCategoryAdapter?.getItem(position)?.let {
                    ProductListActivity.start(activity!!, it)
                }
            }
        })
        rv_category?.apply {
            // Four categories per row inside the header.
            layoutManager = GridLayoutManager(this@MallFragment.context!!, 4)
            adapter = productCategoryAdapter
        }
    }
}
