/*
 * Builds a set of AppInfoModel entries for installed apps that are not skipped, with code, data
 * and cache sizes. On API 26 and newer it queries StorageStatsManager synchronously for each
 * package. On older releases it calls the hidden getPackageSizeInfo through reflection and waits
 * on a semaphore for AppSizeObserver callbacks. If either path yields nothing, loadAppsBasic lists
 * the packages with sizes estimated from the APK file, and isSkippedPackage filters every path.
 */
package app.storage.size

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import app.model.AppInfoModel
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object AppStatsScanner {

    fun loadAppStats(context: Context): Set<AppInfoModel> {
        val apps: MutableSet<AppInfoModel> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val list = mutableSetOf<AppInfoModel>()
                val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val storageVolumes = storageManager.storageVolumes
                val userHandle = Process.myUserHandle()
                val packageManager = context.packageManager
                val applicationInfos = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

                try {
                    // Ids start at 1 and advance only when a model is added, so skipped packages
                    // use no id.
                    var id: Long = 1
                    for (applicationInfo in applicationInfos) {
                        var cacheTotal: Long = 0
                        var appTotal: Long = 0
                        var dataTotal: Long = 0
                        for (storageVolume in storageVolumes) {
                            // A volume with a uuid string gets a name-based UUID built from that
                            // string's bytes; a volume with a null uuid uses
                            // StorageManager.UUID_DEFAULT.
                            val uuid = storageVolume.uuid?.let { UUID.nameUUIDFromBytes(it.toByteArray()) }
                                ?: StorageManager.UUID_DEFAULT
                            try {
                                val stats = storageStatsManager.queryStatsForPackage(
                                    uuid, applicationInfo.packageName,
                                    userHandle
                                )
                                cacheTotal += stats.cacheBytes
                                appTotal += stats.appBytes
                                dataTotal += stats.dataBytes
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            // The skip check runs inside the volume loop, after the query, so a
                            // skipped package is queried on every volume and never added.
                            if (isSkippedPackage(applicationInfo.packageName, context.packageManager))
                                continue

                            val appInfoModel = AppInfoModel(
                                id++, context.packageManager.getApplicationLabel(applicationInfo).toString().trim(),
                                applicationInfo.packageName, appTotal, dataTotal, cacheTotal,
                                applicationInfo.dataDir, context.packageManager.getApplicationIcon(applicationInfo)
                            )
                            list.add(appInfoModel)

                            // Breaking after the add gives a kept package exactly one entry, built
                            // from the stats of the first volume only.
                            break
                        }
                    }
                } catch (e: Exception) {
                    // Any other exception ends the whole scan, and the models already added are
                    // still returned.
                    e.printStackTrace()
                }
                list
            } else {
                // The observers add from binder threads, so the set is synchronized.
                val list = Collections.synchronizedSet(mutableSetOf<AppInfoModel>())
                // Shared by all observers, so ids run on from 1 in the order the callbacks arrive.
                val counter = Ref.LongRef().apply { element = 1 }
                // Starts with no permits; each observer releases one when its sizes arrive.
                val reported = Semaphore(0)
                var asked = 0

                val applicationInfos = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                for (applicationInfo in applicationInfos) {
                    if (isSkippedPackage(applicationInfo.packageName, context.packageManager))
                        continue

                    val label = context.packageManager.getApplicationLabel(applicationInfo).toString().trim()
                    // Looked up on the runtime PackageManager class for every package; if the
                    // method is absent, the NoSuchMethodException is not caught here.
                    val method = context.packageManager.javaClass.getMethod(
                        "getPackageSizeInfo", String::class.java,
                        IPackageStatsObserver::class.java
                    )
                    // Sizes are delivered to the observer, which adds the models to the list
                    method.invoke(
                        context.packageManager, applicationInfo.packageName,
                        AppSizeObserver(counter, label, applicationInfo, context, list, reported)
                    )
                    asked++
                }
                // The sizes arrive later: wait until every asked package has reported.
                reported.tryAcquire(asked, 30, TimeUnit.SECONDS)
                list
            }
        // An empty result from either path, for example when every query failed or timed out,
        // falls back to the estimated sizes.
        return if (apps.isEmpty()) loadAppsBasic(context) else apps
    }

    /**
     * Lists the installed packages that are not skipped, without any size query; the code size is
     * the length of the APK file.
     */
    fun loadAppsBasic(context: Context): Set<AppInfoModel> {
        val apps = mutableSetOf<AppInfoModel>()
        var i = 1L
        for (packageInfo in context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)) {
            if (isSkippedPackage(packageInfo.packageName, context.packageManager))
                continue
            val label = context.packageManager.getApplicationLabel(packageInfo.applicationInfo!!).toString().trim()
            // File.length() returns 0 when the file at publicSourceDir does not exist, which makes
            // all three sizes 0.
            val apkSize = File(packageInfo.applicationInfo!!.publicSourceDir).length()

            // Data and cache sizes are estimated from the APK size
            val appInfoModel = AppInfoModel(
                i++, label, packageInfo.packageName, apkSize, (apkSize * 0.7).toLong(), (apkSize * 0.7).toLong(),
                packageInfo.applicationInfo!!.dataDir, context.packageManager.getApplicationIcon(packageInfo.packageName)
            )
            apps.add(appInfoModel)
        }
        return apps
    }

    fun isSkippedPackage(packageName: String?, packageManager: PackageManager): Boolean {
        // System packages and packages that cannot be resolved are skipped
        val isSystem = if (packageName != null) {
            try {
                val ai = packageManager.getApplicationInfo(packageName, 0)
                (ai.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                // A name the PackageManager cannot resolve is treated as a system package, so it
                // is skipped.
                true
            }
        } else true
        // Any single condition is enough; for example, a non-system package whose name starts with
        // either listed prefix is still skipped.
        return packageName.isNullOrEmpty() || packageName.startsWith("com.pelvivio.cleaner") ||
                packageName.startsWith("com.google.android") || isSystem
    }
}
