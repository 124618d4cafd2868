/*
 * Shows a distribution wallet summary screen. On creation it sets up the toolbar, subscribes to
 * the wallet view model's live data and asks it to refresh the distribution wallet. Each wallet
 * model that arrives fills the total, usable and frozen income fields. Two text views open the
 * product list and the distribution record list.
 */
package com.cyvoria.gym.ui.dist.center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatMoney
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.constants.BillingProviderType
import com.my.carey.model.constants.WalletType
import com.my.carey.model.wallet.WalletModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.dist.product.DistProductListActivity
import com.cyvoria.gym.ui.dist.record.DistRecordListActivity
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel
import com.cyvoria.gym.viewmodel.WalletViewModel
import kotlinx.android.synthetic.main.activity_dist_center.*

class DistCenterActivity : BaseDaggerActivity() {
    lateinit var walletViewModel: WalletViewModel
    lateinit var mallViewModel: MallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dist_center)

        // Taken from the app scope rather than this activity, so the same instance and its live
        // data outlive this screen.
        walletViewModel = App.instance.getAppScopeViewModel(WalletViewModel::class.java)
        mallViewModel = obtainViewModel(MallViewModel::class.java)

        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.dist_center)
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Observing with this activity as owner means values are delivered only while it is at
        // least started.
        walletViewModel.rechargeWalletLevelData.observe(this, walletLiveDataObserver)
        walletViewModel.refreshWallet(WalletType.Distribution)

        tv_dist_product.setOnClickListener {
            DistProductListActivity.start(this)
        }
        tv_dist_record.setOnClickListener {
            DistRecordListActivity.start(this, BillingProviderType.Distribution)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the observer explicitly because the app-scoped view model keeps its live data
        // after this activity is gone.
        walletViewModel.rechargeWalletLevelData.removeObserver(walletLiveDataObserver)
    }

    // Initialised with the instance, before onCreate runs, so it already exists when registered
    // above.
    private val walletLiveDataObserver = Observer<WalletModel> {
        tv_total_income.text = it.balance.formatMoney()
        tv_usable_income.text = it.available.formatMoney()
        tv_frozen_income.text = it.unavailable.formatMoney()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DistCenterActivity::class.java))
        }
    }
}
