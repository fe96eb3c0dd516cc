/*
 * A stateless singleton Predicate that compares each event's state with
 * TaskExecuteState.IN_PROGRESS; one shared instance can serve any number of streams.
 */
package app.taskinprogress.presenter

import app.task.event.TaskExecuteEvent
import app.task.event.TaskExecuteState
import io.reactivex.functions.Predicate

/**
 * Пропускает только события в состоянии IN_PROGRESS.
 */
internal object TaskInProgressFilter : Predicate<TaskExecuteEvent> {
    override fun test(event: TaskExecuteEvent): Boolean =
        event.state == TaskExecuteState.IN_PROGRESS
}
