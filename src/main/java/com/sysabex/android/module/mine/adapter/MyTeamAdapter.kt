/*
 * Shows a team member list in which one member's second-level team can expand as a nested list
 * inside the row. showSecondItem records the expanded position, with -1 meaning none. Tapping the
 * arrow on the expanded row collapses it at once. Tapping it on any other row records that
 * position and passes the member's id, the whole data list and the position to the ShowSecond
 * listener. That listener is lateinit, so it must be set through getShowSecondListener before any
 * tap.
 */
package com.sysabex.android.module.mine.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.MyTeamBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.widget.CircleImageView

class MyTeamAdapter(layoutId: Int,val type:Int) : BaseQuickAdapter<MyTeamBean, BaseViewHolder>(layoutId){
    interface ShowSecond{
        fun showSecond(superId:String,list: MutableList<MyTeamBean>,position:Int)
    }
    private lateinit var showSecond:ShowSecond
    private var showSecondItem=-1

    override fun convert(helper: BaseViewHolder, myTeamBean: MyTeamBean?) {
     val ivShowDown=helper.getView<ImageView>(R.id.iv_show_down)
     val civUser=helper.getView<CircleImageView>(R.id.civ_user)
     val rvMyTeamDetailList=helper.getView<RecyclerView>(R.id.rv_my_team_detail_list)
        ImageUtils.getPic(myTeamBean!!.headImg,civUser,mContext)
        helper.setText(R.id.tv_user_name, myTeamBean.nickname)
        helper.setText(R.id.tv_join_time, myTeamBean.createTime)
        // Type 0 is the top list, which has an expand arrow. The nested adapter is built with type
        // 1, so its rows never show the arrow.
        if (type==0){
            ivShowDown.visibility=View.VISIBLE
        }else{
            ivShowDown.visibility=View.GONE
        }
        //设置适配器
        val myTeamAdapter= MyTeamAdapter(R.layout.item_my_team_list,1)
        rvMyTeamDetailList.layoutManager=LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        rvMyTeamDetailList.adapter= myTeamAdapter
      // A fresh nested adapter is attached on every bind, and it receives secondTeamList only when
      // this row is the recorded expanded position. Expanding another row changes only
      // showSecondItem, so that row shows its nested list the next time it is bound, for example
      // after refresh.
      if (showSecondItem==helper.layoutPosition){
          rvMyTeamDetailList.visibility=View.VISIBLE

          myTeamAdapter.setNewData(myTeamBean.secondTeamList)
      }else{
          rvMyTeamDetailList.visibility=View.GONE

      }

        ivShowDown.setOnClickListener {
         if (showSecondItem==helper.layoutPosition){
             showSecondItem=-1
             rvMyTeamDetailList.visibility=View.GONE
         }else{
             showSecondItem=helper.layoutPosition
             showSecond.showSecond(myTeamBean.id,data,helper.layoutPosition)
         }


        }



    }
     fun refresh(list: MutableList<MyTeamBean>){
         setNewData(list)
     }

    fun getShowSecondListener(showSecond:ShowSecond){
        this.showSecond=showSecond
    }

}
