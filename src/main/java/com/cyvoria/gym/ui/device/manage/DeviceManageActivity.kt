/*
 * A device management screen that sets up the toolbar, links to the connection management screen,
 * and shows the band's battery level in onConnectionChanged. On CONNECTED it asks the band manager
 * for the battery and fills the indicator from the callback. Any other status resets the indicator
 * at once without a query.
 */
package com.cyvoria.gym.ui.device.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.my.carey.band.SquirrelBandManager
import com.my.carey.band.callback.DataCallback
import com.my.carey.band.constant.BandConnection
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.BaseDeviceActivity
import com.cyvoria.gym.ui.device.connect.ConnManageActivity

import kotlinx.android.synthetic.main.activity_device_manage.*

class DeviceManageActivity : BaseDeviceActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DeviceManageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_manage)

        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "设备管理"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        oiv_conn_manage.setOnClickListener { ConnManageActivity.start(this) }
    }

    override fun onConnectionChanged(status: BandConnection) {
        if (status == BandConnection.CONNECTED) {
            SquirrelBandManager.getInstance().getBattery(object : DataCallback<Int> {
                override fun onResult(data: Int) {
                    // A -1 result is kept separate from a real zero. It gives setBattery(0, 1),
                    // while a reading such as 75 gives setBattery(75, 0) and a non-connected
                    // status gives setBattery(0, 0).
                    if (data == -1) {
                        battery_level.setBattery(0, 1)
                    } else {
                        battery_level.setBattery(data, 0)
                    }
                }
            })
        } else {
            battery_level.setBattery(0, 0)
        }
    }
}
