/*
 * Declares an empty interface that serves only as a common type for implementers.
 */
package app.devicestate

interface DeviceStateMarker
