/*
 * Drives the healthy-meal takeout flows from launch in Robolectric. Each test logs in, reaches a
 * screen by clicking the views a user would, and checks both the on-screen text and the backend
 * rows read through MallTables. The helpers chain in order: loggedIn opens the main screen, nearby
 * opens the shop list from Home, shop opens one shop's menu, and orderDetail goes through the Me
 * tab's order list. One Backend is shared by every test in the class, so tests that depend on cart
 * contents seed the cart with setCart first. The location comes from the amap.location system
 * property, which is set before each test and cleared after it.
 */
package com.cyvoria.gym.ui.healthy.meal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvoria.backend.Backend
import com.cyvoria.backend.MallTables
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.healthy.meal.order.confirm.RemarkActivity
import com.cyvoria.gym.ui.healthy.meal.order.confirm.TakeoutConfirmOrderActivity
import com.cyvoria.gym.ui.healthy.meal.order.detai.TakeoutOrderDetailActivity
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity
import com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog.SelectSpecFragmentDialog
import com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog.ShoppingCartFragmentDialog
import com.cyvoria.gym.ui.healthy.meal.shop.nearby.NearByShopActivity
import com.cyvoria.gym.ui.location.LocationSearchFragment
import com.cyvoria.gym.ui.location.PickerAddressActivity
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.mall.dialog.PaymentDialogFragment
import com.cyvoria.gym.ui.mall.order.list.OrderListActivity
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.start.AppHost.confirmDialog
import com.cyvoria.gym.start.AppHost.returnTo
import com.cyvoria.gym.start.AppHost.started
import com.cyvoria.gym.start.AppHost.toast
import com.cyvoria.gym.start.AppHost.row
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.my.carey.cm.ext.formatMoney
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.view.CircleAddSubView
import com.my.carey.cm.view.LinesEditView
import com.my.carey.model.constants.OrderStatus
import com.tencent.mm.opensdk.openapi.WxPayForTests
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The healthy-meal jobs, each from the start (launcher, log-in, Home) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TakeoutJobsTest {

    companion object {
        /**
         * Key of the cart rows that setCart and cart read and write. The tests expect it to be the
         * account that loggedIn signs in as, because a cart seeded here must show up in that
         * member's screens.
         */
        private const val MEMBER = 1001L
        /** A few metres from the member's saved address (福华花园). */
        private const val HERE = "22.5432,114.0702"
        /**
         * Created once for the class and never reset between tests. Orders that one test cancels,
         * deletes or completes stay that way for the tests that run after it.
         */
        private lateinit var backend: Backend

        /**
         * Runs once, before any test, so every test and helper uses the same backend.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = AppHost.backend()
        }
    }

    @Before
    fun permissions() {
        // Granted before each test so the location and storage checks in the screens pass without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        // The location is read from this property, so a test can take it away by clearing the
        // property before it launches anything.
        System.setProperty("amap.location", HERE)
    }

    @After
    fun noLocation() {
        // Cleared after each test so the location does not carry over into later test classes in
        // the same JVM.
        System.clearProperty("amap.location")
    }

    private fun loggedIn(): MainActivity {
        // startToMain must come before logIn, because logIn works on the activity that startToMain
        // returns.
        val main = AppHost.startToMain()
        AppHost.logIn(main, "13800000001", "123456")
        return main as MainActivity
    }

    private fun nearby(main: MainActivity): NearByShopActivity {
        // Same entry point as a user: the healthy-meal button on the Home fragment.
        main.homeFragment.rootView.findViewById<View>(R.id.btn_healthy_meal).performClick()
        return started(main) as NearByShopActivity
    }

    private fun shop(main: MainActivity, name: String): TakeoutShopActivity {
        val nearby = nearby(main)
        // The list loads asynchronously. Waiting until the shop is in it keeps indexOfFirst on the
        // next line from returning -1.
        AppHost.await { nearby.adapter.data.any { it.name == name } }
        row(nearby.findViewById(R.id.recyclerView), nearby.adapter.data.indexOfFirst { it.name == name }).performClick()
        val shop = started(nearby) as TakeoutShopActivity
        // Callers index productAdapter straight away, so the menu must have loaded before this
        // returns.
        AppHost.await { shop.takeoutShopOrderFragment.productAdapter.data.isNotEmpty() }
        return shop
    }

    private fun orderDetail(main: MainActivity, id: String): TakeoutOrderDetailActivity {
        // Switching tabs and then idling lets myFragment create its views before oiv_my_order is
        // looked up.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        AppHost.idle()
        main.myFragment.rootView.findViewById<View>(R.id.oiv_my_order).performClick()
        val orders = started(main) as OrderListActivity
        // fragmentMap fills asynchronously. getValue would throw if the All tab's fragment were
        // not there yet.
        AppHost.await { orders.fragmentMap.containsKey(OrderStatus.All) }
        val all = orders.fragmentMap.getValue(OrderStatus.All)
        AppHost.await { all.orderAdapter.data.any { it.id == id } }
        row(all.rootView.findViewById(R.id.recyclerView), all.orderAdapter.data.indexOfFirst { it.id == id }).performClick()
        val detail = started(orders) as TakeoutOrderDetailActivity
        // The order is fetched after the screen starts. Matching on the id makes sure callers see
        // the order that was tapped.
        AppHost.await { detail.order?.id == id }
        return detail
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun nearbyShopsAreOrderedByDistanceFromTheLocationAndFollowAnotherAddress() {
        val main = loggedIn()
        val nearby = nearby(main)

        // Both conditions are awaited together because the shop list and the banner load
        // separately.
        AppHost.await { nearby.adapter.data.size == 2 && nearby.bannerAdapter!!.realCount == 1 }
        // This order checks the distance sort from HERE: the nearer shop comes first.
        assertEquals(listOf("轻食沙拉(华强店)", "健康餐厅(科技园店)"), nearby.adapter.data.map { it.name })
        assertEquals(1L, nearby.address!!.id) // the saved address at the location
        assertEquals(nearby.address!!.fullAddress, text(nearby, R.id.toolbarTitle))
        assertEquals("轻食新品上市", nearby.bannerAdapter!!.getRealData(0).title)
        val first = row(nearby.findViewById(R.id.recyclerView), 0)
        // The start price of 30 and the delivery fee of 5 asserted here are the same minimum and
        // fee that the cart and order tests below rely on.
        assertEquals(nearby.getString(R.string.fmt_start_price_delivery_fee, 30.0.formatMoneyWithCurrency(), 5.0.formatMoneyWithCurrency()),
            first.findViewById<TextView>(R.id.shopPrice).text.toString())
        assertEquals("1.6km", first.findViewById<TextView>(R.id.distanceTimes).text.toString())

        // Tapping the title opens the address picker. The place chosen there becomes the new
        // location for the search.
        nearby.findViewById<View>(R.id.toolbarTitle).performClick()
        val picker = started(nearby) as PickerAddressActivity
        val search = picker.supportFragmentManager.fragments.first { it is LocationSearchFragment } as LocationSearchFragment
        search.rootView.findViewById<EditText>(R.id.searchKeyword).setText("科技园")
        AppHost.await { search.adapter.data.isNotEmpty() }
        row(search.rootView.findViewById(R.id.searchRecycler), 0).performClick()
        // returnTo brings the picker's result back to the nearby screen, which then reloads for
        // the new address.
        returnTo(nearby, picker)

        assertEquals("科技园大厦", text(nearby, R.id.toolbarTitle))
        // Around the chosen place the other shop is nearer, so the order flips.
        AppHost.await { nearby.adapter.data.firstOrNull()?.name == "健康餐厅(科技园店)" }
    }

    @Test
    fun withoutALocationTheScreenSaysSo() {
        // Cleared before anything launches, so the nearby screen starts with no location.
        System.clearProperty("amap.location")
        val main = loggedIn()
        val nearby = nearby(main)

        // Checks that the location error is shown as a toast. The list stays empty because no
        // search was made.
        toast(nearby.getString(R.string.err_get_location))
        assertTrue(nearby.adapter.data.isEmpty())
    }

    @Test
    fun theMenuFillsTheShopsCartAndTheBarCountsDownToTheMinimum() {
        // Item 10021 is a mall item and 20031 is a meal item. Only 20031 is counted by this shop's
        // bar.
        MallTables.setCart(backend, MEMBER, listOf(10021L to 2, 20031L to 1))
        val main = loggedIn()
        val shop = shop(main, "轻食沙拉(华强店)")
        val menu = shop.takeoutShopOrderFragment

        assertEquals("轻食沙拉(华强店)", text(shop, R.id.shopName))
        // The notices load separately from the shop header.
        AppHost.await { shop.noticeModels.isNotEmpty() }
        assertEquals("新店开业，满30元起送", shop.noticeModels[0].title)
        assertEquals(listOf("沙拉", "饮品"), menu.productAdapter.data.filter { it.isHeader }.map { it.title })
        // 12 of 30 in the cart: the bar counts down to the shop's minimum
        AppHost.await { text(shop, R.id.shoppingCartPrice) == 12.0.formatMoney() }
        // The shortfall is the minimum less the cart: 30 − 12 = 18. While it is short, settlement
        // stays disabled.
        assertEquals(shop.getString(R.string.ftm_short_of_delivery, 18.0.formatMoney()), text(shop, R.id.toSettlement))
        assertFalse(shop.findViewById<View>(R.id.toSettlement).isEnabled)

        val list = menu.rootView.findViewById<RecyclerView>(R.id.productRecycler)
        val salad = menu.productAdapter.data.indexOfFirst { !it.isHeader && it.productModel.name == "鸡胸肉沙拉" }
        // One tap of plus adds one 鸡胸肉沙拉. The total goes from 12 to 40, so that item costs 28, and
        // 40 ≥ 30 enables settlement.
        row(list, salad).findViewById<CircleAddSubView>(R.id.productNumber).findViewById<View>(R.id.plusIcon).performClick()
        AppHost.await { text(shop, R.id.shoppingCartPrice) == 40.0.formatMoney() }
        assertEquals(shop.getString(R.string.to_settlement), text(shop, R.id.toSettlement))
        assertTrue(shop.findViewById<View>(R.id.toSettlement).isEnabled)

        val bowl = menu.productAdapter.data.indexOfFirst { !it.isHeader && it.productModel.name == "牛油果能量碗" }
        // This product has specs, so addCard opens the spec dialog instead of adding it directly.
        row(list, bowl).findViewById<View>(R.id.addCard).performClick()
        AppHost.idle()
        val spec = menu.childFragmentManager.findFragmentByTag("SelectSpecFragmentDialog") as SelectSpecFragmentDialog
        val specs = spec.rootView.findViewById<LinearLayout>(R.id.productSpecContainer).getChildAt(0)
        // Picks the second value of the first spec row.
        row(specs.findViewById(R.id.specRecycler), 1).performClick() // 大份
        spec.rootView.findViewById<Button>(R.id.addShoppingCart).performClick()
        // The spec's cart write is asynchronous, so the test waits for it before comparing the
        // whole cart.
        AppHost.await { MallTables.cart(backend, MEMBER)[20022L] == 1 }
        // The plus tap added 20011 and the spec dialog added 20022. The mall row 10021 is
        // untouched.
        assertEquals(mapOf(10021L to 2, 20031L to 1, 20011L to 1, 20022L to 1), MallTables.cart(backend, MEMBER))

        shop.findViewById<View>(R.id.shoppingCartIcon).performClick()
        AppHost.idle()
        val cart = shop.supportFragmentManager.findFragmentByTag("TakeoutShoppingCartDialog") as ShoppingCartFragmentDialog
        // Three rows: 20031, 20011 and 20022. The mall item 10021 is not listed in the shop's
        // cart.
        AppHost.await { cart.shoppingCartAdapter.data.size == 3 }
        cart.rootView.findViewById<View>(R.id.clearCart).performClick()
        confirmDialog()
        AppHost.await { MallTables.cart(backend, MEMBER) == mapOf(10021L to 2) } // the mall's cart stays
        // With the shop's items cleared its total is 0, so the shortfall is the whole minimum of
        // 30.
        AppHost.await { text(shop, R.id.toSettlement) == shop.getString(R.string.ftm_short_of_delivery, 30.0.formatMoney()) }
    }

    @Test
    fun aClosedShopTakesNoOrder() {
        val main = loggedIn()
        val shop = shop(main, "健康餐厅(科技园店)")

        // This shop is closed, which the closed layout shows once the shop has loaded.
        AppHost.await { shop.findViewById<View>(R.id.shopClosedLayout).visibility == View.VISIBLE }
        // A closed shop hides the price bar and the cart icon entirely, so nothing can be settled.
        assertEquals(View.GONE, shop.findViewById<View>(R.id.priceOperatorLayout).visibility)
        assertEquals(View.GONE, shop.findViewById<View>(R.id.shoppingCartIcon).visibility)
        val menu = shop.takeoutShopOrderFragment
        val meal = row(menu.rootView.findViewById(R.id.productRecycler),
            menu.productAdapter.data.indexOfFirst { !it.isHeader && it.productModel.name == "低脂鸡肉便当" })
        // The per-item controls are INVISIBLE rather than GONE, so each row keeps its layout.
        assertEquals(View.INVISIBLE, meal.findViewById<View>(R.id.productNumber).visibility)
        assertEquals(View.INVISIBLE, meal.findViewById<View>(R.id.addCard).visibility)
    }

    @Test
    fun aMealIsOrderedWithTheDeliveryFeeAndARemarkAndPaid() {
        // 20011 at 28 plus 20031 at 12 is 40. Adding the fee of 5 gives the 45 checked below.
        MallTables.setCart(backend, MEMBER, listOf(20011L to 1, 20031L to 1))
        val main = loggedIn()
        val shop = shop(main, "轻食沙拉(华强店)")
        // Settlement is enabled only once the 40 reaches the minimum of 30. Clicking it earlier
        // would start nothing.
        AppHost.await { shop.findViewById<View>(R.id.toSettlement).isEnabled }
        shop.findViewById<View>(R.id.toSettlement).performClick()
        val confirm = started(shop) as TakeoutConfirmOrderActivity

        AppHost.await { confirm.order != null }
        // One row for each of the two seeded items.
        assertEquals(2, confirm.findViewById<LinearLayout>(R.id.productContainer).childCount)
        assertEquals(5.0.formatMoneyWithCurrency(), text(confirm, R.id.deliveryFee))
        assertEquals(45.0.formatMoneyWithCurrency(), text(confirm, R.id.totalPrice))
        assertEquals(1L, confirm.defaultAddress!!.id) // the address the shops were found at
        assertEquals(confirm.defaultAddress!!.fullAddress, text(confirm, R.id.address))
        assertEquals(confirm.defaultAddress!!.user, text(confirm, R.id.contactName))

        confirm.findViewById<View>(R.id.remark).performClick()
        val remark = started(confirm) as RemarkActivity
        remark.findViewById<LinesEditView>(R.id.remarkView).setContentText("不要香菜")
        // The remark is saved from the menu, and returnTo then carries it back to the confirm
        // screen.
        shadowOf(remark).clickMenuItem(R.id.menu_save)
        returnTo(confirm, remark)
        assertEquals("不要香菜", text(confirm, R.id.remark))

        confirm.findViewById<View>(R.id.placeOrder).performClick()
        AppHost.await { confirm.supportFragmentManager.findFragmentByTag("PaymentDialogFragment") != null }
        val id = confirm.order!!.id
        // When the payment dialog appears the order has already been written with the remark, and
        // the member's cart has been emptied.
        assertEquals("不要香菜", MallTables.order(backend, id)!!["Remarks"].asString)
        assertTrue(MallTables.cart(backend, MEMBER).isEmpty())
        val pay = confirm.supportFragmentManager.findFragmentByTag("PaymentDialogFragment") as PaymentDialogFragment
        assertEquals(45.0.formatMoneyWithCurrency(), pay.rootView.findViewById<TextView>(R.id.tv_total_money).text.toString())
        pay.rootView.findViewById<RadioButton>(R.id.rdo_wxpay).isChecked = true
        // Makes the WeChat payment answer as paid. The finally block sets it back to unpaid even
        // if a step fails, so later payments are not affected.
        WxPayForTests.answerPaid(true)
        try {
            pay.rootView.findViewById<Button>(R.id.btn_payment_now).performClick()
            started(confirm) // WeChat answers through the app's WXPayEntryActivity
            toast("订单支付成功")
        } finally {
            WxPayForTests.answerPaid(false)
        }
        // Payment moves the order to WaitAccept in the backend.
        AppHost.await { MallTables.order(backend, id)!!["Status"].asInt == OrderStatus.WaitAccept.ordinal }
        // After payment the confirm screen starts the order's detail.
        val detail = started(confirm) as TakeoutOrderDetailActivity
        AppHost.await { detail.order?.status == OrderStatus.WaitAccept.ordinal }
        assertEquals(detail.getString(R.string.waiting_store_accept), text(detail, R.id.orderStatus))
    }

    @Test
    fun aDeliveringOrderDialsTheShopAndTheRiderAndConfirmsReceipt() {
        val main = loggedIn()
        // Order 100011 is seeded as delivering, so the rider contact row is shown.
        val detail = orderDetail(main, "100011")

        assertEquals(detail.getString(R.string.delivering), text(detail, R.id.orderStatus))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.contactRiderLayout).visibility)
        detail.findViewById<View>(R.id.riderCall).performClick()
        // nextStartedActivity takes the dial intent off the queue. The number comes from the
        // order's rider.
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13600000009", dial.data.toString())

        detail.findViewById<View>(R.id.confirmReceipt).performClick()
        confirmDialog()
        toast("确认收货成功")
        // The backend is checked right after the toast. The screen text is awaited separately
        // because it refreshes after the write.
        assertEquals(OrderStatus.Complete.ordinal, MallTables.order(backend, "100011")!!["Status"].asInt)
        AppHost.await { text(detail, R.id.orderStatus) == detail.getString(R.string.takeout_order_complete) }
        // A completed order offers to order the same items again.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.oneMoreOrder).visibility)
    }

    @Test
    fun orderAgainPutsTheOrdersItemsInTheShopsCart() {
        // The cart is emptied first so the check below sees only the re-ordered items.
        MallTables.setCart(backend, MEMBER, emptyList())
        val main = loggedIn()
        val detail = orderDetail(main, "100012")

        detail.findViewById<View>(R.id.oneMoreOrder).performClick()
        val shop = started(detail) as TakeoutShopActivity
        // 20011 ×1 and 20031 ×2 come from order 100012. At 28 and 12 each that gives 28 + 2 × 12 =
        // 52 for the bar below.
        assertEquals(mapOf(20011L to 1, 20031L to 2), MallTables.cart(backend, MEMBER))
        // The shop opens with its cart dialog already showing.
        AppHost.await { shop.supportFragmentManager.findFragmentByTag("TakeoutShoppingCartDialog") != null }
        val cart = shop.supportFragmentManager.findFragmentByTag("TakeoutShoppingCartDialog") as ShoppingCartFragmentDialog
        AppHost.await { cart.shoppingCartAdapter.data.size == 2 }
        assertEquals(52.0.formatMoney(), text(shop, R.id.shoppingCartPrice))
    }

    @Test
    fun anUnpaidOrderIsCancelledThenDeleted() {
        val main = loggedIn()
        val detail = orderDetail(main, "100013")
        // Order 100013 is seeded as unpaid, which is what allows cancelling it.
        assertEquals(detail.getString(R.string.to_be_paid), text(detail, R.id.orderStatus))

        detail.findViewById<View>(R.id.cancelOrder).performClick()
        confirmDialog()
        toast("取消订单成功")
        assertEquals(OrderStatus.Cancel.ordinal, MallTables.order(backend, "100013")!!["Status"].asInt)
        // Delete is offered only once the order is cancelled.
        AppHost.await { detail.findViewById<View>(R.id.deleteOrder).visibility == View.VISIBLE }

        detail.findViewById<View>(R.id.deleteOrder).performClick()
        confirmDialog()
        toast("删除订单成功")
        // Deleting removes the row from the backend, and the detail screen then finishes.
        assertNull(MallTables.order(backend, "100013"))
        assertTrue(detail.isFinishing)
    }
}
