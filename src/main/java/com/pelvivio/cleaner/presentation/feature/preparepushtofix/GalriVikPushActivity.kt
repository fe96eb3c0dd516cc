package com.pelvivio.cleaner.presentation.feature.preparepushtofix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractItemBinding
import app.navigation.ScreenRouter
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressScreen
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import common.android.utils.extensions.appComponent
import common.android.utils.extensions.getExtraParam
import common.android.utils.extensions.onClick
import javax.inject.Inject

class GalriVikPushActivity : AppCompatActivity() {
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
        appComponent.galriVikPush().param(param).build().inject(this@GalriVikPushActivity)
        binding = DataBindingUtil.setContentView<AbstractItemBinding>(this, R.layout.activity_prepare_to_fix_push)
        binding.item = taskModelUI.notificationType
        binding.btnApply.onClick {
            // The task is always started with analysis from this screen. This activity is not
            // finished after the screen opens.
            router.openScreen(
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
