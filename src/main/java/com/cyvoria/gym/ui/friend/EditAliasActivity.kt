/*
 * Edits the alias of a friend through the NIM SDK's FriendService. start passes the friend id and
 * the current alias, and onCreate closes the screen when the id is not positive. Otherwise it
 * fills the input with the current alias. Tapping save trims the input. The screen then either
 * closes with no request or sends an alias update, and it closes only when the SDK reports
 * success.
 */
package com.cyvoria.gym.ui.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.my.carey.cm.base.BaseActivity
import com.my.carey.cm.exception.AppException
import com.my.carey.cm.widget.Toasty
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.cyvoria.gym.R
import kotlinx.android.synthetic.main.activity_set_alias.*

class EditAliasActivity : BaseActivity() {

    companion object {
        private const val ARG_FRIEND_ID = "arg_friend_id"
        private const val ARG_ALIAS = "arg_alias"
        fun start(activity: Activity, friendId: Long, alias: String) {
            val intent = Intent(activity, EditAliasActivity::class.java)
            intent.putExtra(ARG_FRIEND_ID, friendId)
            intent.putExtra(ARG_ALIAS, alias)
            activity.startActivity(intent)
        }
    }

    var friendId = 0L
    // The alias at launch, used on save to detect that nothing changed. A missing extra becomes an
    // empty string.
    var alias = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        friendId = intent.getLongExtra(ARG_FRIEND_ID, 0L)
        if (friendId <= 0) {
            finish()
            return
        }
        alias = intent.getStringExtra(ARG_ALIAS) ?: ""
        setContentView(R.layout.activity_set_alias)
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "修改昵称"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        cet_alias.setText(alias)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            val newAlias = cet_alias.text.toString().trim()
            // Empty or unchanged input closes the screen without a request, so the alias cannot be
            // cleared here. For example, " Bob " against an original "Bob" trims to "Bob" and
            // simply finishes.
            if (newAlias.isEmpty() || newAlias == alias) {
                finish()
            } else {
                // updateFriendFields takes a map from field to new value. Only the ALIAS entry is
                // filled in.
                val fields = HashMap<FriendFieldEnum, Any>()
                fields[FriendFieldEnum.ALIAS] = newAlias
                val done = NIMClient.getService(FriendService::class.java).updateFriendFields(friendId, fields)
                done.setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(success: Void?) {
                        // 重新拉取好友资料
                        NimUIKit.getUserInfoProvider().getUserInfoAsync(friendId, null)
                        // Only the success path closes the screen. On failure or exception the
                        // activity stays open with the typed text, so the user can tap save again.
                        Toasty.success(this@EditAliasActivity, "修改成功")
                        finish()
                    }
                    override fun onFailed(code: Int) {
                        // The SDK result code is turned into message text by
                        // AppException.parseMessage.
                        Toasty.error(this@EditAliasActivity, "修改失败 ${AppException.parseMessage(code)}")
                    }
                    override fun onException(exception: Throwable?) {
                        Toasty.error(this@EditAliasActivity, "修改失败 ${exception?.message}")
                    }
                })
            }
        }
        // Every item, including save after its branch has run, is also passed on to the default
        // handling.
        return super.onOptionsItemSelected(item)
    }

}
