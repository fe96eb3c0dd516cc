/*
 * Declares the piar feature contract: a synchronous subscription check, two permission checks as
 * Singles, and a pickPiar that may return null.
 */
package app.feature.piar

import app.base.marker.FeatureMarker
import com.pelvivio.cleaner.presentation.model.PiarModelUi
import io.reactivex.Single

interface PiarContract: FeatureMarker {
    fun isSubscribed(): Boolean
    fun isAllPermissionsAllowed(): Single<Boolean>
    fun isPermissionsRequestSkipped(): Single<Boolean>
    fun pickPiar(): PiarModelUi?
}
