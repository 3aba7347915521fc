/*
 * Shows commission totals above a four-tab pager of CommissionDetailsFragment pages, all filtered
 * by a picked date. onCreate builds the picker in initBirth before initView creates the pages. The
 * picker callback walks the shared list, so any pick made later reaches every page through
 * setData. initData waits for a status message: "1" shows the totals from a second LiveData, and
 * any other message is toasted.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.ActivityCommissionDetailsBinding
import com.sysabex.android.module.history.adapter.FragmentAdapter
import com.sysabex.android.module.mine.fragment.CommissionDetailsFragment
import com.sysabex.android.module.mine.viewmodel.CommissionDetailsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class CommissionDetailsActivity : BaseActivity(){
    private val viewModel: CommissionDetailsViewModel by viewModels()
    private lateinit var viewBinding: ActivityCommissionDetailsBinding
    /**
     * Holds the four pages in tab order. The pager adapter and the picker callback share this one
     * list.
     */
    private val list = ArrayList<BaseFragment>()
    private var mPvTime: TimePickerView? = null
    /**
     * No pick can happen before initView runs, so every page starts with this initial startDate
     * argument. Dates picked later reach the pages only through setData.
     */
    private var applyTime = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommissionDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initBirth()
        initView()
        initData()
        onClick()
    }

    private fun initData() {
        viewModel.getCommissionDetailMsg().observe(this){
            // "1" is the only status that leads to reading the totals. Any other value is shown to
            // the user as it stands.
            if(it =="1"){
                viewModel.getCommissionDetailLiveData().observe(this){
                    viewBinding.tvWithdrawCash.text = it.canUseAmount
                    viewBinding.tvAllMoney.text = "¥"+it.allAmount
                    viewBinding.tvWillCome.text = "¥"+it.waitAmount
                }
            }else{
                toast(it)
            }
        }
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvTime.setOnClickListener {
            // initBirth runs before onClick in onCreate, so mPvTime is already built by the time
            // this click can fire.
            mPvTime!!.show()
        }
    }

    private fun initView() {
        val title = ArrayList<String>()
        title.add("全部")
        title.add("待入账")
        title.add("已入账")
        title.add("已取消")
        // Indices 0 to 3 line up with the four titles, so page i gets "index" i as a string and
        // sits under title i.
        for (i in 0..3){
            val bundle = Bundle()
            bundle.putString("index",i.toString())
            bundle.putString("startDate",applyTime)
            val fragment = CommissionDetailsFragment()
            fragment.arguments = bundle
            list.add(fragment)
        }
        viewBinding.vpCommission.adapter = FragmentAdapter(supportFragmentManager,title,list)
        viewBinding.tabCommission.setupWithViewPager(viewBinding.vpCommission)
        // All four pages stay created, so a picked date reaches every one through setData.
        viewBinding.vpCommission.offscreenPageLimit = 3
    }

    override fun getPageName() = "commissionDetails"

    private fun initBirth() {
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so it is shifted up for display. March reads as 2 and
        // is shown as 3; the range line below shifts it back down.
        var month = calendar.get(Calendar.MONTH)+1
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The picker allows dates from one year ago up to today
        startDate.set(year-1, month-1, day)
        // This first label has no zero padding, while picked dates use yyyy-MM-dd. A month of 3
        // and a day of 5 show as "-3-5" here but "-03-05" after a pick.
        viewBinding.tvTime.text = "${year}-${month}-${day}"
        // The callback formats the date, updates the label and pushes it to every page. The cast
        // holds because initView fills list only with CommissionDetailsFragment instances.
        mPvTime = TimePickerBuilder(this) { date, _ ->
            applyTime = SimpleDateFormat("yyyy-MM-dd").format(date)
            viewBinding.tvTime.text = applyTime
            for(i in list){
                i as CommissionDetailsFragment
                i.setData(applyTime)
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
    }
}
