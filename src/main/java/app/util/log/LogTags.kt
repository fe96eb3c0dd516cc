/*
 * Anonymous classes have an empty simple name, so they get a fixed fallback tag.
 */
package app.util.log

/**
 * Log tags: each object logs under its class's simple name.
 */
object LogTags {
    fun tagOf(owner: Any): String = owner.javaClass.simpleName.ifEmpty { "Cleaner" }
}
