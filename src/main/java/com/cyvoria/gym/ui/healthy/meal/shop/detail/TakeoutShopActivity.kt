/*
 * Runs the screen for one takeout shop. It shows a collapsing store header, a two-tab pager for
 * ordering and store details, rotating notices, and a cart bar with a settle button. The intent
 * supplies either a whole store or only its id. That value reaches storeLiveData, either directly
 * or through storeInfo(), and its observer fills the header through initStore. initStore also
 * refreshes the cart, and each cart emission runs updateShoppingCart, which totals the cart and
 * checks it against the minimum order. Settling creates an order through OrderViewModel, then
 * opens the confirm screen. A RESULT_OK coming back with request code 120 reloads the cart.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.my.carey.cm.appbar.AppBarStateChangeListener
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatMoney
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.AddressModel
import com.my.carey.model.NoticeModel
import com.my.carey.model.mall.MallCreateOrderEntry
import com.my.carey.model.mall.ShoppingCartModel
import com.my.carey.model.mall.ShoppingCartProductModel
import com.my.carey.model.mall.store.StoreModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.healthy.meal.order.confirm.TakeoutConfirmOrderActivity
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.CommonViewModel
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.cyvoria.gym.viewmodel.TakeoutViewModel
import kotlinx.android.synthetic.main.activity_takeout_shop.*
import javax.inject.Inject

/**
 * Both pager pages are injected, single fragment instances, and the adapter hands back the same
 * two objects for the whole life of the activity.
 */
class TakeoutShopActivity : BaseDaggerActivity() {
    @Inject
    lateinit var takeoutShopOrderFragment: TakeoutShopOrderFragment

    @Inject
    lateinit var takeoutShopDetailFragment: TakeoutShopDetailFragment

    /**
     * These four view models are only assigned in onCreate, after setContentView, so no member
     * that uses them may run before that point.
     */
    private lateinit var takeoutViewModel : TakeoutViewModel
    private lateinit var commonViewModel: CommonViewModel
    private lateinit var shoppingCartViewModel: ShoppingCartViewModel
    private lateinit var orderViewModel: OrderViewModel

    /**
     * Holds the intent's parcel if there is one. Otherwise it stays null until
     * storeLiveDataObserver stores the loaded model.
     */
    var store: StoreModel? = null
    /**
     * Filled by the loadNotice observer, which clears it and adds the new list; onStart only
     * starts the switcher when this list is non-empty.
     */
    var noticeModels: ArrayList<NoticeModel> = ArrayList()
    /**
     * Works as a one-shot request to open the cart: updateShoppingCart clears it before clicking,
     * so the cart opens at most once.
     */
    var showCart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // draw the layout behind a transparent status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_takeout_shop)

        // The empty title keeps the toolbar's own title hidden, so toolbarTitle is the only title
        // shown. It is blank while the app bar is expanded and shows the store name once
        // collapsed.
        toolbar.title = ""
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener { finish() }

        appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
                when (state) {
                    State.EXPANDED -> {
                        toolbarTitle.text = ""
                        toolbar.setNavigationIcon(R.mipmap.ic_toolbar_back)
                    }
                    State.COLLAPSED -> {
                        toolbarTitle.text = store?.name
                    }
                    else -> {}
                }
            }
        })

        takeoutViewModel = obtainViewModel(TakeoutViewModel::class.java)
        commonViewModel = obtainViewModel(CommonViewModel::class.java)
        shoppingCartViewModel = obtainViewModel(ShoppingCartViewModel::class.java)
        orderViewModel = obtainViewModel(OrderViewModel::class.java)

        showCart = intent.getBooleanExtra(ARG_SHOW_CART, false)
        store = intent.getParcelableExtra(ARG_STORE)
        takeoutViewModel.selectAddress = intent.getParcelableExtra(ARG_ADDRESS)

        // A missing extra reads as 0, so a launch that carries neither a store nor a positive id
        // finishes at once, before any view models or views are used.
        val storeId = intent.getLongExtra(ARG_STORE_ID, 0L)

        if (store == null && storeId <= 0L) {
            finish()
            return
        }

        // Exactly two pages: position 0 is ordering and any other position is detail. With this
        // behavior only the visible fragment is moved to RESUMED.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int)
                    = if (position == 0) takeoutShopOrderFragment else takeoutShopDetailFragment

            override fun getPageTitle(position: Int)
                    = if (position == 0) getString(R.string.order_dishes) else getString(R.string.store)

            override fun getCount() = 2
        }

        tab.setupWithViewPager(viewPager)
        tab.getTabAt(0)?.select()

        // storeId must be set on this path and the fallback path before loadNotice, which reads
        // it. A parcelled store is posted straight away; an id alone makes storeInfo() fetch the
        // store. LiveData keeps the posted value, so the observer registered below still receives
        // it.
        store?.run {
            takeoutViewModel.storeLiveData.postValue(this)
            takeoutViewModel.storeId = this.id
        }?: run {
            takeoutViewModel.storeId = storeId
            takeoutViewModel.storeInfo()
        }

        takeoutViewModel.storeLiveData.observe(this, storeLiveDataObserver)
        initNotice()

        commonViewModel.loadNotice(takeoutViewModel.storeId).observe(this, object: Observer<List<NoticeModel>> {
            override fun onChanged(it: List<NoticeModel>) {
                noticeModels.clear()
                noticeModels.addAll(it)
                advertSwitcher.refresh()
            }
        })

        shoppingCartIcon.setOnClickListener(ShopCartClickListener(shoppingCartIcon, 800L, this))

        toSettlement.setOnClickListener(ShopSettlementClickListener(toSettlement, 800L, this))

        takeoutViewModel.shoppingCartLiveData.observe(this, shoppingCartLiveDataObserver)
    }

    /**
     * Every emitted store replaces the field and reruns initStore. onChanged can receive null, and
     * then initStore does nothing.
     */
    var storeLiveDataObserver = object: Observer<StoreModel> {
        override fun onChanged(it: StoreModel?) {
            store = it
            initStore()
        }
    }

    private val shoppingCartLiveDataObserver = object: Observer<ShoppingCartModel> {
        override fun onChanged(it: ShoppingCartModel?) {
            updateShoppingCart(it)
        }
    }

    /**
     * Detaches the two observers that were registered with observe(this, ...).
     */
    override fun onDestroy() {
        super.onDestroy()

        takeoutViewModel.storeLiveData.removeObserver(storeLiveDataObserver)
        takeoutViewModel.shoppingCartLiveData.removeObserver(shoppingCartLiveDataObserver)
    }

    /**
     * The logo URL is loaded into both the logo view and the cover view. The minimum order, the
     * delivery fee and the closed flag are copied into the view model, where updateShoppingCart
     * reads them.
     */
    fun initStore() {
        store?.run {
            GlideUtil.loadImage(this@TakeoutShopActivity, shopLogo, logo)
            GlideUtil.loadImage(this@TakeoutShopActivity, shopCover, logo)
            shopName.text = name
            startPriceDeliveryFee.text = getString(R.string.fmt_start_price_delivery_fee, lowOrderMoney.formatMoneyWithCurrency(), deliveryMoney.formatMoneyWithCurrency())

            takeoutViewModel.refreshShoppingCart()

            takeoutViewModel.lowerOrderMoney = lowOrderMoney
            takeoutViewModel.deliveryMoney = deliveryMoney
            takeoutViewModel.shopClosed = this.closed

            // A closed shop hides the whole cart bar and shows the closed notice instead.
            if (takeoutViewModel.shopClosed) {
                shoppingCartIcon.visibility = View.GONE
                shoppingCartNumber.visibility = View.GONE
                priceOperatorLayout.visibility = View.GONE
                shopClosedLayout.visibility = View.VISIBLE
            } else {
                shoppingCartIcon.visibility = View.VISIBLE
                shoppingCartNumber.visibility = View.VISIBLE
                priceOperatorLayout.visibility = View.VISIBLE
                shopClosedLayout.visibility = View.GONE
            }
        }
    }

    private fun initNotice() {
        advertSwitcher.setAdapter(ShopNoticeAdapter(this))
    }

    override fun onStart() {
        super.onStart()
        if (noticeModels.isNotEmpty())
            advertSwitcher.start()
    }

    override fun onStop() {
        super.onStop()
        advertSwitcher.stop()
    }

    /**
     * A null cart counts as empty. Example: 2 items at 12.5 and 1 at 8.0 give a count of 3 and a
     * price of 33.0. With a minimum order of 40, settlement is disabled and the button shows the
     * 7.0 shortfall. With a minimum of 30, settlement is enabled.
     */
    private fun updateShoppingCart(it: ShoppingCartModel?) {
        val shoppingCartProducts: List<ShoppingCartProductModel> = it?.products ?: ArrayList()

        var price = 0.0
        var shopCartCount = 0
        for (shoppingCartProduct in shoppingCartProducts) {
            shopCartCount += shoppingCartProduct.count
            price += shoppingCartProduct.price * shoppingCartProduct.count
        }
        shoppingCartIcon.isEnabled = shopCartCount > 0
        deliveryFee.text = takeoutViewModel.deliveryMoney.formatMoney()

        shoppingCartPrice.text = price.formatMoney()
        if (price >= takeoutViewModel.lowerOrderMoney) {
            toSettlement.isEnabled = true
            toSettlement.text = getString(R.string.to_settlement)
        } else {
            toSettlement.isEnabled = false
            toSettlement.text = getString(R.string.ftm_short_of_delivery, (takeoutViewModel.lowerOrderMoney - price).formatMoney())
        }

        shoppingCartNumber.text = shopCartCount.toString()
        // INVISIBLE keeps the badge's layout space. A closed shop never shows the badge, even when
        // the cart holds items.
        shoppingCartNumber.visibility = if (shopCartCount <= 0 || takeoutViewModel.shopClosed) View.INVISIBLE else View.VISIBLE

        if (showCart) {
            showCart = false
            shoppingCartIcon.performClick()
        }
    }

    /**
     * Works from the latest cart value. A null or empty product list only shows an error toast.
     * Each product becomes one order entry made of its specsId and count.
     */
    fun toSettlement() {
        val shoppingCartProducts: List<ShoppingCartProductModel>? = takeoutViewModel.shoppingCartLiveData.value?.products
        if (shoppingCartProducts.isNullOrEmpty()) {
            Toasty.error(this, R.string.err_shopping_cart_empty)
            return
        }

        val specs = ArrayList<MallCreateOrderEntry>()
        for (shoppingCartProduct in shoppingCartProducts) {
            specs.add(MallCreateOrderEntry(shoppingCartProduct.specsId, shoppingCartProduct.count))
        }

        // On success the returned data is cast to ArrayList and handed to the confirm screen
        // together with the selected address, which may be null. On failure the server message is
        // appended to a fixed error prefix.
        orderViewModel.createOrder(specs).observe(this, object: Observer<OperateResult<List<String>>> {
            override fun onChanged(it: OperateResult<List<String>>) {
                if (it.success) {
                    TakeoutConfirmOrderActivity.startForResult(this@TakeoutShopActivity, it.data as ArrayList<String>, takeoutViewModel.selectAddress)
                } else {
                    Toasty.error(this@TakeoutShopActivity, getString(R.string.err_create_order_fail) + it.msg)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 120 reloads the cart. Every other result is ignored.
        if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
            takeoutViewModel.refreshShoppingCart()
        }
    }

    /**
     * Each start overload puts in exactly one of ARG_STORE and ARG_STORE_ID, plus the optional
     * address and the showCart flag. The store overload shows the header without a fetch, while
     * the id overload makes onCreate load the store.
     */
    companion object {

        const val ARG_STORE = "arg_store"
        const val ARG_ADDRESS = "arg_address"
        const val ARG_STORE_ID = "arg_store_id"
        const val ARG_SHOW_CART = "arg_show_cart"

        fun start(activity: Activity, store: StoreModel, address: AddressModel? = null, showCart: Boolean = false) {
            val intent = Intent(activity, TakeoutShopActivity::class.java)
            intent.putExtra(ARG_STORE, store)
            intent.putExtra(ARG_ADDRESS, address)
            intent.putExtra(ARG_SHOW_CART, showCart)
            activity.startActivity(intent)
        }

        fun start(activity: Activity, storeId: Long, address: AddressModel? = null, showCart: Boolean = false) {
            val intent = Intent(activity, TakeoutShopActivity::class.java)
            intent.putExtra(ARG_STORE_ID, storeId)
            intent.putExtra(ARG_ADDRESS, address)
            intent.putExtra(ARG_SHOW_CART, showCart)
            activity.startActivity(intent)
        }
    }
}
