/*
 * Fills a distribution-order row with the service image and name, the buyer, the order price, a
 * badge for the distribution level and a status label.
 */
package com.sysabex.android.module.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.DistributionOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class DistributionOrderAdapter(layoutId: Int) : BaseQuickAdapter<DistributionOrderBean, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, distributionOrderBean: DistributionOrderBean?) {
        val tvStatus=helper.getView<TextView>(R.id.tv_status)
        val ivGoods=helper.getView<ImageView>(R.id.iv_goods)
        val ivLevelImg=helper.getView<ImageView>(R.id.iv_level_img)
        ImageUtils.getPic(distributionOrderBean!!.serviceImg,ivGoods,mContext)
        helper.setText(R.id.tv_goods_name, distributionOrderBean.serviceName)
        helper.setText(R.id.tv_distribution_user, "购买人："+distributionOrderBean.buyMemberName)
        helper.setText(R.id.tv_price, "¥"+distributionOrderBean.orderPrice)
        // Because the literal is compared first, a null level is simply not "1". Every level other
        // than "1" gets the second-level badge.
        if ("1"==distributionOrderBean.level){
            ivLevelImg.background=mContext.resources.getDrawable(R.mipmap.icon_level_distribution_img,null)
        }else{
            ivLevelImg.background=mContext.resources.getDrawable(R.mipmap.icon_level_distribution_img_second,null)
        }
        // The status is converted with toInt before matching. Only 0 (cancelled, grey) and 20
        // (credited, red) get text. Any other number, e.g. 10, clears the label to an empty
        // string, which also removes text left from an earlier item bound to this row.
        when(distributionOrderBean.commissionOrderStatus.toInt()){

            0->{
                tvStatus.text="已取消"
                tvStatus.setTextColor(mContext.resources.getColor(R.color.color_999999))
            }
            20->{
                tvStatus.text="已计入"
                tvStatus.setTextColor(mContext.resources.getColor(R.color.color_fc343b))
            }
            else->{
                tvStatus.text=""
            }
        }


    }
}
