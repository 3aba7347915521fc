/*
 * Binds each review row with the avatar, star score, name, time and text. When the review carries
 * images, it fills a nested four-column grid through EvaluateImageAdapter, one cell per URL.
 */
package com.sysabex.android.module.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.EvaluateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.utils.StringUtils
import com.chaopin.commoncore.widget.CircleImageView
import com.chaopin.commoncore.widget.CustomRatingBar

class EvaluateAdapter: BaseQuickAdapter<EvaluateBean, BaseViewHolder> {
    constructor(layoutId:Int):super(layoutId)
    override fun convert(helper: BaseViewHolder, evaluateBean: EvaluateBean?) {
        val avatar = helper.getView<CircleImageView>(R.id.civ_user)
        val imgRecycler = helper.getView<RecyclerView>(R.id.rv_evaluate_img)
        val ratingBar = helper.getView<CustomRatingBar>(R.id.customRatingBar)
        // R.mipmap.icon_user_bg is passed as an extra argument to getPic, alongside the avatar
        // URL.
        ImageUtils.getPic(evaluateBean!!.headImgUrl, avatar, mContext, R.mipmap.icon_user_bg)
        ratingBar.setStar(evaluateBean.score.toFloat())
        helper.setText(R.id.tv_user_name, evaluateBean.nickname)
        helper.setText(R.id.tv_time, evaluateBean.createTime)
        helper.setText(R.id.tv_evaluate_msg, evaluateBean.content)
        // img holds a comma-separated list of image URLs
        if (!StringUtils.isEmpty(evaluateBean.img)){
            // A new nested adapter and layout manager are created on every bind, so a recycled row
            // never keeps the previous review's grid data.
            val adapter = EvaluateImageAdapter(R.layout.item_evaluate_img)
            imgRecycler.layoutManager = GridLayoutManager(mContext,4,GridLayoutManager.VERTICAL,false)
            imgRecycler.adapter = adapter
            // For example, "a.jpg,b.jpg" gives two cells. A trailing comma, as in "a.jpg,", also
            // yields an empty last entry.
            adapter.setNewData(evaluateBean.img.split(",").toList())
        } else {
            // Clearing the adapter keeps a recycled row from showing images that belong to an
            // earlier review.
            imgRecycler.adapter = null
        }
    }

}
