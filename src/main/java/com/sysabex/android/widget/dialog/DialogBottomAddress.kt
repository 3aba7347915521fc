/*
 * Shows a bottom-anchored dialog for picking a province, a city and an area from three lists, then
 * reports the names and ids of the picks. onCreate sizes the window, builds the lists in initView
 * and starts a load chain with queryAddressList("1","0"). Each successful load fills one list and
 * preselects its first entry into the matching text view and id field. For levels 1 and 2, that
 * entry's id is used to load the next level, and tapping an item restarts the chain from that
 * level. The confirm button needs a listener set through setAddressChoseListener.
 */
package com.sysabex.android.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogBottomAddressBinding
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.widget.dialog.adapter.DialogAddressAdapter
import com.sysabex.android.widget.dialog.bean.AddressBean
import com.chaopin.commoncore.utils.ScreenUtils
import com.chaopin.commoncore.utils.StringUtils
import com.chaopin.commoncore.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DialogBottomAddress(private val mContext: Activity) : Dialog(mContext, R.style.BottomGiftDialogStyle) {

    internal lateinit var inflate: DialogBottomAddressBinding
    internal lateinit var provinceAddressAdapter: DialogAddressAdapter
    internal lateinit var cityAddressAdapter: DialogAddressAdapter
    internal lateinit var areaAddressAdapter: DialogAddressAdapter

    private var addressChoseListener: AddressChoseListener? = null

    /**
     * Ids of the current picks, empty until a load or a tap sets them; they are passed to the
     * listener beside the displayed names.
     */
    internal var areaId = ""
    internal var provinceId = ""
    internal var cityId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = DialogBottomAddressBinding.inflate(LayoutInflater.from(mContext))
        setContentView(inflate.root)

        window!!.setGravity(Gravity.BOTTOM)

        val attributes = window!!.attributes
        attributes.width = ScreenUtils.getScreenWidth(mContext)
        // Integer math multiplies before dividing, so a 1920 px screen gives 1280 px.
        attributes.height = ScreenUtils.getScreenHeight(mContext) * 2 / 3
        attributes.y = 0
        window!!.attributes = attributes
        initView()
        // Parent id "0" at level "1" loads the top list, whose first entry then cascades down to
        // cities and areas.
        queryAddressList("1","0")
    }

    private fun initView() {
        //省
        provinceAddressAdapter = DialogAddressAdapter(R.layout.adapter_address)
        inflate.rvAddressProvince.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        inflate.rvAddressProvince.adapter = provinceAddressAdapter
        //市
        cityAddressAdapter = DialogAddressAdapter(R.layout.adapter_address)
        inflate.rvAddressCity.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        inflate.rvAddressCity.adapter = cityAddressAdapter
        //区域
        areaAddressAdapter = DialogAddressAdapter(R.layout.adapter_address)
        inflate.rvAddressArea.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        inflate.rvAddressArea.adapter = areaAddressAdapter

        // Stores the tapped index in every item and calls setNewData so the list redraws with that
        // choice. The city query that follows also reloads areas, and it replaces the city and
        // area texts and ids with the first entries of the new lists.
        provinceAddressAdapter.setOnItemClickListener { adapter, view, position ->
            val data: MutableList<AddressBean> = adapter.data as MutableList<AddressBean>

            inflate.tvSelectProvince.text = data[position].name
            // The !! throws if the tapped item has no id.
            provinceId = data[position].id!!

            for (address in data) {
                address.position = position
            }
            provinceAddressAdapter.setNewData(data)
            data[position].id?.let { queryAddressList("2", it) }
        }
        cityAddressAdapter.setOnItemClickListener { adapter, view, position ->
            val data: MutableList<AddressBean> = adapter.data as MutableList<AddressBean>
            inflate.tvSelectCity.text = data[position].name
            cityId = data[position].id!!
            for (address in data) {
                address.position = position
            }
            cityAddressAdapter.setNewData(data)
            data[position].id?.let { queryAddressList("3", it) }

        }
        // Area is the last level, so a tap only records the choice and starts no query.
        areaAddressAdapter.setOnItemClickListener { adapter, view, position ->
            val data: MutableList<AddressBean> = adapter.data as MutableList<AddressBean>
            inflate.tvSelectArea.text = data[position].name
            areaId = data[position].id!!
            for (address in data) {
                address.position = position
            }
            areaAddressAdapter.setNewData(data)

        }
        inflate.tvSelectSure.setOnClickListener {
            // trim drops every char up to and including the space code, so text of only blanks
            // counts as empty below.
            val sProvince = inflate.tvSelectProvince.text.toString().trim { it <= ' ' }
            val sCity = inflate.tvSelectCity.text.toString().trim { it <= ' ' }
            val sArea = inflate.tvSelectArea.text.toString().trim { it <= ' ' }
            if (StringUtils.isEmpty(sProvince)) {
                ToastUtils.show(mContext, "请选择省份")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(sCity)) {
                ToastUtils.show(mContext, "请选择市区")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(sArea)) {
                ToastUtils.show(mContext, "请选择区县")
                return@setOnClickListener
            }
            // The dialog is dismissed before the callback runs; the !! throws if no listener was
            // set.
            dismiss()
            addressChoseListener!!.choseAddress(sProvince,provinceId,sCity,cityId,sArea,areaId)
        }
    }

    fun setAddressChoseListener(addressChoseListener: AddressChoseListener?) {
        this.addressChoseListener = addressChoseListener
    }

    /**
     * level picks which list receives the result and pid is the parent id. The coroutine runs on
     * the main dispatcher in GlobalScope, so it is not tied to the dialog's lifetime. A level
     * other than "1" to "3" loads data but changes nothing.
     */
    internal fun queryAddressList(level:String, pid: String) {
        GlobalScope.launch(Dispatchers.Main) {
            runCatching {
                // An exception thrown by this call is caught by runCatching and ends in the
                // onFailure toast.
                NetworkApi.getThreeLevelAddress(pid)
            }.onSuccess { result ->
                if (result.isSuccess) {
                    val list = result.getOrNull()
                    when(level){
                        "1"->{
                            provinceAddressAdapter.setNewData(list!!)
                            // The next level only starts loading here and its result comes in a
                            // later dispatch, so the text and id set below are in place first.
                            list[0].id?.let { queryAddressList("2", it) }
                            inflate.tvSelectProvince.text = list[0].name
                            provinceId = list[0].id!!
                        }
                        "2"->{
                            cityAddressAdapter.setNewData(list!!)
                            list[0].id?.let { queryAddressList("3", it) }
                            inflate.tvSelectCity.text = list[0].name
                            cityId = list[0].id!!
                        }
                        "3"->{
                            areaAddressAdapter.setNewData(list!!)
                            inflate.tvSelectArea.text = list[0].name
                            areaId = list[0].id!!

                        }
                    }
                } else {
                    // A result whose isSuccess is false shows the same toast as a thrown
                    // exception.
                    ToastUtils.show(mContext, "地址加载失败")
                }
            }.onFailure {
                ToastUtils.show(mContext, "地址加载失败")
            }
        }

    }
    /**
     * Receives the name and id for each of the three levels, in province, city, area order.
     */
    interface AddressChoseListener {
        fun choseAddress(
            mProvince: String,
            mProvinceId: String,
            mCity: String,
            mCityId: String,
            mArea: String,
            areaId: String
        )
    }
}
