package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 投诉建议
 * @param content String
 * @param imgs String 多个图片
 * @param type String
 * @return BaseResponse<String>
 */
suspend fun suggestedComplaint(
    content: String,
    imgs: String,
    type: String
): BaseResponse<String> {
    // Passes content, imgs, type in that order; all are Strings, so a swap goes unnoticed.
    return NetworkApi.service.suggestedComplaint(content, imgs, type)
}
