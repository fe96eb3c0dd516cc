/*
 * Wraps an AgreementContract interactor for an AgreementView through BasePresenter, adding only a
 * mutable exitRequested flag that starts false.
 */
package com.pelvivio.cleaner.presentation.feature.agreement.mvp

import app.feature.agreement.AgreementContract
import app.feature.agreement.flow.AgreementView
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter

class AgreementPresenter(
    interactor: AgreementContract
) : BasePresenter<AgreementView, AgreementContract>(interactor) {

    var exitRequested = false
}
