/*
 * Shows the user's cars in a RecyclerView and lets the user add, edit or delete one. initView must
 * run before onClick, because the child click listener is attached to the lateinit carListAdapter
 * created there. Data loads in onResume, so the list is fetched again each time the screen returns
 * to the foreground, for example after coming back from AddCarActivity. Deleting reloads through
 * the same initData path. Adding and editing both open AddCarActivity, told apart by the "id"
 * extra.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityCarListBinding
import com.sysabex.android.module.home.Bean.MyCarBean
import com.sysabex.android.module.home.viewmodel.MyCarViewModel
import com.sysabex.android.module.mine.adapter.CarListAdapter

/**
 * 车辆列表页面
 */
class CarListActivity:BaseActivity() {
    private lateinit var viewBinding: ActivityCarListBinding
    private val viewModel by viewModels<MyCarViewModel>()
    private lateinit var carListAdapter: CarListAdapter
    override fun getPageName(): String ="carList"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding= ActivityCarListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * getMsg gates the load: only the value "1" leads to reading the car list, and any other value
     * shows the empty view. When "1" comes with an empty list, the empty view is set and
     * setNewData still runs with that empty list.
     */
    private fun initData() {
        viewModel.getMsg().observe(this, {
            if (it=="1"){
                viewModel.getMyCarLiveData().observe(this, {
                    if(it.isEmpty()){
                        carListAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                    }
                    carListAdapter.setNewData(it)
                })
            }else{
                carListAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
            }
        })
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            this.finish()
        }
        viewBinding.layoutTitle.tvRight.setOnClickListener {
            val bundle=Bundle()
            // An empty id marks a new car; the edit branch below passes the item's own id instead.
            bundle.putString("id","")
            this.openActivity(bundle,AddCarActivity())
        }
        carListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item=adapter.getItem(position) as MyCarBean
            when(view.id){
                R.id.tv_delete->{
                    // After the delete reply is toasted, initData runs getMsg and the list query
                    // again so the list is refetched.
                    viewModel.deleteCar(item.id).observe(this, {
                        toast(it)
                        initData()
                    })
                }
                R.id.tv_edit->{
                    // All the car's fields are copied into the bundle, so AddCarActivity receives
                    // its id, address, carModelId, modelName, carNum, longitude and latitude.
                    val bundle=Bundle()
                    bundle.putString("id",item.id)
                    bundle.putString("address",item.address)
                    bundle.putString("carModelId",item.carModelId)
                    bundle.putString("modelName",item.modelName)
                    bundle.putString("carNum",item.carNum)
                    bundle.putString("longitude",item.longitude)
                    bundle.putString("latitude",item.latitude)
                    this.openActivity(bundle, AddCarActivity())
                }
            }
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text="我的车辆"
        viewBinding.layoutTitle.tvRight.visibility= View.VISIBLE
        viewBinding.layoutTitle.tvRight.text="添加"
        // The adapter is built here with item_car_list as its row layout, before onClick registers
        // its child click listener.
        carListAdapter=CarListAdapter(R.layout.item_car_list)
        viewBinding.rvCarList.layoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        viewBinding.rvCarList.adapter=carListAdapter
    }
}
