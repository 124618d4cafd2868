/*
 * Lets the user edit an order remark on its own screen and returns the edited text to the calling
 * activity. startForResult passes the current remark in, and onCreate shows it in the editor and
 * keeps it in oldRemark. Save compares the editor text with oldRemark, sets an OK result only when
 * they differ, then closes; the caller reads the text with getResult.
 */
package com.cyvoria.gym.ui.healthy.meal.order.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.my.carey.cm.base.BaseActivity
import com.my.carey.cm.view.LinesEditView
import com.cyvoria.gym.R

class RemarkActivity : BaseActivity() {
    companion object {
        private const val ARG_REMARK = "arg_remark"
        private const val request_code_pick_remark = 119
        private const val EXTRA_REMARK = "extra_remark"
        fun startForResult(activity: Activity, remark: String) {
            activity.startActivityForResult(
                Intent(activity, RemarkActivity::class.java).apply {
                    putExtra(ARG_REMARK, remark)
                }, request_code_pick_remark
            )
        }

        /**
         * Yields null when data is null or carries no remark, which is the case when the screen
         * closed without a change.
         */
        fun getResult(data: Intent?) = data?.getStringExtra(EXTRA_REMARK)
    }

    var oldRemark = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remark)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.remark)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener{finish()}
        // A missing extra falls back to an empty string, so the comparison on save never sees
        // null.
        oldRemark = intent.getStringExtra(ARG_REMARK) ?: ""
        findViewById<LinesEditView>(R.id.remarkView).setContentText(oldRemark)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            val newRemark = findViewById<LinesEditView>(R.id.remarkView).getContentText()
            // An unchanged remark sets no result, so the caller gets Android's default cancelled
            // result with no data.
            if(newRemark != oldRemark) {
                val resultIntent = Intent()
                resultIntent.putExtra(EXTRA_REMARK, newRemark)
                setResult(Activity.RESULT_OK, resultIntent)
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
