/*
 * Declares an empty singleton object that has no members or behavior.
 */
package app.galrivik.mapping

object PrepareToFixMapper
