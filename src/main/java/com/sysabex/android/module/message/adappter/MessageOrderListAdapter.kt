/*
 * Fills one order-message row: ImageUtils loads the item's img into the service image view, with a
 * car drawable passed alongside.
 */
package com.sysabex.android.module.message.adappter

import android.widget.ImageView
import com.sysabex.android.R
import com.sysabex.android.module.message.bean.MessageOrderListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class MessageOrderListAdapter (layoutId: Int) : BaseQuickAdapter<MessageOrderListBean, BaseViewHolder>(layoutId) {

     override fun convert(helper: BaseViewHolder, item: MessageOrderListBean?) {
         val imgIcon = helper.getView<ImageView>(R.id.iv_service_img)
         ImageUtils.getCircularPic1(item!!.img,imgIcon,mContext,0,R.mipmap.icon_car_bg)
         // The title, status content and creation time are copied straight into their text views.
         helper.setText(R.id.tv_service_name,item.title)
         // The price is shown with a leading yuan sign prepended to the raw string.
         helper.setText(R.id.tv_price,"¥"+item.price)
         helper.setText(R.id.tv_message_status,item.content)
         helper.setText(R.id.tv_create_time,item.createTime)
         // Model name and car number share one text view, joined by two spaces.
         helper.setText(R.id.tv_car_name,item.modelName+"  "+item.carNum)
    }
}
