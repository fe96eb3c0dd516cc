package app.aidl.pm

import android.content.pm.IPackageStatsObserver

/**
 * AIDL-style observer of one package's sizes: the hidden PackageManager.getPackageSizeInfo takes
 * an IPackageStatsObserver and calls onGetStatsCompleted(PackageStats, Boolean) on its Stub.
 */
interface PackageStatsObserver {
    abstract class Stub : IPackageStatsObserver.Stub()
}
