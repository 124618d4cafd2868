/*
 * Contact list screen: a toolbar with a custom title view, plus a ContactsFragment customized with
 * function rows from FuncViewHolder. onCreate sets up the toolbar first and then attaches the
 * fragment, whose customization supplies the row holder class and the item list, and forwards
 * clicks to FuncViewHolder.FuncItem. onDestroy calls
 * FuncViewHolder.unRegisterUnreadNumChangedCallback after the superclass teardown.
 */
package com.cyvoria.gym.chat.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.netease.nim.uikit.api.model.contact.ContactsCustomization
import com.netease.nim.uikit.business.contact.ContactsFragment
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder
import com.netease.nim.uikit.common.activity.UI
import com.cyvoria.gym.R
import com.cyvoria.gym.chat.main.viewholder.FuncViewHolder

class ContactListActivity : UI() {
    companion object {
        /**
         * Starts the screen with an explicit Intent and no extras, in the caller's task.
         */
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, ContactListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Null until addContactFragment runs in onCreate.
     */
    private var fragment: ContactsFragment? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contact_list_activity)
        // The built-in Toolbar title is blanked so the only visible heading is the separate
        // toolbarTitle TextView, filled from the address_books string.
        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar)
            .setTitle("")
        findViewById<View>(R.id.lay_toolbar).findViewById<TextView>(R.id.toolbarTitle)
            .text = getString(R.string.address_books)
        setSupportActionBar(findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar))
        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener(View.OnClickListener { v: View? -> finish() })
        addContactFragment()
    }

    private fun addContactFragment() {
        fragment = ContactsFragment()
        fragment!!.setContainerId(R.id.contact_fragment)
        // The instance returned by addFragment replaces the field, and the customization is then
        // set on that returned instance.
        fragment = addFragment(fragment) as ContactsFragment
        fragment!!.setContactsCustomization(object : ContactsCustomization() {
            // All three overrides delegate to FuncViewHolder, so row type, items and click
            // handling stay in one class.
            override fun onGetFuncViewHolderClass(): Class<out AbsContactViewHolder<out AbsContactItem>>? {
                return FuncViewHolder::class.java
            }

            override fun onGetFuncItems(): List<AbsContactItem> {
                val functions: List<AbsContactItem> = FuncViewHolder.FuncItem.provide()
                return functions
            }

            override fun onFuncItemClick(item: AbsContactItem) {
                // The activity itself is passed so the handler has a context for any follow-up
                // navigation.
                FuncViewHolder.FuncItem.handle(this@ContactListActivity, item)
            }
        })
    }

    protected override fun onDestroy() {
        super.onDestroy()
        FuncViewHolder.unRegisterUnreadNumChangedCallback()
    }
}
