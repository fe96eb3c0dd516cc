/*
 * Presenter that reports itself ready only when the SubscriptionFlow interactor says the user is
 * subscribed.
 */
package com.pelvivio.cleaner.presentation.feature.steptaskresult.mvp

import app.feature.subscription.SubscriptionFlow
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter

class TaskResultPresenter(interactor: SubscriptionFlow) :
    BasePresenter<Any, SubscriptionFlow>(interactor) {

    override fun isReady(): Boolean {
        return interactor.isSubscribed()
    }
}
