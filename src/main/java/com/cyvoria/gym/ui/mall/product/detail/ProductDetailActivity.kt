/*
 * Shows one shop product, opened with either a whole ProductModel or only its id. Whatever the
 * intent carries is drawn at once, and then the product is always fetched by id through
 * MallViewModel and drawn again when it arrives. Drawing fills an image banner, price ranges with
 * shrunk characters, an attribute list that can fold and an HTML description. The cart badge
 * follows an app-scoped ShoppingCartViewModel shared with other screens, and the buy and
 * add-to-cart buttons use listener objects that receive the button and this activity.
 */
package com.cyvoria.gym.ui.mall.product.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.images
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
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_product_detail.*
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import q.rorbin.badgeview.QBadgeView

class ProductDetailActivity : BaseDaggerActivity() {
    lateinit var mallViewModel: MallViewModel
    lateinit var shoppingCartViewModel: ShoppingCartViewModel
    var product: ProductModel? = null
    var productId: Long = 0
    var isShoppingCart = true
    var bannerAdapter: BannerImageAdapter<String>? = null
    /**
     * Becomes true only inside loadProduct's observer, after a non-null product has been
     * delivered; a product taken from the intent leaves it false.
     */
    var productReady: Boolean = false          // product是否从网络上请求成功
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        product = intent.getParcelableExtra(ARG_PRODUCT)
        productId = intent.getLongExtra(ARG_PRODUCT_ID, 0)
        // With neither extra there is nothing to show or fetch, so the screen closes before any
        // layout is set.
        if (product == null && productId == 0L) {
            finish()
            return
        }
        setContentView(R.layout.activity_product_detail)
        mallViewModel = obtainViewModel(MallViewModel::class.java)
        shoppingCartViewModel = App.instance.getAppScopeViewModel(ShoppingCartViewModel::class.java)
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "商品详情"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // A product passed in the intent is drawn right away, and its id then replaces any id
        // extra for the fetch below.
        if (product != null) {
            initProduct()
            productId = product!!.id
        }
        // Runs even when a product came with the intent, so the data already on screen is
        // refreshed from the view model.
        loadProduct()
        initOperatorView()
    }

    private fun initOperatorView() {
        sv_container.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= (resources.displayMetrics.heightPixels / 3 * 2)) {
                iv_scroll_top.visibility = View.VISIBLE
            } else {
                iv_scroll_top.visibility = View.GONE
            }
        }
        iv_shopping_cart.setOnClickListener {
            // The cart opens only when checkLogin returns true.
            if (App.instance.checkLogin()) {
                ShoppingCartActivity.start(this)
            }
        }
        iv_scroll_top.setOnClickListener {
            sv_container.fullScroll(View.FOCUS_UP)
        }
        btn_buy_now.setOnClickListener(BuyNowClickListener(btn_buy_now, 800L, this))
        btn_add_to_cart.setOnClickListener(AddToCartClickListener(btn_add_to_cart, 800L, this))
        // The badge is bound once, and the observer is tied to this activity's lifecycle, so count
        // changes from any screen update it.
        val cartBadge = QBadgeView(this).bindTarget(iv_shopping_cart)
        shoppingCartViewModel.productCountLiveData.observe(this, Observer<Int> { it ->
            cartBadge.setBadgeNumber(it)
        })
    }

    /**
     * Requires product to be non-null, either from the intent or from a finished load.
     */
    internal fun showPurchaseDialog(buyNow: Boolean = false) {
        PurchaseDialogFragment.newInstance(product!!, buyNow).show(supportFragmentManager, "PurchaseDialogFragment")
    }

    /**
     * Each call adds another observer to the LiveData returned for productId. Null emissions are
     * skipped, and action runs after every non-null one, once the screen has been drawn again.
     */
    internal fun loadProduct(action: (() -> Unit)? = null) {
        mallViewModel.loadProduct(productId).observe(this, Observer<ProductModel> {
            it?.let {
                product = it
                productReady = true
                initProduct()
                action?.invoke()

            }
        })
    }

    private fun initProduct() {
        // The banner is set up only on the first draw; later calls just swap its data, so no
        // second lifecycle observer or indicator is added.
        if (bannerAdapter == null) {
            bannerAdapter = ProductBannerAdapter()
            cb_product_images.addBannerLifecycleObserver(this)
                    .setAdapter(bannerAdapter)
                    .setIndicator(CircleIndicator(this))
                    .start()
        }


        bannerAdapter?.setDatas(product?.images?.images())

        tv_product_name.text = product!!.name
        // Equal min and max give one price; otherwise a range such as A~B is built. The first
        // character and the tilde are both shrunk to 80% size.
        val present_str = if (product!!.minPrice == product!!.maxPrice) {
            product!!.minPrice.formatMoneyWithCurrency().let {
                SpannableString(it).also { ss ->
                    ss.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            "${product!!.minPrice.formatMoneyWithCurrency()}~${product!!.maxPrice.formatMoneyWithCurrency()}".let {
                SpannableString(it).also { ss ->
                    ss.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(RelativeSizeSpan(0.8f), ss.indexOf("~"), ss.indexOf("~") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        tv_present_price.text = present_str
        // Same layout for the market price, with the same 80% spans.
        val original_str = if (product!!.minMarketPrice == product!!.maxMarketPrice) {
            product!!.minMarketPrice.formatMoneyWithCurrency().let {
                SpannableString(it).also { ss ->
                    ss.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            "${product!!.minMarketPrice.formatMoneyWithCurrency()}~${product!!.maxMarketPrice.formatMoneyWithCurrency()}".let {
                SpannableString(it).also { ss ->
                    ss.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(RelativeSizeSpan(0.8f), ss.indexOf("~"), ss.indexOf("~") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        tv_original_price.text = original_str
        tv_free_ship.text = product!!.postage
        val attrs = product!!.attrs
        // With no attributes, both the section header and its container are hidden.
        if (attrs.isEmpty()) {
            tv_product_detail.visibility = View.GONE
            lay_product_attrs.visibility = View.GONE
        } else {
            tv_product_detail.visibility = View.VISIBLE
            lay_product_attrs.visibility = View.VISIBLE
            // More than three attributes shows the toggle, and its label holds the state: "全部"
            // means folded to three, "收起" means all are shown. Each draw sets a new listener that
            // replaces the old one.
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
            initProductAttrs(attrs, false)
        }
        htv_detail.setRemoveTrailingWhiteSpace(true)
        // Image paths in the HTML are resolved against C.BASE_URL.
        htv_detail.setHtml(product!!.content, HtmlHttpImageGetter(htv_detail, C.BASE_URL, true))
    }

    private fun initProductAttrs(attrs: List<ProductAttrModel>, all: Boolean) {
        // Clearing first means each toggle rebuilds the list instead of adding to it.
        lay_product_attrs.removeAllViews()
        attrs.forEachIndexed { index, attrModel ->
            if (!all && index >= 3) {
                // This return leaves initProductAttrs itself, because forEachIndexed is inline, so
                // in folded mode only indexes 0 to 2 are added.
                return
            }
            // The parent is passed only for inflation, and the row is then added by hand with full
            // width and wrapped height.
            layoutInflater.inflate(R.layout.lay_product_attr, lay_product_attrs, false).apply {
                findViewById<TextView>(R.id.tv_attr_name).text = attrModel.name
                findViewById<TextView>(R.id.tv_attr_value).text = attrModel.value
            }.let {
                lay_product_attrs.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    companion object {
        private const val ARG_PRODUCT = "arg_product"
        private const val ARG_PRODUCT_ID = "arg_product_id"
        /**
         * Sends the whole product as a Parcelable, so onCreate can draw it before the fetch.
         */
        fun start(activity: Activity, product: ProductModel) {
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra(ARG_PRODUCT, product)
            activity.startActivity(intent)
        }

        /**
         * Sends only the id, so the screen stays empty until loadProduct delivers; an id of 0
         * makes onCreate finish at once.
         */
        fun start(activity: Activity, productId: Long) {
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra(ARG_PRODUCT_ID, productId)
            activity.startActivity(intent)
        }
    }
}
