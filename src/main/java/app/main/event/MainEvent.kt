/*
 * Declares a memberless interface that event types can share as a tag.
 */
package app.main.event

interface MainEvent
