/*
 * Measures and empties the app's internal cache folder, and its external one too when external
 * storage is mounted, reporting the combined size as text.
 */
package com.sysabex.android.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 缓存
 * The app's cache is its internal cache folder plus, when the storage is mounted, its external one
 * (image loading keeps its disk cache there too).
 */
object CacheUtil {

    /**缓存大小，如 "1.25MB"*/
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size)
    }

    /**清除缓存*/
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContents(context.externalCacheDir)
        }
    }

    private fun folderSize(file: File?): Long {
        // A missing folder or an unreadable listing counts as 0 bytes; folders are summed file by
        // file through recursion.
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach {
            // Children go first so each folder is empty when deleted; the top folder itself is
            // kept.
            if (it.isDirectory) deleteContents(it)
            it.delete()
        }
    }

    private fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        // Divides by 1024 until the value is under 1024 or the unit is GB: 1310720 bytes gives
        // 1280 KB, then 1.25, so "1.25MB"; under 1 KB the raw count is kept, as "512B".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        if (unit == 0) return "${size}B"
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
