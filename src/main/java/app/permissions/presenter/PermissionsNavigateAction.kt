package app.permissions.presenter

import com.pelvivio.cleaner.presentation.feature.permissions.mvp.PermissionsPresenter

/**
 * Opens the task's screen through the presenter's router when invoked.
 */
class PermissionsNavigateAction(val presenter: PermissionsPresenter) : () -> Unit {

    override fun invoke() {
        presenter.router.navigateTo(PermissionsPresenter.buildTaskScreen(presenter))
    }

}
