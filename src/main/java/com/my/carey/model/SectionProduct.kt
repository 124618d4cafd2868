/*
 * One sectioned-list entry: a header with a title when isHeader is true, or a product row
 * otherwise.
 */
package com.my.carey.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.my.carey.model.mall.ProductModel
import java.io.Serializable

class SectionProduct : SectionEntity, Serializable {

    override var isHeader: Boolean = false

    var title: String = ""

    var productModel: ProductModel = ProductModel()

    var checked: Boolean = false
}
