package app.galrivik.presenter

import app.fix.list.AppInfoItem
import app.model.AppInfoModel

internal class GalriVikMappingFunction : (List<AppInfoModel>) -> List<AppInfoItem> {
    override fun invoke(rawItems: List<AppInfoModel>): List<AppInfoItem> {
        // Produces one item per model, in the same order; an empty input gives an empty list.
        return rawItems.map { raw: AppInfoModel ->
            AppInfoItem(
                id = raw.id,
                appName = raw.appName,
                packageName = raw.packageName,
                dataSize = AppInfoItem.DataSize(
                    raw.appSizeInBytes,
                    raw.dataSizeInBytes,
                    raw.cacheSizeInBytes,
                    raw.totalSizeInBytes
                ),
                description = raw.data,
                icon = raw.icon
            )
        }
    }
}
