/*
 * A form screen for adding or editing a car, holding a plate number, a car model picked in a
 * bottom dialog, and an address returned by ChoseAddressActivity. initView copies the optional
 * intent extras into fields and registers the result launcher during onCreate, as AndroidX
 * requires before the activity starts. initData wires the click handlers. The address row launches
 * the picker, and the model row waits on view model LiveData before showing the dialog. Confirm
 * checks the fields and submits them through addCarMsg. The fields are shared state, written by
 * the extras, the picker result and the dialog, and read on confirm.
 */
package com.sysabex.android.module.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityAddCarBinding
import com.sysabex.android.module.home.viewmodel.MyCarViewModel
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.widget.dialog.DialogBottomSelectCarType
import com.chaopin.commoncore.utils.LogUtils

class AddCarActivity : BaseActivity() {
    //viewBinding
    internal lateinit var viewBinding: ActivityAddCarBinding
    private val viewModel: MyCarViewModel by viewModels()
    private var longitude = ""//经度
    private var latitude = ""//纬度
    private var address = ""
    private var addressDetail = ""
    private lateinit var registerForActivityResult: ActivityResultLauncher<Intent>
    private var dialogBottomSelectCarType: DialogBottomSelectCarType? = null
    /**
     * Filled from the extras or from the dialog selection; an empty carModelId blocks confirm.
     */
    internal var carModelId: String = ""
    internal var carModelName: String = ""
    /**
     * A non-empty carId means edit mode and fills the form; it is passed to addCarMsg unchanged,
     * so it stays empty when adding.
     */
    private var carId = ""


    override fun getPageName(): String {
        return "myCar"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAddCarBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initData()
        onClick()
    }

    private fun initData() {
        viewBinding.llChoseAddress.setOnClickListener {
            //转到选择地址页面
            val intent = Intent(this, ChoseAddressActivity::class.java)
            registerForActivityResult.launch(intent)
        }
        viewBinding.llChoseModel.setOnClickListener {
            // The dialog opens only after the message LiveData emits "1". The car type LiveData
            // then supplies the list.
            viewModel.getCarTypeMsg().observe(this) {
                if (it == "1") {
                    viewModel.getCarTypeLiveData().observe(this) { carTypes ->
                        if (dialogBottomSelectCarType == null) {
                            dialogBottomSelectCarType = DialogBottomSelectCarType(this, carTypes)
                        }
                        dialogBottomSelectCarType!!.show()
                        dialogBottomSelectCarType!!.setClickListener(object :
                            DialogBottomSelectCarType.Click {
                            override fun selectCarType(modelName: String, modelId: String) {
                                carModelId = modelId
                                carModelName = modelName
                                viewBinding.tvCarModel.text = modelName
                            }
                        })
                    }
                }
            }
        }
        viewBinding.tvConfirm.setOnClickListener {
            val carNum = viewBinding.etCarNum.text.toString().trim()
            // The checks run in order: address, plate, model. The first missing value shows its
            // toast and stops the submit.
            if (address.isEmpty()) {
                toast("请选择地址")
                return@setOnClickListener
            }
            if (carNum.isEmpty()) {
                toast("请输入车牌号")
                return@setOnClickListener
            }
            if (carModelId.isEmpty()) {
                toast("请选择车型")
                return@setOnClickListener
            }
            // An absent "userId" entry yields an empty uid.
            val uid = XKeyValue.get("userId", "")
            viewModel.addCarMsg(
                carId,
                uid,
                carModelId,
                carModelName,
                carNum,
                address,
                longitude, latitude
            ).observe(this) {
                toast(it)
                // Success is detected only by the message text containing "成功". Any other message
                // is shown and the page stays open.
                if (it.contains("成功")) {
                    finish()
                }
            }
        }
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "车辆信息"
        val bundle = intent.extras
        // A missing bundle or key leaves each field as "".
        carId = bundle?.getString("id", "") ?: ""
        carModelId = bundle?.getString("carModelId", "") ?: ""
        val carNum = bundle?.getString("carNum", "") ?: ""
        carModelName = bundle?.getString("modelName", "") ?: ""
        longitude = bundle?.getString("longitude", "") ?: ""
        latitude = bundle?.getString("latitude", "") ?: ""
        address = bundle?.getString("address", "") ?: ""
        if (carId.isNotEmpty()) {
            viewBinding.etCarNum.setText(carNum)
            viewBinding.tvSelectCarAddress.text = address
            viewBinding.tvCarModel.text = carModelName
        } else {
            viewBinding.tvSelectCarAddress.text = "选择车辆地址"
        }
        registerForActivityResult = registerForActivityResult(
            ActivityResultContracts
                .StartActivityForResult()
        ) { result ->
            LogUtils.e("=========result=======", result.toString())
            // Only result code 102 updates the address. Any other code keeps the previous address
            // and coordinates.
            if (result.resultCode == 102) {
                val data = result.data
                // toString() on a missing extra stores the text "null", not an empty string.
                address = data!!.getStringExtra("address").toString()
                addressDetail = data.getStringExtra("addressDetail").toString()
                latitude = data.getStringExtra("latitude").toString()
                longitude = data.getStringExtra("longitude").toString()
                viewBinding.tvSelectCarAddress.text = address
            }
        }
    }
}
