/*
 * Binds each string in an image grid. The "1" entry is drawn as the upload icon, and any other
 * string is loaded as an image.
 */
package com.sysabex.android.module.home.adapter

import android.widget.ImageView
import com.sysabex.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class EvaluateImageAdapter : BaseQuickAdapter<String, BaseViewHolder> {
    constructor(layoutId: Int) : super(layoutId)

    override fun convert(helper: BaseViewHolder, s: String?) {
        val view = helper.getView<ImageView>(R.id.iv_image)
        // "1" stands for the upload placeholder item
        if (s == "1"){
            // The upload icon is set as the background, and the drawable is looked up with no
            // theme.
            view.background = mContext.resources.getDrawable(R.mipmap.icon_upload_img,null)
            // Clearing the image keeps a recycled cell's previous photo from covering the upload
            // icon.
            view.setImageDrawable(null)
        }else{
            ImageUtils.getPic(s,view,mContext)
        }
    }
}
