/*
 * Drives the mall flows from launch in Robolectric. The flows cover the mall tab, categories,
 * product detail and the purchase dialog, the cart, placing and paying orders, order lists and
 * details, logistics, and the address book. Every test logs in through loggedIn and moves between
 * screens with started and returnTo. Results are checked in the UI and in the shared backend
 * through MallTables. The backend is created once for the class, so tests that change shared rows
 * seed them first, and those that change the default address or add an address put things back in
 * finally. Some checks read private state: badgeOf reads the cart badge through reflection.
 */
package com.cyvoria.gym.ui.mall

import android.Manifest
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyvoria.backend.Backend
import com.cyvoria.backend.MallTables
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.location.LocationActivity
import com.cyvoria.gym.ui.location.LocationSearchFragment
import com.cyvoria.gym.ui.location.PickerCityActivity
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.main.MallFragment
import com.cyvoria.gym.ui.mall.address.edit.EditAddressActivity
import com.cyvoria.gym.ui.mall.address.manage.AddressManageActivity
import com.cyvoria.gym.ui.mall.cart.ShoppingCartActivity
import com.cyvoria.gym.ui.mall.dialog.PaymentDialogFragment
import com.cyvoria.gym.ui.mall.dialog.PurchaseDialogFragment
import com.cyvoria.gym.ui.mall.order.confirm.ConfirmOrderActivity
import com.cyvoria.gym.ui.mall.order.detail.OrderDetailActivity
import com.cyvoria.gym.ui.mall.order.list.OrderListActivity
import com.cyvoria.gym.ui.mall.order.logistics.LogisticsActivity
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity
import com.cyvoria.gym.ui.mall.product.list.ProductListActivity
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.start.AppHost.confirmDialog
import com.cyvoria.gym.start.AppHost.returnTo
import com.cyvoria.gym.start.AppHost.started
import com.cyvoria.gym.start.AppHost.toast
import com.cyvoria.gym.start.AppHost.row
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.view.AddSubView
import com.my.carey.cm.view.InputBoxView
import com.my.carey.model.constants.OrderStatus
import com.tencent.mm.opensdk.openapi.WxPayForTests
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import q.rorbin.badgeview.Badge

