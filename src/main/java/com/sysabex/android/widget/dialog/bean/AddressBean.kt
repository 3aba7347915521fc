package com.sysabex.android.widget.dialog.bean

/**
 * 省市区三级联动的一项. position is kept on the client only: the index of the row picked in its list.
 */
data class AddressBean(
    var id: String? = null,
    var name: String = "",
    var position: Int = 0
)
