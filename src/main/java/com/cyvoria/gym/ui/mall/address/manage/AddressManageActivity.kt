/*
 * Lists the user's saved addresses in a pull-to-refresh list and lets them add or edit entries.
 * When opened as a picker, it also lets them choose one address and return it. onCreate reads the
 * picker flag before building the adapter, because the row-tap handler is attached only when that
 * flag is set. Every load goes through AddressViewModel and replaces the adapter's data. A
 * successful result from the edit screen triggers another load.
 */
package com.cyvoria.gym.ui.mall.address.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.AddressModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.mall.address.edit.EditAddressActivity
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel

class AddressManageActivity : BaseDaggerActivity() {

    private lateinit var addressViewModel: AddressViewModel
    private var confirmDialog: MaterialDialog? = null
    lateinit var addressAdapter: BaseQuickAdapter<AddressModel, BaseViewHolder>

    /**
     * Set from ARG_IS_PICKER in onCreate, and false when the screen is opened through start.
     */
    var isPicker = false

    companion object {
        const val ARG_IS_PICKER = "arg_is_picker"
        const val EXTRA_ADDRESS = "extra_address"

        fun start(context: Context) {
            context.startActivity(Intent(context, AddressManageActivity::class.java))
        }

        fun startForResult(activity: Activity) {
            // Only this entry point sets ARG_IS_PICKER, so the caller receives the chosen address
            // in its onActivityResult and reads it with getResult.
            val intent = Intent(activity, AddressManageActivity::class.java).apply { putExtra(ARG_IS_PICKER, true) }
            activity.startActivityForResult(intent, 111)
        }

        /**
         * Returns null when data is null or carries no EXTRA_ADDRESS, for example when the user
         * leaves without picking.
         */
        fun getResult(data: Intent?) = data?.getParcelableExtra<AddressModel>(EXTRA_ADDRESS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_refresh_recycler)

        addressViewModel = obtainViewModel(AddressViewModel::class.java)

        findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<TextView>(R.id.toolbarTitle).text = "地址管理"
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // Must run before initAddress, which reads isPicker to decide whether tapping a row
        // returns that address.
        isPicker = intent.getBooleanExtra(ARG_IS_PICKER, false)
        initAddress()
        refreshAddress()
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { refreshAddress() }
    }

    fun initAddress() {
        addressAdapter = AddressItemAdapter(R.layout.item_address).apply {
            // Registering tv_edit is what makes the child click listener below fire for that view.
            addChildClickViewIds(R.id.tv_edit)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_edit)
                    EditAddressActivity.startForResult(this@AddressManageActivity, addressAdapter.getItem((position)))
            }
            // In picker mode, tapping a row returns that AddressModel as EXTRA_ADDRESS with
            // RESULT_OK and closes the screen. Otherwise rows get no item click handler.
            if (isPicker) setOnItemClickListener { _, _, position ->
                val intent = Intent().apply { putExtra(EXTRA_ADDRESS, addressAdapter.getItem(position)) }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = addressAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
    }

    private fun refreshAddress() {
        // Each call subscribes a new observer, bound to this activity's lifecycle, to the LiveData
        // that addresses() returns.
        addressViewModel.addresses().observe(this, Observer {
            // The refresh spinner is cleared on both success and failure, so a failed pull does
            // not leave it spinning.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            if (it.success) {
                // setNewData replaces the whole list rather than appending to it.
                addressAdapter.setNewData(it.data as MutableList<AddressModel>?)
            } else Toasty.error(this@AddressManageActivity, it.msg.toString())
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_address, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens EditAddressActivity with no address, unlike the row's edit button, which passes
        // the tapped item.
        if (item.itemId == R.id.menu_add_address) EditAddressActivity.startForResult(this)

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for request code 110 with RESULT_OK, so a cancelled edit leaves the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 110) {
            //有任一处修改，则刷新列表
            refreshAddress()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        confirmDialog?.dismiss()
    }
}
