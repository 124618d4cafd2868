/*
 * Returns the app to a logged-out state. It clears the in-memory session fields on App and writes
 * matching reset values to shared preferences. It then zeroes the unread counts, logs out of
 * NimUIKit and clears DemoCache. Finally it refreshes the app-scope AppCacheViewModel and closes
 * the band manager.
 */
package com.cyvoria.gym.chat

import com.my.carey.band.SquirrelBandManager
import com.my.carey.cm.utils.SpUtils
import com.netease.nim.uikit.api.NimUIKit
import com.cyvoria.gym.base.App
import com.cyvoria.gym.chat.main.reminder.ReminderManager
import com.cyvoria.gym.config.C
import com.cyvoria.gym.viewmodel.AppCacheViewModel

/**
 * 注销
 */
object LogoutHelper {
    fun logout() {
        App.instance.token = ""
        App.instance.memberId = 0
        App.instance.teamId = C.DEFAULT_TEAM_ID
        App.instance.roleId = 0
        App.instance.sysRoleId = 0

        // Persists the same reset values under the stored keys: an empty token, zero ids and the
        // default team.
        SpUtils.putString(App.instance.sp, "sp_token", "")
        SpUtils.putLong(App.instance.sp, "sp_member_id", 0L)
        SpUtils.putLong(App.instance.sp, "sp_team_id", C.DEFAULT_TEAM_ID)
        SpUtils.putLong(App.instance.sp, "sp_role_id", 0L)
        // 清理缓存&注销监听&清除状态
        ReminderManager.getInstance().updateContactUnreadNum(0)
        ReminderManager.getInstance().updateSessionUnreadNum(0)
        NimUIKit.logout()
        DemoCache.clear()
        // 会员资料与身份的缓存回到未登录状态
        App.instance.getAppScopeViewModel(AppCacheViewModel::class.java).run {
            refreshMember()
            refreshCoachStatus()
        }
        // 关闭手环
        SquirrelBandManager.getInstance().close()
    }
}
