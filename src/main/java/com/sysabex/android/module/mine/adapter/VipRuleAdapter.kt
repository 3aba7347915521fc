/*
 * Lists membership levels, each shown as a spend-threshold sentence with the level's icon.
 */
package com.sysabex.android.module.mine.adapter

import android.widget.ImageView
import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.VipRuleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class VipRuleAdapter(layoutId: Int) : BaseQuickAdapter<VipRuleBean, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, vipRuleBean: VipRuleBean?) {
         // For example, maxMoney "500" and leveName "Gold" give 消费满500元成为Gold. The item is
         // asserted non-null.
         helper.setText(R.id.tv_msg, "消费满"+vipRuleBean!!.maxMoney+"元成为" +vipRuleBean.leveName)
        val ivMemberImg=helper.getView<ImageView>(R.id.iv_member_img)
        ImageUtils.getPic(vipRuleBean.icon,ivMemberImg,mContext)
    }
}
