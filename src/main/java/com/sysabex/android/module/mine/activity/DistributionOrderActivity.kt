/*
 * Shows the user's distribution order statistics, today's earnings and three tabbed order lists,
 * all driven by one selected date. onCreate first sets that date to today, then builds the tabs
 * with it, then starts the view-model requests, then wires the clicks. The date picker writes the
 * chosen day back into applyTime and pushes it to every tab fragment. For both the statistics and
 * the order list, the data observer is attached only after the matching status observer reports
 * "1"; any other status is shown as a toast.
 */
package com.sysabex.android.module.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.ActivityDistributionOrderBinding
import com.sysabex.android.module.history.adapter.FragmentAdapter
import com.sysabex.android.module.mine.fragment.DistributionOrderFragment
import com.sysabex.android.module.mine.viewmodel.DistributionOrderViewModel
import com.chaopin.commoncore.utils.StyledDialogUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DistributionOrderActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityDistributionOrderBinding
    private val viewModel: DistributionOrderViewModel by viewModels()
    private val list = ArrayList<BaseFragment>()
    /**
     * Selected day as text. initBirth fills it before initView and initData read it.
     */
    private var applyTime: String = ""
    /**
     * Built in initBirth. The tvTime click handler needs it to be non-null.
     */
    private var mPvTime: TimePickerView? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDistributionOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // initBirth must run before initView, or the fragment bundles would get an empty
        // startDate.
        initBirth()
        initView()
        initData()
        onClick()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Both the statistics result and a failed status close this dialog. The order-list request
        // does not close it.
        StyledDialogUtils.getInstance().loading(this)
        viewModel.getCommissionOrderStatisticsMsg().observe(this) {
            if (it == "1") {
                viewModel.getCommissionOrderStatisticsLiveData().observe(this) {
                    StyledDialogUtils.getInstance().dismissLoading()
                    viewBinding.tvTeamOrderCount.text = it.teamOrderCount
                    viewBinding.tvFirstLevelOrderCount.text = it.firstLevelOrderCount
                    viewBinding.tvSecondLevelOrderCount.text = it.secondLevelOrderCount
                    viewBinding.tvTeamOrderAmount.text = it.teamOrderAmount
                    viewBinding.tvFirstLevelOrderAmount.text = it.firstLevelOrderAmount
                    viewBinding.tvSecondLevelOrderAmount.text = it.secondLevelOrderAmount
                }
            } else {
                StyledDialogUtils.getInstance().dismissLoading()
                toast(it)
            }
        }
        // Sends the date already set by initBirth. Choosing a new date in the picker does not
        // repeat this request.
        viewModel.getCommissionOrderListMsg(applyTime, "").observe(this) { code ->
            if (code == "1") {
                viewModel.getCommissionOrderListLiveData().observe(this) {
                    // earningsAmount is shown as given, after the yuan prefix.
                    viewBinding.tvTodayProfit.text = "今日收益：¥" + it.earningsAmount
                }
            } else {
                toast(code)
            }
        }
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvTime.setOnClickListener {
            mPvTime!!.show()
        }
    }

    private fun initView() {
        val list_Title =
            ArrayList<String>()
        list_Title.add("全部")
        list_Title.add("已计入")
        list_Title.add("已取消")

        // Index i is the tab position as a string: 0 for all, 1 for counted, 2 for cancelled,
        // matching list_Title.
        for (i in 0..2) {
            val bundle = Bundle()
            bundle.putString("index", i.toString())
            bundle.putString("startDate", applyTime)
            val historyOrderFragment = DistributionOrderFragment()
            historyOrderFragment.arguments = bundle
            list.add(historyOrderFragment)
        }
        val adapter = FragmentAdapter(supportFragmentManager, list_Title, list)
        viewBinding.vpCommission.adapter = adapter
        viewBinding.tabCommission.setupWithViewPager(viewBinding.vpCommission)
        // With three pages, a limit of 3 keeps every tab alive. The picker can then reach each
        // fragment through setData.
        viewBinding.vpCommission.offscreenPageLimit = 3
    }

    private fun initBirth() {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so 1 is added. For example, a raw value of 2 is shown
        // as month 3.
        val month = now.get(Calendar.MONTH) + 1
        val day = now.get(Calendar.DAY_OF_MONTH)
        val selectedDate1 = Calendar.getInstance() //系统当前时间
        val selectedDate2 = Calendar.getInstance()
        // Starts one year before today, with month converted back to zero-based. This is the
        // earliest date the picker allows.
        selectedDate2.set(year - 1, month - 1, day)
        // No zero padding here, so month 3 and day 5 show as -3-5. The picker callback uses
        // yyyy-MM-dd and gives -03-05.
        viewBinding.tvTime.text = "$year-$month-$day"
        applyTime = "$year-$month-$day"
        mPvTime = TimePickerBuilder(
            this@DistributionOrderActivity
        ) { date: Date?, v: View? ->        //选中事件回调
            applyTime = SimpleDateFormat("yyyy-MM-dd").format(date)
            viewBinding.tvTime.text = applyTime
            // The cast holds because initView adds only DistributionOrderFragment instances to
            // list.
            for (p in list) {
                (p as DistributionOrderFragment).setData(applyTime)
            }
        }
            .setDate(Calendar.getInstance())// 如果不设置的话，默认是系统时间
            .setRangDate(selectedDate2, Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, false, false, false)) //显示年月日  ,false,false,false显示时分秒
            .build()
    }

    override fun getPageName(): String {
        return "distributionOrder"
    }
}
