/*
 * Screen showing a task's notification type with a button that starts the task. onCreate reads the
 * task from the intent, writes it into the component's holder and reads it back, and takes the
 * router from the app component. It then binds the layout and wires the button to open the
 * in-progress screen with analysis.
 */
package com.pelvivio.cleaner.presentation.feature.preparepushtofix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.di.AppComponent.ScreenFactory.TaskModelHolder
import app.di.component.ComponentHolder
import app.ui.binding.AbstractItemBinding
import app.navigation.ScreenRouter
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressScreen
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import app.util.appComponent
import app.util.getExtraParam
import app.util.onClick
import javax.inject.Inject

class PrepareToFixPushActivity : AppCompatActivity() {
    @Inject
    lateinit var taskModelUI: TaskModelUI

    @Inject
    lateinit var router: ScreenRouter
    lateinit var binding: AbstractItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val param = getExtraParam<TaskModelUI>("EXTRA_KEY_PARAM")
        // This must run before taskModelUI is read. Reading a lateinit property before injection
        // throws UninitializedPropertyAccessException.
        val holder = (application as ComponentHolder).getComponent().deviceStateMarker as TaskModelHolder
        // Writing the holder first means anything reading it from the component sees this intent's
        // task; the cast throws if deviceStateMarker is not a TaskModelHolder.
        holder.taskModel = param
        taskModelUI = holder.taskModel
        // Both @Inject fields are assigned by hand here; nothing in this class calls an injector.
        router = appComponent.screenRouter
        binding = DataBindingUtil.setContentView<AbstractItemBinding>(this, R.layout.activity_prepare_to_fix_push)
        binding.item = taskModelUI.notificationType
        binding.actionButton.onClick {
            // The task is always started with analysis from this screen. This activity is not
            // finished after the screen opens.
            router.navigateTo(
                TaskInProgressScreen(
                    TaskInProgressScreen.TaskInProgressParam(
                        taskModelUI,
                        withAnalysis = true
                    )
                )
            )
        }
    }
}
