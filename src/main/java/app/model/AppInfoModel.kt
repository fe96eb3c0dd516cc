/*
 * Holds an app's name, package, icon and byte sizes; totalSizeInByte defaults to app, data and
 * cache sizes summed.
 */
package app.model

import android.graphics.drawable.Drawable

data class AppInfoModel(
    val id: Long,
    val appName: String,
    val packageName: String,
    val appSizeInByte: Long,
    val dataSizeInByte: Long,
    val cacheSizeInByte: Long,
    val data: String,
    val icon: Drawable,
    val totalSizeInByte: Long
    = appSizeInByte + dataSizeInByte + cacheSizeInByte
)
