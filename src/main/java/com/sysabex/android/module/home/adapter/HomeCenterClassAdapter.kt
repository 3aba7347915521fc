/*
 * Binds each class item to a row that shows its title and loads its cover image into iv_class_img.
 * A null item throws.
 */
package com.sysabex.android.module.home.adapter

import android.widget.ImageView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class HomeCenterClassAdapter : BaseQuickAdapter<HomeCenterClassBean, BaseViewHolder> {
    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(helper: BaseViewHolder, homeCenterClassBean: HomeCenterClassBean?) {
        helper.setText(R.id.tv_class_name, homeCenterClassBean!!.title)
        val view = helper.getView<ImageView>(R.id.iv_class_img)
        ImageUtils.getPic(homeCenterClassBean.cover,view,mContext)
    }

}
