/*
 * Holds the publish settings; Config.limit caps a video recording at 10 seconds.
 */
package com.cyvoria.gym.ui.dynamic.gym

/**
 * 健身圈发布的配置
 */
class CmConfig {
    object Config {
        /** 录制视频的最长时长（秒） */
        const val limit = 10
    }
}
