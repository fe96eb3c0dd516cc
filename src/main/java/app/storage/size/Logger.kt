/*
 * Logging shortcuts for any object, writing to android.util.Log under the receiver's LogTags tag;
 * logError and logDebug forward to loge and logd, and loge attaches a throwable only when given.
 */
package app.storage.size

import android.util.Log
import app.util.log.LogTags

/**
 * The error argument is accepted but never logged. The tag comes from the receiver.
 */
inline fun Any.logd(msg: String, error: Throwable? = null) {
    Log.d(LogTags.tagOf(this), msg)
}

inline fun Any.loge(msg: String, error: Throwable? = null) {
    if (error == null) {
        Log.e(LogTags.tagOf(this), msg)
    } else {
        Log.e(LogTags.tagOf(this), msg, error)
    }
}

fun Any.logError(msg: String, error: Throwable? = null) = loge(msg, error)

fun Any.logDebug(msg: String) = logd(msg)

fun Any.logInfo(msg: String) {
    Log.i(LogTags.tagOf(this), msg)
}
