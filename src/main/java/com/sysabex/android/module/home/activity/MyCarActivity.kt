/*
 * Shows the user's cars in a vertical list, lets them pick one or add one through a dialog, and
 * returns the pick to the caller. onCreate builds the views and adapter, then registers observers,
 * then wires the clicks. Each list from the view model is gated by a message LiveData: the
 * activity only observes the cars or the car types after that message emits "1". carId and carName
 * hold the current pick. They are set from the first car on load, from a tapped row, or from the
 * first car after an add, and the confirm button sends them back.
 */
package com.sysabex.android.module.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityMyCarBinding
import com.sysabex.android.module.home.Bean.CarTypeBean
import com.sysabex.android.module.home.Bean.MyCarBean
import com.sysabex.android.module.home.adapter.MyCarAdapter
import com.sysabex.android.module.home.viewmodel.MyCarViewModel
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.widget.dialog.DialogAddCar
import com.chaopin.commoncore.utils.StyledDialogUtils

class MyCarActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityMyCarBinding

    internal val viewModel: MyCarViewModel by viewModels()

    internal lateinit var myCarAdapter: MyCarAdapter

    /**
     * 点击选中车辆的id
     */
    internal var carId : String = ""
    /**
     * 点击选中车辆的名字
     */
    internal var carName : String = ""


    /**
     * 车辆型号表
     */
    private var carTypeList: List<CarTypeBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMyCarBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // initView must come first: it creates myCarAdapter, which initClick uses right away to
        // attach the item listener, and a lateinit read before assignment throws.
        initView()
        initData()
        initClick()
    }

    private fun initData() {
        viewModel.apply {
            getMsg().observe(this@MyCarActivity) {
                if(it =="1"){
                    getMyCarLiveData().observe(this@MyCarActivity){
                            myCarBeanList->
                        if(myCarBeanList.isNotEmpty()){
                            // The first car is preselected, so confirming without tapping returns
                            // it. carId takes the car's id, and carName joins model and plate, e.g.
                            // "A" and "B" give "A B".
                            carId=myCarBeanList[0].id
                            carName=myCarBeanList[0].modelName+" "+myCarBeanList[0].carNum
                            myCarAdapter.setNewData(myCarBeanList)
                        }
                    }
                }
            }
            getCarTypeMsg().observe(this@MyCarActivity){
                if(it =="1"){
                    getCarTypeLiveData().observe(this@MyCarActivity){
                            carTypeBeanList->
                        this@MyCarActivity.carTypeList = carTypeBeanList
                    }
                }
            }
        }
    }

    private fun initClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.tvSure.setOnClickListener {

            val intent = Intent()
            // Both extras stay empty strings if no car list has arrived and no row was tapped.
            intent.putExtra("carId",carId)
            intent.putExtra("carName",carName)
            // The result code is 100, not RESULT_OK, so the caller has to match 100 to read carId
            // and carName.
            setResult(100,intent)
            finish()
        }

        viewBinding.layoutTitle.tvRight.setOnClickListener {
            // The dialog gets carTypeList as it is now; if the type list has not arrived yet, that
            // is the initial empty list.
            DialogAddCar(this,carTypeList).apply {
                this.show()
                setClickListener(object : DialogAddCar.Click{
                    override fun clickSure(
                        modelName: String,
                        modelId: String,
                        carBrand: String
                    ) {
                        StyledDialogUtils.getInstance().loading(this@MyCarActivity)
                        // Sends the model id, model name and brand chosen in the dialog with the
                        // user id stored under "userId" ("" when none), and observes the returned
                        // LiveData for the reply message.
                        viewModel.addCarMsg("",XKeyValue.get("userId", ""),modelId,modelName,carBrand,"","","").apply {
                            this.observe(this@MyCarActivity){
                                StyledDialogUtils.getInstance().dismissLoading()
                                // Success is judged only by the reply text containing "成功"; any
                                // other reply is just shown as a toast.
                                if(it.contains("成功")){
                                    viewModel.apply {
                                        getMsg().observe(this@MyCarActivity){
                                            if(it =="1"){
                                                // Drops this activity's earlier car list observers,
                                                // including the one from initData, before adding a
                                                // new one, so one list update is not handled by
                                                // several observers.
                                                getMyCarLiveData().removeObservers(this@MyCarActivity)
                                                getMyCarLiveData().observe(this@MyCarActivity){
                                                        myCarBeanList->
                                                    if(myCarBeanList.isNotEmpty()){
                                                        carId=myCarBeanList[0].id
                                                        carName=myCarBeanList[0].modelName+" "+ myCarBeanList[0].carNum
                                                        myCarAdapter.setNewData(myCarBeanList)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Runs for every reply, success or not, after the loading dialog
                                // is dismissed.
                                toast(it)
                            }
                        }
                    }

                })
            }
        }
        // A tap writes the tapped index into selectPosition of every item, so all items carry the
        // same selected index. For example, tapping index 2 of three cars sets all three to 2. The
        // list is then set on the adapter again to redraw it.
        myCarAdapter.setOnItemClickListener { adapter, _, position ->
            val list = adapter.data as List<MyCarBean>
            for (item in list) {
                item.selectPosition = position
            }
            carId=list[position].id
            carName=list[position].modelName+" "+list[position].carNum
            myCarAdapter.setNewData(list)
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.apply {
            this.tvTitle.text = "我的车辆"
            this.tvRight.text = "添加"
        }
        // Each row uses the item_my_car layout, and rows are stacked top to bottom, not reversed.
        myCarAdapter = MyCarAdapter(R.layout.item_my_car)
        viewBinding.rvCarList.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        viewBinding.rvCarList.adapter = myCarAdapter
    }


    /**
     * Returns the fixed page name "myCar".
     */
    override fun getPageName(): String {
       return "myCar"
    }

}
