/*
 * Base activity that provides a reusable non-cancelable loading dialog, a dialog linking to this
 * app's system settings page, keyboard helpers and a guard against repeated launches. Both dialogs
 * are created on first use and kept in fields so later calls reuse them, and onDestroy dismisses
 * them. Launches that reach the three-argument startActivityForResult are filtered by
 * checkDoubleClick, which remembers the last target and time. A single lazily built Handler in the
 * companion is shared by every subclass and schedules the delayed keyboard display.
 */
package com.my.carey.cm.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.R

abstract class BaseActivity:AppCompatActivity() {
    private var loadingDialog: AlertDialog?=null
    private var permissionDialog: MaterialDialog?=null

    fun showLoading(){
        if (loadingDialog==null) {
            loadingDialog=AlertDialog.Builder(this,R.style.TransparentTheme).setView(R.layout.dialog_loading).create()
            loadingDialog!!.setCancelable(false)
            loadingDialog!!.setCanceledOnTouchOutside(false)
        }
        // The dialog is shown only while the activity is not finishing, because its window is
        // going away.
        if(!isFinishing){
            loadingDialog?.show()
        }
    }
    fun dismissLoading(){
        loadingDialog?.dismiss()
    }

    /**
     * The framework calls this overload only for activities declared with a persistable mode, so
     * the translucent status flag is added only in that case.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        if(Build.VERSION.SDK_INT>=21){
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    fun showPermissionDialog(message:String){
        if(!isFinishing){
            val dialog=permissionDialog
            // The first call builds and shows the dialog. Later calls only reshow it if it is
            // hidden, so the message from the first call is kept.
            if(dialog==null){
                val permissionDialog= MaterialDialog(this)
                permissionDialog.message(null,getString(R.string.app_name)+message)
                permissionDialog.positiveButton(R.string.to_set_up){
                    val intent= Intent()
                    // Opens this package's application details screen as a new task and then
                    // finishes the current activity.
                    intent.action="android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data= Uri.parse("package:$packageName")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent)
                    finish()
                }
                permissionDialog.negativeButton(R.string.not_set_up){
                    // Dismissing keeps the instance, so the next showPermissionDialog reuses it.
                    this.permissionDialog?.dismiss()
                }
                permissionDialog.show()
                this.permissionDialog=permissionDialog
            }else if(!dialog.isShowing){
                this.permissionDialog?.show()
            }

        }
    }

    companion object {
        /**
         * Handler() binds to the looper of the thread that first reads this property.
         */
        val handler:Handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED){Handler()}
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        if(checkDoubleClick(intent)){
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    private var startTag:String=""
    private var clickTimes:Long=0
    /**
     * A null intent, or one with neither a component nor an action, returns false, which blocks
     * the launch. Otherwise the target class name or action becomes the tag.
     */
    private fun checkDoubleClick(intent: Intent?):Boolean{
        if(intent==null){
            return false
        }
        val tag=when{
            intent.component!=null->{intent.component!!.className}
            intent.action!=null ->{intent.action!!}
            else->{
                return false
            }
        }
        // A launch is allowed if the tag differs from the last one or more than 500 ms have
        // passed. For example, the same target at 1000 ms and again at 1300 ms is blocked (1000 <
        // 800 is false), but at 1600 ms it is allowed. The time is updated even when a launch is
        // blocked.
        val result=tag!=startTag || clickTimes < SystemClock.uptimeMillis()-500
        startTag=tag
        clickTimes=SystemClock.uptimeMillis()
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionDialog?.dismiss()
        loadingDialog?.dismiss()
    }

    /**
     * 显示键盘
     */
    protected open fun showKeyboard(isShow: Boolean) {
        val manager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            // With no focused view there is nothing to attach to, so input is toggled in forced
            // mode.
            if (null == currentFocus) {
                manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                manager.showSoftInput(currentFocus, 0)
            }
        } else if (currentFocus != null) {
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
    /**
     * 延迟显示键盘
     */
    protected open fun showKeyboardDelayed(focus: View?) {
        if (focus != null) {
            focus.requestFocus()
        }
        // The 200 ms delay lets the requested focus settle. The keyboard is shown only if the view
        // still holds focus or no view was given.
        handler.postDelayed({
            if (focus == null || focus.isFocused) {
                showKeyboard(true)
            }
        }, 200)
    }
}
