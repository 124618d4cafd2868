/*
 * Shows the recharge wallet's balance using application-scoped view models, so the wallet data
 * lives longer than this screen. onCreate first attaches the balance observer and then asks for a
 * wallet refresh. Buttons open the recharge screen and the reward record list. onDestroy detaches
 * the observer from the shared LiveData.
 */
package com.cyvoria.gym.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatMoney
import com.my.carey.model.constants.WalletType
import com.my.carey.model.wallet.WalletModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.WalletViewModel
import kotlinx.android.synthetic.main.activity_wallet.*

class WalletActivity : BaseDaggerActivity() {
    lateinit var walletViewModel: WalletViewModel
    private lateinit var appCacheViewModel: AppCacheViewModel

    // A null wallet or balance sets the label text to null, which clears it.
    private val walletLiveDataObserver = Observer<WalletModel?> {
        tv_balance.text = it?.balance?.formatMoney()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)

        walletViewModel = App.instance.getAppScopeViewModel(WalletViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.my_acorn)
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Because it observes first, any value the shared LiveData already holds is shown when the
        // activity starts, and the result of refreshWallet arrives later through the same
        // observer.
        walletViewModel.rechargeWalletLevelData.observe(this, walletLiveDataObserver)
        walletViewModel.refreshWallet(WalletType.Recharge)

        btn_recharge.setOnClickListener {
            RechargeActivity.start(this)
        }

        oiv_send_record.setOnClickListener {
            RewardRecordActivity.start(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The LiveData belongs to an app-scoped view model, so the observer is removed when the
        // activity is destroyed.
        walletViewModel.rechargeWalletLevelData.removeObserver(walletLiveDataObserver)
    }

    companion object {
        /**
         * Used by other screens to open the wallet. It takes no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WalletActivity::class.java))
        }
    }
}
