/*
 * Builds the Intent that opens MainActivity, carrying a MainScreenParams under the
 * EXTRA_KEY_PARAMS key that MainActivity.injectComponent reads back. The params implement
 * Parcelable by hand: each list is written as its size followed by the enum names, then
 * systemRate, and ParamsCreator reads the values back in that same order.
 */
package com.pelvivio.cleaner.presentation.feature.main

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.task.model.TaskType
import app.navigation.ScreenIntentFactory

class MainScreen(
   val params: MainScreenParams
) : ScreenIntentFactory() {

    override fun createIntent(ctx: Context): Intent {
        val intent = Intent(ctx, MainActivity::class.java)
        intent.putExtras(bundleOf("EXTRA_KEY_PARAMS" to params))
        return intent
    }

    data class MainScreenParams(
       val problemsList: List<TaskType>,
       val priorityList: List<TaskType>,
       val systemRate: Int
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * For example, a problemsList of one type, an empty priorityList and a systemRate of 70
         * write 1, that type's name, 0, 70.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(problemsList.size)
            problemsList.forEach { parcel.writeString(it.name) }
            parcel.writeInt(priorityList.size)
            priorityList.forEach { parcel.writeString(it.name) }
            parcel.writeInt(systemRate)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MainScreenParams> = ParamsCreator()
        }

        class ParamsCreator : Parcelable.Creator<MainScreenParams> {
            override fun createFromParcel(parcel: Parcel): MainScreenParams {
                var problemsCount = parcel.readInt()
                val problemsList = ArrayList<TaskType>(problemsCount)
                // Reads exactly the written count of names. valueOf throws for a name with no
                // matching TaskType constant, and !! throws if the string read is null.
                while (problemsCount != 0) {
                    problemsList.add(TaskType.valueOf(parcel.readString()!!))
                    problemsCount--
                }
                var priorityCount = parcel.readInt()
                val priorityList = ArrayList<TaskType>(priorityCount)
                while (priorityCount != 0) {
                    priorityList.add(TaskType.valueOf(parcel.readString()!!))
                    priorityCount--
                }
                // systemRate is read last, matching its position in writeToParcel.
                return MainScreenParams(
                    problemsList = problemsList,
                    priorityList = priorityList,
                    systemRate = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<out MainScreenParams?>? {
                return arrayOfNulls(size)
            }
        }
    }

}
