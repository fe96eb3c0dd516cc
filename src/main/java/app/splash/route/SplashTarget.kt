/*
 * Marker type with no members, used to identify splash routing targets.
 */
package app.splash.route

interface SplashTarget
