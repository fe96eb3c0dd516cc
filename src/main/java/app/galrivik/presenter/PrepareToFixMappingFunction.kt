/*
 * Converts repository app models into adapter items for the prepare-to-fix list. It copies id,
 * names, data and icon, and groups the four byte sizes into one DataSize.
 */
package app.galrivik.presenter

import app.fix.list.AppInfoAdapterItem
import app.model.AppInfoModel

internal class PrepareToFixMappingFunction : (List<AppInfoModel>) -> List<AppInfoAdapterItem> {
    /**
     * DataSize takes its sizes by position, so the order app, data, cache, total here must match
     * its constructor.
     */
    override fun invoke(rawItems: List<AppInfoModel>): List<AppInfoAdapterItem> {
        // Produces one item per model, in the same order; an empty input gives an empty list.
        return rawItems.map { raw: AppInfoModel ->
            AppInfoAdapterItem(
                id = raw.id,
                appName = raw.appName,
                packageName = raw.packageName,
                dataSize = AppInfoAdapterItem.DataSize(
                    raw.appSizeInByte,
                    raw.dataSizeInByte,
                    raw.cacheSizeInByte,
                    raw.totalSizeInByte
                ),
                data = raw.data,
                icon = raw.icon
            )
        }
    }
}
