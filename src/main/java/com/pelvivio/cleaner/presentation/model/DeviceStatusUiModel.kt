/*
 * Carries the detected problem TaskTypes and a system rate to the device-status screen and
 * flattens them into a Parcel; writeToParcel and createFromParcel must handle the fields in the
 * same order.
 */
package com.pelvivio.cleaner.presentation.model

import android.os.Parcel
import android.os.Parcelable
import app.task.model.TaskType
import com.pelvivio.cleaner.R

data class DeviceStatusUiModel(
    var problemsList: List<TaskType>,
    var systemRate: Int,
) : Parcelable {

    /**
     * Each level ties a title string, a raw animation and a color resource together.
     */
    enum class SystemRateLevel(
        val titleResId: Int,
        val lottieResId: Int,
        val colorResId: Int,
    ) {
        CRITICAL(
            R.string.main_screen_rate_critical,
            R.raw.circles_critical,
            R.color.device_state_critical
        ),
        LOW(
            R.string.main_screen_rate_low,
            R.raw.circles_low,
            R.color.device_state_low
        ),
        MEDIUM(
            R.string.main_screen_rate_medium,
            R.raw.circles_medium,
            R.color.device_state_medium
        ),
        HIGH(
            R.string.main_screen_rate_high,
            R.raw.circles_high,
            R.color.device_state_high
        ),
        PERFECT(
            R.string.main_screen_rate_perfect,
            R.raw.circles_perfect,
            R.color.device_state_perfect
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many names follow: two problems write 2,
        // then two names, then the rate.
        parcel.writeInt(problemsList.size)
        problemsList.forEach { taskType -> parcel.writeString(taskType.name) }
        parcel.writeInt(systemRate)
    }

    /**
     * Naming the companion CREATOR exposes the static field that the Parcel framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<DeviceStatusUiModel> {
        override fun createFromParcel(parcel: Parcel): DeviceStatusUiModel {
            val problemVolume = parcel.readInt()
            val problemsList = ArrayList<TaskType>(problemVolume)
            var i = problemVolume

            while (i != 0) {
                // valueOf throws IllegalArgumentException for a name that matches no TaskType
                // constant.
                problemsList.add(TaskType.valueOf(parcel.readString()!!))
                --i
            }
            val systemRate = parcel.readInt()

            return DeviceStatusUiModel(problemsList, systemRate)
        }

        override fun newArray(size: Int): Array<DeviceStatusUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
