/*
 * Holds one app's row for a list, with a key and content for diffing, plus the app's byte sizes
 * and a formatter that turns a byte count into a two-decimal string with a localized unit.
 */
package app.fix.list

import android.content.Context
import android.graphics.drawable.Drawable
import app.adapter.ListItem
import com.pelvivio.cleaner.R

data class AppInfoAdapterItem(
    val id: Long,
    val appName: String,
    val packageName: String,
    val dataSize: DataSize,
    val data: String,
    val icon: Drawable,
    var selected: Boolean = true
) : ListItem {

    /**
     * The key is the id, so a row keeps its identity. hashCode covers every field, including the
     * mutable selected flag, so toggling selection changes the content.
     */
    override fun getKey(): Any = id
    override fun getContent(): Any = hashCode()

    data class DataSize(
        val appSizeInByte: Long,
        val dataSizeInByte: Long,
        val cacheSizeInByte: Long,
        val totalSizeInByte: Long
    ) {
        companion object {
            /**
             * Picks the largest unit whose threshold the count reaches: 1536 bytes is under
             * 1048576, so it shows 1536 / 1024 = 1.50 KB, while anything below 1024 is shown as
             * the raw integer; "%.2f" uses the default locale, so the decimal separator may be a
             * comma.
             */
            fun formatSize(context: Context, bytes: Long): String {
                val kb = bytes / (1024.0)
                val mb = kb / (1024.0)
                val gb = mb / (1024.0)
                val tb = gb / (1024.0)

                return when {
                    bytes < 1024 -> "$bytes ${context.getString(R.string.unit_byte)}"
                    bytes < 1048576 -> "${"%.2f".format(kb)} ${context.getString(R.string.unit_kb)}"
                    bytes < 1073741824 -> "${"%.2f".format(mb)} ${context.getString(R.string.unit_mb)}"
                    bytes < 1099511627776 -> "${"%.2f".format(gb)} ${context.getString(R.string.unit_gb)}"
                    else -> "${"%.2f".format(tb)} ${context.getString(R.string.unit_tb)}"
                }
            }
        }
    }
}
