package com.cyvoria.gym.config

import com.my.carey.cm.cfg.BaseConfig

/**
 * 应用配置：主机、banner、分页等取自 [BaseConfig]
 */
object C : BaseConfig() {

    /** 教练拒绝会员更换教练申请的原因 */
    val REJECT_REASON = listOf("教练时间已约满", "与会员训练时间冲突", "其他原因")

}
