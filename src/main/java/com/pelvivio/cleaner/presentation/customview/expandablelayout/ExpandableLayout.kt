/*
 * Expanded state is just visibility: setExpanded switches between VISIBLE and GONE, and isExpanded
 * reads it back.
 */
package com.pelvivio.cleaner.presentation.customview.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layout that shows its content while expanded and hides it while collapsed.
 */
class ExpandableLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val isExpanded: Boolean
        get() = visibility == VISIBLE

    /**
     * With animate, expanding fades the content in.
     */
    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        visibility = if (expanded) VISIBLE else GONE
        // Collapsing always hides at once; expanding first drops alpha to 0 so the fade starts
        // from transparent.
        if (expanded && animate) {
            alpha = 0f
            animate().alpha(1f)
        }
    }
}
