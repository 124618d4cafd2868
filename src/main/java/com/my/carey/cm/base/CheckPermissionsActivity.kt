/*
 * Holds the shared permission helpers and the base activity that requests missing runtime
 * permissions each time it resumes. requestDeniedPermissions asks only for permissions not yet
 * granted, and its Boolean return feeds isNeedCheck; that flag drops to false once nothing is
 * missing or a request result arrives, after which resumes stop checking.
 */
package com.my.carey.cm.base

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal const val PERMISSION_REQUEST_CODE = 0
internal const val PERMISSION_DENIED_MESSAGE = "需要访问\"位置、存储、电话\"权限,否则将会导致部分功能无法正常运行！ 请到 \"应用信息 -> 权限\" 中设置！"

/**
 * 申请 permissions 中尚未授予的权限，全部已授予时返回 false
 */
internal fun Activity.requestDeniedPermissions(permissions: Array<String>): Boolean {
    // E.g. with three permissions of which one is already granted, denied holds the other two and
    // only those are requested.
    val denied = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (denied.isEmpty()) {
        return false
    }
    ActivityCompat.requestPermissions(this, denied.toTypedArray(), PERMISSION_REQUEST_CODE)
    return true
}

/**
 * 进入页面时检查并申请 needPermissions；isForce 时，拒绝授权会提示到设置中开启
 */
abstract class CheckPermissionsActivity : BaseActivity() {

    open var needPermissions: Array<String> = arrayOf()

    open var isForce: Boolean = false

    private var isNeedCheck = true

    override fun onResume() {
        super.onResume()
        if (isNeedCheck) {
            isNeedCheck = requestDeniedPermissions(needPermissions)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            isNeedCheck = false
            // An empty grantResults makes any() false, so no dialog is shown in that case.
            if (isForce && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                showPermissionDialog(PERMISSION_DENIED_MESSAGE)
            }
        }
    }
}
