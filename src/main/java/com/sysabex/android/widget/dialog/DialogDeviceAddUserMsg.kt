/*
 * Collects a contact name and phone from two text fields and passes them to a Click listener. The
 * confirm handler checks the name first, then the phone. If either is empty, it shows a toast and
 * keeps the dialog open. Only when both are non-empty does it dismiss and call clickSure.
 */
package com.sysabex.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogDeviceAddUserMsgBinding
import com.chaopin.commoncore.utils.ToastUtils

class DialogDeviceAddUserMsg(private val mContext: Context) : Dialog(mContext, R.style.TipsDialogStyle){
    private lateinit var viewBinding : DialogDeviceAddUserMsgBinding
    private lateinit var click: Click

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogDeviceAddUserMsgBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvSure.setOnClickListener {
            val name = viewBinding.etName.text.toString()
            val phone = viewBinding.etPhone.text.toString()
            // Only an empty string is rejected; a name of a single space passes unchanged.
            if (name.isEmpty()){
                ToastUtils.show(mContext,"请输入联系人姓名")
                return@setOnClickListener
            }
            if (phone.isEmpty()){
                ToastUtils.show(mContext,"请输入联系人电话")
                return@setOnClickListener
            }
            dismiss()
            // Runs after dismiss; click is lateinit, so setClickListener must be called before the
            // user confirms.
            click.clickSure(name,phone)
        }
    }
    fun setClickListener(click: Click) {
        this.click = click
    }

    interface Click{
        fun clickSure(name:String,phone:String)
    }
}
