/*
 * Declares an empty interface that navigation types can implement as a tag.
 */
package app.permissions.route

interface PermissionsNavigation
