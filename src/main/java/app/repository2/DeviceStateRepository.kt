/*
 * Channel from a DeviceStateParam to a list of task types.
 */
package app.repository2

import app.base.channel.Channel
import app.repository.params.DeviceStateParam
import app.task.model.TaskType

interface DeviceStateRepository : Channel<DeviceStateParam, List<TaskType>>
