/*
 * Recursive entry whose secondTeamList holds nested MyTeamBean children and starts as a new empty
 * list.
 */
package com.sysabex.android.module.mine.bean

/**
 * The generated equals and hashCode include secondTeamList, so comparing two entries also compares
 * their nested children.
 */
data class MyTeamBean(
    var headImg: String = "",
    var nickname: String = "",
    var createTime: String = "",
    var id: String = "",
    var secondTeamList: MutableList<MyTeamBean> = mutableListOf()
)
