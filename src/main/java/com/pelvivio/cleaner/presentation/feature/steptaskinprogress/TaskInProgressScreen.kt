/*
 * Builds the intent that opens the in-progress activity. It stores the parameters under the extra
 * key that the activity reads back.
 */
package com.pelvivio.cleaner.presentation.feature.steptaskinprogress

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.navigation.ScreenIntentFactory
import kotlinx.android.parcel.Parcelize

class TaskInProgressScreen(
    val param: TaskInProgressParam
) : ScreenIntentFactory() {

    override fun createIntent(ctx: Context): Intent {
        return Intent(ctx, TaskInProgressActivity::class.java)
            .putExtras(bundleOf("EXTRA_KEY_TASK_MODEL" to param))
    }

    /**
     * Parcelable so the parameters can travel in the intent. By default there are no selected app
     * ids and no analysis.
     */
    @Parcelize
    data class TaskInProgressParam(
        val taskModelUI: TaskModelUI,
        val selectedAppIds: List<Long> = listOf(),
        val withAnalysis: Boolean = false
    ) : Parcelable
}
