/*
 * Receives the sizes of one package from the platform's asynchronous package-size query. It turns
 * them into an AppInfoModel, taking the next id from a counter shared with the other observers,
 * and adds it to a shared set. It then releases one semaphore permit so the waiting scanner can
 * count completed reports.
 */
package app.storage.size

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageStats
import app.model.AppInfoModel
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

class AppSizeObserver(val counter: Ref.LongRef, val label: String, val appInfo: ApplicationInfo, val context: Context, val results: MutableSet<AppInfoModel>, val reported: Semaphore) : IPackageStatsObserver.Stub() {

    override fun onGetStatsCompleted(pStats: PackageStats, succeeded: Boolean) {
        val cache: Long = pStats.cacheSize
        val data: Long = pStats.dataSize
        val code: Long = pStats.codeSize

        val appInfoModel = AppInfoModel(
            counter.element++, label, appInfo.packageName, code, data, cache,
            appInfo.dataDir, context.packageManager.getApplicationIcon(appInfo)
        )
        results.add(appInfoModel)
        reported.release()
    }

}
