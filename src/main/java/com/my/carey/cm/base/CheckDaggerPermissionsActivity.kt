/*
 * Runs the same permission flow as CheckPermissionsActivity on top of BaseDaggerActivity, using
 * the shared requestDeniedPermissions helper and request code. isNeedCheck becomes false once
 * nothing is left to grant or a request result arrives, after which later resumes stop asking.
 */
package com.my.carey.cm.base

import android.content.pm.PackageManager

/**
 * 带依赖注入的 CheckPermissionsActivity：进入页面时检查并申请 needPermissions；
 * isForce 时，拒绝授权会提示到设置中开启
 */
abstract class CheckDaggerPermissionsActivity : BaseDaggerActivity() {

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
            if (isForce && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                showPermissionDialog(PERMISSION_DENIED_MESSAGE)
            }
        }
    }
}
