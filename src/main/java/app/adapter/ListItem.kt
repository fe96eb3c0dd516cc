/*
 * Declares a list element type exposing an untyped key and content.
 */
package app.adapter

interface ListItem {
    fun getKey(): Any
    fun getContent(): Any
}
