/*
 * Fills the first four category cells with fixed labels and icons chosen by row position. The list
 * data only controls how many rows exist.
 */
package com.sysabex.android.module.home.adapter

import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomePartnerCenterClassAdapter : BaseQuickAdapter<HomeCenterClassBean,BaseViewHolder>{
    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(helper: BaseViewHolder, homeCenterClassBean: HomeCenterClassBean?) {
        // Fixed entries by position; the bean is not used
        when(helper.layoutPosition){
            0->{
                helper.setText(R.id.tv_class_name,"全部分类")
                // The icon is applied with setBackgroundRes, so it is the view's background, not
                // its image source.
                helper.setBackgroundRes(R.id.iv_class_img,R.mipmap.icon_home_class_all)
            }
            1->{
                helper.setText(R.id.tv_class_name,"轮胎")
                helper.setBackgroundRes(R.id.iv_class_img,R.mipmap.icon_home_class_tyre)
            }
            2->{
                helper.setText(R.id.tv_class_name,"扳手")
                helper.setBackgroundRes(R.id.iv_class_img,R.mipmap.icon_home_class_wrench)
            }
            3->{
                helper.setText(R.id.tv_class_name,"飞轮")
                helper.setBackgroundRes(R.id.iv_class_img,R.mipmap.icon_home_class_free_wheel)
            }
        }
    }
}
