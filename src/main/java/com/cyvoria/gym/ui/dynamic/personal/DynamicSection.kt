package com.cyvoria.gym.ui.dynamic.personal

import com.chad.library.adapter.base.entity.SectionEntity
import com.my.carey.model.dynamic.DynamicModel

class DynamicSection : SectionEntity {

    var dayDynamicList: List<DynamicModel>? = null

    var section: String = ""

    // An entry without a dynamic list is a section header
    override val isHeader: Boolean
        get() = dayDynamicList == null

}
