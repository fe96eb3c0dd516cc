/*
 * A no-argument callback that, each time it is invoked, asks the main presenter's router to open
 * the analysis screen for the CLEAN task.
 */
package app.main.task

import app.analysis.nav.AnalysisIntent
import com.pelvivio.cleaner.presentation.feature.main.mvp.MainPresenter
import com.pelvivio.cleaner.presentation.model.TaskModelUI

class CleanTaskAction(val presenter: MainPresenter) : () -> Unit {

    override fun invoke() {
        presenter.router.navigateTo(AnalysisIntent(TaskModelUI.CLEAN))
    }

}
