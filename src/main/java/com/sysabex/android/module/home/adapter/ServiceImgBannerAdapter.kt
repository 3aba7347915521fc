/*
 * Binds each banner item, which is itself an image URL string, to a single image view.
 */
package com.sysabex.android.module.home.adapter

import android.widget.ImageView
import com.sysabex.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class ServiceImgBannerAdapter : BaseQuickAdapter<String, BaseViewHolder> {
    constructor(layoutId: Int) : super(layoutId)

    override fun convert(helper: BaseViewHolder, homeBannerBean: String?) {
        val view = helper.getView<ImageView>(R.id.iv_banner_img)
        // A null item throws because of the `!!`.
        ImageUtils.getPic(homeBannerBean!!,view,mContext)
    }
}
