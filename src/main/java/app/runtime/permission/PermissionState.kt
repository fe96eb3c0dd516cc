package app.runtime.permission

/**
 * The answer to a runtime permission request: permanentlyDenied is true when it was denied and the
 * system will not explain it again.
 */
data class PermissionState(
    val granted: Boolean,
    val permanentlyDenied: Boolean
)
