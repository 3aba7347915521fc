/*
 * Binds each device item to a row with its picture, name and short introduction, using the list
 * and layout that the caller supplies.
 */
package com.sysabex.android.module.home.adapter

import android.widget.ImageView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.DeviceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class DevicePartnerAdapter : BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    constructor(layoutId: Int) : super(layoutId)

    override fun convert(helper: BaseViewHolder, deviceBean: DeviceBean?) {
        val deviceImg = helper.getView<ImageView>(R.id.iv_device)
        // A null item throws here because of the `!!`. The image field is handed to
        // ImageUtils.getPic together with the target view and the adapter's context.
        ImageUtils.getPic(deviceBean!!.img, deviceImg, mContext)
        helper.setText(R.id.tv_device_name,deviceBean.name)
        helper.setText(R.id.tv_device_des,deviceBean.briefIntroduction)
    }
}
