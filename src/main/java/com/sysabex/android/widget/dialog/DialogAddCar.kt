/*
 * Shows a dialog for entering a car, with a car model picked from a bottom sheet and a plate typed
 * in. Confirm runs only when both are set, then passes them to the caller's Click callback.
 * Picking a model hides this dialog, shows DialogBottomSelectCarType with carTypeList, and the
 * selection callback writes the model into carModelId and carModelName before showing this dialog
 * again.
 */
package com.sysabex.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogAddCarBinding
import com.sysabex.android.module.home.Bean.CarTypeBean
import com.chaopin.commoncore.utils.ToastUtils

class DialogAddCar(
    private val mContext: Context,
    private val carTypeList: List<CarTypeBean>
) : Dialog(mContext, R.style.TipsDialogStyle) {

    private lateinit var click : Click
    internal lateinit var viewBinding: DialogAddCarBinding

    /**
     * An empty string means no model has been picked yet, and the confirm check relies on that.
     * Only the selection callback sets it.
     */
    internal var carModelId = ""

    internal var carModelName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogAddCarBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvSure.setOnClickListener {
            // The dialog closes after the checks, so on a failed check it stays open with the
            // toast.
            val trim = viewBinding.etCarBrand.text.toString().trim()
            if (carModelId.isEmpty()) {
                ToastUtils.show(mContext, "请选择车型")
                return@setOnClickListener
            }
            if (trim.isEmpty()) {
                ToastUtils.show(mContext, "请输入车牌")
                return@setOnClickListener
            }
            dismiss()
            click.clickSure(carModelName,carModelId, trim)
        }

        // When show() reopens the dialog, onCreate does not run again, so viewBinding and the
        // plate already typed are kept.
        viewBinding.rlSelectCarType.setOnClickListener {
            dismiss()
            val dialogBottomSelectCarType = DialogBottomSelectCarType(mContext, carTypeList)
            dialogBottomSelectCarType.show()
            dialogBottomSelectCarType.setClickListener(object : DialogBottomSelectCarType.Click{
                override fun selectCarType(modelName: String, modelId: String) {
                    carModelId = modelId
                    carModelName = modelName
                    viewBinding.tvCarModel.text = modelName
                    // Reopen this dialog with the chosen model filled in
                    show()
                }
            })
        }
    }



    interface Click{
        fun clickSure(modelName: String, modelId: String, carBrand: String)
    }

    /**
     * This must be called before confirm succeeds, because click is lateinit.
     */
    fun setClickListener(click: Click){
        this.click = click
    }
}
