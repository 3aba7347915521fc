/*
 * Holds a master's nickname, score and head image address, as mutable strings.
 */
package com.sysabex.android.module.history.bean

data class Master(var nickname :String="", //   师傅昵称
                      var score:String="", //   师傅评分
                      var headImg:String="" //    图片地址
)
