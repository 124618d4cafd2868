/*
 * Shows the band settings screen: start() opens it from any Activity, onCreate sets up the toolbar
 * with its own title view and a back action, and onCreateOptionsMenu fills the action bar from
 * menu_device_home.
 */
package com.cyvoria.gym.ui.device.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.my.carey.cm.base.BaseActivity
import com.cyvoria.gym.R
import kotlinx.android.synthetic.main.activity_device_settings.*

class DeviceSettingsActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, DeviceSettingsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_settings)
        // The Toolbar's built-in title is cleared so that only the toolbarTitle TextView shows a
        // title.
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "手环设置"
        // The toolbar must be the support action bar before onCreateOptionsMenu runs, or the
        // inflated items have nowhere to appear.
        setSupportActionBar(lay_toolbar.findViewById(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_device_home, menu)//Menu文件夹下的xml文件
        return super.onCreateOptionsMenu(menu)
    }
}
