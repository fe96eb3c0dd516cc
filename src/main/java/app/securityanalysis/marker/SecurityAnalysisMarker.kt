/*
 * Declares a memberless interface usable only as a shared type tag.
 */
package app.securityanalysis.marker

interface SecurityAnalysisMarker {

}
