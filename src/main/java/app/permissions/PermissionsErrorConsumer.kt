/*
 * Error handler for the permissions screen: it logs the failure with a fixed message through
 * logError and then shows the not-granted toast.
 */
package app.permissions

import app.storage.size.logError
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.permissions.PermissionsActivity
import io.reactivex.functions.Consumer

class PermissionsErrorConsumer<T>(val activity: PermissionsActivity) : Consumer<T> {

    override fun accept(o: T) {
        // The unchecked cast throws ClassCastException for anything but a Throwable, so attach
        // this consumer only where errors are delivered.
        val e = o as Throwable
        activity.logError(
            "Приложению не предоставлены необходимые разрешения",
            e
        )
        activity.showToastRes(R.string.permissions_screen_rights_not_granted)
    }

}
