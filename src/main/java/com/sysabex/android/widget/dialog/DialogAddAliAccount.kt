/*
 * Shows a dialog with two text fields and cancel and confirm buttons, and on confirm passes both
 * texts to the caller's Click callback. The views are inflated in onCreate, and setClickListener
 * must be called before confirm is tapped.
 */
package com.sysabex.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogAddAliAccountBinding
import com.chaopin.commoncore.utils.ToastUtils

class DialogAddAliAccount(private val mContext: Context) : Dialog(mContext, R.style.TipsDialogStyle) {

    /**
     * This is lateinit, so tapping confirm with both fields filled before setClickListener has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var click : Click
    private lateinit var viewBinding: DialogAddAliAccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogAddAliAccountBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed before the checks, so an empty field closes it and leaves only
        // the toast, and the callback is not called. Text is passed as typed, without trimming.
        viewBinding.tvSure.setOnClickListener {
            dismiss()
            val trim = viewBinding.etName.text.toString()
            val trim1 = viewBinding.etPhone.text.toString()
            if (trim.isEmpty()) {
                ToastUtils.show(mContext, "请输入姓名")
                return@setOnClickListener
            }
            if (trim1.isEmpty()) {
                ToastUtils.show(mContext, "请输入支付宝账号")
                return@setOnClickListener
            }
            click.clickSure(trim,trim1)
        }
    }



    interface Click{
        fun clickSure(name: String, phone: String)
    }

    fun setClickListener(click: Click){
        this.click = click
    }
}
