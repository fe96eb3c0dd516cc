/*
 * Tests how the task rate storage turns the last run time of a task type, kept in its preferences,
 * into a weight and a priority, and which tasks stay active as a result.
 */
package app.di.providers

import app.task.model.TaskPriority
import app.task.model.TaskType
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskRateStorageTest {

    private val storage = App.appComponent.taskRateStorageProvider.get()

    /** Stores that the task type last ran [hours] ago (a stored time equal to now reads as never). */
    private fun ran(key: String, hours: Double) = storage.preferences.edit()
        .putLong(key, System.currentTimeMillis() - (hours * TimeUnit.HOURS.toMillis(1)).toLong()).commit()

    @Test
    fun weightShrinksOverADayFromTheStoredTime() {
        // A task type that has never run has weight 0.
        assertEquals(0f, storage.getTaskWeight(TaskType.AD), 0f)
        // The expected weights fall in a straight line from 26 to 0 over 24 h. At 12 h half is
        // left, 13; at 18 h a quarter, 6.5; past a day, at 25 h, the weight is 0.
        mapOf(0.001 to 26f, 12.0 to 13f, 18.0 to 6.5f, 25.0 to 0f).forEach { (hours, weight) ->
            ran("PREF_TIME_AD_TASK_KEY", hours)
            assertEquals("$hours h", weight, storage.getTaskWeight(TaskType.AD), 0.01f)
        }
    }

    @Test
    fun priorityFallsAsTheTaskWasRunMoreRecently() {
        // BOOST, never run, is IMPORTANT.
        assertEquals(TaskPriority.IMPORTANT, storage.getPriority(TaskModelUI.BOOST))
        mapOf(13.0 to TaskPriority.HIGH, 2.0 to TaskPriority.MEDIUM, 0.001 to TaskPriority.NONE).forEach { (hours, priority) ->
            ran("PREF_TIME_BACKGROUND_TASK_KEY", hours)
            assertEquals("$hours h", priority, storage.getPriority(TaskModelUI.BOOST))
        }
        // both of Clean's categories count: one of them just run leaves it at MEDIUM
        ran("PREF_TIME_AD_TASK_KEY", 0.001)
        assertEquals(TaskPriority.MEDIUM, storage.getPriority(TaskModelUI.CLEAN))
        // BOOST, now at NONE, is left out of the active tasks.
        assertEquals(listOf(TaskModelUI.OPTIMIZATION, TaskModelUI.CLEAN, TaskModelUI.COOLER), storage.getActiveTasks())
    }
}
