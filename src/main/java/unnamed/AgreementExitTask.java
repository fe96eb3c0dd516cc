/*
 * An RxJava Action that acts on an agreement presenter in one of two ways, set by the variant: 0
 * shows the agreement exit snackbar on the presenter's view, and 1 sets its exit-requested flag
 * back to false. The target is cast to the presenter only when run is called.
 */
package unnamed;

import app.ui.base.callback.MessageView;

import com.pelvivio.cleaner.R;
import com.pelvivio.cleaner.presentation.feature.agreement.mvp.AgreementPresenter;

import io.reactivex.functions.Action;

public final class AgreementExitTask implements Action {
    // 0: show the exit message, 1: clear the pending exit flag
    public final int variant;
    public final Object target;

    public AgreementExitTask(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AgreementPresenter presenter = (AgreementPresenter) this.target;
                MessageView messageView = presenter.getView();
                // With no view attached, the message is dropped without any error.
                if (messageView != null) {
                    messageView.showSnackbarRes(R.string.agreement_screen_exit_message);
                    return;
                }
                return;
            case 1:
                AgreementPresenter resetPresenter = (AgreementPresenter) this.target;
                resetPresenter.setExitRequested(false);
                return;
            default:
                throw null;
        }
    }
}
