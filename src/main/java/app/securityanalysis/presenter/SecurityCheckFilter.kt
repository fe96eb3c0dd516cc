package app.securityanalysis.presenter

import app.task.event.TaskExecuteEvent
import io.reactivex.functions.Predicate

// Lets no event through.
object SecurityCheckFilter : Predicate<TaskExecuteEvent> {

    /**
     * A constant false, so any stream filtered by it emits nothing.
     */
    override fun test(event: TaskExecuteEvent) = false

}
