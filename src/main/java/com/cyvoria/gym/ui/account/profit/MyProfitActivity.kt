/*
 * Shows the member's wallets as cards in a pull-to-refresh list, each with balance, available and
 * frozen amounts and a link to that wallet's income records. onCreate gets the app-scope view
 * models, sets up the toolbar and adapter, starts a wallet load and then observes the gym
 * identity. refreshData drops recharge wallets, adds empty placeholder wallets for the types this
 * member should see, sorts the list by type and gives it to the adapter. The identity observer
 * stores isCoachModel and reloads the wallets, so the placeholders follow the latest identity.
 */
package com.cyvoria.gym.ui.account.profit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatMoney
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.coach.IsCoachModel
import com.my.carey.model.constants.BillingProviderType
import com.my.carey.model.constants.RoleType
import com.my.carey.model.constants.WalletType
import com.my.carey.model.wallet.WalletModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.dist.record.DistRecordListActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.WalletViewModel
import kotlinx.android.synthetic.main.activity_swipe_refresh_recycler.*

class MyProfitActivity : BaseDaggerActivity() {
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var walletViewModel: WalletViewModel
    lateinit var adapter: BaseQuickAdapter<WalletModel, BaseViewHolder>

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MyProfitActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_refresh_recycler)

        // Both view models come from the application scope, not from this activity, so their data
        // is shared with other screens.
        walletViewModel = App.getInstance().getAppScopeViewModel(WalletViewModel::class.java)
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.my_profit)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        // isCoachModel is null until the identity observer delivers a value, so a wallet load that
        // finishes first adds only the reward placeholder; the identity observer then reloads the
        // list so director or coach placeholders can be added.
        refreshData()

        swipeRefresh.setOnRefreshListener {
            refreshData()
        }

        appCacheViewModel.gymIdentityLiveData.observe(this, coachLiveDataObservable)
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<WalletModel, BaseViewHolder>(R.layout.item_my_profit) {
            override fun convert(helper: BaseViewHolder, item: WalletModel) {
                // Types are matched against WalletType ordinals, so item.type values follow that
                // enum's declaration order; a type outside these three gets no background, icon or
                // label from this block.
                if (item.type == WalletType.Reward.ordinal) {
                    helper.itemView.setBackgroundResource(R.mipmap.wallet_gift_bg)
                    helper.setImageResource(R.id.walletTypeIcon, R.mipmap.wallet_gift_icon)
                    helper.setText(R.id.walletType, R.string.gift_profit)
                } else if (item.type == WalletType.Distribution.ordinal) {
                    helper.itemView.setBackgroundResource(R.mipmap.wallet_dist_bg)
                    helper.setImageResource(R.id.walletTypeIcon, R.mipmap.wallet_dist_icon)
                    helper.setText(R.id.walletType, R.string.dist_profit)
                } else if (item.type == WalletType.Sell.ordinal) {
                    helper.itemView.setBackgroundResource(R.mipmap.wallet_income_bg)
                    helper.setImageResource(R.id.walletTypeIcon, R.mipmap.wallet_income_icon)
                    helper.setText(R.id.walletType, R.string.income_profit)
                }

                // The three amounts map to total balance, withdrawable cash (available) and frozen
                // income (unavailable), all formatted with the same pattern.
                helper.setText(R.id.incomeMoney, item.balance.formatMoney("##.##"))
                helper.setText(R.id.cashIncome, item.available.formatMoney("##.##"))
                helper.setText(R.id.frozenIncome, item.unavailable.formatMoney("##.##"))
            }
        }

        // The incomeDetails view must be registered as a child click id, or the child click
        // listener below never fires for it.
        adapter.addChildClickViewIds(R.id.incomeDetails)
        adapter.setOnItemChildClickListener { _, view, i ->
            val item = adapter.getItem(i)
            when (view.id) {
                R.id.incomeDetails -> {
                    // Sell and Distribution open the same record list filtered by
                    // BillingProviderType, Reward opens its own screen, and any other type does
                    // nothing.
                    when (item.type) {
                        WalletType.Sell.ordinal -> {
                            DistRecordListActivity.start(this, BillingProviderType.Sell)
                        }
                        WalletType.Distribution.ordinal -> {
                            DistRecordListActivity.start(this, BillingProviderType.Distribution)
                        }
                        WalletType.Reward.ordinal -> {
                            RewardProfitRecordActivity.start(this)
                        }
                    }
                }
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /**
     * 加载钱包数据
     */
    private fun refreshData() {
        walletViewModel.loadAllWallet().observe(this, androidx.lifecycle.Observer {
            // The refresh spinner is cleared on both success and failure.
            swipeRefresh.isRefreshing = false
            if (it.success) {
                // Recharge wallets are never listed; if data is null the list starts empty and
                // only placeholders are added.
                val wallets: MutableList<WalletModel> = mutableListOf<WalletModel>().also { list ->
                    it.data?.forEach { wallet ->
                        if (wallet.type == WalletType.Recharge.ordinal) {
                            return@forEach
                        }
                        list.add(wallet)
                    }
                }

                // A reward card is always shown, as a WalletModel built from only the member id
                // and type when the server returned none.
                if (wallets.find { it.type == WalletType.Reward.ordinal } == null) {
                    val rewardWallet = WalletModel(App.getInstance().memberId, WalletType.Reward.ordinal)
                    wallets.add(rewardWallet)
                }

                // Directors get a distribution card and coaches or masters get a sell card, each
                // added only if the server list lacks that type; with no identity yet, neither is
                // added.
                isCoachModel?.let { coach ->
                    if (coach.isDirector) {
                        if (wallets.find { it.type == WalletType.Distribution.ordinal } == null) {
                            val rewardWallet =
                                WalletModel(App.getInstance().memberId, WalletType.Distribution.ordinal)
                            wallets.add(rewardWallet)
                        }
                    }
                    if (coach.isCoach || coach.isMaster) {
                        if (wallets.find { it.type == WalletType.Sell.ordinal } == null) {
                            val rewardWallet =
                                WalletModel(App.getInstance().memberId, WalletType.Sell.ordinal)
                            wallets.add(rewardWallet)
                        }
                    }
                }
                if (wallets.size > 1) {
                    // Sorting by type orders cards by WalletType ordinal, so a list built as
                    // server Sell then added Reward is displayed in enum order regardless of the
                    // order of insertion.
                    wallets.sortBy {
                        it.type
                    }
                }

                // The adapter's data is replaced by the new list rather than appended to.
                adapter.setNewData(wallets)
            } else {
                // On failure the adapter keeps the cards from the previous successful load.
                Toasty.error(this, R.string.err_load_wallet_failed)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.withdraw_details, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_withdraw_details) WithdrawRecordListActivity.start(this,
            if (App.instance.sysRoleId == RoleType.fx.value) BillingProviderType.Distribution else BillingProviderType.Sell)
        return super.onOptionsItemSelected(item)
    }

    // Written only by the identity observer and read by refreshData when deciding which
    // placeholder wallets to add.
    var isCoachModel: IsCoachModel? = null
    private val coachLiveDataObservable = Observer<OperateResult<IsCoachModel?>> {
        isCoachModel = it.data
        refreshData()
    }
}
