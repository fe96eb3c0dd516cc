/*
 * Defines the fixed set of device tasks the UI can run. Each enum constant bundles the TaskType
 * categories it covers with the resources for each screen of its flow: analysis, before-fix, fix
 * in progress, result and after-fix, plus the NotificationModel it links to. The step types are
 * Parcelables that write their fields as ints and a long in constructor order and read them back
 * by position, so the write and read sequences must stay aligned. The enum itself parcels only its
 * name, so a reader gets the constant as it stands in its own process. EMPTY is a blank entry that
 * getAllExceptEmpty leaves out.
 */
package com.pelvivio.cleaner.presentation.model

import android.os.Parcel
import android.os.Parcelable
import app.task.model.NotificationModel
import app.task.model.TaskType
import com.pelvivio.cleaner.R
import kotlin.random.Random

/**
 * Every step property and notificationType is a var, so assigning one changes the shared constant
 * for the whole process; only categories is fixed.
 */
enum class TaskModelUI(
    val categories: List<TaskType>,
    var analysisStep: AnalysisStep?,
    var beforeFixStep: PrepareToFixStep.BeforeFixStep?,
    var fixInProgressStep: FixInProgressStep?,
    var resultStep: ResultStep,
    var afterFixStep: PrepareToFixStep.AfterFixStep?,
    var notificationType: NotificationModel?
) : Parcelable {
    /**
     * EMPTY covers no categories and links no notification. Its only step is a ResultStep whose
     * resource ids are all 0, and its totalWeight is 0.
     */
    EMPTY(
        categories = emptyList(),
        analysisStep = null,
        beforeFixStep = null,
        fixInProgressStep = null,
        resultStep = ResultStep(
            title = 0,
            lottieResId = 0,
            lottieTitle = 0,
            isUseLottieAmount = false
        ),
        afterFixStep = null,
        notificationType = null
    ),

    /**
     * OPTIMIZATION shows the amount before the fix but not on the result screen, and it reuses
     * CLEAN's before-fix and after-fix animations.
     */
    OPTIMIZATION(
        categories = listOf(
            TaskType.RAM_OPTIMIZATION
        ),
        analysisStep = AnalysisStep(
            lottieResId = R.raw.task_optimization,
            description = R.string.taskmodel_full_step_analysis_description
        ),
        beforeFixStep = PrepareToFixStep.BeforeFixStep(
            lottieResId = R.raw.circles_clean_before_fix,
            lottieTitle = R.string.taskmodel_full_step_before_prepared_to_fix_lottie_title,
            isUseLottieAmount = true,
            buttonActionText = R.string.taskmodel_full_step_before_prepared_to_fix_button_action_text,
            lottieTitleColor = R.color.base_black,
            isUseAdditionalFields = true
        ),
        fixInProgressStep = FixInProgressStep(
            lottieResId = R.raw.task_optimization,
            taskTitle = R.string.taskmodel_full_step_fix_in_progress_task_title
        ),
        resultStep = ResultStep(
            title = R.string.taskmodel_full_step_result_title,
            lottieResId = R.raw.circles_optimization_result,
            lottieTitle = R.string.taskmodel_full_step_result_lottie_title,
            isUseLottieAmount = false
        ),
        afterFixStep = PrepareToFixStep.AfterFixStep(
            lottieResId = R.raw.cirlces_clean_after_fix,
            lottieTitle = R.string.taskmodel_full_step_after_prepared_to_fix_lottie_title,
            isUseLottieAmount = false,
            buttonActionText = R.string.notification_low_battery_btn_action
        ),
        notificationType = NotificationModel.NOTIFICATION_OPTIMIZATION
    ),

    /**
     * CLEAN is the only task covering two categories, so its totalWeight adds the weights of CACHE
     * and AD.
     */
    CLEAN(
        categories = listOf(
            TaskType.CACHE,
            TaskType.AD
        ),
        analysisStep = AnalysisStep(
            lottieResId = R.raw.task_clean,
            description = R.string.taskmodel_clean_step_analysis_description
        ),
        beforeFixStep = PrepareToFixStep.BeforeFixStep(
            lottieResId = R.raw.circles_clean_before_fix,
            lottieTitle = R.string.taskmodel_clean_step_before_prepared_to_fix_lottie_title,
            isUseLottieAmount = true,
            buttonActionText = R.string.taskmodel_clean_step_before_prepared_to_fix_button_action_text,
            lottieTitleColor = R.color.base_black,
            isUseAdditionalFields = true
        ),
        fixInProgressStep = FixInProgressStep(
            lottieResId = R.raw.task_clean,
            taskTitle = R.string.taskmodel_clean_step_fix_in_progress_task_title
        ),
        resultStep = ResultStep(
            title = R.string.taskmodel_clean_step_result_title,
            lottieResId = R.raw.circles_clean_result,
            lottieTitle = R.string.taskmodel_clean_step_result_lottie_title,
            isUseLottieAmount = true
        ),
        afterFixStep = PrepareToFixStep.AfterFixStep(
            lottieResId = R.raw.cirlces_clean_after_fix,
            lottieTitle = R.string.taskmodel_clean_step_after_prepared_to_fix_lottie_title,
            isUseLottieAmount = false,
            buttonActionText = R.string.notification_low_battery_btn_action
        ),
        notificationType = NotificationModel.NOTIFICATION_CLEAN
    ),

    /**
     * BOOST shows the amount both before the fix and on the result screen, and it has its own
     * animation for every step.
     */
    BOOST(
        categories = listOf(
            TaskType.BACKGROUND_APPLICATION
        ),
        analysisStep = AnalysisStep(
            lottieResId = R.raw.task_boost,
            description = R.string.taskmodel_boost_step_analysis_description
        ),
        beforeFixStep = PrepareToFixStep.BeforeFixStep(
            lottieResId = R.raw.circles_boost_before_fix,
            lottieTitle = R.string.taskmodel_boost_step_before_prepared_to_fix_lottie_title,
            isUseLottieAmount = true,
            buttonActionText = R.string.taskmodel_boost_step_before_prepared_to_fix_button_action_text,
            lottieTitleColor = R.color.base_black,
            isUseAdditionalFields = true
        ),
        fixInProgressStep = FixInProgressStep(
            lottieResId = R.raw.task_boost,
            taskTitle = R.string.taskmodel_boost_step_fix_in_progress_task_title
        ),
        resultStep = ResultStep(
            title = R.string.taskmodel_boost_step_result_title,
            lottieResId = R.raw.circles_boost_result,
            lottieTitle = R.string.taskmodel_boost_step_result_lottie_title,
            isUseLottieAmount = true
        ),
        afterFixStep = PrepareToFixStep.AfterFixStep(
            lottieResId = R.raw.circles_boost_after_fix,
            lottieTitle = R.string.taskmodel_boost_step_after_prepared_to_fix_lottie_title,
            isUseLottieAmount = false,
            buttonActionText = R.string.notification_low_battery_btn_action
        ),
        notificationType = NotificationModel.NOTIFICATION_BOOST
    ),

    /**
     * COOLER is the only task that hides the amount on both the before-fix and result screens, and
     * the only one with an orange before-fix subtitle.
     */
    COOLER(
        categories = listOf(
            TaskType.CPU_COOLING
        ),
        analysisStep = AnalysisStep(
            lottieResId = R.raw.task_cooler,
            description = R.string.taskmodel_cooler_step_analysis_description
        ),
        beforeFixStep = PrepareToFixStep.BeforeFixStep(
            lottieResId = R.raw.circles_cooler_before_fix,
            lottieTitle = R.string.taskmodel_cooler_step_before_prepared_to_fix_lottie_title,
            isUseLottieAmount = false,
            buttonActionText = R.string.taskmodel_cooler_step_before_prepared_to_fix_button_action_text,
            lottieTitleColor = R.color.base_orange,
            isUseAdditionalFields = true
        ),
        fixInProgressStep = FixInProgressStep(
            lottieResId = R.raw.task_cooler,
            taskTitle = R.string.taskmodel_cooler_step_fix_in_progress_task_title
        ),
        resultStep = ResultStep(
            title = R.string.taskmodel_cooler_step_result_title,
            lottieResId = R.raw.circles_cooler_result,
            lottieTitle = R.string.taskmodel_cooler_step_result_lottie_title,
            isUseLottieAmount = false
        ),
        afterFixStep = PrepareToFixStep.AfterFixStep(
            lottieResId = R.raw.circles_cooler_after_fix,
            lottieTitle = R.string.taskmodel_cooler_step_after_prepared_to_fix_lottie_title,
            isUseLottieAmount = false,
            buttonActionText = R.string.notification_low_battery_btn_action
        ),
        notificationType = NotificationModel.NOTIFICATION_COOLER
    );

    /**
     * Sums the weight of each covered TaskType: EMPTY yields 0, and a one-category task yields
     * that category's weight.
     */
    fun totalWeight(): Int {
        return categories.sumOf { it.weight }
    }

    override fun describeContents() = 0

    /**
     * Only the name is written, so values assigned to this constant's var properties are not
     * carried; the reader sees the constant's own values in its process.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TaskModelUI> {
        override fun createFromParcel(parcel: Parcel): TaskModelUI {
            // valueOf resolves the name to the existing constant and throws
            // IllegalArgumentException if the name is unknown.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TaskModelUI?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns OPTIMIZATION, CLEAN, BOOST and COOLER in declaration order. values() builds a
         * fresh array on each call.
         */
        fun getAllExceptEmpty(): List<TaskModelUI> {
            return values().filter { it != EMPTY }
        }
    }

    /**
     * Animation and description resources for the analysis screen, parceled as two ints in field
     * order.
     */
    data class AnalysisStep(
        val lottieResId: Int,
        val description: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(lottieResId)
            parcel.writeInt(description)
        }

        companion object CREATOR : Parcelable.Creator<AnalysisStep> {
            override fun createFromParcel(parcel: Parcel): AnalysisStep {
                return AnalysisStep(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AnalysisStep?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * [PrepareToFixStep] - Lottie Text/Buttons Data
     */
    sealed class PrepareToFixStep(
        open val lottieResId: Int,
        open val lottieTitle: Int,
        open val lottieTitleColor: Int = R.color.base_primary,
        open val isUseLottieAmount: Boolean,
        open val isUseAdditionalFields: Boolean,
        open val buttonActionText: Int,
    ) : Parcelable {
        // The names the prepare-to-fix binding reads: the apps list goes with the additional
        // fields, the footer with the amount.
        val animationRes: Int get() = lottieResId
        /**
         * Each alias reads an open property, so it returns the subclass's overriding value.
         */
        val subtitleRes: Int get() = lottieTitle
        /**
         * For AfterFixStep this is always false, because it passes false for
         * isUseAdditionalFields.
         */
        val isAppsVisible: Boolean get() = isUseAdditionalFields
        val buttonTextRes: Int get() = buttonActionText
        /**
         * All after-fix steps declared here turn the footer off, and so does COOLER's before-fix
         * step.
         */
        val isFooterVisible: Boolean get() = isUseLottieAmount
        /**
         * Falls back to base_primary only when a subclass supplies no color. BeforeFixStep must
         * pass one, and AfterFixStep defaults to the same base_primary.
         */
        val subtitleColorRes: Int get() = lottieTitleColor

        /**
         * [BeforeFixStep] - Data for the screen shown before the fix
         */
        data class BeforeFixStep(
            override val lottieResId: Int,
            override val lottieTitle: Int,
            override val isUseLottieAmount: Boolean,
            override val buttonActionText: Int,
            override val lottieTitleColor: Int,
            override val isUseAdditionalFields: Boolean
        ) : PrepareToFixStep(
            lottieResId = lottieResId,
            lottieTitle = lottieTitle,
            lottieTitleColor = lottieTitleColor,
            isUseLottieAmount = isUseLottieAmount,
            isUseAdditionalFields = isUseAdditionalFields,
            buttonActionText = buttonActionText,
        ) {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Booleans travel as 1 or 0. The write order of lottieResId, lottieTitle, amount flag,
             * button text, color and additional-fields flag matches the constructor's parameter
             * order, which createFromParcel relies on.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(lottieResId)
                parcel.writeInt(lottieTitle)
                parcel.writeInt(if (isUseLottieAmount) 1 else 0)
                parcel.writeInt(buttonActionText)
                parcel.writeInt(lottieTitleColor)
                parcel.writeInt(if (isUseAdditionalFields) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<BeforeFixStep> {
                override fun createFromParcel(parcel: Parcel): BeforeFixStep {
                    // The ints are read by position into constructor order, and any int other than
                    // 0 reads back as true.
                    return BeforeFixStep(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<BeforeFixStep?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * [AfterFixStep] - Data for the screen shown after the fix
         */
        data class AfterFixStep(
            override val lottieResId: Int,
            override val lottieTitle: Int,
            override val isUseLottieAmount: Boolean,
            override val buttonActionText: Int,
            override val lottieTitleColor: Int = R.color.base_primary
        ) : PrepareToFixStep(
            lottieResId = lottieResId,
            lottieTitle = lottieTitle,
            lottieTitleColor = lottieTitleColor,
            isUseLottieAmount = isUseLottieAmount,
            isUseAdditionalFields = false,
            buttonActionText = buttonActionText
        ) {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes five values and no additional-fields flag, since the constructor call fixes
             * that flag to false. The order matches the constructor for createFromParcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(lottieResId)
                parcel.writeInt(lottieTitle)
                parcel.writeInt(if (isUseLottieAmount) 1 else 0)
                parcel.writeInt(buttonActionText)
                parcel.writeInt(lottieTitleColor)
            }

            companion object CREATOR : Parcelable.Creator<AfterFixStep> {
                override fun createFromParcel(parcel: Parcel): AfterFixStep {
                    // Reads the five values in the order written. The fifth fills lottieTitleColor
                    // in place of its default.
                    return AfterFixStep(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<AfterFixStep?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Animation and title resources for the fix-in-progress screen, parceled as two ints in field
     * order.
     */
    data class FixInProgressStep(
        val lottieResId: Int,
        val taskTitle: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(lottieResId)
            parcel.writeInt(taskTitle)
        }

        companion object CREATOR : Parcelable.Creator<FixInProgressStep> {
            override fun createFromParcel(parcel: Parcel): FixInProgressStep {
                return FixInProgressStep(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FixInProgressStep?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data for the result screen. The lottieAmount default is drawn once per construction, from
     * 50,000,000 up to but not including 70,000,000. For the enum constants this happens once,
     * when TaskModelUI is initialized, so the value stays the same for the process unless
     * reassigned.
     */
    data class ResultStep(
        val title: Int,
        val lottieResId: Int,
        val lottieTitle: Int,
        val isUseLottieAmount: Boolean,
        val lottieTitleColor: Int = R.color.base_black,
        var lottieAmount: Long = Random.nextLong(
            50000000L,
            70000000L
        )
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(title)
            parcel.writeInt(lottieResId)
            parcel.writeInt(lottieTitle)
            parcel.writeInt(if (isUseLottieAmount) 1 else 0)
            parcel.writeInt(lottieTitleColor)
            // lottieAmount is written last as a long, so a parceled copy keeps the same amount
            // instead of drawing a new random one.
            parcel.writeLong(lottieAmount)
        }

        companion object CREATOR : Parcelable.Creator<ResultStep> {
            override fun createFromParcel(parcel: Parcel): ResultStep {
                // Passing the long that was read as the sixth argument skips the random default.
                return ResultStep(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ResultStep?> {
                return arrayOfNulls(size)
            }
        }
    }
}
