/*
 * Tracks the single consent request; InterstitialManager moves it from UNKNOWN to LOADING to OK.
 */
package app.ads

/**
 * Where the consent request stands: UNKNOWN before it starts, LOADING while it runs, OK once the
 * choice is settled. The interstitial timers show early only on OK or ERROR.
 */
enum class ConsentState {
    UNKNOWN,
    LOADING,
    OK,
    ERROR
}
