/*
 * Event source typed to TaskExecuteEvent that adds no members of its own.
 */
package app.onboarding

import app.events.EventSource
import app.task.event.TaskExecuteEvent

class TaskExecuteNotifier : EventSource<TaskExecuteEvent>()
