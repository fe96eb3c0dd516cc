/*
 * Declares a memberless interface that types can implement as a shared tag.
 */
package app.bradetia.view

interface PiarMarker
