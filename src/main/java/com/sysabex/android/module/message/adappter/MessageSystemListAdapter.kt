/*
 * Binds the same bean type as the order list, but fills only the status content and creation time,
 * so these rows show no image, title or price.
 */
package com.sysabex.android.module.message.adappter

import com.sysabex.android.R
import com.sysabex.android.module.message.bean.MessageOrderListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MessageSystemListAdapter (layoutId: Int) : BaseQuickAdapter<MessageOrderListBean, BaseViewHolder>(layoutId) {

     override fun convert(helper:  BaseViewHolder, item: MessageOrderListBean?) {
         helper.setText(R.id.tv_message_status,item!!.content)
         helper.setText(R.id.tv_create_time,item.createTime)
    }
}
