/*
 * View contract for the agreement step, adding one forward action to MessageView.
 */
package app.feature.agreement.flow

import app.ui.base.callback.MessageView

interface AgreementView : MessageView {
    /**
     * Moves on past the agreement; messages come through MessageView.
     */
    fun proceed()
}
