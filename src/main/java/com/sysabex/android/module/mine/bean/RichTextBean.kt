/*
 * Wraps a single nullable text string as a plain value holder.
 */
package com.sysabex.android.module.mine.bean

data class RichTextBean (
    var text:String?
)
