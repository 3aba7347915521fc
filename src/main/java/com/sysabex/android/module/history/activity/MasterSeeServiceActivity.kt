/*
 * Shows the before-and-after photos of one service order. onCreate reads the order id from the
 * launching intent, then initData asks the view model for the service info by that id. Once the
 * returned status equals "1", it observes the info LiveData and loads six image URLs into the
 * start and end front, interior and side views. onClick only wires the title back button to finish
 * the screen. onCreate sets up the binding and orderId before initData, which needs both.
 */
package com.sysabex.android.module.history.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityMasterSeeServiceBinding
import com.sysabex.android.module.history.viewmodel.MasterSeeServiceViewModel
import com.chaopin.commoncore.utils.ImageUtils

class MasterSeeServiceActivity :BaseActivity() {
    private lateinit var viewBinding:ActivityMasterSeeServiceBinding
    private val viewModel: MasterSeeServiceViewModel by viewModels()
    private lateinit var orderId:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMasterSeeServiceBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // When the extra is missing, this becomes the text "null", because toString is called on
        // the nullable result rather than producing a Kotlin null.
        orderId=intent.extras?.getString("orderId").toString()
        initView()
        initData()
        onClick()
    }

    private fun initData() {
        // The photo observer is only attached after the status observer sees "1". Any other status
        // leaves the six image views untouched.
        viewModel.getServiceInfo(orderId).observe(this){status->
            if(status == "1"){
                viewModel.serviceInfoLiveData().observe(this){
                    ImageUtils.getCircularPic(it.startFrontViewImg,viewBinding.ivStartFace,this,5,R.mipmap.icon_car_bg)
                    ImageUtils.getCircularPic(it.startInteriorImg,viewBinding.ivStartInterior,this,5,R.mipmap.icon_car_bg)
                    ImageUtils.getCircularPic(it.startSideViewImg,viewBinding.ivStartSide,this,5,R.mipmap.icon_car_bg)
                    ImageUtils.getCircularPic(it.endFrontViewImg,viewBinding.ivEndFace,this,5,R.mipmap.icon_car_bg)
                    ImageUtils.getCircularPic(it.endInteriorImg,viewBinding.ivEndInterior,this,5,R.mipmap.icon_car_bg)
                    ImageUtils.getCircularPic(it.endSideViewImg,viewBinding.ivEndSide,this,5,R.mipmap.icon_car_bg)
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

    }

    override fun getPageName(): String = "masterSeeService"
}
