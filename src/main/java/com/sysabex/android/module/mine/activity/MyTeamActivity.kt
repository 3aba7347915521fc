/*
 * Shows a paged list of team members under a header of totals read from the launching intent's
 * extras, and lets a row load its second-level members on demand. Page loads first ask the view
 * model for a status message and read the list LiveData only when that message is "1". The shared
 * pageNo cursor is reset by getFirstPage and advanced by getNextPage.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityMyTeamBinding
import com.sysabex.android.module.mine.adapter.MyTeamAdapter
import com.sysabex.android.module.mine.bean.MyTeamBean
import com.sysabex.android.module.mine.viewmodel.MyTeamViewModel
import com.chaopin.commoncore.utils.StyledDialogUtils

class MyTeamActivity : BaseActivity() {
    override fun getPageName(): String {
        return "myTeam"
    }

    private val viewModel: MyTeamViewModel by viewModels()
    private var pageNo = 1
    private val pageSize = 10
    private lateinit var teamSize:String
    private lateinit var subordinate:String
    private lateinit var viewBinding:ActivityMyTeamBinding

    private lateinit var myTeamListAdapter:MyTeamAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMyTeamBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val bundle = intent.extras
        // Kotlin's toString on a null extra gives the text "null", so a missing extra shows that
        // word in the header instead of leaving the lateinit unset.
        teamSize = bundle?.getString("teamSize").toString()
        subordinate =  bundle?.getString("subordinate").toString()
        // initView must run before getFirstPage and onClick, because both use myTeamListAdapter,
        // which only initView assigns.
        initView()
        getFirstPage()
        onClick()
    }

    private fun onClick(){
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        myTeamListAdapter.getShowSecondListener(object : MyTeamAdapter.ShowSecond{
            // The clicked row's secondTeamList is replaced in place inside the list the adapter
            // passed in, and then the whole list is given back to the adapter to redraw.
            override fun showSecond(superId: String, list: MutableList<MyTeamBean>, position: Int) {
                StyledDialogUtils.getInstance().loading(this@MyTeamActivity)
                viewModel.getSecondPageMsg(superId).observe(this@MyTeamActivity){msg->
                    StyledDialogUtils.getInstance().dismissLoading()
                    if(msg == "1"){
                        viewModel.getSecondPageLiveData().observe(this@MyTeamActivity){secondList->
                            list[position].secondTeamList.clear()
                            list[position].secondTeamList.addAll(secondList)
                            myTeamListAdapter.refresh(list)
                        }
                    }else{
                        // Any message other than "1" is shown to the user as text.
                        toast(msg)
                    }
                }
            }
        })
    }

    private fun initView(){
        viewBinding.layoutTitle.tvTitle.text = "我的团队"
        myTeamListAdapter = MyTeamAdapter(R.layout.item_my_team_list, 0)
        viewBinding.rvTeamList.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        viewBinding.rvTeamList.adapter = myTeamListAdapter
        viewBinding.tvFirstSecondSize.text = subordinate
        viewBinding.tvTeamNum.text = "团队人数：${teamSize}人"
        myTeamListAdapter.setOnLoadMoreListener({getNextPage()},viewBinding.rvTeamList)
    }

    private fun getFirstPage(){
        // Resetting to 1 makes this a full reload, and its result replaces the adapter data
        // instead of appending to it.
        pageNo = 1
        viewModel.getSuperPageMsg(pageNo.toString(),pageSize.toString()).observe(this){
            if("1" == it){
                viewModel.getSuperPageLiveData().observe(this){ mineBillBean->
                    myTeamListAdapter.setNewData(mineBillBean)
                    if (mineBillBean.isEmpty()){
                        myTeamListAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view,null))
                    }else{
                        // A short first page, such as 7 rows against a pageSize of 10, means there
                        // are no more pages, so load-more is ended at once.
                        if (mineBillBean.size < pageSize){
                            myTeamListAdapter.loadMoreEnd(true)
                        }
                    }
                }
            }else{
                myTeamListAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view,null))
            }
        }
    }

    private fun getNextPage(){
        // The page number is advanced before the request, so the first scroll asks for page 2.
        pageNo++
        viewModel.getSuperPageMsg(pageNo.toString(),pageSize.toString()).observe(this){
            if("1" == it){
                viewModel.getSuperPageLiveData().observe(this){ mineBillBeanList->
                    val hasData = mineBillBeanList.isNotEmpty()
                    // An empty page ends load-more. A non-empty page is appended even when it is
                    // shorter than pageSize, so the next scroll is what finds the empty page.
                    if (hasData){
                        myTeamListAdapter.loadMoreComplete()
                        myTeamListAdapter.addData(mineBillBeanList)
                    }else{
                        myTeamListAdapter.loadMoreEnd()
                    }
                }
            }else{
                // Rolling back keeps the cursor on the last loaded page, so a retry asks for the
                // same page again.
                pageNo--
                myTeamListAdapter.loadMoreFail()
            }
        }
    }
}
