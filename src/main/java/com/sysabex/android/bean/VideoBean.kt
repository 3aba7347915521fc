/*
 * Mutable pair of a video id and title, both required.
 */
package com.sysabex.android.bean

data class VideoBean(
    var id : String,
    var title : String
)
