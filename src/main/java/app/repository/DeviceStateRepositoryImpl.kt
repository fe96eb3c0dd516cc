/*
 * Implements DeviceStateRepository for TaskType lists and DeviceStateParam input; storage is a
 * bare constructor parameter without val, so no member can read it.
 */
package app.repository

import app.di.providers.DeviceStateStorage
import app.repository.params.DeviceStateParam
import app.repository2.DeviceStateRepository
import app.task.model.TaskType

class DeviceStateRepositoryImpl(
    storage: DeviceStateStorage,
) : DeviceStateRepository {

    /**
     * Both members throw NotImplementedError when called.
     */
    override val value: List<TaskType>
        get() = TODO()

    override fun accept(param: DeviceStateParam) {
        TODO()
    }
}
