/*
 * Declares an empty marker interface with no members to implement.
 */
package app.galrivik.model

interface PrepareToFixState
