/*
 * Binds each MessageBean into a row of the given layout, choosing the icon by message type and
 * copying title, content and creation time into text views.
 */
package com.sysabex.android.module.message.adappter

import android.widget.ImageView
import com.sysabex.android.R
import com.sysabex.android.module.message.bean.MessageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MessageAdapter(var layoutId: Int) : BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutId) {

     override fun convert(helper:  BaseViewHolder, item: MessageBean?) {
         val imgIcon = helper.getView<ImageView>(R.id.iv_message)

         // Only the exact string "10" picks the system icon; any other value, including the
         // default empty string, gets the order icon.
         if (item!!.smsType == "10")
         {
             imgIcon.background = mContext.resources.getDrawable(R.mipmap.icon_message_system, null)
         }else
         {
             imgIcon.background = mContext.resources.getDrawable(R.mipmap.icon_message_order, null)

         }
         helper.setText(R.id.tv_message_name,item.title)
        helper.setText(R.id.tv_message_des,item.content)
         helper.setText(R.id.tv_time,item.createTime)
    }
}
