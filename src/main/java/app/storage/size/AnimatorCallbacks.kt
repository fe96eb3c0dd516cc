/*
 * Declares a listener interface extending Animator.AnimatorListener without adding members.
 */
package app.storage.size

import android.animation.Animator

interface AnimatorCallbacks : Animator.AnimatorListener
