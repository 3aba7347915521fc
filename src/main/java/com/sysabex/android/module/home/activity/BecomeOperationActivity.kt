/*
 * Collects a contact name, phone and a province/city/area choice, then submits them through the
 * view model. A login check runs before any field check, and the form is sent only once all three
 * text fields and an area id are present. Tapping the address field opens DialogBottomAddress; its
 * callback stores six name and id fields on the activity and shows the joined names, and the
 * submit handler later reads those fields.
 */
package com.sysabex.android.module.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityBecomeOperationBinding
import com.sysabex.android.module.home.viewmodel.BecomeOperationViewModel
import com.sysabex.android.util.LoginCheckUtils
import com.sysabex.android.widget.dialog.DialogBottomAddress

/**
 * @Desc: 成为城市经营方页面
 */
class BecomeOperationActivity : BaseActivity() {

    lateinit var viewBinding: ActivityBecomeOperationBinding
    private val viewModel: BecomeOperationViewModel by viewModels()
    /**
     * These six fields start empty and are set together only by the address dialog's callback;
     * submit sends them as they stand.
     */
    var area = ""
    var province = ""
    var city = ""
    var areaId = ""
    var provinceId = ""
    var cityId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBecomeOperationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.tvConform.setOnClickListener {

            // When check() returns true, the login prompt opens and nothing is validated or sent.
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(this@BecomeOperationActivity)
                return@setOnClickListener
            }

            val realName = viewBinding.etUserName.text.toString().trim()
            val phone = viewBinding.etPhone.text.toString().trim()
            val address = viewBinding.tvAddress.text.toString().trim()

            if (realName.isEmpty()) {
                toast("请输入联系人姓名！")
                return@setOnClickListener
            }
            // Phone is only tested for being non-empty here, with no format check.
            if (phone.isEmpty()) {
                toast("请输入联系人电话！")
                return@setOnClickListener
            }

            if (address.isEmpty()) {
                toast("请选择联系人地址！")
                return@setOnClickListener
            }

            // Only the dialog callback sets areaId, so this still blocks submission if the address
            // field shows text but no area was picked.
            if (areaId.isEmpty()){
                toast("请选择区域！")
                return@setOnClickListener
            }

            // Arguments run name, phone, then name and id pairs from province down to area.
            viewModel.cityOperationSaveMsg(
                realName,
                phone,
                province,
                provinceId,
                city,
                cityId,
                area,
                areaId
            )
                .observe(this) { message ->
                    toast(message)
                    // The page closes once the reply tells of success.
                    if (message.contains("成功")) {
                        finish()
                    }
                }
        }

        viewBinding.tvAddress.setOnClickListener {
            // A new dialog is built on every tap, and its listener is attached after show().
            val address = DialogBottomAddress(this)
            address.show()
            address.setAddressChoseListener(object : DialogBottomAddress.AddressChoseListener {
                override fun choseAddress(
                    mProvince: String,
                    mProvinceId: String,
                    mCity: String,
                    mCityId: String,
                    mArea: String,
                    areaId: String
                ) {
                    // The qualifier is needed because the callback parameter areaId shadows the
                    // activity field of the same name.
                    this@BecomeOperationActivity.areaId = areaId
                    this@BecomeOperationActivity.area = mArea
                    this@BecomeOperationActivity.city = mCity
                    this@BecomeOperationActivity.cityId = mCityId
                    this@BecomeOperationActivity.provinceId = mProvinceId
                    this@BecomeOperationActivity.province = mProvince
                    // Names are joined with no separator, so province "A", city "B" and area "C"
                    // display as "ABC".
                    viewBinding.tvAddress.text = mProvince + mCity + mArea
                }
            })
        }

    }

    private fun initView() {

    }


    override fun getPageName(): String {
        return "becomeOperation"
    }

}
