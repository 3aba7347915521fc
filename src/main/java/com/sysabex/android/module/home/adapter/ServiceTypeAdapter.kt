/*
 * Binds each service type row with its name, introduction, a formatted buyer count and a rounded
 * image.
 */
package com.sysabex.android.module.home.adapter

import android.widget.ImageView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.ServiceTypeListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.utils.StringUtils

class ServiceTypeAdapter : BaseQuickAdapter<ServiceTypeListBean, BaseViewHolder> {
    constructor(layoutId: Int) : super(layoutId)

    override fun convert(helper: BaseViewHolder, serviceTypeListBean: ServiceTypeListBean?) {
        helper.setText(R.id.tv_service_name, serviceTypeListBean?.name)
        helper.setText(R.id.tv_service_des, serviceTypeListBean?.briefIntroduction)
        // buyerNum is converted to Double, formatted by StringUtils.getWanStr, and wrapped as
        // "已有…人购买". A null item or a null buyerNum throws here, even though the lines above used
        // safe calls.
        helper.setText(
            R.id.tv_service_sale,
            "已有" + StringUtils.getWanStr(serviceTypeListBean?.buyerNum!!.toDouble())+"人购买")
        val view = helper.getView<ImageView>(R.id.iv_service)
        // Reaching this point means the buyerNum step passed, so the item is non-null here. The
        // arguments 10 and icon_car_bg are passed on to getCircularPic.
        ImageUtils.getCircularPic(serviceTypeListBean.img,view,mContext,10,R.mipmap.icon_car_bg)
    }
}
