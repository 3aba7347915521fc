/*
 * Fetches a RichTextBean chosen by the given code string through NetworkApi.service and returns
 * the wrapped response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.RichTextBean
import com.sysabex.android.network.base.BaseResponse

suspend fun textRequest(code: String): BaseResponse<RichTextBean> {
    return NetworkApi.service.getText(code)
}
