/*
 * Draws a distribution leaderboard in which the rank comes only from the row's layout position,
 * not from any field of the item. The order of the list is therefore the ranking.
 */
package com.sysabex.android.module.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.DistributionRankBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class DistributionRankAdapter(layoutId: Int) : BaseQuickAdapter<DistributionRankBean, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, distributionRankBean: DistributionRankBean?) {
        val tvRanking=helper.getView<TextView>(R.id.tv_ranking)
        val ivRankingBg=helper.getView<ImageView>(R.id.iv_ranking_bg)
        val civUser=helper.getView<ImageView>(R.id.civ_user)

        ImageUtils.getPic(distributionRankBean!!.headImg,civUser,mContext)
        helper.setText(R.id.tv_user_name, distributionRankBean.nickname)
        // allAmount is shown exactly as given, with no currency sign added.
        helper.setText(R.id.tv_price_num, distributionRankBean.allAmount)
        // Positions 0 to 2 hide the number and show the first, second and third medal images.
        // Later rows show position plus one, e.g. position 3 shows 4. INVISIBLE, rather than GONE,
        // keeps the image's space in the layout.
        when(helper.layoutPosition){
            0->{
                tvRanking.visibility=View.GONE
                ivRankingBg.visibility=View.VISIBLE
                ivRankingBg.background=mContext.resources.getDrawable(R.mipmap.icon_rank_first,null)
            }
            1->{
                tvRanking.visibility=View.GONE
                ivRankingBg.visibility=View.VISIBLE
                ivRankingBg.background=mContext.resources.getDrawable(R.mipmap.icon_rank_second,null)
            }
            2->{
                tvRanking.visibility=View.GONE
                ivRankingBg.visibility=View.VISIBLE
                ivRankingBg.background=mContext.resources.getDrawable(R.mipmap.icon_rank_third,null)
            }
            else->{
                tvRanking.visibility=View.VISIBLE
                ivRankingBg.visibility=View.INVISIBLE
                tvRanking.text=(helper.layoutPosition+1).toString()
            }
        }

    }
}
