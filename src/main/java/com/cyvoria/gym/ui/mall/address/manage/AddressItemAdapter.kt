/*
 * Binds each AddressModel to one list row, filling in the recipient, phone and full address. A
 * default badge is shown only when the address is the default one.
 */
package com.cyvoria.gym.ui.mall.address.manage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.model.AddressModel
import com.cyvoria.gym.R

class AddressItemAdapter(layoutResId: Int) : BaseQuickAdapter<AddressModel, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: AddressModel) {
        helper.setText(R.id.tv_user, item.user)
        helper.setText(R.id.tv_tel, item.tel)
        // setGone hides the view when its flag is true, so a non-default address hides the badge
        // and a default one shows it.
        helper.setGone(R.id.tv_default, !item.isDefault)
        helper.setText(R.id.tv_address, item.fullAddress)
    }
}
