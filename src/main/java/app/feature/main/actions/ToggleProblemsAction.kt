/*
 * No-argument function object that forwards each invocation to the activity it was built with.
 */
package app.feature.main.actions

import com.pelvivio.cleaner.presentation.feature.main.MainActivity

class ToggleProblemsAction(private val activity: MainActivity, problemTasks: List<Any?>) : () -> Unit {

    override fun invoke() {
        // Each call toggles the problem list on the activity.
        activity.toggleProblems()
    }
}
