/*
 * Shows the message list and opens one of two list screens when an item is tapped. onCreateView
 * builds the list and adapter, and then initData watches the view model's status LiveData. Only a
 * ready status makes it attach to the list LiveData, whose lists go to the adapter.
 */
package com.sysabex.android.module.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentMessageBinding
import com.sysabex.android.module.message.activity.MessageOrderListActivity
import com.sysabex.android.module.message.activity.MessageSystemListActivity
import com.sysabex.android.module.message.adappter.MessageAdapter
import com.sysabex.android.module.message.bean.MessageBean
import com.sysabex.android.module.message.viewmodel.MessageViewModel

class MessageFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentMessageBinding
    private lateinit var messageAdapter: MessageAdapter
    /**
     * Scoped to the fragment by viewModels(), so the same instance outlives view recreation while
     * the fragment exists.
     */
    private val viewModel: MessageViewModel by viewModels()

    override fun getPageName(): String {
        return "message"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentMessageBinding.inflate(layoutInflater, container, false)
        // initView must run first, because the list observer set up in initData calls
        // messageAdapter, a lateinit that only initView assigns.
        initView()
        initData()
        return viewBinding.root
    }

    private fun initData() {
        // Both observers follow this fragment's view lifecycle. A message of
        // "1" means the list is ready; any other text is shown as a toast.
        viewModel.getMessageListMsg().observe(viewLifecycleOwner, Observer { msg ->
            if (msg=="1") {
                // Removing earlier list observers before adding one means repeated "1" statuses
                // leave a single observer, rather than several that each call setNewData.
                viewModel.getMessageListLiveData().removeObservers(viewLifecycleOwner)
                viewModel.getMessageListLiveData().observe(viewLifecycleOwner, Observer { it ->
                    messageAdapter.setNewData(it)
                })
            }else{
                toast(msg)
            }
        })
    }

    private fun initView() {
        messageAdapter= MessageAdapter(R.layout.item_message)
        viewBinding.rvMessage.layoutManager=LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        viewBinding.rvMessage.adapter=messageAdapter
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as MessageBean
            // Only the exact string "20" opens the order list. Every other smsType falls through
            // to the system list.
            if (data.smsType.equals("20")){
                //跳转到订单消息
                openActivity(MessageOrderListActivity())
            }else{
                //跳转到其他消息
                openActivity(MessageSystemListActivity())
            }
        }
    }
}
