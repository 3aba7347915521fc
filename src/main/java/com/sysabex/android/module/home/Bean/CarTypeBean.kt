package com.sysabex.android.module.home.Bean

/**
 * 车型 (getModelList). selectPosition is kept on the client only; -1 matches no list index.
 */
data class CarTypeBean(
    var id: String = "",
    var name: String = "",
    var selectPosition: Int = -1
)
