/*
 * Binds each banner item to a single image view by loading its imgUrl. A null item throws because
 * of the `!!`.
 */
package com.sysabex.android.module.home.adapter

import android.widget.ImageView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class HomeBannerAdapter : BaseQuickAdapter<HomeBannerBean, BaseViewHolder> {
    constructor(layoutId: Int) : super(layoutId)

    override fun convert(helper: BaseViewHolder, homeBannerBean: HomeBannerBean?) {
        val view = helper.getView<ImageView>(R.id.iv_banner_img)
        ImageUtils.getPic(homeBannerBean!!.imgUrl,view,mContext)
    }

}
