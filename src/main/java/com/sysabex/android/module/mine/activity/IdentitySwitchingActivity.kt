/*
 * Lets the user choose which identity the app acts as: the plain member row, rlMaster or
 * rlOperate. The last choice is stored under "userIdentity" in XKeyValue, read back in initView
 * and used to pick the highlighted row. userType comes from the view model's LiveData and decides
 * whether tapping rlMaster or rlOperate selects it or opens the matching application screen.
 * Confirming stores the choice, sets a result code of 100, 101 or 102 when allowed, and closes the
 * screen.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityIdentitySwitchingBinding
import com.sysabex.android.module.home.activity.BecomeMasterActivity
import com.sysabex.android.module.home.activity.BecomeOperationActivity
import com.sysabex.android.module.mine.viewmodel.IdentitySwitchingViewModel
import com.sysabex.android.persistence.XKeyValue
import com.gyf.immersionbar.ImmersionBar

/**
 * 身份切换
 */
class IdentitySwitchingActivity:BaseActivity() {

    private lateinit var viewBinding:ActivityIdentitySwitchingBinding
    /**
     * Row index: 0 is rlUser, 1 is rlMaster, 2 is rlOperate. Both changeSelect and the confirm
     * handler read it.
     */
    private var selectIdentity:Int = 0
    //获取会员信息的会员类型，一般会员，加盟商，运营商
    private var userType: Int = 0  // 0 一般会员 1 加盟商 2运营商 3 加盟商和运营商
    private val viewModel:IdentitySwitchingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewBinding = ActivityIdentitySwitchingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar()
        initView()
        onClick()
    }

    override fun getPageName(): String {
        return "identitySwitch"
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.rlUser.setOnClickListener {
            this.selectIdentity = 0
            changeSelect()
        }
        viewBinding.rlMaster.setOnClickListener {
            // If userType does not allow this identity, the tap opens the application screen and
            // leaves selectIdentity unchanged.
            if (userType == 1 || userType == 3){
                this.selectIdentity = 1
                changeSelect()
            } else {
                openActivity(BecomeMasterActivity())
            }
        }
        viewBinding.rlOperate.setOnClickListener {
            if (userType == 2 || userType == 3){
                this.selectIdentity = 2
                changeSelect()
            } else {
                openActivity(BecomeOperationActivity())
            }
        }
        viewBinding.tvSure.setOnClickListener {
            // The choice is stored as a string even when the checks below set no result code.
            // finish() still runs.
            XKeyValue.put("userIdentity", selectIdentity.toString())
            when(selectIdentity){
                0 -> setResult(100)
                1 -> {
                    if (userType == 1 || userType == 3){
                        setResult(101)
                    }
                }
                2 -> {
                    if (userType == 2 || userType == 3){
                        setResult(102)
                    }
                }
            }
            finish()
        }
    }

    /**
     * All three rows are cleared before one is highlighted. A value outside 0 to 2 leaves no row
     * highlighted.
     */
    private fun changeSelect(){
        viewBinding.rlUser.setBackgroundResource(R.color.transparent)
        viewBinding.rlMaster.setBackgroundResource(R.color.transparent)
        viewBinding.rlOperate.setBackgroundResource(R.color.transparent)
        when(selectIdentity){
            0 -> viewBinding.rlUser.setBackgroundResource(R.drawable.shape_radius10_theme_driver1)
            1 -> viewBinding.rlMaster.setBackgroundResource(R.drawable.shape_radius10_theme_driver1)
            2 -> viewBinding.rlOperate.setBackgroundResource(R.drawable.shape_radius10_theme_driver1)
        }
    }

    private fun initView(){
        viewBinding.layoutTitle.tvTitle.text = "身份切换"
        selectIdentity = XKeyValue.get("userIdentity","0").toInt()
        when(selectIdentity){
            // A stored 1 hides the operate row and a stored 2 hides the master row. A stored 0
            // shows both.
            1 -> viewBinding.rlOperate.visibility = View.GONE
            2 -> viewBinding.rlMaster.visibility = View.GONE
        }
        viewModel.getMsg().observe(this, {
            if (it == "1") {
                viewModel.getUserTypeLiveData().observe(this, {
                    // Maps the returned list to userType. One entry with memberType "20" gives 1,
                    // and one entry of any other type gives 2. Two entries give 3, and an empty
                    // list gives 0.
                    this.userType = when (it.size) {
                        1 -> {
                            if (it[0].memberType == "20") {
                                1
                            } else {
                                2
                            }
                        }
                        2 -> 3
                        else -> 0
                    }
                })
            } else {
                this.userType = 0
            }
        })
        // Runs at once on the stored value, before userType arrives from the observers.
        changeSelect()
    }

    private fun initSystemBar(){
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
    }

}
