package app.securityanalysis.presenter

import app.task.event.TaskExecuteEvent
import io.reactivex.functions.Predicate

// Lets every event through; SecurityStatusConsumer sorts them by state.
object SecurityCheckFilter : Predicate<TaskExecuteEvent> {

    override fun test(event: TaskExecuteEvent) = true

}
