/*
 * Drives the wallet, reward, profit and distribution screens end to end under Robolectric. Each
 * test logs a member in on a fresh main screen and walks the UI, taking each screen it opens from
 * AppHost.next. The backend is set up once for the class through AppHost.backend(), so its state
 * carries over and the tests run in name order. Later tests therefore see earlier effects: the 30
 * credited in j38 leaves 130 in the wallet, and the sale paid in j43 adds a third billing row to
 * the two that j41 counts. The helpers lay lists out so rows exist, read texts and toasts, and set
 * the WeChat Pay answer for a single payment before putting it back.
 */
package com.cyvoria.gym.ui.wallet

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyvoria.gym.R
import com.cyvoria.gym.config.C
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.ui.account.RechargeActivity
import com.cyvoria.gym.ui.account.RewardRecordActivity
import com.cyvoria.gym.ui.account.WalletActivity
import com.cyvoria.gym.ui.account.profit.MyProfitActivity
import com.cyvoria.gym.ui.account.profit.RewardProfitRecordActivity
import com.cyvoria.gym.ui.account.profit.WithdrawRecordListActivity
import com.cyvoria.gym.ui.dist.center.DistCenterActivity
import com.cyvoria.gym.ui.dist.product.DistProductDetailActivity
import com.cyvoria.gym.ui.dist.product.DistProductListActivity
import com.cyvoria.gym.ui.dist.record.DistRecordListActivity
import com.cyvoria.gym.ui.dist.share.DistShareDialogFragment
import com.cyvoria.gym.ui.friend.BeRewardRecordActivity
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.mall.dialog.PaymentDialogFragment
import com.cyvoria.gym.ui.mall.dialog.PurchaseDialogFragment
import com.cyvoria.gym.ui.mall.order.confirm.ConfirmOrderActivity
import com.cyvoria.gym.ui.qr.scan.QRScanActivity
import com.cyvoria.gym.ui.reward.RewardDialogFragment
import com.cyvoria.gym.wxapi.WXPayEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Wallet, reward, profit and distribution jobs, from the start against the backend stand-in.
 * Member 1001 (13800000001) holds 100 in the recharge wallet; 3001 (13700000003) is the distributor (RoleType.fx)
 * with a distribution wallet and billing records; 2001 is the coach. The tests run in name order on one stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class WalletJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.backend()
        }
    }

    /**
     * Member 1001 is not the distributor, so the Me tab hides the distribution product entry, and
     * its wallet entry opens WalletActivity showing the recharge balance of 100.
     */
    @Test
    fun j37_meOpensTheWalletWithTheRechargeBalance() {
        val main = loggedIn("13800000001", "123456")
        val me = meTab(main)
        // not the distributor: Me has no 分销商品 entry
        AppHost.await { text(me, R.id.tv_nick_name) == "小林" }
        // Waiting for the nickname first makes this visibility check read the entry after the
        // profile has loaded.
        assertEquals(View.GONE, me.findViewById<View>(R.id.oiv_dist_product).visibility)

        me.findViewById<View>(R.id.oiv_my_acorn).performClick()
        val wallet = AppHost.next(main)

        assertTrue(wallet is WalletActivity)
        AppHost.await { text(wallet, R.id.tv_balance) == "￥100" }
    }

    /**
     * The balance starts at 100, stays there after the failed payment, and the paid default level
     * of 30 brings it to 130 once the recharge screen closes.
     */
    @Test
    fun j38_rechargeChecksTheAmountFailsUnpaidAndAddsTheAmountOncePaid() {
        val main = loggedIn("13800000001", "123456")
        val wallet = openWallet(main)
        wallet.findViewById<View>(R.id.btn_recharge).performClick()
        val recharge = AppHost.next(wallet)
        assertTrue(recharge is RechargeActivity)
        val levels = recharge.findViewById<RecyclerView>(R.id.rv_recharge_level)
        // Four level rows and the balance are awaited together, so the row clicks and the button
        // text below read a loaded screen; the default level gives the 30 in the pay button.
        AppHost.await { levels.rows() == 4 && text(recharge, R.id.tv_balance) == "￥100 橡果" }
        val pay = recharge.findViewById<Button>(R.id.btn_payment_now)
        assertEquals("立即支付￥30元", pay.text.toString())

        // 其它数量, left empty
        levels.row(3).performClick()
        // Row 3 is the custom amount row; left empty, the payment is refused with a toast before
        // anything is paid.
        AppHost.expectToast("充值数量不能为0") { pay.performClick() }

        // Alipay answers unpaid: the failure shows and the balance stays
        levels.row(1).performClick()
        AppHost.expectToast("支付失败支付未完成") { pay.performClick() }
        // The screen stays open after the failure, unlike the paid case below, where its finishing
        // marks success.
        assertFalse(recharge.isFinishing)

        // WeChat, set paid by the test: WxNotify credits the amount and the screen closes
        setWxPay(BaseResp.ERR_OK)
        // The finally puts the cancelled answer back even if an assertion fails, so no later test
        // pays by accident.
        try {
            recharge.findViewById<RadioButton>(R.id.rdo_wxpay).performClick()
            pay.performClick()
            // The wait is on the application's started-activity record, and only once an entry is
            // there is the next screen taken and checked as the WeChat callback screen.
            AppHost.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            val wx = AppHost.next(recharge)
            assertTrue(wx is WXPayEntryActivity)
            AppHost.await { recharge.isFinishing }
        } finally {
            setWxPay(BaseResp.ERR_USER_CANCEL)
        }
        // back on the wallet
        AppHost.await { text(wallet, R.id.tv_balance) == "￥130" }
    }

    /**
     * The balance is read first rather than assumed to be 130. Gift 0 must take exactly 2 from it.
     * Gift 2, at 500, exceeds the balance: a toast shows, RechargeActivity is started and the
     * balance stays at before minus 2.
     */
    @Test
    fun j39_rewardTakesPriceTimesCountFromTheBalanceOrAsksForARecharge() {
        val main = loggedIn("13800000001", "123456")
        val friend = openFriend(main, 2001)
        var dialog = rewardDialog(friend)
        val before = balanceOf(dialog)

        send(dialog, 0)
        AppHost.await { toast() == "你成功打赏了一朵玫瑰" }
        // A fresh dialog is fetched to read the balance after the send, and the wait covers the
        // time the new balance takes to show.
        dialog = rewardDialog(friend)
        AppHost.await { balanceOf(dialog) == before - 2.0 }

        // 跑车 costs 500: too little balance, the recharge screen opens
        send(dialog, 2)
        AppHost.await { toast() == "余额不足" }
        // nextStartedActivity takes the intent off the record, so it is not left behind for a
        // later peek.
        assertEquals(RechargeActivity::class.java.name, shadowOf(friend).nextStartedActivity.component!!.className)
        AppHost.await { balanceOf(rewardDialog(friend)) == before - 2.0 }
    }

    /**
     * Gift 1 sent to 3001 is followed through three lists: the sender's spending records, the
     * friend's received gifts, and, logged in as 3001, the income card whose details list the
     * sender and the +10.
     */
    @Test
    fun j40_rewardRecordsListWhatWasSentAndReceived() {
        val main = loggedIn("13800000001", "123456")
        val friend = openFriend(main, 3001)
        send(rewardDialog(friend), 1)
        AppHost.await { toast() == "你成功打赏了一根蛋白棒" }

        // sent: Wallet → 消费记录
        val wallet = openWallet(main)
        wallet.findViewById<View>(R.id.oiv_send_record).performClick()
        val sent = AppHost.next(wallet)
        assertTrue(sent is RewardRecordActivity)
        val sentList = sent.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await { sentList.rows() > 0 }
        assertEquals("蛋白棒x1", text(sentList.row(0), R.id.tv_product_name_count))
        assertEquals("分销员小周<3001>", text(sentList.row(0), R.id.tv_member_name_id))

        // received by the friend: FriendDetail → 收到的礼物
        friend.findViewById<View>(R.id.lay_be_reward).performClick()
        val received = AppHost.next(friend)
        assertTrue(received is BeRewardRecordActivity)
        val receivedList = received.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await { receivedList.rows() > 0 }
        assertEquals("收到小林打赏的蛋白棒", text(receivedList.row(0), R.id.tv_name))

        // received by me, as the friend logs in: Me → 我的收益 → the gift card's details
        val next = logOut(main)
        // Logging out hands back a new main screen, and the distributor logs in on that one.
        AppHost.logIn(next, "13700000003", "112233")
        val profit = openProfit(next)
        val cards = profit.findViewById<RecyclerView>(R.id.recyclerView)
        // The card is found by its type rather than a fixed position, so the test does not depend
        // on card order.
        val gift = cardOf(profit, 3)
        // Income and frozen both read 10 after this one gift, since the earlier reward test sent
        // its gifts to 2001, not 3001.
        assertEquals("10", text(cards.row(gift), R.id.incomeMoney))
        assertEquals("10", text(cards.row(gift), R.id.frozenIncome))
        cards.row(gift).findViewById<View>(R.id.incomeDetails).performClick()
        val mine = AppHost.next(profit)
        assertTrue(mine is RewardProfitRecordActivity)
        val mineList = mine.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await { mineList.rows() > 0 }
        assertEquals("小林<1001>", text(mineList.row(0), R.id.tv_member_name_id))
        assertEquals("+ 10", text(mineList.row(0), R.id.tv_amount))
    }

    /**
     * The distribution card shows 15 in all, split as 10 cash and 5 frozen, and DistCenterActivity
     * repeats the same three figures; the billing list holds two orders, newest first, and the
     * withdrawal list holds one entry.
     */
    @Test
    fun j41_profitShowsTheDistributionWalletItsBillingAndTheWithdrawals() {
        val main = loggedIn("13700000003", "112233")
        val profit = openProfit(main)
        val cards = profit.findViewById<RecyclerView>(R.id.recyclerView)
        val dist = cardOf(profit, 2)
        assertEquals("分销收益", text(cards.row(dist), R.id.walletType))
        assertEquals("15", text(cards.row(dist), R.id.incomeMoney))
        assertEquals("10", text(cards.row(dist), R.id.cashIncome))
        assertEquals("5", text(cards.row(dist), R.id.frozenIncome))

        cards.row(dist).findViewById<View>(R.id.incomeDetails).performClick()
        val billing = AppHost.next(profit)
        assertTrue(billing is DistRecordListActivity)
        val rows = billing.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await { rows.rows() == 2 }
        assertEquals("分销订单 O2020120500002", text(rows.row(0), R.id.tv_title))
        assertEquals("+ 5", text(rows.row(0), R.id.tv_amount))
        assertEquals("分销订单 O2020120100001", text(rows.row(1), R.id.tv_title))

        // The withdrawals open from a toolbar menu item, clicked through the shadow rather than
        // through a view.
        shadowOf(profit).clickMenuItem(R.id.menu_withdraw_details)
        val withdrawals = AppHost.next(profit)
        assertTrue(withdrawals is WithdrawRecordListActivity)
        val withdrawRows = withdrawals.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await { withdrawRows.rows() == 1 }
        assertEquals("提现到支付宝", text(withdrawRows.row(0), R.id.tv_title))
        assertEquals("+ 8", text(withdrawRows.row(0), R.id.tv_amount))

        // the distribution center shows the same wallet
        DistCenterActivity.start(profit)
        val center = AppHost.next(profit)
        AppHost.await { text(center, R.id.tv_total_income) == "￥15" }
        assertEquals("￥10", text(center, R.id.tv_usable_income))
        assertEquals("￥5", text(center, R.id.tv_frozen_income))
    }

    /**
     * Only the distributor sees the distribution product entry; its one product opens a share
     * dialog whose copied link carries the distributor's own id 3001 as did.
     */
    @Test
    fun j42_theDistributorSharesADistributionProductWithItsOwnId() {
        val main = loggedIn("13700000003", "112233")
        val me = meTab(main)
        val entry = me.findViewById<View>(R.id.oiv_dist_product)
        // The entry is awaited until visible before the click, since the test expects it to become
        // visible only once the profile has loaded.
        AppHost.await { entry.visibility == View.VISIBLE }
        entry.performClick()
        val list = AppHost.next(main)
        assertTrue(list is DistProductListActivity)
        val products = list.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await { products.rows() == 1 }
        assertEquals("乳清蛋白粉", text(products.row(0), R.id.tv_name))

        products.row(0).performClick()
        // Idling lets the fragment transaction commit; without it findFragmentByTag gives null and
        // the cast fails.
        AppHost.idle()
        val share = (list as FragmentActivity).supportFragmentManager
            .findFragmentByTag("DistShareDialogFragment") as DistShareDialogFragment
        assertEquals("乳清蛋白粉", text(share.rootView, R.id.tv_product_name))
        share.rootView.findViewById<View>(R.id.copyLink).performClick()
        assertEquals("链接复制成功", toast())
        // The clipboard must hold exactly shareLink(801, 3001), the same string j43 feeds to the
        // scanner.
        assertEquals(shareLink(801, 3001), clipboard())
    }

    /**
     * Member 1001 feeds the scanner the distributor's link, buys spec 8011 at once, pays through
     * WeChat Pay and checks that the stored order keeps DistMemberId 3001; the distributor then
     * sees a third billing row on top with +199.
     */
    @Test
    fun j43_aScannedDistributorLinkBuysNowAndThePaidSaleShowsInTheDistributorsBilling() {
        val main = loggedIn("13800000001", "123456")
        main.navigatorScan() // Home's 扫一扫
        val scan = AppHost.next(main)
        assertTrue(scan is QRScanActivity)
        (scan as QRScanActivity).onResultCallback(shareLink(801, 3001))
        val detail = AppHost.next(scan)
        assertTrue(detail is DistProductDetailActivity)
        AppHost.await { text(detail, R.id.tv_product_name) == "乳清蛋白粉" }

        detail.findViewById<View>(R.id.btn_buy_now).performClick()
        AppHost.idle()
        val purchase = (detail as FragmentActivity).supportFragmentManager
            .findFragmentByTag("PurchaseDialogFragment") as PurchaseDialogFragment
        // buyNow and a distMemberId equal to the link's did show the dialog was opened from the
        // linked product for an immediate purchase.
        assertTrue(purchase.buyNow)
        assertEquals(3001L, purchase.distMemberId)
        val spec = purchase.rootView.findViewById<View>(R.id.ll_product_spec).findViewById<TagFlowLayout>(R.id.tfl_spec)
        // The first spec tag is clicked; the label check and the 8011 below pin down which spec
        // that is.
        spec.getChildAt(0).performClick()
        assertEquals("已选：香草", text(purchase.rootView, R.id.tv_select_spec))
        purchase.rootView.findViewById<View>(R.id.btn_confirm).performClick()

        // the order of the distribution product carries the distributor
        AppHost.await { shadowOf(detail).peekNextStartedActivity() != null }
        val confirm = AppHost.next(detail) as ConfirmOrderActivity
        // The wait covers both the order and the default address, so the submit below runs on a
        // complete screen.
        AppHost.await { confirm.orderAdapter.data.size == 1 && confirm.defaultAddress != null }
        val order = confirm.orderAdapter.data[0]
        assertEquals(listOf(8011L), order.products.map { it.specsId })
        // The check reads the backend's own orders table rather than the screen, so it proves the
        // stored order keeps the distributor.
        assertEquals(3001L, row("orders", order.id)["DistMemberId"].asLong)

        // paid by WeChat, set paid by the test
        confirm.findViewById<View>(R.id.btn_submit_order).performClick()
        AppHost.await { confirm.supportFragmentManager.findFragmentByTag("PaymentDialogFragment") != null }
        val pay = confirm.supportFragmentManager.findFragmentByTag("PaymentDialogFragment") as PaymentDialogFragment
        // WeChat Pay is chosen by setting the radio button checked directly instead of clicking
        // it.
        pay.rootView.findViewById<RadioButton>(R.id.rdo_wxpay).isChecked = true
        setWxPay(BaseResp.ERR_OK)
        try {
            // The toast may appear anywhere in this block, which covers the click, the wait and
            // the callback screen.
            AppHost.expectToast("订单支付成功") {
                pay.rootView.findViewById<Button>(R.id.btn_payment_now).performClick()
                AppHost.await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
                assertTrue(AppHost.next(confirm) is WXPayEntryActivity)
            }
        } finally {
            setWxPay(BaseResp.ERR_USER_CANCEL)
        }

        // the distributor's billing records show the sale
        val next = logOut(main)
        AppHost.logIn(next, "13700000003", "112233")
        val profit = openProfit(next)
        val cards = profit.findViewById<RecyclerView>(R.id.recyclerView)
        cards.row(cardOf(profit, 2)).findViewById<View>(R.id.incomeDetails).performClick()
        val billing = AppHost.next(profit)
        assertTrue(billing is DistRecordListActivity)
        val rows = billing.findViewById<RecyclerView>(R.id.recyclerView)
        // Three rows are expected: the two seen in j41 plus this sale, which is listed first.
        AppHost.await { rows.rows() == 3 }
        assertEquals("分销订单 ${order.id}", text(rows.row(0), R.id.tv_title))
        assertEquals("+ 199", text(rows.row(0), R.id.tv_amount))
    }

    // ---- helpers

    private fun loggedIn(mobile: String, password: String): MainActivity {
        // Each call starts a fresh main screen and logs in on it, so no test reuses the previous
        // test's screens.
        val main = AppHost.startToMain() as MainActivity
        AppHost.logIn(main, mobile, password)
        return main
    }

    private fun meTab(main: MainActivity): View {
        // Selecting the tab by id and then idling lets the Me fragment attach before its root view
        // is read.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        AppHost.idle()
        return main.myFragment.rootView
    }

    private fun openWallet(main: MainActivity): Activity {
        meTab(main).findViewById<View>(R.id.oiv_my_acorn).performClick()
        return AppHost.next(main)
    }

    private fun openProfit(main: MainActivity): Activity {
        meTab(main).findViewById<View>(R.id.oiv_my_profit).performClick()
        val profit = AppHost.next(main)
        assertTrue(profit is MyProfitActivity)
        return profit
    }

    /** The position of the profit card of a wallet type, once the cards are in. */
    private fun cardOf(profit: Activity, type: Int): Int {
        // The cast ties this helper to MyProfitActivity, which openProfit asserts first.
        val adapter = (profit as MyProfitActivity).adapter
        // The wait ends only once a card of this type exists, so indexOfFirst returns the first
        // match and never -1.
        AppHost.await { adapter.data.any { it.type == type } }
        return adapter.data.indexOfFirst { it.type == type }
    }

    private fun openFriend(main: MainActivity, memberId: Long): Activity {
        // Opens the friend screen directly by member id rather than through a list.
        FriendDetailActivity.start(main, memberId) // as the dynamics, coach and member lists open it
        return AppHost.next(main)
    }

    private fun rewardDialog(friend: Activity): RewardDialogFragment {
        friend.findViewById<View>(R.id.tv_reward).performClick()
        AppHost.idle()
        val dialog = (friend as FragmentActivity).supportFragmentManager
            .findFragmentByTag("RewardDialogFragment") as RewardDialogFragment
        AppHost.await { dialog.giftsAdapter.data.size == 3 && text(dialog.rootView, R.id.tv_balance).isNotEmpty() }
        return dialog
    }

    private fun balanceOf(dialog: RewardDialogFragment) = text(dialog.rootView, R.id.tv_balance).removePrefix("￥").toDouble()

    private fun send(dialog: RewardDialogFragment, gift: Int) {
        // The gift is picked by its row position in the dialog's list and then sent.
        dialog.rootView.findViewById<RecyclerView>(R.id.rv_gifts).row(gift).performClick()
        dialog.rootView.findViewById<View>(R.id.btn_send).performClick()
    }

    /** Logs out through Me's 退出登录 and answers the main screen that the app starts again. */
    private fun logOut(main: MainActivity): MainActivity {
        // The latest dialog is taken as the MaterialDialog that confirms logout, and its positive
        // button is clicked; any other latest dialog fails the cast.
        meTab(main).findViewById<View>(R.id.tv_logout).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return AppHost.next(main) as MainActivity
    }

    /**
     * trimEnd drops a trailing slash from the host so the path never gets a double slash; a host
     * ending in "/" and one without give the same link.
     */
    private fun shareLink(productId: Long, memberId: Long) =
        "${C.WWW_HOST.trimEnd('/')}/product/detail/$productId?did=$memberId"

    /**
     * primaryClip!! throws if nothing was copied, so a failed copy surfaces as an exception.
     */
    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** The stand-in's row of [table] with this Id. */
    private fun row(table: String, id: String) = AppHost.backend().table(table).map { it.asJsonObject }.first { it["Id"].asString == id }

    /**
     * This is null when no toast has shown yet, so comparisons with it simply fail.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The rows of a list's data (without the load-more and empty views). */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data.size

    /** The row at a position, after laying the list out. */
    private fun RecyclerView.row(position: Int): View {
        // An exact 1080 by 4000 measure and layout make the RecyclerView bind the holders that
        // fit; a position beyond them stays unbound and the !! below throws.
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        measure(width, height)
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** WeChat Pay's stand-in answers unpaid; only a test sets its answer. */
    private fun setWxPay(errCode: Int) {
        // The field is static, so setInt takes null as the instance, and isAccessible opens it to
        // reflection even if it is private.
        WXAPIFactory::class.java.getDeclaredField("payErrCode").apply { isAccessible = true }.setInt(null, errCode)
    }
}
