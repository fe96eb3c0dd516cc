/*
 * Declares no members, so implementing it adds no obligations.
 */
package app.analysis.marker

interface AnalysisMarker
