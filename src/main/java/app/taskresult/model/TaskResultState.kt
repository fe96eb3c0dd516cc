/*
 * Declares an empty marker interface with no members to implement.
 */
package app.taskresult.model

interface TaskResultState
