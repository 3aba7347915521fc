package com.sysabex.android.module.home.Bean

/**
 * 服务评价. score is numeric text (1-5); img is a comma-separated list of image URLs.
 */
data class EvaluateBean(
    var headImgUrl: String = "",
    var score: String = "",
    var nickname: String = "",
    var createTime: String = "",
    var content: String = "",
    var img: String = ""
)