/** The mall jobs, each from the start (launcher, log-in, main screen) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MallJobsTest {

    companion object {
        /**
         * The member whose cart and addresses are seeded and read. loggedIn is expected to sign in
         * as this member.
         */
        private const val MEMBER = 1001L
        /**
         * Shared by every test in the class. Cart, stock, orders and addresses changed by one test
         * stay changed for the next.
         */
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = AppHost.backend()
        }
    }

    private fun loggedIn(): MainActivity {
        val main = AppHost.startToMain()
        AppHost.logIn(main, "13800000001", "123456")
        return main as MainActivity
    }

    private fun mallTab(main: MainActivity): MallFragment {
        // Selecting the tab and then idling lets mallFragment create its views before callers use
        // rootView.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_mall
        AppHost.idle()
        return main.mallFragment
    }

    private fun meTab(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        AppHost.idle()
        return main.myFragment.rootView
    }

    /**
     * Reads the fragment's private badge field by reflection, because the count is shown only
     * through the Badge. Renaming that field breaks this helper.
     */
    private fun badgeOf(mall: MallFragment): Int =
        (MallFragment::class.java.getDeclaredField("badge").apply { isAccessible = true }.get(mall) as Badge).badgeNumber

    private fun purchaseDialog(activity: FragmentActivity): PurchaseDialogFragment {
        // Idles first so the dialog's fragment transaction is committed before it is looked up by
        // tag.
        AppHost.idle()
        return activity.supportFragmentManager.findFragmentByTag("PurchaseDialogFragment") as PurchaseDialogFragment
    }

    /** Taps the tags of the purchase dialog's spec rows: [values] one per row. */
    private fun chooseSpecs(dialog: PurchaseDialogFragment, vararg values: String) {
        // Spec rows are laid out in the order of specsCategories, so the value at index i must
        // belong to category i.
        val rows = dialog.rootView.findViewById<LinearLayout>(R.id.ll_product_spec)
        values.forEachIndexed { index, value ->
            val tags = rows.getChildAt(index).findViewById<TagFlowLayout>(R.id.tfl_spec)
            // The tag is found by the value's position in its category. A value that is not in the
            // list gives -1, and the click then fails.
            val at = dialog.product.specsCategories[index].values.indexOf(value)
            tags.getChildAt(at).performClick()
        }
    }

    private fun productDetailFromHome(main: MainActivity, name: String): ProductDetailActivity {
        val mall = mallTab(main)
        // The product list loads after the tab opens, so the test waits for the product before
        // indexing the adapter.
        AppHost.await { mall.productAdapter.data.any { !it.isHeader && it.productModel.name == name } }
        val rv = mall.rootView.findViewById<RecyclerView>(R.id.rv_products)
        row(rv, mall.productAdapter.data.indexOfFirst { !it.isHeader && it.productModel.name == name }).performClick()
        val detail = started(main) as ProductDetailActivity
        // Callers read the product's views and fields, so the product must have loaded first.
        AppHost.await { detail.productReady }
        return detail
    }

    @Test
    fun mallHomeShowsTheBannerTheCategoryTreeTheSectionsAndTheCartCountWithoutMealCarts() {
        MallTables.setCart(backend, MEMBER, listOf(10021L to 2, 10011L to 3, 20031L to 1))
        val main = loggedIn()
        val mall = mallTab(main)

        // The banner and the category tree load separately, so the test waits for both.
        AppHost.await { mall.bannerAdapter!!.realCount == 1 && mall.productCategoryAdapter!!.data.isNotEmpty() }
        assertEquals("器材节满99包邮", (mall.bannerAdapter!!.getRealData(0)).title)
        val tree = mall.productCategoryAdapter!!.data
        assertEquals(listOf("健身器材", "运动营养"), tree.map { it.name })
        // The first category's children, in their stored order.
        assertEquals(listOf("哑铃", "瑜伽垫"), tree[0].child.map { it.name })
        AppHost.await { mall.productAdapter.data.isNotEmpty() }
        val headers = mall.productAdapter.data.filter { it.isHeader }.map { it.title }
        assertEquals(listOf("健身器材", "运动营养"), headers)
        assertTrue(mall.productAdapter.data.any { !it.isHeader && it.productModel.name == "乳清蛋白粉" })
        // 2 + 3 in the mall's carts; the healthy-meal shop's cart is left out
        AppHost.await { badgeOf(mall) == 5 }
    }

    @Test
    fun aCategoryListsItsProductsBySalesAndOpensAProductsDetail() {
        val main = loggedIn()
        val mall = mallTab(main)
        AppHost.await { mall.productCategoryAdapter!!.data.isNotEmpty() }
        // The category row sits in the product adapter's header, not in the fragment's own layout.
        val header = mall.productAdapter.headerLayout!!
        row(header.findViewById(R.id.rv_categories), 0).performClick()
        val list = started(main) as ProductListActivity

        AppHost.await { list.productAdapter.data.isNotEmpty() }
        assertEquals("健身器材", list.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // Three of the category's products, checked in this order.
        assertEquals(listOf("阻力带套装", "可调节哑铃", "TPE瑜伽垫"), list.productAdapter.data.map { it.name })
        row(list.findViewById(R.id.recyclerView), 1).performClick()
        val detail = started(list) as ProductDetailActivity

        AppHost.await { detail.productReady }
        assertEquals("可调节哑铃", detail.findViewById<TextView>(R.id.tv_product_name).text.toString())
        // With several specs the price is shown as a range from the lowest to the highest spec
        // price.
        assertEquals("${199.0.formatMoneyWithCurrency()}~${399.0.formatMoneyWithCurrency()}",
            detail.findViewById<TextView>(R.id.tv_present_price).text.toString())
        assertEquals("满99包邮", detail.findViewById<TextView>(R.id.tv_free_ship).text.toString())
        assertEquals(2, detail.findViewById<LinearLayout>(R.id.lay_product_attrs).childCount)
        // These are the two specs the purchase dialog and the stock test below use: 10011 and
        // 10012.
        assertEquals(listOf(10011L, 10012L), detail.product!!.specsList.map { it.id })
    }

    @Test
    fun addingASpecToTheCartGrowsTheBadgeByItsCount() {
        MallTables.setCart(backend, MEMBER, listOf(10021L to 2))
        val main = loggedIn()
        val mall = mallTab(main)
        // The starting badge of 2 from the seeded cart, so the growth checked below is exactly the
        // amount added.
        AppHost.await { badgeOf(mall) == 2 }
        val detail = productDetailFromHome(main, "可调节哑铃")

        detail.findViewById<Button>(R.id.btn_add_to_cart).performClick()
        val dialog = purchaseDialog(detail)
        chooseSpecs(dialog, "10kg")
        assertEquals("已选：10kg", dialog.rootView.findViewById<TextView>(R.id.tv_select_spec).text.toString())
        // The stock shown is read from the backend for the chosen spec, 10011.
        assertEquals("可调节哑铃 库存:${MallTables.stock(backend, 10011)}", dialog.rootView.findViewById<TextView>(R.id.tv_product_name).text.toString())
        // An amount of 2 makes the badge 2 + 2 = 4 and puts 10011 ×2 in the cart.
        dialog.rootView.findViewById<AddSubView>(R.id.asb_count).setAmount(2)
        dialog.rootView.findViewById<Button>(R.id.btn_confirm).performClick()

        AppHost.await { badgeOf(mall) == 4 }
        assertEquals(mapOf(10021L to 2, 10011L to 2), MallTables.cart(backend, MEMBER))
    }

    @Test
    fun buyNowOrdersThatSpecAloneAndAPaidWeChatPaymentMarksTheOrderPaid() {
        MallTables.setCart(backend, MEMBER, listOf(10021L to 2))
        val main = loggedIn()
        val detail = productDetailFromHome(main, "乳清蛋白粉")

        detail.findViewById<Button>(R.id.btn_buy_now).performClick()
        val dialog = purchaseDialog(detail)
        // Two spec rows, one value each. Together they select spec 10032.
        chooseSpecs(dialog, "巧克力", "5磅")
        dialog.rootView.findViewById<Button>(R.id.btn_confirm).performClick()
        val confirm = started(detail) as ConfirmOrderActivity

        // Both the order rows and the default address load after the screen starts. The assertions
        // below need both.
        AppHost.await { confirm.orderAdapter.data.size == 1 && confirm.defaultAddress != null }
        val order = confirm.orderAdapter.data[0]
        assertEquals(listOf(10032L), order.products.map { it.specsId })
        assertEquals(399.0, order.totalMoney, 0.001) // over 99: no postage
        assertEquals("林小明", confirm.findViewById<TextView>(R.id.tv_user).text.toString())
        assertEquals(mapOf(10021L to 2), MallTables.cart(backend, MEMBER)) // the cart is left as it was

        confirm.findViewById<View>(R.id.btn_submit_order).performClick()
        AppHost.await { confirm.supportFragmentManager.findFragmentByTag("PaymentDialogFragment") != null }
        val pay = confirm.supportFragmentManager.findFragmentByTag("PaymentDialogFragment") as PaymentDialogFragment
        assertEquals(399.0.formatMoneyWithCurrency(), pay.rootView.findViewById<TextView>(R.id.tv_total_money).text.toString())
        pay.rootView.findViewById<RadioButton>(R.id.rdo_wxpay).isChecked = true
        // Makes WeChat answer as paid. The finally block sets it back, so a failing step cannot
        // leave later payments answering paid.
        WxPayForTests.answerPaid(true)
        try {
            pay.rootView.findViewById<Button>(R.id.btn_payment_now).performClick()
            started(confirm) // WeChat answers through the app's WXPayEntryActivity
            toast("订单支付成功")
        } finally {
            WxPayForTests.answerPaid(false)
        }
        // A paid order moves to WaitDelivery and gets a PayDate later than zero.
        AppHost.await { MallTables.order(backend, order.id)!!["Status"].asInt == OrderStatus.WaitDelivery.ordinal }
        assertTrue(MallTables.order(backend, order.id)!!["PayDate"].asLong > 0)
        // Checks spec 10032's stock after the purchase.
        assertEquals(9, MallTables.stock(backend, 10032))
        // After payment the confirm screen goes on to the order list.
        assertTrue(started(confirm) is OrderListActivity)
    }

    @Test
    fun theCartTotalsTheCheckedItemsSetsCountsAndRemovesInManageMode() {
        MallTables.setCart(backend, MEMBER, listOf(10021L to 2, 10011L to 1))
        val main = loggedIn()
        val mall = mallTab(main)
        // the tab's cart load, then the cart screen's own, land before a row is checked, so that neither replaces the checked rows
        AppHost.await { badgeOf(mall) == 3 }
        // The cart data lives in an app-scoped view model, so the mall tab and the cart screen
        // share one LiveData.
        val carts = App.instance.getAppScopeViewModel(ShoppingCartViewModel::class.java).shoppingCartLiveData
        // Keeps the tab's value. The wait below compares by identity (!==) to see a value posted
        // later, from the cart screen's own load.
        val tabLoad = carts.value
        mall.rootView.findViewById<View>(R.id.iv_shopping_cart).performClick()
        val cart = started(main) as ShoppingCartActivity
        AppHost.await { carts.value !== tabLoad && cart.shoppingCartAdapter.data.size == 2 }
        val list = cart.findViewById<RecyclerView>(R.id.rv_shopping_cart)
        assertEquals("运动装备旗舰店", cart.shoppingCartAdapter.data[0].name)

        // Checking the shop row checks its items: 10021 ×2, at 89 each, gives 178. The settlement
        // count is 2.
        row(list, 0).findViewById<CheckBox>(R.id.cb_product).performClick()
        assertEquals(178.0.formatMoneyWithCurrency(), cart.findViewById<TextView>(R.id.tv_total_price).text.toString())
        assertEquals("结算(2)", cart.findViewById<Button>(R.id.btn_settlement).text.toString())
        // Plus raises the count to 3, so 3 × 89 = 267 on screen. The new count is also written to
        // the backend.
        row(list, 0).findViewById<View>(R.id.iv_plus).performClick()
        assertEquals(267.0.formatMoneyWithCurrency(), cart.findViewById<TextView>(R.id.tv_total_price).text.toString())
        AppHost.await { MallTables.cart(backend, MEMBER)[10021L] == 3 }

        // Manage mode shows delete, which removes the checked rows. Here that is the 10021 row.
        shadowOf(cart).clickMenuItem(R.id.menu_manage)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.btn_delete).visibility)
        cart.findViewById<View>(R.id.btn_delete).performClick()
        confirmDialog()
        toast("删除成功~")
        assertEquals(mapOf(10011L to 1), MallTables.cart(backend, MEMBER))
        AppHost.await { cart.shoppingCartAdapter.data.map { it.name } == listOf("健身商城自营店") }
    }

    @Test
    fun theCartPlacesOneOrderAShopWithPostageAnAddressFromThePickerAndAnUnpaidPayment() {
        MallTables.setCart(backend, MEMBER, listOf(10021L to 2, 10011L to 1))
        // Clears the default address so the confirm screen starts without one. The finally block
        // restores address 1 for the other tests.
        MallTables.setDefaultAddress(backend, MEMBER, null)
        try {
            val main = loggedIn()
            val mall = mallTab(main)
            mall.rootView.findViewById<View>(R.id.iv_shopping_cart).performClick()
            val cart = started(main) as ShoppingCartActivity
            AppHost.await { cart.shoppingCartAdapter.data.size == 2 }
            // Select-all checks both shops, so settlement makes one order for each shop.
            cart.findViewById<CheckBox>(R.id.cb_select_all).performClick()
            cart.findViewById<View>(R.id.btn_settlement).performClick()
            val confirm = started(cart) as ConfirmOrderActivity

            AppHost.await { confirm.orderAdapter.data.size == 2 }
            val orders = confirm.orderAdapter.data.associateBy { it.shopName }
            // 178 < 199: the shop's postage of 8; 199 >= 99: free
            assertEquals(8.0, orders.getValue("运动装备旗舰店").postage, 0.001)
            assertEquals(186.0, orders.getValue("运动装备旗舰店").totalMoney, 0.001)
            assertEquals(0.0, orders.getValue("健身商城自营店").postage, 0.001)
            // The whole total is 186 for one shop plus 199 for the other, which is 385.
            assertEquals(385.0.formatMoneyWithCurrency(), confirm.findViewById<TextView>(R.id.tv_total_price).text.toString())
            AppHost.await { confirm.findViewById<TextView>(R.id.tv_user).text.toString() == "请选择收货地址" }
            // With no address chosen, submitting is refused and only a toast is shown.
            confirm.findViewById<View>(R.id.btn_submit_order).performClick()
            toast("请选择收货地址")

            confirm.findViewById<View>(R.id.lay_address).performClick()
            val picker = started(confirm) as AddressManageActivity
            AppHost.await { picker.addressAdapter.data.isNotEmpty() }
            // Picks the first saved address. returnTo carries it back to the confirm screen.
            row(picker.findViewById(R.id.recyclerView), 0).performClick()
            returnTo(confirm, picker)
            assertEquals("林小明", confirm.findViewById<TextView>(R.id.tv_user).text.toString())
            // The remark is entered on the first order row only, so only ids[0] is checked for it.
            row(confirm.findViewById(R.id.rv_orders), 0).findViewById<EditText>(R.id.et_remark).setText("放门口")
            confirm.findViewById<View>(R.id.btn_submit_order).performClick()

            AppHost.await { confirm.supportFragmentManager.findFragmentByTag("PaymentDialogFragment") != null }
            val ids = confirm.orderAdapter.data.map { it.id }
            // Each order gets the chosen address.
            ids.forEach { assertEquals("广东省 深圳市 福田区 福华花园", MallTables.order(backend, it)!!["Address"].asString) }
            assertEquals("放门口", MallTables.order(backend, ids[0])!!["Remarks"].asString)
            // Item 20031 is left out of the comparison. The mall items that were ordered must all
            // have left the cart.
            assertEquals(emptyMap<Long, Int>(), MallTables.cart(backend, MEMBER).filterKeys { it != 20031L })
            val pay = confirm.supportFragmentManager.findFragmentByTag("PaymentDialogFragment") as PaymentDialogFragment
            assertEquals(385.0.formatMoneyWithCurrency(), pay.rootView.findViewById<TextView>(R.id.tv_total_money).text.toString())

            pay.rootView.findViewById<Button>(R.id.btn_payment_now).performClick() // Alipay, which answers unpaid
            toast("订单未支付支付未完成")
            // An unpaid answer leaves both orders in WaitPay, and the flow still moves on to the
            // order list.
            ids.forEach { assertEquals(OrderStatus.WaitPay.ordinal, MallTables.order(backend, it)!!["Status"].asInt) }
            assertTrue(started(confirm) is OrderListActivity)
        } finally {
            MallTables.setDefaultAddress(backend, MEMBER, 1)
        }
    }

    @Test
    fun stock_aCountOverTheStockIsRefusedWithWhatIsLeft() {
        // Five of spec 10012 are asked for, but its stock is 3.
        MallTables.setCart(backend, MEMBER, listOf(10012L to 5))
        val main = loggedIn()
        val mall = mallTab(main)
        mall.rootView.findViewById<View>(R.id.iv_shopping_cart).performClick()
        val cart = started(main) as ShoppingCartActivity
        AppHost.await { cart.shoppingCartAdapter.data.size == 1 }
        cart.findViewById<CheckBox>(R.id.cb_select_all).performClick()
        cart.findViewById<View>(R.id.btn_settlement).performClick()

        // Settlement is refused with a toast that names the remaining stock.
        toast("商品可调节哑铃库存剩余3,请重新设置购买数量")
        // No confirm screen was started, and the stock stays at 3.
        assertNull(shadowOf(cart).nextStartedActivity)
        assertEquals(3, MallTables.stock(backend, 10012))
    }

    @Test
    fun myOrdersListByStatusAndCancelAndDeleteFromAnItem() {
        // Adds a copy of order 100001 as 100005, in WaitReceipt. Its receipt can then be confirmed
        // here while 100001 stays as it is for the detail test.
        backend.table("orders").add(MallTables.order(backend, "100001")!!.deepCopy().apply {
            addProperty("Id", "100005")
            addProperty("Status", OrderStatus.WaitReceipt.ordinal)
        })
        val main = loggedIn()
        meTab(main).findViewById<View>(R.id.oiv_my_order).performClick()
        val orders = started(main) as OrderListActivity
        AppHost.await { orders.fragmentMap.containsKey(OrderStatus.All) }
        val all = orders.fragmentMap.getValue(OrderStatus.All)
        AppHost.await { all.orderAdapter.data.any { it.id == "100003" } }
        val list = all.rootView.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("等待买家付款", row(list, all.orderAdapter.data.indexOfFirst { it.id == "100003" })
            .findViewById<TextView>(R.id.tv_order_status).text.toString())

        // Cancels unpaid order 100003 from its list row after confirming.
        row(list, all.orderAdapter.data.indexOfFirst { it.id == "100003" }).findViewById<View>(R.id.tv_cancel).performClick()
        confirmDialog()
        toast("取消订单成功")
        assertEquals(OrderStatus.Cancel.ordinal, MallTables.order(backend, "100003")!!["Status"].asInt)
        // The row stays in the All list with its status changed to Cancel.
        AppHost.await { all.orderAdapter.data.first { it.id == "100003" }.status == OrderStatus.Cancel.ordinal }

        // Order 100004 is deleted from the list. This removes it from the backend as well as from
        // the adapter.
        row(list, all.orderAdapter.data.indexOfFirst { it.id == "100004" }).findViewById<View>(R.id.tv_delete).performClick()
        confirmDialog()
        toast("删除订单成功")
        assertNull(MallTables.order(backend, "100004"))
        AppHost.await { all.orderAdapter.data.none { it.id == "100004" } }

        // The WaitPay tab holds only unpaid orders, so the cancelled 100003 drops out of it.
        val waitPay = orders.fragmentMap.getValue(OrderStatus.WaitPay)
        AppHost.await { waitPay.orderAdapter.data.none { it.id == "100003" } }
        assertTrue(waitPay.orderAdapter.data.all { it.status == OrderStatus.WaitPay.ordinal })

        val waitReceipt = orders.fragmentMap.getValue(OrderStatus.WaitReceipt)
        val complete = orders.fragmentMap.getValue(OrderStatus.Complete)
        // Before the receipt, 100005 is only in WaitReceipt. After it, the order moves to
        // Complete.
        AppHost.await { waitReceipt.orderAdapter.data.any { it.id == "100005" } && complete.orderAdapter.data.none { it.id == "100005" } }
        row(waitReceipt.rootView.findViewById(R.id.recyclerView), waitReceipt.orderAdapter.data.indexOfFirst { it.id == "100005" })
            .findViewById<View>(R.id.tv_receipt).performClick()
        confirmDialog()
        toast("确认收货成功")
        AppHost.await { waitReceipt.orderAdapter.data.none { it.id == "100005" } && complete.orderAdapter.data.any { it.id == "100005" } }
    }

    @Test
    fun anOrdersDetailShowsItAndConfirmsItsReceipt() {
        val main = loggedIn()
        meTab(main).findViewById<View>(R.id.oiv_my_order).performClick()
        val orders = started(main) as OrderListActivity
        AppHost.await { orders.fragmentMap.containsKey(OrderStatus.All) }
        val all = orders.fragmentMap.getValue(OrderStatus.All)
        AppHost.await { all.orderAdapter.data.any { it.id == "100001" } }
        row(all.rootView.findViewById(R.id.recyclerView), all.orderAdapter.data.indexOfFirst { it.id == "100001" }).performClick()
        val detail = started(orders) as OrderDetailActivity

        // Waits for the loaded order. The status also decides whether the receipt button is shown.
        AppHost.await { detail.order?.status == OrderStatus.WaitReceipt.ordinal }
        assertEquals("待收货", detail.findViewById<TextView>(R.id.tv_order_status).text.toString())
        assertEquals("林小明", detail.findViewById<TextView>(R.id.tv_user).text.toString())
        assertEquals(1, detail.findViewById<LinearLayout>(R.id.lay_product_container).childCount)
        assertEquals(199.0.formatMoneyWithCurrency(), detail.findViewById<TextView>(R.id.tv_total_price).text.toString())
        // The receipt button is shown for an order waiting for receipt.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btn_confirm_receipt).visibility)

        detail.findViewById<View>(R.id.btn_confirm_receipt).performClick()
        confirmDialog()
        toast("确认收货成功")
        // Confirming sets 100001 to Complete in the backend.
        assertEquals(OrderStatus.Complete.ordinal, MallTables.order(backend, "100001")!!["Status"].asInt)
    }

    @Test
    fun aShipmentShowsItsCarrierAndTimelineAndCopiesItsNumber() {
        val main = loggedIn()
        meTab(main).findViewById<View>(R.id.oiv_my_order).performClick()
        val orders = started(main) as OrderListActivity
        AppHost.await { orders.fragmentMap.containsKey(OrderStatus.All) }
        val all = orders.fragmentMap.getValue(OrderStatus.All)
        AppHost.await { all.orderAdapter.data.any { it.id == "100002" } }
        row(all.rootView.findViewById(R.id.recyclerView), all.orderAdapter.data.indexOfFirst { it.id == "100002" })
            .findViewById<View>(R.id.tv_logistic).performClick()
        val logistics = started(orders) as LogisticsActivity

        // Two timeline entries from the shipment, shown in the order asserted below.
        AppHost.await { logistics.logisticsAdapter.data.size == 2 }
        assertEquals("圆通速递", logistics.findViewById<TextView>(R.id.tv_company_name).text.toString())
        assertEquals("物流单号 YT9876543210", logistics.findViewById<TextView>(R.id.tv_logistics_number).text.toString())
        assertEquals(listOf("签收", "在途"), logistics.logisticsAdapter.data.map { it.status })
        // Copies the tracking number. Success shows as a toast.
        logistics.findViewById<View>(R.id.iv_number_copy).performClick()
        toast("单号复制成功")
    }

    /** Taps the edit of 王小红's row until the edit screen starts. */
    private fun edit(manage: AddressManageActivity) {
        // The tap is repeated on every check until a start is queued, because the row may not be
        // bound yet. peekNextStartedActivity leaves the intent queued so that started can take it.
        AppHost.await {
            row(manage.findViewById(R.id.recyclerView), manage.addressAdapter.data.indexOfFirst { it.user == "王小红" })
                .findViewById<View>(R.id.tv_edit).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
        }
    }

    @Test
    fun anAddressIsAddedFromACityAndAPlaceSearch() {
        val app = RuntimeEnvironment.getApplication()
        // This class has no @Before, so the location test grants its permissions itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val main = loggedIn()
        meTab(main).findViewById<View>(R.id.oiv_address_manage).performClick()
        val manage = started(main) as AddressManageActivity
        AppHost.await { manage.addressAdapter.data.isNotEmpty() }
        val before = manage.addressAdapter.data.size

        shadowOf(manage).clickMenuItem(R.id.menu_add_address)
        val edit = started(manage) as EditAddressActivity
        // Saving with empty fields is refused one field at a time: first the name, then the
        // location once the name and phone are filled in.
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        toast("请输入联系人姓名")
        edit.findViewById<InputBoxView>(R.id.ibv_user).setText("王小红")
        edit.findViewById<InputBoxView>(R.id.ibv_tel).setText("13700000003")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        toast("请定位获取位置信息")

        edit.findViewById<View>(R.id.tv_location).performClick()
        val location = started(edit) as LocationActivity
        val search = location.supportFragmentManager.fragments.first { it is LocationSearchFragment } as LocationSearchFragment
        // Opens the city picker. The chosen city is brought back with returnTo and limits the
        // place search.
        search.rootView.findViewById<View>(R.id.searchCity).performClick()
        val cities = started(location) as PickerCityActivity
        val shenzhen = cities.multiItemCityAdapter.data.indexOfFirst { it.name == "深圳市" }
        assertTrue(cities.multiItemCityAdapter.data.any { it.name == "广州市" })
        row(cities.findViewById(R.id.sectionCityRecycler), shenzhen).performClick()
        returnTo(location, cities)
        assertEquals("深圳市", search.rootView.findViewById<TextView>(R.id.searchCity).text.toString())
        search.rootView.findViewById<EditText>(R.id.searchKeyword).setText("福华")
        AppHost.await { search.adapter.data.isNotEmpty() }
        row(search.rootView.findViewById(R.id.searchRecycler), 0).performClick()
        // The chosen place fills the location line with its full province, city, district and
        // name.
        returnTo(edit, location)
        assertEquals("广东省 深圳市 福田区 福华花园", edit.findViewById<TextView>(R.id.tv_location).text.toString())
        edit.findViewById<InputBoxView>(R.id.ibv_hour_number).setText("5栋502")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        toast("添加地址成功")
        returnTo(manage, edit)
        // The list grows by one, and the backend row keeps the house number in Area.
        AppHost.await { manage.addressAdapter.data.size == before + 1 }
        val added = MallTables.rows(backend, "addresses").first { it["User"].asString == "王小红" }
        assertEquals("5栋502", added["Area"].asString)
        // A newly added address is not the default.
        assertFalse(added["IsDefault"].asBoolean)
    }

    @Test
    fun anAddressIsEditedAndMadeDefault() {
        // Adds the address only if it is missing, so this test works whether or not the add test
        // ran first. The finally block removes it and makes address 1 the default again.
        if (MallTables.rows(backend, "addresses").none { it["User"].asString == "王小红" }) {
            MallTables.addAddress(backend, MEMBER, "王小红", "13700000003", "广东省 深圳市 福田区 福华花园", "5栋502", 22.5431, 114.0702)
        }
        try {
            val main = loggedIn()
            meTab(main).findViewById<View>(R.id.oiv_address_manage).performClick()
            val manage = started(main) as AddressManageActivity
            AppHost.await { manage.addressAdapter.data.any { it.user == "王小红" } }

            edit(manage)
            val change = started(manage) as EditAddressActivity
            change.findViewById<InputBoxView>(R.id.ibv_tel).setText("13700000004")
            change.findViewById<CompoundButton>(R.id.sw_default).isChecked = true
            shadowOf(change).clickMenuItem(R.id.menu_save)
            toast("修改地址成功")
            returnTo(manage, change)
            AppHost.await { manage.addressAdapter.data.first { it.user == "王小红" }.isDefault }
            assertEquals("13700000004", MallTables.rows(backend, "addresses").first { it["User"].asString == "王小红" }["Tel"].asString)
            // Making the edited address the default clears the default flag on address 1.
            assertFalse(MallTables.rows(backend, "addresses").first { it["Id"].asLong == 1L }["IsDefault"].asBoolean)
        } finally {
            MallTables.removeAddresses(backend, "王小红")
            MallTables.setDefaultAddress(backend, MEMBER, 1)
        }
    }

    @Test
    fun anAddressIsDeleted() {
        // Removes any earlier copies first, so the edit helper finds exactly this one row.
        MallTables.removeAddresses(backend, "王小红")
        MallTables.addAddress(backend, MEMBER, "王小红", "13700000003", "广东省 深圳市 福田区 福华花园", "5栋502", 22.5431, 114.0702)
        val main = loggedIn()
        meTab(main).findViewById<View>(R.id.oiv_address_manage).performClick()
        val manage = started(main) as AddressManageActivity
        AppHost.await { manage.addressAdapter.data.any { it.user == "王小红" } }

        edit(manage)
        val remove = started(manage) as EditAddressActivity
        remove.findViewById<View>(R.id.btn_delete).performClick()
        AppHost.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<View>(R.id.tv_yes).performClick()
        toast("删除地址成功")
        returnTo(manage, remove)
        // After deletion the row is gone from both the list and the backend.
        AppHost.await { manage.addressAdapter.data.none { it.user == "王小红" } }
        assertTrue(MallTables.rows(backend, "addresses").none { it["User"].asString == "王小红" })
    }
}
