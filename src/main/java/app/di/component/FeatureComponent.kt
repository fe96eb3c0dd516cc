/*
 * Declares the feature-level objects a dependency graph exposes as read-only properties, one for
 * each screen or flow type imported above. Callers get a FeatureComponent either from a
 * ComponentHolder or from the nested Factory, which declares the same single method.
 */
package app.di.component

import app.analysis.marker.AnalysisMarker
import app.devicestate.DeviceStateMarker
import app.feature.agreement.tag.AgreementTag
import app.main.event.MainEvent
import app.permissions.route.PermissionsNavigation
import app.bradetia.view.PiarMarker
import app.galrivik.model.PrepareToFixState
import app.securityanalysis.marker.SecurityAnalysisMarker
import app.splash.route.SplashTarget
import app.taskinprogress.model.TaskInProgressState
import app.taskresult.model.TaskResultState
import app.ui.base2.SubscriptionMarker

interface FeatureComponent {

    /**
     * As a fun interface, Factory can be written as a lambda that returns a FeatureComponent.
     */
    fun interface Factory {
        fun getComponent(): FeatureComponent
    }

    val piarMarker : PiarMarker
    val deviceStateMarker : DeviceStateMarker

    val securityAnalysisMarker : SecurityAnalysisMarker

    val subscriptionMarker : SubscriptionMarker

    val taskResultState : TaskResultState

    val prepareToFixState : PrepareToFixState

    val analysisMarker : AnalysisMarker

    val splashTarget : SplashTarget

    val agreementTag : AgreementTag

    val mainEvent : MainEvent

    val taskInProgressState : TaskInProgressState

    val permissionsNavigation: PermissionsNavigation

}
