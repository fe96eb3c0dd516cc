/*
 * Each message kind has a text and a string-resource form; being a LifecycleOwner ties
 * implementers to a lifecycle.
 */
package app.ui.base.callback

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner

/**
 * A screen that can show short messages to the user.
 */
interface MessageView : LifecycleOwner {
    fun showSnackbar(message: String)
    fun showSnackbarRes(@StringRes messageRes: Int)
    fun showToast(message: String)
    fun showToastRes(@StringRes messageRes: Int)
}
