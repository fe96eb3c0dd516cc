package app.permissions.presenter

import com.pelvivio.cleaner.presentation.feature.permissions.mvp.PermissionsPresenter

/**
 * Reads the presenter from the owner at each call, not at construction.
 */
class PermissionsNavigateAction(val presenterOwner: PermissionsPresenter.Owner) : () -> Unit {

    override fun invoke() {
        presenterOwner.presenter.router.navigate(PermissionsPresenter.buildTaskScreen(presenterOwner.presenter))
    }

}
