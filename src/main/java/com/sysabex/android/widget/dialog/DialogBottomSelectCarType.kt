/*
 * Shows a dialog pinned to the bottom of the window that lists the given CarTypeBean items and
 * reports the tapped one to a caller-supplied Click listener. onCreate inflates the binding, sets
 * the window width from ScreenUtils.getScreenWidth and the height to half of
 * ScreenUtils.getScreenHeight, then initView fills the list. setClickListener must be called
 * before any item is tapped, because click is lateinit and is read only inside the item listener.
 */
package com.sysabex.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogBottomSelectCarTypeBinding
import com.sysabex.android.module.home.Bean.CarTypeBean
import com.sysabex.android.module.home.adapter.CarTypeAdapter
import com.chaopin.commoncore.utils.ScreenUtils

class DialogBottomSelectCarType(private val mContext: Context, private val carTypeList: List<CarTypeBean>) : Dialog(mContext, R.style.BottomDialogStyle){
    private lateinit var viewBinding : DialogBottomSelectCarTypeBinding
    private lateinit var click: Click

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogBottomSelectCarTypeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        //获取Dialog所在的窗体
        val dialogWindow = this.window
        //设置窗体的对齐方式
        dialogWindow?.setGravity(Gravity.BOTTOM)
        //获得窗体的属性
        val lp = dialogWindow?.attributes
        //窗口的宽度充满全屏
        lp?.width = ScreenUtils.getScreenWidth(context)
        //窗口高度为屏幕的一半
        lp?.height = ScreenUtils.getScreenHeight(context) / 2
        lp?.y = 0//设置Dialog距离底部的距离
        //重新设置窗体的属性
        dialogWindow?.attributes = lp
        initView()
    }

    private fun initView() {
        //创建适配器
        val carTypeAdapter = CarTypeAdapter(R.layout.item_select_car_type)
        viewBinding.rvCarType.layoutManager = LinearLayoutManager(mContext, StaggeredGridLayoutManager.VERTICAL, false)
        viewBinding.rvCarType.adapter = carTypeAdapter
        // The constructor list is loaded once, as is; with an empty list no row exists, so
        // selectCarType is never called.
        carTypeAdapter.setNewData(carTypeList)
        carTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val carTypeBean = adapter.getItem(position) as CarTypeBean
            // The cast holds because only carTypeList is loaded into the adapter; name goes first
            // and id second, matching modelName, modelId.
            click.selectCarType(carTypeBean.name,carTypeBean.id)
            // Closes the dialog only after the listener has returned, so the listener runs while
            // the dialog is still showing.
            dismiss()
        }
    }

    fun setClickListener(click: Click) {
        this.click = click
    }

    interface Click{
        fun selectCarType(modelName:String,modelId:String)
    }
}
