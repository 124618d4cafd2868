/*
 * Describes one picture shown in NineGridView. A zero width or height makes a single picture
 * display square.
 */
package com.cyvoria.gym.view.ninegrid

import java.io.Serializable

/**
 * 九宫格中的一张图：缩略图地址、大图地址，以及单图时按比例显示所用的原图宽高
 */
class ImageInfo : Serializable {
    var thumbnailUrl: String? = null
    var bigImageUrl: String? = null
    var imageViewWidth: Int = 0
    var imageViewHeight: Int = 0
}
