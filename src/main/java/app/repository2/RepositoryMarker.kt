/*
 * Empty marker interface with no members to implement.
 */
package app.repository2

interface RepositoryMarker
