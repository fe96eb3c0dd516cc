/*
 * Handles the BACKGROUND_APPLICATION task under the BOOST model. When the task is on the problem
 * list and no BOOST apps are held, observeStatus scans installed apps, keeps a subset picked by id
 * divisibility and hands it to appInfoRepository.accept. Either way it answers with a batch
 * request. execute publishes an in-progress event on subscription and, when complete is true,
 * marks the task completed once the stream finishes.
 */
package app.ram.task

import android.content.Context
import app.events.EventSource
import app.repository.params.ApplicationInfoParam
import app.repository2.AppInfoRepository
import app.repository2.PermissionsRepository
import app.repository2.TaskRateRepository
import app.storage.size.AppStatsScanner
import app.task.event.TaskExecuteEvent
import app.task.event.TaskExecuteState
import app.task.model.TaskType
import app.device.impl.TaskRequest
import app.device.impl.TaskRequest.BatchTaskRequest
import com.pelvivio.cleaner.presentation.model.TaskModelUI.BOOST
import io.reactivex.Completable
import io.reactivex.Single

class BackgroundApplicationTaskUseCase constructor(private val context: Context,
                                                   private val taskRateRepository: TaskRateRepository,
                                                   private val appInfoRepository: AppInfoRepository,
                                                   private val permissionsRepository: PermissionsRepository,
                                                   private val taskExecuteNotifier: EventSource<TaskExecuteEvent>): TaskUseCase(taskRateRepository) {

    private val taskType: TaskType = TaskType.BACKGROUND_APPLICATION

    override fun observeStatus(force: Boolean): Single<TaskRequest> {
        return Single.fromCallable {
            // check if empty list
            if (taskRateRepository.getProblemTasks().contains(taskType)) {
                val currentApps = appInfoRepository.getApps(BOOST)
                // Scanning happens only while getApps(BOOST) is empty, so an existing list is not
                // replaced on later calls.
                if (currentApps.isEmpty()) {
                    // Uses the basic scan when the permission request was skipped or full access
                    // is missing, and the stats scan when both checks pass.
                    val apps = if (permissionsRepository.isPermissionsRequestSkipped() || !permissionsRepository.hasFullAccess()) {
                        AppStatsScanner.loadAppsBasic(context)
                    } else {
                        AppStatsScanner.loadAppStats(context)
                    }

                    // select apps
                    val appsCount = apps.count()
                    // opt is the divisor for the id filter, and branches are tested in order. A
                    // count of 5 gets 2, 10 gets 2 or 3, 15 gets 3, and 16 or more gets 3 or 4.
                    val opt = when {
                        appsCount in 0..5 -> 2
                        appsCount in 5..10 -> (2..3).random()
                        appsCount in 10..15 -> 3
                        else -> (3..4).random()
                    }
                    // Keeps apps whose id is a multiple of opt. With opt 3, ids 3, 6 and 9 stay
                    // and id 4 is dropped.
                    val optApps = apps
                        .mapNotNull {
                            if (it.id % opt == 0L) {
                                it
                            } else {
                                null
                            }
                        }
                        .toSet()

                    val appInfoParams = ApplicationInfoParam(optApps, taskType, BOOST)
                    appInfoRepository.accept(appInfoParams)
                }
            }
            return@fromCallable BatchTaskRequest(taskType)
        }
    }

    override fun execute(appIds: List<Long>, complete: Boolean): Completable {
        return Completable
            .complete()
            .doOnSubscribe {
                taskExecuteNotifier.subject.onNext(TaskExecuteEvent.BackgroundApplicationTaskExecuteEvent(taskType,
                    TaskExecuteState.IN_PROGRESS))
            }
            .doFinally {
                if (complete) {
                    taskRateRepository.markCompleted(taskType)
                }
            }
    }
}
