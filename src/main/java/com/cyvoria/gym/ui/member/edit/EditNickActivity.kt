/*
 * Lets the user edit a nickname and hands it back to the calling activity as a result. A caller
 * launches it through startForResult, which passes the current value in the intent. onCreate fills
 * the text field from that value. The save menu item returns the trimmed text through setResult
 * and then finishes. The caller reads the value in its onActivityResult with getResult.
 */
package com.cyvoria.gym.ui.member.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.my.carey.cm.base.BaseActivity
import com.my.carey.cm.view.ClearEditTextView

import com.cyvoria.gym.R

class EditNickActivity : BaseActivity() {

    companion object {
        private const val ARG_NICKNAME = "arg_nickname"
        private const val EXTRA_NICKNAME = "extra_nickname"

        /**
         * The caller's onActivityResult receives request code 108 for this screen and should pass
         * its data to getResult.
         */
        fun startForResult(activity: Activity, nickname: String) {
            val intent = Intent(activity, EditNickActivity::class.java).apply {
                putExtra(ARG_NICKNAME, nickname)
            }
            activity.startActivityForResult(intent, 108)
        }

        /**
         * Returns null when data is null or lacks the extra. This happens after the toolbar back
         * arrow, which finishes without setResult, so Android reports RESULT_CANCELED with no
         * data.
         */
        fun getResult(data: Intent?): String? {
            return data?.getStringExtra(EXTRA_NICKNAME)
        }

    }

    var nickname: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_nick)

        // 设置toolbar
        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<View>(R.id.lay_toolbar).findViewById<TextView>(R.id.toolbarTitle).text = "修改昵称"
        setSupportActionBar(findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar))
        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        // A missing extra leaves the field empty rather than null.
        nickname = intent.getStringExtra(ARG_NICKNAME) ?: ""
        findViewById<ClearEditTextView>(R.id.cet_nickname).setText(nickname)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            val newNickname = findViewById<ClearEditTextView>(R.id.cet_nickname).text.toString().trim()

            // A blank or all-space entry is ignored and the screen stays open. An unchanged
            // nickname is still returned, and surrounding spaces are dropped, e.g. "  Tom " comes
            // back as "Tom".
            if (newNickname.isNotEmpty()) {
                val intent = Intent().apply {
                    putExtra(EXTRA_NICKNAME, newNickname)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
