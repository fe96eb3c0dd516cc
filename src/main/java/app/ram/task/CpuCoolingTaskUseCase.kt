/*
 * Handles the CPU_COOLING task under the COOLER model. When the task is on the problem list,
 * observeStatus scans installed apps if no COOLER apps are held, keeps those whose id divides by a
 * divisor chosen from the app count, passes them to accept and answers with a single request. An
 * unlisted task gets a batch request. When complete is true, execute updates or clears the stored
 * COOLER apps and marks the task completed once the list is empty, after publishing an in-progress
 * event on subscription.
 */
package app.ram.task

import android.content.Context
import app.events.EventSource
import app.repository.params.ApplicationInfoParam
import app.repository2.AppInfoRepository
import app.repository2.DeviceStateRepository
import app.repository2.PermissionsRepository
import app.repository2.TaskRateRepository
import app.storage.size.AppStatsScanner
import app.task.event.TaskExecuteEvent
import app.task.event.TaskExecuteState
import app.task.model.TaskType
import app.device.impl.TaskRequest
import app.device.impl.TaskRequest.BatchTaskRequest
import app.device.impl.TaskRequest.SingleTaskRequest
import com.pelvivio.cleaner.presentation.model.TaskModelUI.COOLER
import io.reactivex.Completable
import io.reactivex.Single

class CpuCoolingTaskUseCase constructor(deviceStateRepository: DeviceStateRepository,
                                        private val taskExecuteNotifier: EventSource<TaskExecuteEvent>,
                                        private val taskRateRepository: TaskRateRepository,
                                        private val appInfoRepository: AppInfoRepository,
                                        private val context: Context,
                                        private val permissionsRepository: PermissionsRepository): TaskUseCase(taskRateRepository) {

    private val taskType: TaskType = TaskType.CPU_COOLING

    override fun observeStatus(force: Boolean): Single<TaskRequest> {
        return Single.fromCallable {
            // check if empty list
            if (taskRateRepository.getProblemTasks().contains(taskType)) {
                val currentApps = appInfoRepository.getApps(COOLER)
                // The scan runs only while the COOLER list is empty, so stored apps persist until
                // execute changes them.
                if (currentApps.isEmpty()) {
                    val apps = if (permissionsRepository.isPermissionsRequestSkipped() || !permissionsRepository.hasFullAccess()) {
                        AppStatsScanner.loadAppsBasic(context)
                    } else {
                        AppStatsScanner.loadAppStats(context)
                    }

                    val appsCount = apps.count()
                    // Branches are tested in order: 3 apps give 2, 5 gives 2 because it matches
                    // 0..5 first, 8 gives 2 or 3, 12 gives 3, and 20 gives 3 or 4.
                    val opt = when {
                        appsCount in 0..5 -> 2
                        appsCount in 5..10 -> (2..3).random()
                        appsCount in 10..15 -> 3
                        else -> (3..4).random()
                    }
                    // With opt 2 and ids 2, 3 and 4, ids 2 and 4 are kept. If no id is a multiple,
                    // accept receives an empty set.
                    val optApps = apps
                        .mapNotNull {
                            if (it.id % opt == 0L) {
                                it
                            } else {
                                null
                            }
                        }
                        .toSet()

                    val appInfoParams = ApplicationInfoParam(optApps, taskType, COOLER)
                    appInfoRepository.accept(appInfoParams)
                }
                return@fromCallable SingleTaskRequest(taskType)
            }
            return@fromCallable BatchTaskRequest(taskType)
        }
    }

    override fun execute(appIds: List<Long>, complete: Boolean): Completable {
        return Completable
            .fromCallable {
                if (complete) {
                    if (appIds.isEmpty()) {
                        appInfoRepository.clearApps(COOLER, taskType)
                    } else {
                        appInfoRepository.updateApps(COOLER, taskType, appIds.toSet())
                    }

                    // mark the task done once no apps are left
                    if (appInfoRepository.getApps(COOLER).isEmpty()) {
                        taskRateRepository.markCompleted(taskType)
                    }
                }
            }
            .doOnSubscribe {
                taskExecuteNotifier.subject.onNext(TaskExecuteEvent.CpuCoolingTaskExecuteEvent(taskType,
                    TaskExecuteState.IN_PROGRESS))
            }
    }


}
