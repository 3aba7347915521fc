/*
 * Fetches the team member list under the given superId by delegating to NetworkApi.service,
 * returning its BaseResponse unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.MyTeamBean
import com.sysabex.android.network.base.BaseResponse

/**
 * 队员和账号下任何成员可以看其了自己下二级的成员
 * @param superId String
 * @return BaseResponse<List<MyTeamBean>>
 */
suspend fun secondList(superId: String): BaseResponse<List<MyTeamBean>> {
    return NetworkApi.service.secondList(superId)
}
