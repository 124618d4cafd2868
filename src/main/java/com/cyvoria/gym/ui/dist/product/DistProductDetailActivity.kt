/*
 * Shows the detail screen for one distribution product. It reads a product id and a distribution
 * member id from the launching Intent, fetches the product through MallViewModel, and fills a
 * banner, price labels, an attribute list and an HTML description from it. Every non-null result
 * stores the product, sets productReady and renders again through initProduct. The buy-now button
 * opens PurchaseDialogFragment, loading the product first if it has not arrived yet, while the
 * cart icon and add-to-cart button are hidden.
 */
package com.cyvoria.gym.ui.dist.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.images
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.mall.ProductAttrModel
import com.my.carey.model.mall.ProductModel
import com.cyvoria.gym.R
import com.cyvoria.gym.adapter.BannerImageAdapter
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.mall.cart.ShoppingCartActivity
import com.cyvoria.gym.ui.mall.dialog.PurchaseDialogFragment
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel
import com.youth.banner.indicator.CircleIndicator

import kotlinx.android.synthetic.main.activity_product_detail.*
import kotlinx.android.synthetic.main.lay_product_attr.view.*

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class DistProductDetailActivity : BaseDaggerActivity() {

    companion object {
        private const val ARG_PRODUCT_ID = "arg_product_id"
        private const val ARG_DIST_MEMBER_ID = "arg_dist_member_id"

        /**
         * Puts both ids into the Intent as Long extras. onCreate reads them back with a default of
         * 0, so leaving out the product id makes the screen close at once.
         */
        fun start(activity: Activity, productId: Long, distMemberId: Long) {
            val intent = Intent(activity, DistProductDetailActivity::class.java)
            intent.putExtra(ARG_PRODUCT_ID, productId)
            intent.putExtra(ARG_DIST_MEMBER_ID, distMemberId)
            activity.startActivity(intent)
        }
    }

    lateinit var mallViewModel: MallViewModel

    /**
     * Filled from the Intent in onCreate. It must be positive for the screen to stay open.
     */
    var productId: Long = 0
    var distMemberId: Long = 0
    var product: ProductModel? = null
    /**
     * Turns true on the first non-null product and never goes back to false. The buy-now button
     * uses it to decide whether it must fetch the product again before showing the dialog.
     */
    var productReady: Boolean = false
    var bannerAdapter: BannerImageAdapter<String>? = null

    /**
     * 是否加入购物车
     * true为加入购物车，false为快捷购买
     */
    var isShoppingCart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        distMemberId = intent.getLongExtra(ARG_DIST_MEMBER_ID, 0)
        productId = intent.getLongExtra(ARG_PRODUCT_ID, 0)
        // Returns before setContentView, so none of the synthetic view fields are touched when the
        // id is missing or not positive.
        if (productId <= 0) {
            finish()
            return
        }

        setContentView(R.layout.activity_product_detail)
        mallViewModel = obtainViewModel(MallViewModel::class.java)
        // Blanks the Toolbar's own title so that only the custom toolbarTitle text is shown.
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "商品详情"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Runs without a callback, so this first load only renders the product when it arrives.
        loadProduct()

        initOperatorView()
    }

    private fun initOperatorView() {
        sv_container.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= resources.displayMetrics.heightPixels / 3 * 2) {
                iv_scroll_top.visibility = View.VISIBLE
            } else {
                iv_scroll_top.visibility = View.GONE
            }
        })

        // Hides the cart icon, but the login-checked listener below is still attached.
        iv_shopping_cart.visibility = View.GONE
        iv_shopping_cart.setOnClickListener {
            if (App.instance.checkLogin()) {
                ShoppingCartActivity.start(this)
            }
        }

        iv_scroll_top.setOnClickListener {
            sv_container.fullScroll(View.FOCUS_UP)
        }

        btn_buy_now.setOnClickListener (object :View.OnClickListener {
            override fun onClick(v: View) {
                val nowTime = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (nowTime - v.lastClickTime > 800L || v is Checkable) {
                    v.lastClickTime = nowTime
                    if (App.instance.checkLogin()) {
                        isShoppingCart = false
                        if (productReady) {
                            showPurchaseDialog()
                        } else {
                            // Registers a second observer whose callback runs after initProduct
                            // has stored the product. This means showPurchaseDialog finds product
                            // set.
                            loadProduct {
                                showPurchaseDialog()
                            }
                        }
                    }
                }
            }
        })

        btn_add_to_cart.visibility = View.GONE
    }

    /**
     * Each call adds a new observer tied to this activity's lifecycle. Null emissions are ignored,
     * and the action runs on every non-null emission of this observer.
     */
    private fun loadProduct(action: (() -> Unit)? = null) {
        mallViewModel.loadDistProduct(productId).observe(this, Observer {
            if (it != null) {
                product = it
                productReady = true
                // The product must be assigned first, because initProduct reads it with !!.
                initProduct()
                action?.invoke()
            }
        })
    }

    /**
     * Needs product to be non-null. It is only called once productReady is true or from the load
     * callback.
     */
    private fun showPurchaseDialog() {
        PurchaseDialogFragment.newInstance(product!!, true,  distMemberId).
            show(supportFragmentManager, "PurchaseDialogFragment")
    }

    private fun initProduct() {
        // The banner is built and started once. Later renders only replace its data, so lifecycle
        // observers and indicators are not added twice.
        if (bannerAdapter == null) {
            bannerAdapter = object : BannerImageAdapter<String>() {
                override fun getImageUrl(data: String): String {
                    return data
                }
            }

            cb_product_images.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(this))
                .start()
        }

        // When product or its images are null, null is passed as the banner data.
        bannerAdapter?.setDatas(product?.images?.images())

        // product name
        tv_product_name.text = product!!.name

        // product price
        if (product!!.minPrice == product!!.maxPrice) {
            val price = product!!.minPrice.formatMoneyWithCurrency()
            val priceSpan = SpannableString(price)
            // Shrinks only the first character of the formatted price to 0.8 size.
            priceSpan.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_present_price.text = priceSpan
        } else {
            val price = "${product!!.minPrice.formatMoneyWithCurrency()}~${product!!.maxPrice.formatMoneyWithCurrency()}"
            val priceSpan = SpannableString(price)
            priceSpan.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Also shrinks the first "~" to 0.8 size. In "A~B", only index 1 is affected.
            priceSpan.setSpan(RelativeSizeSpan(0.8f), priceSpan.indexOf("~"), priceSpan.indexOf("~") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_present_price.text = priceSpan
        }

        // product original price.
        if (product!!.minMarketPrice == product!!.maxMarketPrice) {
            val originalPrice = product!!.minMarketPrice.formatMoneyWithCurrency()
            val originalPriceSpan = SpannableString(originalPrice)
            originalPriceSpan.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_original_price.text = originalPriceSpan
        } else {
            val originalPrice = "${product!!.minMarketPrice.formatMoneyWithCurrency()}~${product!!.maxMarketPrice.formatMoneyWithCurrency()}"
            val originalPriceSpan = SpannableString(originalPrice)
            originalPriceSpan.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Same sizing as the current price: the first character and the first "~" are shown at
            // 0.8 size.
            originalPriceSpan.setSpan(RelativeSizeSpan(0.8f), originalPriceSpan.indexOf("~"), originalPriceSpan.indexOf("~") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_original_price.text = originalPriceSpan
        }

        // 免运费
        tv_free_ship.text = product!!.postage

        val attrs = product!!.attrs
        // An empty list hides both the detail heading and the attribute container.
        if (attrs.isEmpty()) {
            tv_product_detail.visibility = View.GONE
            lay_product_attrs.visibility = View.GONE
        } else {
            tv_product_detail.visibility = View.VISIBLE
            lay_product_attrs.visibility = View.VISIBLE
            // The toggle appears only above three attributes. It picks expand or collapse by
            // comparing its current label with "全部" and swaps the label after rebuilding. A new
            // listener replaces the old one on each render.
            if (attrs.size > 3) {
                tv_toggle_more.visibility = View.VISIBLE
                tv_toggle_more.setOnClickListener {
                    if (tv_toggle_more.text.toString() == "全部") {
                        initProductAttrs(attrs, true)
                        tv_toggle_more.text = "收起"
                    } else {
                        initProductAttrs(attrs, false)
                        tv_toggle_more.text = "全部"
                    }
                }
            } else {
                tv_toggle_more.visibility = View.GONE
            }

            // Always rebuilds in the collapsed form, showing the first three rows.
            initProductAttrs(attrs, false)
        }

        htv_detail.removeTrailingWhiteSpace = true
        // Relative image paths in the HTML content are resolved against C.BASE_URL.
        htv_detail.setHtml(product!!.content, HtmlHttpImageGetter(htv_detail, C.BASE_URL, true))
    }

    private fun initProductAttrs(attrs: List<ProductAttrModel>, all: Boolean) {
        // Clears the old rows first, so that toggling or rendering again does not add duplicates.
        lay_product_attrs.removeAllViews()
        attrs.withIndex().forEach {
            // With five attributes and all false, only indices 0, 1 and 2 are inflated. With all
            // true, all five are inflated.
            if (all || it.index < 3) {
                val itemAttr =
                    layoutInflater.inflate(R.layout.lay_product_attr, lay_product_attrs, false)
                itemAttr.tv_attr_name.text = it.value.name
                itemAttr.tv_attr_value.text = it.value.value
                lay_product_attrs.addView(
                    itemAttr,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }
}
