/*
 * Takes a pair of Booleans from the permissions presenter and opens the task screen only when both
 * are true; for example, (true, false) does nothing.
 */
package app.permissions.presenter

import com.pelvivio.cleaner.presentation.feature.permissions.mvp.PermissionsPresenter
import io.reactivex.functions.Consumer

class SkipInfoConsumer<T>(val presenter: PermissionsPresenter) : Consumer<T> {

    override fun accept(o: T) {
        // Both components must be Booleans; a null or any other type makes the casts below throw.
        val (addSkipInfoState, addStepDoneInfo) = o as Pair<*, *>
        if (addSkipInfoState as Boolean) {
            if (addStepDoneInfo as Boolean) {
                presenter.router.navigateTo(PermissionsPresenter.buildTaskScreen(presenter))
            }
        }
    }

}
