/*
 * RAM optimization task. While the task is flagged as a problem, it picks a subset of installed
 * apps as targets and stores them under OPTIMIZATION. Later status checks reuse that stored set.
 * Executing removes the handled apps and marks the task completed once none remain.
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
import app.device.impl.TaskRequest.SingleTaskRequest
import com.pelvivio.cleaner.presentation.model.TaskModelUI.OPTIMIZATION
import io.reactivex.Completable
import io.reactivex.Single

class RamOptimizationTask constructor(private val taskRateRepository: TaskRateRepository,
                                      private val taskExecuteNotifier: EventSource<TaskExecuteEvent>,
                                      private val appInfoRepository: AppInfoRepository,
                                      private val context: Context,
                                      private val permissionsRepository: PermissionsRepository): TaskUseCase(taskRateRepository) {

    private val taskType: TaskType = TaskType.RAM_OPTIMIZATION

    /**
     * Apps are sampled into OPTIMIZATION only when the task is pending and OPTIMIZATION is empty,
     * and a pending task gets SingleTaskRequest.
     */
    override fun observeStatus(force: Boolean): Single<TaskRequest> {
        // Nothing is read until subscription, and each subscription runs the whole check again.
        return Single.fromCallable {
            if (taskRateRepository.getProblemTasks().contains(taskType)) {
                val currentApps = appInfoRepository.getApps(OPTIMIZATION)
                if (currentApps.isEmpty()) {
                    // Without full access, or after the permission request was skipped, only the
                    // basic app list is loaded instead of the stats-based one.
                    val apps = if (permissionsRepository.isPermissionsRequestSkipped() || !permissionsRepository.hasFullAccess()) {
                        AppStatsScanner.loadAppsBasic(context)
                    } else {
                        AppStatsScanner.loadAppStats(context)
                    }

                    val appsCount = apps.count()
                    // The ranges overlap and when takes the first match: 5 apps gives 2, 10 gives
                    // 2 or 3, 15 gives 3, and 16 or more gives 3 or 4.
                    val opt = when {
                        appsCount in 0..5 -> 2
                        appsCount in 5..10 -> (2..3).random()
                        appsCount in 10..15 -> 3
                        else -> (3..4).random()
                    }
                    val optApps = apps
                        .mapNotNull {
                            // Keeps apps whose id is a multiple of opt: with opt 3, ids 3, 6 and 9
                            // stay and 4 and 5 go. How many remain depends on the ids, not on
                            // appsCount, and an empty app list stores an empty set.
                            if (it.id % opt == 0L) {
                                it
                            } else {
                                null
                            }
                        }
                        .toSet()

                    val appInfoParams = ApplicationInfoParam(optApps, taskType, OPTIMIZATION)
                    appInfoRepository.accept(appInfoParams)
                }
                return@fromCallable SingleTaskRequest(taskType)
            }
            // A task not flagged as a problem gets a batch request and leaves stored apps
            // untouched.
            return@fromCallable BatchTaskRequest(taskType)
        }
    }

    /**
     * With complete false the repositories are left unchanged, and only the in-progress event is
     * sent.
     */
    override fun execute(appIds: List<Long>, complete: Boolean): Completable {
        return Completable
            .fromCallable {
                if (complete) {
                    // Empty ids clear all OPTIMIZATION apps; otherwise only the given ids are
                    // removed.
                    if (appIds.isEmpty()) {
                        appInfoRepository.clearApps(OPTIMIZATION, taskType)
                    } else {
                        appInfoRepository.updateApps(OPTIMIZATION, taskType, appIds.toSet())
                    }

                    // mark the task done once no apps are left
                    if (appInfoRepository.getApps(OPTIMIZATION).isEmpty()) {
                        taskRateRepository.markCompleted(taskType)
                    }
                }
            }
            .doOnSubscribe {
                // doOnSubscribe fires before the fromCallable body, so listeners see IN_PROGRESS
                // before any app is removed.
                taskExecuteNotifier.subject.onNext(TaskExecuteEvent.RomOptimizationTaskExecuteEvent(taskType,
                    TaskExecuteState.IN_PROGRESS))
            }
    }
}
