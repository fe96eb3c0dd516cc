/*
 * Declares no members of its own; everything comes from MessageView.
 */
package app.analysis.consumer

import app.ui.base.callback.MessageView

interface AnalysisView: MessageView {

}
