/*
 * Keeps the latest built consent form reachable from its own listener.
 */
package app.ads

import com.google.ads.consent.ConsentForm

object ConsentFormHolder {
    var form: ConsentForm? = null
}
