/*
 * Adds a new address or edits or deletes an existing one, then hands the outcome back to the
 * screen that launched it. Callers start it through startForResult, optionally passing an
 * AddressModel. An id above zero opens edit mode with a delete button, and anything else opens add
 * mode. The location comes from LocationActivity and arrives in onActivityResult. Saving validates
 * the form, writes it into the shared address, calls AddressViewModel and, on success, returns the
 * address plus an OP_ code that callers read with getAddress and getOperator.
 */
package com.cyvoria.gym.ui.mall.address.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.amap.api.services.core.PoiItem
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.AddressModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.location.LocationActivity
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_edit_address.*

// 编辑地址：添加或修改地址
class EditAddressActivity : BaseDaggerActivity() {

  // Kept as a field so onDestroy can dismiss a dialog that is still open when the activity is
  // destroyed.
  var confirmDialog: MaterialDialog? = null

  // The one model that the form, the location result and every view-model call read and write;
  // assigned in onCreate before any listener can fire.
  lateinit var address: AddressModel

  lateinit var addressViewModel: AddressViewModel

  companion object {
    /**
     * Private, so callers can only supply the address through startForResult.
     */
    private const val ARG_ADDRESS = "arg_address" //// 当前修改的地址
    const val EXTRA_ADDRESS = "extra_address"
    const val EXTRA_OPERATOR = "extra_operator"

    const val OP_NONE = 0   //// 无操作
    const val OP_DELETE = 1 //// 操作 - 删除
    const val OP_ADD    = 2 //// 操作 - 增加
    const val OP_EDIT   = 3 //// 操作 - 更新修改

    /**
     * Yields OP_NONE both for a null Intent and for a missing extra, e.g. when the toolbar
     * navigation finishes without any setResult.
     */
    fun getOperator( data: Intent? ): Int = data?.getIntExtra(EXTRA_OPERATOR, OP_NONE) ?: OP_NONE
    fun getAddress( data: Intent? ) : AddressModel? = data?.getParcelableExtra(EXTRA_ADDRESS)

    // 以 startActivityForResult 方式启动，请求码 110
    fun startForResult( activity: Activity, address: AddressModel? = null ) {
      // A null address still puts an extra, which onCreate reads back as null and replaces with a
      // fresh AddressModel.
      val it = Intent(activity, EditAddressActivity::class.java)
      it.putExtra(ARG_ADDRESS, address)
      activity.startActivityForResult(it, 110)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_edit_address)

    addressViewModel = obtainViewModel( AddressViewModel::class.java )

    lay_toolbar.findViewById<Toolbar>(R.id.toolbar).apply {
      title = ""
      setSupportActionBar( this )
      setNavigationOnClickListener { finish() }
    }

    // 获取传递过来的参数
    address = intent.getParcelableExtra<AddressModel>(ARG_ADDRESS) ?: AddressModel()

    // A positive id selects edit mode; any other id takes the add branch.
    if( address.id > 0 ) { //// 修改判断
      // 修改地址
      lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).setText( R.string.edit_address )
      initAddress()

      // 删除地址确认对话框
      btn_delete.visibility = View.VISIBLE
      btn_delete.setOnClickListener { showConfirmDelete() }

      // 默认地址
      if( address.isDefault ) sw_default.isEnabled = false // 修改已为默认地址。无需修改
    }
    else {
      // 添加地址
      lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).setText( R.string.add_address )
      btn_delete.visibility = View.GONE
    }

    // 默认地址的监听
    sw_default.setOnCheckedChangeListener { _, isChecked -> address.checked = isChecked }

    // 详细地址
    tv_location.setOnClickListener {
      // The combined Permission decides the path: granted opens the picker, whose answer returns
      // in onActivityResult; a rationale case only shows a toast; otherwise a dialog points the
      // user to the app's permission settings.
      RxPermissions(this@EditAddressActivity)
        .requestEachCombined( Manifest.permission.ACCESS_COARSE_LOCATION )
        .subscribe( object : Consumer<Permission> {
          override fun accept( t: Permission ) {
            when {
              t.granted -> LocationActivity.startForResult( this@EditAddressActivity )  // 位置权限许可 -> 以返回界面来赋值详细地址！
              t.shouldShowRequestPermissionRationale ->
                Toasty.error( this@EditAddressActivity, "需要访问 \"位置权限\",否则将会导致部分功能无法正常运行。" )
              else -> showPermissionDialog( "需要访问\"位置权限\",否则将会导致部分功能无法正常运行！ 请到 \"应用信息 -> 权限\" 中设置！" )
            }
          }
        })
    }
  }

  // Fills the form from the stored model; only called in edit mode, before the switch listener is
  // attached.
  private fun initAddress() {

    ibv_user.setText( address.user )
    ibv_tel.setText( address.tel )
    tv_location.text     = address.address
    ibv_hour_number.setText( address.area )
    sw_default.isChecked = address.isDefault
  }

  // 保存菜单
  override fun onCreateOptionsMenu( menu: Menu ): Boolean {
    menuInflater.inflate( R.menu.menu_save, menu )
    return super.onCreateOptionsMenu(menu)
  }

  // Save is handled here, but the call still falls through to super, whose return value is used.
  override fun onOptionsItemSelected( item: MenuItem ): Boolean {
    if( item.itemId == R.id.menu_save ) {
      saveAddress()
    }
    return super.onOptionsItemSelected(item)
  }

  // 保存地址信息
  private fun saveAddress() {

    // Each check stops at the first empty field with a toast, and the model is left unchanged
    // until every check passes.
    val user = ibv_user.getText()
    if( user.isEmpty() ) {
      Toasty.error(this, "请输入联系人姓名"); return
    }

    val tel = ibv_tel.getText()
    if( tel.isEmpty() ) {
      Toasty.error(this, "请输入联系人电话"); return
    }

    // The location must come from the picker: non-empty text and both coordinates above zero.
    if( address.address.isEmpty() || address.latitude <= 0 || address.longitude <= 0 ) {
      Toasty.error( this, "请定位获取位置信息" ); return
    }
    val area = ibv_hour_number.getText()
    if( area.isEmpty() ) {
      Toasty.error( this, "请输入详细地址" ); return
    }

    // Form values reach the shared model only here, after validation.
    address.user = user
    address.tel = tel
    address.area = area
    address.isDefault = sw_default.isChecked

    // Edit path: the result is set only when the view model reports true; on false the screen
    // stays open without a message.
    if( address.id > 0 ) {
      // 修改地址 ～ 需要自己传一个 Address id
      addressViewModel.editAddress(address).observe( this, Observer<Boolean> { success: Boolean ->
        if (success) {
          Toasty.success( this@EditAddressActivity, "修改地址成功" )
          val res = Intent()  // 直接返回结果
          res.putExtra( EXTRA_ADDRESS, address )
          res.putExtra( EXTRA_OPERATOR, OP_EDIT )
          setResult( Activity.RESULT_OK, res )
          finish()
        }
      })
    }
    else {
      // 添加地址
      addressViewModel.addAddress(address).observe( this, Observer<Long> { newId ->
        Toasty.success( this@EditAddressActivity, "添加地址成功" )
        // Storing the returned id before setResult means the caller receives the address with its
        // new id.
        address.id = newId
        val res = Intent()
        res.putExtra( EXTRA_ADDRESS, address )
        res.putExtra( EXTRA_OPERATOR, OP_ADD )
        setResult( Activity.RESULT_OK, res )
        finish()
      })
    }
  }

  private fun showConfirmDelete() {
    // Skips building a dialog for an activity that is already finishing.
    if( !isFinishing ) {
      confirmDialog = MaterialDialog(this).customView( R.layout.dialog_confirm )
      confirmDialog?.getCustomView()?.let {

        it.findViewById<TextView>(R.id.tv_yes).setOnClickListener {
          confirmDialog?.dismiss()
          // The dialog closes first, and only a successful delete returns OP_DELETE and
          // closes the screen.
          addressViewModel.deleteAddress(address.id).observe( this@EditAddressActivity, Observer<Boolean> { deleted: Boolean? ->
            if( deleted!! ) {
              Toasty.success( this@EditAddressActivity, "删除地址成功" )
              // 返回
              val res = Intent()
              res.putExtra( EXTRA_ADDRESS, address )
              res.putExtra( EXTRA_OPERATOR, OP_DELETE )
              setResult( Activity.RESULT_OK, res )
              finish()
            }
          })
        }

        it.findViewById<TextView>(R.id.tv_no).setOnClickListener { confirmDialog?.dismiss() }
      }
      confirmDialog!!.show()
    }
  }

  override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent? ) {
    super.onActivityResult(requestCode, resultCode, data)
    if( resultCode == RESULT_OK ) {
      when( requestCode ) {
        // Joins the non-empty parts with spaces and drops the district when it equals the city.
        // For example, province P, city C, district C and title T give "P C T".
        118 -> { // 位置选择
          val item = data?.getParcelableExtra<PoiItem>( "extra_selected_item" )  // 当前选择的 POI 点
          item?.let {
            val sb = StringBuilder()
            if( it.provinceName.isNotEmpty() ) sb.append( item.provinceName ).append(" ")
            if( it.cityName.isNotEmpty()     ) sb.append( item.cityName ).append(" ")
            if( it.adName.isNotEmpty() &&
              it.cityName != it.adName )  sb.append( item.adName ).append (" ")
            if( it.title.isNotEmpty()        ) sb.append( item.title )

            // Setting text and coordinates together lets saveAddress's location check pass.
            address.address   = sb.toString()
            address.latitude  = item.latLonPoint.latitude
            address.longitude = item.latLonPoint.longitude

            tv_location.text = address.address  // 详细地址
          }
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Closes a dialog that is still showing so it does not outlive its window.
    confirmDialog?.dismiss()
  }
}
