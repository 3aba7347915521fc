/*
 * Lists distribution commission orders for one tab, filtered by a status derived from the "index"
 * argument and by a start date that the host can change through setData. initData asks the view
 * model for a message LiveData. When that message is "1", it observes the order-list LiveData and
 * shows its page records; otherwise it toasts the message and shows the empty view. Both LiveData
 * are observed with the activity as lifecycle owner, so initData removes earlier observers before
 * adding new ones.
 */
package com.sysabex.android.module.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentCommissionDetailsBinding
import com.sysabex.android.module.mine.adapter.DistributionOrderAdapter
import com.sysabex.android.module.mine.viewmodel.DistributionOrderViewModel

class DistributionOrderFragment: BaseFragment() {
    private lateinit var viewBinding: FragmentCommissionDetailsBinding
    private lateinit var distributionOrderAdapter: DistributionOrderAdapter
    private val viewModel: DistributionOrderViewModel by viewModels()
    private lateinit var index: String
    private var status=""
    private var startDate=""
    /**
     * Keeps the last message LiveData so its observers can be removed when initData runs again.
     */
    private var msgLiveData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCommissionDetailsBinding.inflate(inflater, container, false)
        index = arguments?.getString("index").toString()
        startDate = arguments?.getString("startDate").toString()
        // Maps the tab index to a status filter: "0" sends an empty status, "1" sends "20" and "2"
        // sends "0"; any other index keeps the empty default.
        status = when(index) {
            "0" ->""
            "1" ->"20"
            "2" ->"0"
            else ->status
        }
        initView()
        initData()
        return viewBinding.root
    }

    private fun initData() {
        // Observers are tied to the activity rather than this fragment's view, so clearing them
        // here keeps repeated setData calls from stacking callbacks.
        msgLiveData?.removeObservers(requireActivity())
        val liveData = viewModel.getCommissionOrderListMsg(startDate, status)
        msgLiveData = liveData
        liveData.observe(requireActivity()){ msg ->
            if ("1"==msg) {
                viewModel.getCommissionOrderListLiveData().removeObservers(requireActivity())
                viewModel.getCommissionOrderListLiveData().observe(requireActivity()) {
                    distributionOrderAdapter.setNewData(it.page.records)


                    if(it.page.records.isEmpty()){
                        distributionOrderAdapter.emptyView = layoutInflater.inflate(R.layout.item_empty_view,null)
                    }
                }
            } else{
                toast(msg)
                distributionOrderAdapter.emptyView = layoutInflater.inflate(R.layout.item_empty_view,null)
            }
        }
    }

    private fun initView() {
        distributionOrderAdapter = DistributionOrderAdapter(R.layout.item_distribution_order)
        viewBinding.rvCommissionDetails.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        viewBinding.rvCommissionDetails.adapter = distributionOrderAdapter

    }

    /**
     * Replaces the start date and reloads the list; the fragment must be attached, because
     * initData calls requireActivity.
     */
    fun setData(startDate:String){
        this.startDate = startDate
        initData()
    }

    override fun getPageName(): String {
        return "distributionOrder"
    }


}
