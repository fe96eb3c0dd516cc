/*
 * Handles the CACHE task under the CLEAN model. When the task is on the problem list,
 * observeStatus fills an empty CLEAN app list with every scanned app and returns a single request;
 * otherwise it returns a batch request. When complete is true, execute clears or updates the
 * stored CLEAN apps and marks the task completed once none remain, after publishing an in-progress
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
import com.pelvivio.cleaner.presentation.model.TaskModelUI.CLEAN
import io.reactivex.Completable
import io.reactivex.Single

class CacheTaskUseCase constructor(deviceStateRepository: DeviceStateRepository,
                                   private val taskRateRepository: TaskRateRepository,
                                   private val taskExecuteNotifier: EventSource<TaskExecuteEvent>,
                                   private val appInfoRepository: AppInfoRepository,
                                   private val context: Context,
                                   private val permissionsRepository: PermissionsRepository): TaskUseCase(taskRateRepository) {

    private val taskType: TaskType = TaskType.CACHE

    override fun observeStatus(force: Boolean): Single<TaskRequest> {
        return Single.fromCallable {
            // check if empty list
            if (taskRateRepository.getProblemTasks().contains(taskType)) {
                val currentApps = appInfoRepository.getApps(CLEAN)
                if (currentApps.isEmpty()) {
                    // Uses the basic scan when the permission request was skipped or full access
                    // is missing, and the stats scan otherwise. Unlike the boost and cooling
                    // tasks, no subset is taken here.
                    val apps = if (permissionsRepository.isPermissionsRequestSkipped() || !permissionsRepository.hasFullAccess()) {
                        AppStatsScanner.loadAppsBasic(context)
                    } else {
                        AppStatsScanner.loadAppStats(context)
                    }

                    val appInfoParams = ApplicationInfoParam(apps, taskType, CLEAN)
                    appInfoRepository.accept(appInfoParams)
                }
                // Returned whenever the task is listed, even when apps were already stored and no
                // scan ran.
                return@fromCallable SingleTaskRequest(taskType)
            }
            return@fromCallable BatchTaskRequest(taskType)
        }
    }

    override fun execute(appIds: List<Long>, complete: Boolean): Completable {
        return Completable
            .fromCallable {
                if (complete) {
                    // An empty appIds list clears the CLEAN apps for the task. A non-empty list
                    // goes to updateApps as a set, so duplicate ids collapse.
                    if (appIds.isEmpty()) {
                        appInfoRepository.clearApps(CLEAN, taskType)
                    } else {
                        appInfoRepository.updateApps(CLEAN, taskType, appIds.toSet())
                    }

                    // mark the task done once no apps are left
                    if (appInfoRepository.getApps(CLEAN).isEmpty()) {
                        taskRateRepository.markCompleted(taskType)
                    }
                }
            }
            .doOnSubscribe {
                taskExecuteNotifier.subject.onNext(TaskExecuteEvent.CacheTaskExecuteEvent(taskType,
                    TaskExecuteState.IN_PROGRESS))
            }
    }
}
