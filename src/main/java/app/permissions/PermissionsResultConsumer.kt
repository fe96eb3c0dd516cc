/*
 * Reacts to the result of a runtime permission request on the permissions screen. A grant records
 * read/write access through the interactor, then either prompts for usage-stats access or, if that
 * access is already held, marks it allowed and re-runs the presenter's permission check. Every
 * path that is not a grant ends with the not-granted toast.
 */
package app.permissions

import app.runtime.permission.PermissionState
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.permissions.PermissionsActivity
import io.reactivex.functions.Consumer

class PermissionsResultConsumer<T>(val activity: PermissionsActivity) : Consumer<T> {

    override fun accept(o: T) {
        val state = o as PermissionState
        if (state.granted) {
            activity.presenter.interactor.setReadWriteAllowed()

            // The call with false acts as the check; only when it reports no usage-stats access is
            // it called again with true.
            if (!activity.checkUsageStatsPermission(activity, false)) {
                activity.checkUsageStatsPermission(activity, true)
            } else {
                activity.presenter.setUsageStatsAllowed()
                activity.presenter.checkPermissions()
            }
        } else if (state.permanentlyDenied) {
            activity.showToastRes(R.string.permissions_screen_rights_not_granted)
        } else {
            activity.presenter.interactor.setNeverAskAgain()
            activity.showToastRes(R.string.permissions_screen_rights_not_granted)
        }
    }

}
