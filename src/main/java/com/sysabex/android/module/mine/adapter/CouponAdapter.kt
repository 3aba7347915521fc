/*
 * Renders a coupon row in two stages. First the coupon's type decides its name, amount text and
 * minimum-spend note. Then the constructor's index, one value shared by the whole list, decides
 * the colours, the use button and the used or expired stamp. Only tv_to_use is registered as a
 * child click, so the host handles the use action.
 */
package com.sysabex.android.module.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.CouponBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CouponAdapter(layoutId: Int,private var index:String) : BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, couponBean: CouponBean?) {
        val tvPriceName= helper.getView<TextView>(R.id.tv_price_name)
        val tvPrice= helper.getView<TextView>(R.id.tv_price)
        val ivState= helper.getView<ImageView>(R.id.iv_state)
        helper.setText(R.id.tv_time, "有效期至"+couponBean!!.endTime)
        // Type "0" is a cash voucher: the ¥ label is shown, and a minimum-spend line appears only
        // when atLeast parses above zero. For example, atLeast "100" shows 满100元可用, while "0"
        // hides it. Any other type is a discount, e.g. money "8.5" shows 8.5折, with the label and
        // the minimum line hidden.
        if (couponBean.couponType=="0"){
            tvPriceName.visibility=View.VISIBLE
            helper.setText(R.id.tv_coupon_name, couponBean.money+"元代金券")
            tvPrice.text=couponBean.money
            if (couponBean.atLeast.toDouble()>0){
                helper.setText(R.id.tv_at_least, "满"+couponBean.atLeast+"元可用")
                helper.setVisible(R.id.tv_at_least,true)
            }else{
                helper.setVisible(R.id.tv_at_least,false)
            }
        }else{
            tvPriceName.visibility=View.GONE
            helper.setText(R.id.tv_coupon_name, couponBean.money+"折")
            tvPrice.text=couponBean.money+"折"
            helper.setVisible(R.id.tv_at_least,false)

        }

          // Unused coupons show the use button with red amounts. Used and expired coupons hide the
          // button, turn the amount grey and put a state image on iv_state instead.
          when(index){
//              未用
              "0"->{
                  helper.setVisible(R.id.tv_to_use,true)
                  helper.setVisible(R.id.iv_state,false)
                  tvPriceName.setTextColor(mContext.resources.getColor(R.color.color_ff0900))
                  tvPrice.setTextColor(mContext.resources.getColor(R.color.color_ff0900))
              }
//              已用
              "1"->{
                  helper.setVisible(R.id.tv_to_use,false)
                  helper.setVisible(R.id.iv_state,true)
                  tvPriceName.setTextColor(mContext.resources.getColor(R.color.color_999999))
                  tvPrice.setTextColor(mContext.resources.getColor(R.color.color_999999))
                  ivState.background =mContext.getDrawable(R.mipmap.icon_coupon_used)
              }
//              失效
              "2"->{
                  helper.setVisible(R.id.tv_to_use,false)
                  helper.setVisible(R.id.iv_state,true)
                  tvPriceName.setTextColor(mContext.resources.getColor(R.color.color_999999))
                  tvPrice.setTextColor(mContext.resources.getColor(R.color.color_999999))
                  ivState.background =mContext.getDrawable(R.mipmap.icon_coupon_invalid)
              }
          }
        helper.addOnClickListener(R.id.tv_to_use)


    }

}
