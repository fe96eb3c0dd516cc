/*
 * Open LifecycleObserver with no callbacks; BasePresenter keeps one as a no-op observer.
 */
package com.pelvivio.cleaner.presentation.base.lifecycle

import androidx.lifecycle.LifecycleObserver

open class EmptyViewLifecycleObserver : LifecycleObserver
