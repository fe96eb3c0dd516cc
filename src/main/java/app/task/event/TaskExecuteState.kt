/*
 * The two states a task event can report: running or finished.
 */
package app.task.event

enum class TaskExecuteState {
    IN_PROGRESS,
    COMPLETED
}
