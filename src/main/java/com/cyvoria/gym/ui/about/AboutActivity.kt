package com.cyvoria.gym.ui.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Observer

import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.utils.AndroidUtils
import com.cyvoria.gym.R
import com.cyvoria.gym.config.C
import com.cyvoria.gym.viewmodel.GymViewModel
import kotlinx.android.synthetic.main.activity_about.*

import java.util.Calendar

class AboutActivity : BaseDaggerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        toolbarTitle.text = getString(R.string.about)
        tv_version.text = "Version ${AndroidUtils.getAppVersion(this)}"

        val calendar = Calendar.getInstance()

        // The phone text and click handler are set only when team data arrives, and reset on each
        // later emission, so a tap dials the latest number.
        obtainViewModel(GymViewModel::class.java).loadTeam(C.DEFAULT_TEAM_ID)
            .observe(this, Observer { model ->
                tv_contact_us.text = model.phone
                lay_contact_us.setOnClickListener {
                    // ACTION_DIAL only opens the dialer with the number filled in; it places no
                    // call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${model.phone}"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            })
        tv_copyright.text = getString(R.string.copyright, calendar.get(Calendar.YEAR))


    }

    companion object {
        /**
         * Entry point for other screens; it passes no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }

}
