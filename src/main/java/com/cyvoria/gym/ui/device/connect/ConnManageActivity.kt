/*
 * Shows the bound band's name and connection state, with one button that either drops the current
 * connection or opens the device scan screen. onCreate sets up the toolbar and the button, then
 * draws the screen once from the connection LiveData's current value, using DISCONNECTED when it
 * holds nothing yet. onConnectionChanged redraws every status view in one pass, so both branches
 * must set the same five views to keep them consistent.
 */
package com.cyvoria.gym.ui.device.connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.my.carey.band.SquirrelBandManager
import com.my.carey.band.constant.BandConnection
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.BaseDeviceActivity
import com.cyvoria.gym.ui.device.scan.ScanDeviceActivity

import kotlinx.android.synthetic.main.activity_conn_manage.*

class ConnManageActivity : BaseDeviceActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ConnManageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conn_manage)
        // The toolbar's own title is blanked so that only the custom toolbarTitle text is shown.
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "连接管理"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        btn_device_operator.setOnClickListener {
            // The action depends on the manager's isConnected at click time, not on the label the
            // button currently shows.
            if (SquirrelBandManager.getInstance().isConnected()) {
                SquirrelBandManager.getInstance().disconnectDevice()
            } else {
                ScanDeviceActivity.start(this)
            }
        }
        onConnectionChanged(deviceViewModel.connectionLiveData.value ?: BandConnection.DISCONNECTED)
    }

    override fun onConnectionChanged(status: BandConnection) {
        // With no bound device, the name view is set to an empty string instead of null text.
        val name = SquirrelBandManager.getInstance().getBindDevice()?.deviceName ?: ""
        tv_device_name.text = name
        if (status == BandConnection.CONNECTED) {
            tv_connect_state.text = "已连接"
            iv_connect_state.setImageResource(R.mipmap.ic_band_connected)
            tv_tips_text.visibility = View.GONE
            iv_device_list_connected.visibility = View.VISIBLE
            btn_device_operator.text = "解绑手环"
        } else {
            tv_connect_state.text = "未连接"
            iv_connect_state.setImageResource(R.mipmap.ic_band_unconnect)
            tv_tips_text.visibility = View.VISIBLE
            iv_device_list_connected.visibility = View.GONE
            btn_device_operator.text = "绑定手环"
        }
    }
}
