/*
 * Lets the user edit a personal signature and returns it to the calling activity. startForResult
 * sends the current signature. onCreate puts it into the multi-line editor and keeps a copy in the
 * signature field. The save item compares the edited text against that copy before sending it back
 * with setResult. The caller reads it with getResult in its onActivityResult.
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
import com.my.carey.cm.view.LinesEditView

import com.cyvoria.gym.R

class EditSignatureActivity : BaseActivity() {

    companion object {
        private const val ARG_SIGNATURE = "arg_signature"
        private const val EXTRA_SIGNATURE = "extra_signature"

        /**
         * Request code 109 is what the caller's onActivityResult sees for this screen.
         */
        fun startForResult(activity: Activity, signature: String) {
            val intent = Intent(activity, EditSignatureActivity::class.java).apply {
                putExtra(ARG_SIGNATURE, signature)
            }
            activity.startActivityForResult(intent, 109)
        }

        fun getResult(data: Intent?): String? {
            return data?.getStringExtra(EXTRA_SIGNATURE)
        }

    }

    /**
     * Holds the starting text so save can tell whether anything changed.
     */
    var signature: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_signature)

        // 设置toolbar
        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<View>(R.id.lay_toolbar).findViewById<TextView>(R.id.toolbarTitle).text = "修改个性签名"
        setSupportActionBar(findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar))
        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        signature = intent.getStringExtra(ARG_SIGNATURE) ?: ""
        findViewById<LinesEditView>(R.id.cet_signature).setContentText(signature)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // Unlike the nickname screen, the text is not trimmed, so surrounding spaces are kept
            // and count as a change.
            val newSignature = findViewById<LinesEditView>(R.id.cet_signature).contentText

            // Save does nothing and the screen stays open if the text is empty or equal to the
            // original. For example, opening with "hello" and saving "hello" returns no result.
            if (newSignature.isNotEmpty() && newSignature != signature) {
                val intent = Intent().apply {
                    putExtra(EXTRA_SIGNATURE, newSignature)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
